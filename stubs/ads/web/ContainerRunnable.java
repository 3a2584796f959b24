// Stand-in for AdColony 4.8.0 (unserved ad SDK): the container viewability check. Only the members ads/web calls.
package ads.web;

public class ContainerRunnable implements Runnable {
    public final int kind;
    public final AdContainer container;
    public final boolean advanced;

    public ContainerRunnable(int kind, AdContainer container, boolean advanced) {
        this.kind = kind;
        this.container = container;
        this.advanced = advanced;
    }

    @Override
    public void run() {
    }
}
