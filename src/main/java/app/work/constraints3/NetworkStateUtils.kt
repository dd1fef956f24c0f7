package app.work.constraints3

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import app.startup.tasks.ConnectivityHelper
import app.startup.tasks.NetworkHelper
import app.work.constraints.ConstraintState
import connectivity.MeteredHelper
import logging.WorkLogger

object NetworkStateUtils
{
    val TAG: String = WorkLogger.tagWithPrefix("NetworkStateTracker")

    @SuppressLint("MissingPermission")
    fun getActiveNetworkState(connectivityManager: ConnectivityManager): ConstraintState
    {
        // With no active network, the connected and not-roaming flags are both false.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo

        val isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected

        var isValidated: Boolean

        // Stays false unless capabilities are read and report 16, the validated flag.
        var hasValidatedCapability = false

        try
        {
            val activeNetwork = NetworkHelper.getActiveNetwork(connectivityManager)
            val networkCapabilities = ConnectivityHelper.getNetworkCapabilities(connectivityManager, activeNetwork)

            if (networkCapabilities != null)
            {
                hasValidatedCapability = ConnectivityHelper.hasCapability(networkCapabilities, 16)
            }

            isValidated = hasValidatedCapability
        }
        catch (e: SecurityException)
        {
            WorkLogger.get().error(TAG, "Unable to validate active network", e)
            isValidated = hasValidatedCapability
        }

        // Metered is read even when nothing is connected.
        val isMetered = MeteredHelper.isMetered(connectivityManager)

        // Example: with no active network the result is (false, false, metered, false).
        return ConstraintState(
            isConnected,
            isValidated,
            isMetered,
            activeNetworkInfo != null && !activeNetworkInfo.isRoaming
        )
    }
}
