// Stand-in for the Google Mobile Ads AdLoader.Builder remote call: execute hands back a
// LoaderBuilderBinder.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public class LoaderBuilderTask {
    public final String adUnitId;

    public LoaderBuilderTask(ClientApiFactory factory, Context context, String adUnitId, Object adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object execute(Context context, boolean remote) {
        return new LoaderBuilderBinder(adUnitId);
    }
}
