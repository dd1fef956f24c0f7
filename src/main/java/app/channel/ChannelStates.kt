package app.channel

import app.coroutines.Waiter
import app.util.Symbol

/** Cells per segment. */
internal const val SEGMENT_SIZE = 32

internal val DONE_SEND = Symbol("DONE_SEND", 0)
internal val DONE_RCV = Symbol("DONE_RCV", 0)
internal val INTERRUPTED_SEND = Symbol("INTERRUPTED_SEND", 0)
internal val INTERRUPTED_RCV = Symbol("INTERRUPTED_RCV", 0)
internal val CHANNEL_CLOSED = Symbol("CHANNEL_CLOSED", 0)
internal val CHANNEL_CLOSED_SEND = Symbol("CHANNEL_CLOSED_SEND", 0)
internal val CHANNEL_CLOSED_RCV = Symbol("CHANNEL_CLOSED_RCV", 0)

/** Cell state of a waiter that was stored while the buffer was being expanded. */
internal class WaiterNode(@JvmField val waiter: Waiter)

/** Result of a channel operation that did not succeed. */
internal open class Failed {
    override fun toString(): String = "Failed"
}

/**
 * The channel a [ChannelSegment] belongs to: [onClose] receives elements that were sent but never
 * delivered, and the cells of cancelled receivers are recorded so senders skip them.
 */
internal class Channel<E>(@JvmField val onClose: ((E) -> Unit)?) {
    val cancelledReceivers: MutableSet<Long> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    fun onReceiverCancelled(cell: Long) {
        cancelledReceivers.add(cell)
    }
}
