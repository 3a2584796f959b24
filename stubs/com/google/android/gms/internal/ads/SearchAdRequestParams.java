// Stand-in for the Google Mobile Ads internal search-ad request parameters (not served).
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class SearchAdRequestParams {
    public Object query = "";
    public Object pubId = "";
    public Object mappVersion = "";
    public Object extras = new HashMap<String, String>();
}
