package app.util.concurrent;

public final class Waiter {
    /**
     * Uses the non-registering constructor, so creating it never touches ATOMIC_HELPER.
     */
    public static final Waiter TOMBSTONE = new Waiter(0);
    public volatile Thread thread;
    public volatile Waiter next;

    /**
     * Records the calling thread through ATOMIC_HELPER, which must be initialized before any
     * waiter is built this way.
     */
    public Waiter() {
        AbstractFuture.ATOMIC_HELPER.setThread(this, Thread.currentThread());
    }

    // Builds a waiter without registering the current thread.
    public Waiter(int unused) {
    }
}
