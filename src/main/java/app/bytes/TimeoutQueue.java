package app.bytes;

public final class TimeoutQueue {
    private TimeoutQueue() {
    }

    /**
     * Called with the AsyncTimeout class lock held. Removes and returns the first timeout whose
     * deadline has passed; returns null after waiting for the next deadline, and the head node when
     * the queue stayed empty for the idle timeout (or was never started).
     */
    public static AsyncTimeout awaitTimeout() throws InterruptedException {
        AsyncTimeout head = AsyncTimeout.head;
        if (head == null) {
            return null;
        }
        AsyncTimeout node = head.next;
        if (node == null) {
            long startNanos = System.nanoTime();
            AsyncTimeout.class.wait(AsyncTimeout.Companion.IDLE_TIMEOUT_MILLIS);
            return head.next == null && System.nanoTime() - startNanos >= AsyncTimeout.Companion.IDLE_TIMEOUT_NANOS ? head : null;
        }
        long waitNanos = node.timeoutAt - System.nanoTime();
        if (waitNanos > 0) {
            AsyncTimeout.class.wait(waitNanos / 1000000L, (int) (waitNanos % 1000000L));
            return null;
        }
        head.next = node.next;
        node.next = null;
        return node;
    }
}
