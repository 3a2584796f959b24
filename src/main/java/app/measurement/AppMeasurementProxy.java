/*
 * Declares the calls a measurement backend offers: setting, reading and clearing conditional user
 * properties, reading user properties by origin and name, logging events with a parameter Bundle,
 * setting default parameters and the user id, and reading app, instance and screen identifiers.
 */
package app.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AppMeasurementProxy {
    void clearConditionalUserProperty(String name);

    List getConditionalUserProperties(String origin, String name);

    String getAppInstanceId();

    int getMaxUserProperties(String origin);

    String getGmpAppId();

    long generateEventId();

    Map getUserProperties(String origin, String name, boolean includeInternal);

    String getCurrentScreenName();

    void setDefaultEventParameters(Bundle parameters);

    void logEvent(String origin, String name, Bundle parameters);

    void setConditionalUserProperty(String origin, String name, Bundle parameters);

    String getCurrentScreenClass();

    void setUserId(String userId);
}
