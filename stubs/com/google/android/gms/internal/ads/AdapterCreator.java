// Stand-in for the Google Mobile Ads adapter-creator placeholder.
package com.google.android.gms.internal.ads;

public class AdapterCreator {
}
