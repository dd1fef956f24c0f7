package app.work.constraints2

/** Follows a constraint tracker; [onStateChanged] gets each new state together with [key]. */
abstract class BaseConstraintController(@JvmField val key: Any?) {
    @JvmField
    var currentState: Any? = null

    abstract fun onStateChanged(key: Any?, state: Any?)
}
