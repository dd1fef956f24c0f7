package app.arch

import com.elsanix.brilator.application.NissanApplication
import timber.log.Timber

/** Where a watch command's answer goes: the app context node messages are sent from, the app's request server, and a log. */
class WearMessageNotifier(val context: NissanApplication?) {
    val callback: Any? = context?.getServerManager()

    fun publish(message: String?) = Timber.d(message)
}
