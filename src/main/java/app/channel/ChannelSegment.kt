/*
 * Stores one segment of channel cells in a flat atomic array and settles a cell when its parked
 * waiter is cancelled. onCancellation retries a compare-and-set on the cell state until it wins or
 * finds a state that needs no change. It then clears the element, and for a won receiver
 * cancellation it reports the global cell index to the channel before calling cleanPrev.
 */
package app.channel

import app.coroutines.Waiter
import app.internal.BindingTarget
import app.internal.tryResumeWaiter
import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

@OptIn(InternalCoroutinesApi::class)
internal class ChannelSegment(
    id: Long,
    prev: ChannelSegment?,
    val channel: Channel<*>?,
    pointers: Int
) : BindingTarget(id, prev, pointers) {
    // Each cell takes two slots: its element, then its state.
    val slots = AtomicReferenceArray<Any?>(SEGMENT_SIZE * 2)
    override fun segmentSize(): Int = SEGMENT_SIZE
    fun getState(index: Int): Any? = slots[index * 2 + 1]
    /**
     * lazySet is an ordered write without a full fence, so another thread may briefly still see
     * the old element.
     */
    fun setElementLazy(index: Int, value: Any?) {
        slots.lazySet(index * 2, value)
    }
    fun setState(index: Int, value: Any?) {
        slots[index * 2 + 1] = value
    }
    fun casState(index: Int, from: Any?, to: Any?): Boolean =
        slots.compareAndSet(index * 2 + 1, from, to)
    override fun onCancellation(index0: Int, context: CoroutineContext) {
        // Indices from SEGMENT_SIZE on stand for a cancelled sender.
        val isSender = index0 >= SEGMENT_SIZE
        // Folds a sender index back to its cell: with a segment size of S, index0 S+3 gives cell 3
        // with isSender true.
        val index = if (isSender) index0 - SEGMENT_SIZE else index0
        // The element is read before the loop because both finishing branches clear it, and a
        // sender's onClose handler still receives it.
        val waiter = slots[index * 2]
        while (true) {
            val state = getState(index)
            if (state is Waiter || state is WaiterNode) {
                val newState = if (isSender) DONE_SEND else DONE_RCV
                // A failed swap means another thread changed the state first, so the loop rereads
                // it and decides again.
                if (casState(index, state, newState)) {
                    setElementLazy(index, null)
                    tryCleanup(index, !isSender)
                    if (isSender) channel!!.onClose?.let { onClose ->
                        tryResumeWaiter(onClose, waiter, null)?.let { cause ->
                            handleCoroutineException(context, cause)
                        }
                    }
                    return
                }
                continue
            }
            when {
                // An interrupted state is not final, so the loop spins until another thread moves
                // it on.
                state === INTERRUPTED_SEND || state === INTERRUPTED_RCV ->
                    continue
                state === DONE_SEND || state === DONE_RCV -> {
                    setElementLazy(index, null)
                    if (isSender) channel!!.onClose?.let { onClose ->
                        tryResumeWaiter(onClose, waiter, null)?.let { cause ->
                            handleCoroutineException(context, cause)
                        }
                    }
                    return
                }
                state === CHANNEL_CLOSED_SEND || state === CHANNEL_CLOSED ->
                    return
                state === CHANNEL_CLOSED_RCV ->
                    return
            }
            error("unexpected state: $state")
        }
    }
    fun tryCleanup(index: Int, isReceiver: Boolean) {
        // The global cell index is id * SEGMENT_SIZE + index; with size S, cell 5 of segment 2
        // gives 2S+5.
        if (isReceiver) channel!!.onReceiverCancelled(
            id * SEGMENT_SIZE + index)
        cleanPrev()
    }
}
