// Stand-in for AdColony 4.8.0 (unserved ad SDK): the ad options; options is their JSON (an ads.web.JsonWrapper), or
// null.
package com.adcolony.sdk;

public class AdColonyAdOptions {
    public Object options;
}
