// Stand-in for AdColony 4.8.0 (unserved ad SDK): the reward handler. Only the members ads/web calls.
package ads.web;

public interface RewardHandler {
}
