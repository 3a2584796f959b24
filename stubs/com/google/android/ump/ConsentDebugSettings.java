// Stand-in for Google UMP ConsentDebugSettings: whether this device is a test device.
package com.google.android.ump;

public class ConsentDebugSettings {
    private boolean testDevice;

    public boolean isTestDevice() {
        return testDevice;
    }
}
