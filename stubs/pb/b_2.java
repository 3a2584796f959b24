// Stand-in for Firebase Remote Config's config container (part of the unserved
// com.google.firebase:firebase-config stand-in): b holds the parameter values.
package pb;

import org.json.JSONObject;

public final class b_2 {
    public final JSONObject b;

    public b_2(JSONObject b) {
        this.b = b;
    }
}
