// Stand-in for Google UMP consent SDK (user-messaging-platform, not served), named by the build: the update-failure listener
// (named into the AppLovin player's package by the build).
package com.applovin.exoplayer2.m;

public class p_2 {
    public void a(f7.f0_2 error) {
    }
}
