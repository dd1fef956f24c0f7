/*
 * Network callback on API 26 and above whose behavior is chosen by callbackType. Kind 1 treats
 * target as a SplashActivity: when a network becomes available, it gives the activity a new Moshi
 * instance and asks the remote config manager for a fixed list of keys. Any other kind falls back
 * to the default NetworkCallback behavior for both onAvailable and onUnavailable.
 */
package app.work.constraints3

import android.net.ConnectivityManager
import android.net.Network
import androidx.annotation.RequiresApi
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

                // The cast throws ClassCastException if target is not a SplashActivity, so kind 1
                // must only be built with one.
                val activity = target as SplashActivity
                val apiService = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                activity.dialogHelper = apiService

                // If getRemoteConfigManager returns null, the ?. call skips the request and the
                // activity only receives the Moshi instance.
                val remoteConfig = RemoteConfigHelper.getRemoteConfigManager()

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

    // Kind 0 (onCapabilitiesChanged, onLost) was the private callback of androidx.work NetworkStateTracker24; nothing here constructs it.

    override fun onUnavailable() {
        // Kind 1 does nothing here, so an unavailable network triggers no config request.
        when (callbackType) {
            1 ->
            {
                // the splash screen callback ignores an unavailable network
            }

            else -> super.onUnavailable()
        }
    }
}
