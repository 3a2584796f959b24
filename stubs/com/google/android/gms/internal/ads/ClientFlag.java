// Stand-in for a Google Mobile Ads internal flag value (obfuscated gms.internal.ads.ou0).
package com.google.android.gms.internal.ads;

public class ou0 {
}
