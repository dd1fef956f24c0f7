/*
 * Computes a value on first access and caches it, using double-checked locking on the instance
 * itself.
 */
package core

import java.io.Serializable

class LazyImpl<out T>(initializer:()->T):Serializable, LazyValue {

    private var initializer: (() -> T)? = initializer
    @Volatile
    private var stored: Any? = Uninitialized
    private val lock = this

    /**
     * The unlocked read of the volatile field serves the cached case. The second read under the
     * lock catches a value stored meanwhile by another thread. If the initializer throws, stored
     * and initializer stay as they were, so the next read tries again.
     */
    val value: T
        get() {
            val currentStored = stored
            if (currentStored !== Uninitialized) return currentStored as T

            synchronized(lock) {
                val currentStored = stored
                return if (currentStored !== Uninitialized) {
                    currentStored as T
                } else {
                    val newStored = initializer!!()
                    stored = newStored
                    initializer = null // release the initializer
                    newStored
                }
            }
        }

    override fun toString(): String =
        if (stored !== Uninitialized) value.toString() else "Lazy value not initialized yet."

}
