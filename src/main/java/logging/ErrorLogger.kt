package logging

import timber.log.Timber

/** The app's Timber forest under the names its callers use; each call logs its arguments at the level its name gives. */
object ErrorLogger {
    @get:JvmName("instanceRef") @JvmStatic val instance: ErrorLogger get() = this
    @JvmStatic val tree: ErrorLogger get() = this
    @JvmStatic val logger: ErrorLogger get() = this

    @JvmStatic fun getInstance(): ErrorLogger = this

    private fun text(args: Array<out Any?>) = args.joinToString(" ")

    @JvmStatic fun tag(tag: String?): Timber.Tree = Timber.tag(tag ?: "")
    @JvmStatic fun setThreadTag(tag: String?): Timber.Tree = tag(tag)
    @JvmStatic fun log(vararg args: Any?) = Timber.d(text(args))
    @JvmStatic fun logMessage(vararg args: Any?) = Timber.i(text(args))
    @JvmStatic fun broadcastInfo(vararg args: Any?) = Timber.i(text(args))
    @JvmStatic fun logVerbose(vararg args: Any?) = Timber.v(text(args))
    @JvmStatic fun record(vararg args: Any?) = Timber.i(text(args))
    @JvmStatic fun logError(vararg args: Any?) = Timber.e(text(args))
    @JvmStatic fun report(vararg args: Any?) = Timber.e(text(args))
    @JvmStatic fun releaseAll(vararg args: Any?) = Timber.e(text(args))
    @JvmStatic fun logException(vararg args: Any?) = Timber.e(text(args))
    @JvmStatic fun logNonfatal(error: Throwable?) = Timber.e(error)
}
