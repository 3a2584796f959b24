// Stand-in for the Google Mobile Ads internal ad-signals exception (not served).
package com.google.android.gms.internal.ads;

public class AdSignalsException extends Exception {
}
