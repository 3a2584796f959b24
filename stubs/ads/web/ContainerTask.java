// Stand-in for AdColony 4.8.0 (unserved ad SDK): the view create/destroy listener of a container. Only the members ads/web calls.
package ads.web;

public class ContainerTask implements EventListener {
    public final AdContainer container;
    public final int kind;

    public ContainerTask(AdContainer container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public void onEvent(EventMessage message) {
    }
}
