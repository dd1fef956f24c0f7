/*
 * Adds logging entry points to the server manager, all forwarding to Timber. Each joins its
 * arguments into one message and logs it at a fixed priority, so the many names map onto just the
 * verbose, debug, info, warn and error levels.
 */
package app.callbacks3

import server.ServerManager
import timber.log.Timber

/** The app's request server; its companion is the Timber forest under the names the callers use. */
class CallbackDispatcher(poolSize: Int) : ServerManager(poolSize) {
    fun dispatch(vararg args: Any?) = Timber.d(text(args))

    companion object {
        // joinToString writes null as "null" and other values by toString, so logError("code",
        // 404) logs "code 404".
        private fun text(args: Array<out Any?>) = args.joinToString(" ")

        @JvmStatic fun broadcastVerbose(vararg args: Any?) = Timber.v(text(args))
        @JvmStatic fun broadcastDebug(vararg args: Any?) = Timber.d(text(args))
        @JvmStatic fun log(vararg args: Any?) = Timber.d(text(args))
        @JvmStatic fun broadcastInfo(vararg args: Any?) = Timber.i(text(args))
        @JvmStatic fun logInfo(vararg args: Any?) = Timber.i(text(args))
        @JvmStatic fun notifyInfo(vararg args: Any?) = Timber.i(text(args))
        @JvmStatic fun broadcastWarn(vararg args: Any?) = Timber.w(text(args))
        @JvmStatic fun logWarning(vararg args: Any?) = Timber.w(text(args))
        @JvmStatic fun logError(vararg args: Any?) = Timber.e(text(args))
        @JvmStatic fun notifyError(vararg args: Any?) = Timber.e(text(args))
        @JvmStatic fun logThrowable(vararg args: Any?) = Timber.e(text(args))
        // releaseAll and resetAll only log, at error level.
        @JvmStatic fun releaseAll(vararg args: Any?) = Timber.e(text(args))
        @JvmStatic fun resetAll(vararg args: Any?) = Timber.e(text(args))
    }
}
