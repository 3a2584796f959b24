package app.network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.core.net.ConnectivityManagerCompat
import androidx.work.Logger
import androidx.work.impl.constraints.NetworkState

/** Reads the active network's state, as WorkManager's network constraint tracker does. */
object NetworkStateReader {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("NetworkStateTracker")

    @JvmStatic
    fun readState(connectivityManager: ConnectivityManager): NetworkState {
        @Suppress("DEPRECATION")
        val info = connectivityManager.activeNetworkInfo
        @Suppress("DEPRECATION")
        val isConnected = info != null && info.isConnected
        val isValidated = isActiveNetworkValidated(connectivityManager)
        val isMetered = ConnectivityManagerCompat.isActiveNetworkMetered(connectivityManager)
        @Suppress("DEPRECATION")
        val isNotRoaming = info != null && !info.isRoaming
        return NetworkState(isConnected, isValidated, isMetered, isNotRoaming)
    }

    private fun isActiveNetworkValidated(connectivityManager: ConnectivityManager): Boolean {
        if (Build.VERSION.SDK_INT < 23) return false
        return try {
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
        } catch (exception: SecurityException) {
            Logger.get().error(TAG, "Unable to validate active network", exception)
            false
        }
    }
}
