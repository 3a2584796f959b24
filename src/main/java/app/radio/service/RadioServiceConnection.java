package app.radio.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Connection used by PlaybackController to bind RadioService: it publishes the running service
 * in PlaybackController.service and clears it when the service goes away.
 */
public final class RadioServiceConnection implements ServiceConnection {
    public RadioServiceConnection(PlaybackController controller) {
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        PlaybackController.service = ((RadioBinder) binder).service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        PlaybackController.service = null;
    }
}
