package app.bytes;

import okio.Timeout;

/**
 * A timeout whose timedOut() is called by the watchdog thread once its deadline passes. Pending
 * timeouts form a list ordered by deadline after the head node, guarded by the class lock.
 */
public abstract class AsyncTimeout extends Timeout {
    public static final Companion Companion = new Companion();
    static AsyncTimeout head;
    AsyncTimeout next;
    long timeoutAt;

    /** How long the watchdog waits on an empty queue before it ends. */
    public static final class Companion {
        public static final long IDLE_TIMEOUT_MILLIS = 60000L;
        public static final long IDLE_TIMEOUT_NANOS = IDLE_TIMEOUT_MILLIS * 1000000L;
    }

    public static AsyncTimeout access$getHead$cp() {
        return head;
    }

    public static void access$setHead$cp(AsyncTimeout node) {
        head = node;
    }

    protected abstract void timedOut();
}
