// Stand-in for AdColony 4.8.0 (unserved ad SDK), named by the build: a JSON message.
package n2;

import org.json.JSONObject;

public class f1_2 {
    public final JSONObject a = new JSONObject();
}
