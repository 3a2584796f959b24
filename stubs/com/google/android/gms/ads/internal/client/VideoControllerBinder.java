// Stand-in for the Google Mobile Ads video-controller binder.
package com.google.android.gms.ads.internal.client;

public class VideoControllerBinder {
}
