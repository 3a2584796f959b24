// Stand-in for AdColony 4.8.0 (unserved ad SDK): a listener of JSON messages. Only the members ads/web calls.
package com.adcolony.sdk;

import ads.web.JsonWrapper;

public interface JsonMessageListener {
    void onMessage(JsonWrapper message);
}
