package random

import randomsource.RandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * Random source backed by the calling thread's [ThreadLocalRandom].
 */
class ThreadLocalRandomSource : RandomSource() {

    /**
     * until is exclusive. ThreadLocalRandom throws IllegalArgumentException unless from < until.
     */
    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    override fun javaRandom(): Random = ThreadLocalRandom.current()
}
