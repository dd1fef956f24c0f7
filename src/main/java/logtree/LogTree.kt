package logtree

import timber.log.Timber

/** Timber's logging calls under the names these callers use: each logs its arguments at the level its name gives. */
object LogTree {
    @JvmStatic fun i(vararg args: Any?) = Timber.i(args.joinToString(" "))
    @JvmStatic fun debug(vararg args: Any?) = Timber.d(args.joinToString(" "))
}
