// Stand-in for AdColony 4.8.0 (unserved ad SDK), named by the build: the SDK entry (com.adcolony.sdk.a): e() the controller, f() whether the SDK is
// configured. The stand-in is never configured, so every request ends as not filled.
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
