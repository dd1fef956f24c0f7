/*
 * Holds one of two steps of a Remote Config request, and the constructor used decides which. The
 * mode 1 step runs after fetch and starts fetchAndActivate, with a mode 0 step queued for success.
 * The mode 0 step reads the string for each nonempty key and hands the map to the manager's
 * callback.
 */
package app.ui.state

import android.text.TextUtils

class RemoteConfigFetchCallback : (Any?) -> Unit {
	private val mode: Int
	private val keys: Array<out String>
	private val manager: RemoteConfigManager

	/**
	 * Passing keys first selects mode 0, the value-reading step.
	 */
	constructor(keys: Array<out String>, manager: RemoteConfigManager) {
		this.mode = 0
		this.keys = keys
		this.manager = manager
	}

	/**
	 * Passing the manager first selects mode 1, the activate step.
	 */
	constructor(manager: RemoteConfigManager, keys: Array<out String>) {
		this.mode = 1
		this.manager = manager
		this.keys = keys
	}

	override operator fun invoke(p1: Any?) {
		when (mode) {
			0 -> {
				p1 as Boolean
				val remoteData = HashMap<String, String?>()

				for (key in keys) {
					if (!TextUtils.isEmpty(key)) {
						val remoteValue = manager.remoteConfig!!.getString(key)
						remoteData[key] = remoteValue
					}
				}

				manager.callback?.handleFcmData(remoteData)
			}
			else -> {
				p1 as Void?

				manager.remoteConfig!!.fetchAndActivate().apply {
					addOnSuccessListener(SuccessCallbackListener(RemoteConfigFetchCallback(keys, manager), 1))
					addOnFailureListener(ConfigFailureListener(manager, 1))
				}
			}
		}
	}
}
