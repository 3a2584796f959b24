// Stand-in for AdColony 4.8.0 (unserved ad SDK): the report queue. Only the members ads/web calls.
package com.adcolony.sdk;

import ads.web.JsonSerializer;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;

public class ReportQueue {
    public final Object entries = new ArrayList();
    public Object serializer = new JsonSerializer();
    public Object holder;

    public String serialize(JsonSerializer serializer, List entries) throws JSONException {
        return new JSONArray(entries).toString();
    }
}
