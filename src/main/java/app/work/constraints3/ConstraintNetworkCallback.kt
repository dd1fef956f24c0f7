package app.work.constraints3

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.annotation.RequiresApi
import androidx.work.Logger
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import app.ui.state.RemoteConfigHelper
import com.elsanix.brilator.base.activity.SplashActivity

@RequiresApi(26)

class ConstraintNetworkCallback(
    private val target: Any,
    private val callbackType: Int
) : ConnectivityManager.NetworkCallback()
{
    override fun onAvailable(network: Network)
    {
        when (callbackType)
        {
            // On a network, the splash activity gets a new JSON reader, then remote config keys are
            // requested for it.
            1 ->
            {
                val flags: Int = SplashActivity.NO_FLAGS

                val activity = target as SplashActivity
                val apiService = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                activity.dialogHelper = apiService

                val remoteConfig = RemoteConfigHelper.getRemoteConfigManager()

                // Nothing is requested when no remote config manager exists.
                remoteConfig?.requestConfig(
                    arrayOf(
                        "ownerDashboard_New",
                        "variantCarImageConfig_CMW",
                        "promotional_popup",
                        "ambientLight",
                        "newEnvironmentInfo",
                        "appStoreAlert",
                        "appConfig",
                        "forceUpdate",
                        "WidgetConfig",
                        "guestDashboard",
                        "termsAndConditionConfig",
                        "emergencyContactInfoNew",
                        "termsAndConditionConfig",
                        "appStoreRatingAlert"
                    ),
                    activity
                )
            }

            else -> super.onAvailable(network)
        }
    }

    override fun onCapabilitiesChanged(
        network: Network,
        capabilities: NetworkCapabilities
    ) {
        when (callbackType)
        {
            // Each change re-reads the full active network state instead of using the capabilities
            // passed in.
            0 ->
            {
                val message = capabilities.toString()

                Logger.get().debug(NetworkStateUtils.TAG, "Network capabilities changed: $message")

                val tracker = target as ClickListener2
                tracker.setState(NetworkStateUtils.getActiveNetworkState(tracker.connectivityManager))
            }

            else -> super.onCapabilitiesChanged(network, capabilities)
        }
    }

    override fun onLost(network: Network)
    {
        // Only the tracker role reacts to a lost network.
        if (callbackType != 0) return

        Logger.get().debug(NetworkStateUtils.TAG, "Network connection lost")

        val tracker = target as ClickListener2
        tracker.setState(NetworkStateUtils.getActiveNetworkState(tracker.connectivityManager))
    }

    override fun onUnavailable() {
        when (callbackType) {
            // Other types defer to the platform callback.
            1 ->
            {
                // the splash screen callback ignores an unavailable network
            }

            else -> super.onUnavailable()
        }
    }
}
