// Stand-in for AdColony 4.8.0 (unserved ad SDK), named by the build: the SDK entry (com.adcolony.sdk.a): e() the controller, f() the second half of
// DispatchTask's not-ready check (!n2.d_2.g() && f()). f() is true and n2.d_2.g() false, so every request is answered as not filled (x3_2.h) before
// any zone lookup.
package oc;

import ads.web.c2_2;

public final class c0_2 {
    private static final c2_2 controller = new c2_2();

    public static c2_2 e() {
        return controller;
    }

    public static boolean f() {
        return true;
    }
}
