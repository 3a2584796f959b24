/*
 * Reports the device's network state to WorkManager's constraint tracking by listening for
 * connectivity-change broadcasts. The base tracker registers a receiver using intentFilter. The
 * first value comes from initialState. Each matching broadcast re-reads the state from the same
 * ConnectivityManager through NetworkStateReader and assigns it to state, which the base tracker
 * keeps for its listeners.
 */
package app.network

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.work.Logger
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker
import androidx.work.impl.utils.taskexecutor.TaskExecutor

class NetworkStateTracker(context: Context, taskExecutor: TaskExecutor) :
    BroadcastReceiverConstraintTracker<NetworkState>(context, taskExecutor) {
    private val connectivityManager: ConnectivityManager =
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override val initialState: NetworkState
        get() = NetworkStateReader.readState(connectivityManager)

    override val intentFilter: IntentFilter
        get() = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)

    public override fun onBroadcastReceive(intent: Intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
            Logger.get().debug(NetworkStateReader.TAG, "Network broadcast received")
            state = NetworkStateReader.readState(connectivityManager)
        }
    }
}
