/*
 * Provides the same AtomicHelper operations by locking on the future's monitor instead of using
 * atomic updaters. Each cas method holds the AbstractFuture's lock while it compares the field
 * with the expected reference by identity, and it writes the new reference only on a match.
 */
package app.util.concurrent;

import app.core.AtomicHelper;

public final class SynchronizedAtomicHelper extends AtomicHelper {
    @Override // app.core.AtomicHelper
    public final boolean casListeners(AbstractFuture abstractFuture, Listener listener, Listener listener2) {
        synchronized (abstractFuture) {
            // The check uses != rather than equals, so an equal but distinct Listener object
            // counts as a mismatch.
            if (abstractFuture.listeners != listener) {
                return false;
            }
            abstractFuture.listeners = listener2;
            return true;
        }
    }

    @Override // app.core.AtomicHelper
    public final boolean casValue(AbstractFuture abstractFuture, Object obj, Object obj2) {
        synchronized (abstractFuture) {
            if (abstractFuture.value != obj) {
                return false;
            }
            abstractFuture.value = obj2;
            return true;
        }
    }

    @Override // app.core.AtomicHelper
    public final boolean casWaiters(AbstractFuture abstractFuture, Waiter waiter, Waiter waiter2) {
        synchronized (abstractFuture) {
            if (abstractFuture.waiters != waiter) {
                return false;
            }
            abstractFuture.waiters = waiter2;
            return true;
        }
    }

    @Override // app.core.AtomicHelper
    public final void setNext(Waiter waiter, Waiter waiter2) {
        // This is a plain write without the lock; Waiter declares next and thread volatile, so the
        // write is still visible to other threads.
        waiter.next = waiter2;
    }

    @Override // app.core.AtomicHelper
    public final void setThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }
}
