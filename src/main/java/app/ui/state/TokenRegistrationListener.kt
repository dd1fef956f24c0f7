/*
 * Handles the messaging token task before Remote Config is set up. The first unsuccessful
 * completion sets state to 2 and schedules a RetryFetchTask after 5000 ms. A later failure reports
 * null data to the callback. Success goes straight to fetchRemoteConfig.
 */
package app.ui.state

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import app.tasks.RetryFetchTask
import android.text.TextUtils

class TokenRegistrationListener(
	private val manager: RemoteConfigManager,
	private val pendingKeys: Array<String>
) : OnCompleteListener<String>, OnFailureListener {

	override fun onComplete(task: Task<String>) {
		task.let {
			if (!it.isSuccessful) {
				if (manager.state == 1) {
					manager.state = 2
					manager.timer.schedule(RetryFetchTask(1, manager, pendingKeys), 5000)
				}
				else
					manager.callback?.handleFcmData(null)
			}
			else
				manager.fetchRemoteConfig(pendingKeys)
		}
	}

	override fun onFailure(e: Exception) {
		// A too-many-registrations failure skips further retries and fetches the config anyway.
		if (!TextUtils.isEmpty(e.message) && e.message!!.contains("TOO_MANY_REGISTRATIONS", false)) {
			manager.state = 2
			manager.fetchRemoteConfig(pendingKeys)
		}
	}
}
