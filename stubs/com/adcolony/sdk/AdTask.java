// Stand-in for AdColony 4.8.0 (unserved ad SDK): a task. Only the members ads/web calls.
package com.adcolony.sdk;

public interface AdTask {
    void execute();
}
