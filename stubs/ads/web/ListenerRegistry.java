// Stand-in for AdColony 4.8.0 (unserved ad SDK): the registry of message listeners. Only the members ads/web calls.
package ads.web;

import java.util.ArrayList;
import java.util.HashMap;

public class ListenerRegistry {
    public int nextId = 1;
    public final HashMap<String, ArrayList<MessageListener>> listeners = new HashMap<>();

    public void remove(int moduleId) {
    }
}
