// Stand-in for AdColony 4.8.0 (unserved ad SDK), named by the build: a message to the SDK's native side: b() sends it (the stand-in has no native side).
package ads.web;

import n2.f1_2;

public class l1_2 {
    public final int kind;
    public final f1_2 message;
    public final String type;

    public l1_2(int kind, f1_2 message, String type) {
        this.kind = kind;
        this.message = message;
        this.type = type;
    }

    public void b() {
    }
}
