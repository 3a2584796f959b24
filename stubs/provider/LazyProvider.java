// Stand-in for a lazy provider of a library not identified (not served): delegate is the wrapped provider.
package provider;

public class LazyProvider {
    public Object delegate;
}
