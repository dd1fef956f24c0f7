/*
 * Returns the calling thread's Random from a RandomThreadLocal holder.
 */
package app.util.random

import java.util.Random

class ThreadLocalRandomFragment : RandomProvider() {
    val randomThreadLocal: ThreadLocal<Random> = RandomThreadLocal()
    override fun random(): Random {
        return randomThreadLocal.get()
    }
}
