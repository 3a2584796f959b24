// Stand-in for Google Mobile Ads VideoController: setBinder keeps the video-controller binder.
package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.VideoControllerBinder;

public class VideoController {
    public VideoControllerBinder binder;

    public void setBinder(VideoControllerBinder binder) {
        this.binder = binder;
    }
}
