package app.callbacks

/**
 * Capture-free observer bodies of the car profile screen: they only look at whether the observed
 * value holds anything, which keeps the LiveData active and changes no state.
 */
class ListEmptyCheck(val arity: Int, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (value as List<*>?).isNullOrEmpty()
            else -> value == null
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ListEmptyCheck(1, 0)
    }
}
