package buffers

/** A handle on a collection being built; [EMPTY] stands for every built collection that turned out empty. */
class BufferHandle(@JvmField val realBuffer: Builder) {
    class Builder : ArrayList<Any?>() {
        var built = false
            private set

        fun build(): Builder {
            built = true
            return this
        }
    }

    companion object {
        @JvmField val EMPTY = BufferHandle(Builder().build())
    }
}
