/*
 * Holds the Remote Config instance, the dashboard callback, a timer and the retry state that the
 * listener classes share. requestConfig starts a request. retrieveTokenAndFetch first gets a
 * messaging token while Remote Config is not yet set up. fetchRemoteConfig sets up Remote Config
 * once, then fetches and hands off to RemoteConfigFetchCallback.
 */
package app.ui.state

import android.text.TextUtils
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.brilator.turkey.R
import java.util.Timer

class RemoteConfigManager {
	var remoteConfig: FirebaseRemoteConfig? = null
	var callback: DashboardCallbacks? = null
	val timer: Timer = Timer()
	/**
	 * Starts at 1; TokenRegistrationListener sets it to 2 once a retry is scheduled, so a second
	 * token failure is reported instead of retried.
	 */
	var state = 1

	fun fetchRemoteConfig(keys: Array<String>) {
		if (null == remoteConfig) {
			remoteConfig = FirebaseRemoteConfig.getInstance()
			val config = FirebaseRemoteConfigSettings.Builder().apply {
				setMinimumFetchIntervalInSeconds(1)
			}.build()
			remoteConfig!!.setConfigSettingsAsync(config)
			remoteConfig!!.setDefaultsAsync(R.xml.remote_config_defaults)
		}

		// A cache expiration of 1 second means almost every call goes to the server rather than
		// using cached values.
		remoteConfig!!.fetch(1).apply {
			addOnSuccessListener(SuccessCallbackListener(RemoteConfigFetchCallback(this@RemoteConfigManager, keys), 0))
			addOnFailureListener(ConfigFailureListener(this@RemoteConfigManager, 0))
		}
	}

	fun requestConfig(keys: Array<String>, callback: DashboardCallbacks) {
		// Requests with no keys, or with an empty first key, are ignored and leave the current
		// callback in place.
		if (!(keys.isEmpty() || TextUtils.isEmpty(keys[0]))) {
			this.state = 1
			retrieveTokenAndFetch(keys)
			this.callback = callback
		}
	}

	fun retrieveTokenAndFetch(keys: Array<String>) {
		if (remoteConfig != null) {
			fetchRemoteConfig(keys)
		} else {
			FirebaseMessaging.getInstance().token.apply {
				addOnCompleteListener(TokenRegistrationListener(this@RemoteConfigManager, keys))
				addOnFailureListener(TokenRegistrationListener(this@RemoteConfigManager, keys))
			}
		}
	}

	companion object {
		var instance: RemoteConfigManager? = null

	}
}
