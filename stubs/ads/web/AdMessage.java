// Stand-in for AdColony 4.8.0 (unserved ad SDK): a message between the native layer and the ad web views. Only the members the code calls.
package ads.web;

import android.util.Log;

public class AdMessage {
    // data, payload and json name the same message body.
    public final JsonWrapper data;
    public final JsonWrapper payload;
    public final JsonWrapper json;
    public final String type;
    public final int origin;

    public AdMessage(int moduleId, JsonWrapper body, String type) {
        this.origin = moduleId;
        this.type = type;
        this.data = body;
        this.payload = body;
        this.json = body;
    }

    public AdMessage(String type, int moduleId) {
        this(moduleId, new JsonWrapper(), type);
    }

    public AdMessage(JsonWrapper body) {
        this(body.getInt("m_origin"), body, body.getString("m_type"));
    }

    public AdMessage reply(JsonWrapper body) {
        return new AdMessage(origin, body, "reply");
    }

    public AdMessage createReply(JsonWrapper body) {
        return reply(body);
    }

    // Nothing reads messages here: the controller web view that would take them is not rebuilt.
    public void send() {
        Log.d("AdColony", type + " " + json);
    }
}
