package app.util.random

/** A Kotlin Random that can also draw a number from a half-open range. */
abstract class AnswerWatcher : kotlin.random.Random() {
    fun nextBetween(from: Int, until: Int): Int = nextInt(from, until)
}
