// Stand-in for a component factory interface of a library not identified (not served): create() builds the component.
package provider;

public interface ComponentFactory {
    Object create();
}
