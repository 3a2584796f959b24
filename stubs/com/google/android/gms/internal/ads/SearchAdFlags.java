// Stand-in for a Google Mobile Ads internal flag holder (not served): searchPath is the search-ad path flag,
// get() answers its default value.
package com.google.android.gms.internal.ads;

public class SearchAdFlags {
    public static final SearchAdFlags searchPath = new SearchAdFlags("mads/static/sdk/search");

    private final Object value;

    public SearchAdFlags(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
