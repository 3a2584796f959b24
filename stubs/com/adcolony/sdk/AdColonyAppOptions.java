// Stand-in for AdColony 4.8.0 (unserved ad SDK): the app options. Only the members ads/web calls.
package com.adcolony.sdk;

import ads.web.JsonWrapper;

public class AdColonyAppOptions {
    public JsonWrapper options = new JsonWrapper();
}
