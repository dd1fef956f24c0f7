/*
 * Keeps the completion state of a future in three volatile fields and finishes it without locks.
 * Every update goes through ATOMIC_HELPER, which uses field updaters when they can be created and
 * a synchronized helper otherwise. getFutureValue turns another future's outcome into the stored
 * form. postComplete releases blocked threads, runs listeners in the order they were added and
 * carries completion on to futures that follow this one, looping instead of recursing.
 */
package app.util.concurrent;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.google.common.util.concurrent.ListenableFuture;

import app.core.AtomicHelper;

/**
 * Completion state of a future: value holds the result (or a Failure, a Cancellation, or a
 * FutureCompletionRunnable while it waits on another future), waiters the blocked threads and
 * listeners the callbacks to run once it is done.
 */
public abstract class AbstractFuture {
    private static final Logger log = Logger.getLogger(AbstractFuture.class.getName());
    public static final AtomicHelper ATOMIC_HELPER;
    /** Stands for a null result. */
    public static final Object NULL = new Object();

    static {
        AtomicHelper helper;
        try {
            // The updater field names must match the volatile fields here and in Waiter exactly.
            // If any lookup throws, the synchronized helper is used instead.
            helper = new ReferenceUpdaterHelper(
                    AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Thread.class, "thread"),
                    AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Waiter.class, "next"),
                    AtomicReferenceFieldUpdater.newUpdater(AbstractFuture.class, Waiter.class, "waiters"),
                    AtomicReferenceFieldUpdater.newUpdater(AbstractFuture.class, Listener.class, "listeners"),
                    AtomicReferenceFieldUpdater.newUpdater(AbstractFuture.class, Object.class, "value"));
        } catch (Throwable unsupported) {
            helper = new SynchronizedAtomicHelper();
        }
        ATOMIC_HELPER = helper;
    }

    public volatile Object value;
    public volatile Listener listeners;
    public volatile Waiter waiters;

    /** A failed result. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    /** A cancelled result. */
    public static final class Cancellation {
        public final boolean wasInterrupted;
        public final Throwable cause;

        public Cancellation(boolean wasInterrupted, Throwable cause) {
            this.wasInterrupted = wasInterrupted;
            this.cause = cause;
        }
    }

    /** The finished future's outcome in the form stored in value. */
    public static Object getFutureValue(ListenableFuture future) {
        // A cancelled source yields a Cancellation with no interrupt flag and no cause.
        if (future.isCancelled()) {
            return new Cancellation(false, null);
        }
        boolean interrupted = false;
        try {
            // get is retried after each interrupt so the value is still read. The interrupt is
            // restored in finally, so the calling thread keeps its flag.
            while (true) {
                try {
                    Object result = future.get();
                    // A null result becomes the NULL marker, keeping it apart from an empty value
                    // field.
                    return result == null ? NULL : result;
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } catch (ExecutionException e) {
            // What is stored is the cause, not the ExecutionException that wraps it.
            return new Failure(e.getCause());
        } catch (CancellationException e) {
            return new Cancellation(false, e);
        } catch (Throwable t) {
            return new Failure(t);
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Wakes the waiting threads and runs the listeners, following futures that were waiting on this one. */
    public static void postComplete(AbstractFuture future) {
        Listener next = null;
        outer:
        while (true) {
            Waiter head;
            do {
                head = future.waiters;
            } while (!ATOMIC_HELPER.casWaiters(future, head, Waiter.TOMBSTONE));
            for (Waiter waiter = head; waiter != null; waiter = waiter.next) {
                Thread thread = waiter.thread;
                if (thread != null) {
                    waiter.thread = null;
                    LockSupport.unpark(thread);
                }
            }
            Listener listeners;
            do {
                listeners = future.listeners;
            } while (!ATOMIC_HELPER.casListeners(future, listeners, Listener.TOMBSTONE));
            // The listener stack is newest first, so pushing each listener onto next reverses it.
            // For example, C, B, A becomes A, B, C. Listeners left from an earlier pass stay
            // queued behind these.
            while (listeners != null) {
                Listener tmp = listeners;
                listeners = listeners.next;
                tmp.next = next;
                next = tmp;
            }
            while (next != null) {
                Listener current = next;
                next = next.next;
                Runnable task = current.task;
                if (task instanceof FutureCompletionRunnable) {
                    FutureCompletionRunnable pending = (FutureCompletionRunnable) task;
                    AbstractFuture owner = pending.owner;
                    // The owner is completed only if it still holds this exact link; if another
                    // value replaced it meanwhile, the owner is left alone.
                    if (owner.value == pending) {
                        Object valueToSet = getFutureValue(pending.future);
                        if (ATOMIC_HELPER.casValue(owner, pending, valueToSet)) {
                            // Restarting the outer loop on the owner, rather than recursing, keeps
                            // long chains of futures from deepening the stack.
                            future = owner;
                            continue outer;
                        }
                    }
                } else {
                    executeListener(task, current.executor);
                }
            }
            return;
        }
    }

    private static void executeListener(Runnable runnable, Executor executor) {
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            // A runtime exception from the executor is logged and skipped, so the remaining
            // listeners still run.
            log.log(Level.SEVERE, "RuntimeException while executing runnable " + runnable + " with executor " + executor, e);
        }
    }
}
