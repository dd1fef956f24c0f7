package app.util.random

/** A Kotlin Random that draws from the Java Random [random] gives. */
abstract class RandomProvider : kotlin.random.Random() {
    abstract fun random(): java.util.Random

    override fun nextBits(bitCount: Int): Int = random().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)

    override fun nextInt(): Int = random().nextInt()
}
