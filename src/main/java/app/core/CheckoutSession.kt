package app.core

/**
 * State the minifier merged into one class: the executor a fetch runs on, and an extension's
 * lifecycle state (the lock guarding it, the action in force, its handle and the pending request).
 */
class CheckoutSession {
    @JvmField val lock = Any()
    @JvmField var executor: Any? = null
    @JvmField var lifecycleAction: Any? = null
    @JvmField var extensionHandle: Any? = null
    @JvmField var pending: Any? = null
}
