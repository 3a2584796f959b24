// Stand-in for the Google Mobile Ads no-op ad-loader stub.
package com.google.android.gms.ads.internal.client;

public class FallbackLoaderStub {
}
