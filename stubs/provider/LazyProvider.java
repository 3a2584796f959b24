// Stand-in for a Firebase components lazy provider:
// delegate is the wrapped provider.
package provider;

public class LazyProvider {
    public Object delegate;
}
