package logging

import timber.log.Timber

/** Warnings of the image helpers, sent to Timber. */
object LogDispatcher {
    @JvmStatic
    fun warn(args: Array<Any?>) = Timber.w(args.joinToString(" "))
}
