/*
 * Builds an androidx.work NetworkState snapshot of the active network. Connected and not-roaming
 * come from activeNetworkInfo, validated comes from the active network's capabilities, and metered
 * comes from ConnectivityManagerCompat.
 */
package app.work.constraints3

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import androidx.core.net.ConnectivityManagerCompat
import androidx.work.Logger
import androidx.work.impl.constraints.NetworkState

object NetworkStateUtils
{
    val TAG: String = Logger.tagWithPrefix("NetworkStateTracker")

    @SuppressLint("MissingPermission")
    fun getActiveNetworkState(connectivityManager: ConnectivityManager): NetworkState
    {
        val activeNetworkInfo = connectivityManager.activeNetworkInfo

        val isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected

        var isValidated: Boolean

        var hasValidatedCapability = false

        // A SecurityException while reading capabilities is logged and not rethrown. Validated
        // then keeps whatever was set before the throw, which is false if it came before
        // hasCapability.
        try
        {
            val activeNetwork = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

            if (networkCapabilities != null)
            {
                hasValidatedCapability = networkCapabilities.hasCapability(16)
            }

            isValidated = hasValidatedCapability
        }
        catch (e: SecurityException)
        {
            Logger.get().error(TAG, "Unable to validate active network", e)
            isValidated = hasValidatedCapability
        }

        val isMetered = ConnectivityManagerCompat.isActiveNetworkMetered(connectivityManager)

        // When there is no active network info, both connected and not-roaming come out false.
        return NetworkState(
            isConnected,
            isValidated,
            isMetered,
            activeNetworkInfo != null && !activeNetworkInfo.isRoaming
        )
    }
}
