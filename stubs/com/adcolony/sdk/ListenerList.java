// Stand-in for AdColony 4.8.0 (unserved ad SDK): a list of listener entries. Only the members ads/web calls.
package com.adcolony.sdk;

import java.util.ArrayList;

public class ListenerList {
    public final Object listeners = new ArrayList();
}
