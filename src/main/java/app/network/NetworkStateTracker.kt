package app.network

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import app.workdb.ContentBinding
import app.logging.AppLogger

class NetworkStateTracker(context: Context, contentBinding: ContentBinding) :
    NetworkStateMonitor(context, contentBinding) {
    private val connectivityManager: ConnectivityManager =
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun readState(): Any {
        return NetworkStateReader.readState(connectivityManager)
    }

    override fun createIntentFilter(): IntentFilter {
        return IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    }

    /**
     * Only connectivity-change broadcasts are acted on and any other action is ignored. The state
     * is read fresh from the connectivity manager, not from the intent.
     */
    public override fun onReceive(intent: Intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
            AppLogger.getInstance().debug(NetworkStateReader.TAG, "Network broadcast received")
            notifyState(NetworkStateReader.readState(connectivityManager))
        }
    }
}
