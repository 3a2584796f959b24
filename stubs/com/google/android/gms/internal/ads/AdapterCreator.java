// Stand-in for the Google Mobile Ads adapter-creator placeholder (obfuscated gms.internal.ads.cl).
package com.google.android.gms.internal.ads;

public class cl {
}
