package app.ui.state

import com.google.android.gms.tasks.OnFailureListener

class ConfigFailureListener(private val manager: RemoteConfigManager, private val variant: Int) :
	OnFailureListener {

	/**
	 * The exception is not passed on; callers only ever see a null result.
	 */
	override fun onFailure(exception: Exception) {
		when (variant) {
			else -> {
				// Every variant reports a failed fetch with no data
				manager.callback?.handleFcmData(null)
			}
		}
	}
}
