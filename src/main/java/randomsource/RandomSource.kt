package randomsource

import kotlin.random.Random

/** A Kotlin [Random] that draws its bits from the Java random returned by [javaRandom]. */
abstract class RandomSource : Random() {
    abstract fun javaRandom(): java.util.Random

    override fun nextBits(bitCount: Int): Int =
        javaRandom().nextInt().ushr(32 - bitCount) and (-bitCount shr 31)
}
