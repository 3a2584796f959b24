/*
 * Exposes WorkManager's network-state lookup and log tag as static members; readState passes the
 * ConnectivityManager straight to getActiveNetworkState and returns its result unchanged.
 */
package app.network;

import android.net.ConnectivityManager;

import androidx.work.Logger;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.NetworkStateTrackerKt;

/** Reads the active network's state through WorkManager's own network constraint tracker. */
public final class NetworkStateReader {
    public static final String TAG = Logger.tagWithPrefix("NetworkStateTracker");

    private NetworkStateReader() {
    }

    public static NetworkState readState(ConnectivityManager connectivityManager) {
        return NetworkStateTrackerKt.getActiveNetworkState(connectivityManager);
    }
}
