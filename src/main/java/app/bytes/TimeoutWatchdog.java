/*
 * Background thread that keeps waiting on the timeout queue under the AsyncTimeout class lock and
 * calls timedOut on each node it gets back.
 */
package app.bytes;

public final class TimeoutWatchdog extends Thread {
    public TimeoutWatchdog(String str) {
        super(str);
    }

    @Override
    public final void run() {
        while (true) {
            try {
                AsyncTimeout node;
                synchronized (AsyncTimeout.class) {
                    AsyncTimeout.Companion.getClass();
                    node = TimeoutQueue.awaitTimeout();
                    // When the wait returns the head node itself, the thread clears head and
                    // stops.
                    if (node == AsyncTimeout.access$getHead$cp()) {
                        AsyncTimeout.access$setHead$cp(null);
                        return;
                    }
                }
                // The timed-out callback runs outside the lock.
                if (node != null) {
                    node.timedOut();
                }
            } catch (InterruptedException ignored) {
            }
        }
    }
}
