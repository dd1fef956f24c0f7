package app.logging

import timber.log.Timber

/** Timber under the names these callers use; each call logs its arguments at the level its name gives. */
class ErrorLogger private constructor() {
    fun log(vararg args: Any?) = Timber.d(args.joinToString(" "))
    fun logException(vararg args: Any?) = Timber.e(args.joinToString(" "))

    companion object {
        @get:JvmName("instanceRef")
        @JvmStatic
        val instance = ErrorLogger()

        @JvmStatic fun getInstance(): ErrorLogger = instance
        fun log(vararg args: Any?) = Timber.d(args.joinToString(" "))
        @JvmStatic fun logError(vararg args: Any?) = Timber.e(args.joinToString(" "))
        @JvmStatic fun logTag(tag: String?): Timber.Tree = Timber.tag(tag ?: "")
    }
}
