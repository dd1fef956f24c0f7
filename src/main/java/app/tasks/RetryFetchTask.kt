package app.tasks

import app.ui.state.RemoteConfigManager
import java.util.TimerTask

/** Retries the token request and remote config fetch for [keys]; [kind] names the merged timer task it came from. */
class RetryFetchTask(val kind: Int, private val manager: RemoteConfigManager, private val keys: Array<String>) : TimerTask() {
    override fun run() = manager.retrieveTokenAndFetch(keys)
}
