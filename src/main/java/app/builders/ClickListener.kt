package app.builders

/** A list being built: it stays writable until it is finished, after which it is read-only. */
class ClickListener : ArrayList<Any?>() {
    var backing: ClickListener? = null
    var isReadOnly = false
    val length: Int get() = size

    fun checkIsMutable() {
        if (isReadOnly) throw UnsupportedOperationException()
    }

    companion object {
        @JvmField
        val EMPTY = ClickListener().apply { isReadOnly = true }
    }
}
