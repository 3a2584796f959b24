// Stand-in for Firebase components' factory interface (internal name provider.ComponentFactory).
package provider;

public interface ComponentFactory {
    Object create();
}
