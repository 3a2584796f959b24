// Stand-in for play-services-measurement internals (Firebase Analytics, not served): a component and its owner. Only the members ads/web calls.
package component;

public class RequestState {
    public Object owner;
}
