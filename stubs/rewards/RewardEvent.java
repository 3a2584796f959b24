// Stand-in for AdColony 4.8.0 (unserved ad SDK): a reward. Only the members ads/web calls.
package rewards;

public class RewardEvent {
    public final String name;
    public final int amount;

    public RewardEvent(String name, int amount) {
        this.name = name;
        this.amount = amount;
    }
}
