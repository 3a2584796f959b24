// Stand-in for a Google Mobile Ads internal flag holder (not served): af.d is the search-ad path
// flag, m() answers its default value.
package com.google.android.gms.internal.ads;

public class af {
    public static final af d = new af("mads/static/sdk/search");

    private final Object value;

    public af(Object value) {
        this.value = value;
    }

    public Object m() {
        return value;
    }
}
