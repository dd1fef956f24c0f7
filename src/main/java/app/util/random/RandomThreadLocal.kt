package app.util.random

import java.util.Random

/** One Java Random per thread. */
class RandomThreadLocal : ThreadLocal<Random>() {
    override fun initialValue(): Random = Random()
}
