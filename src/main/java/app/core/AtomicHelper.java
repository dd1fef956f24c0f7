/*
 * Declares five abstract operations for a subclass. Three take a future with an expected and a new
 * value and return a boolean; the other two set a waiter's next waiter or its thread.
 */
package app.core;

import app.util.concurrent.AbstractFuture;
import app.util.concurrent.Listener;
import app.util.concurrent.Waiter;

/** The atomic operations AbstractFuture needs, with or without field updaters. */
public abstract class AtomicHelper {
    public abstract boolean casListeners(AbstractFuture future, Listener expect, Listener update);

    public abstract boolean casValue(AbstractFuture future, Object expect, Object update);

    public abstract boolean casWaiters(AbstractFuture future, Waiter expect, Waiter update);

    public abstract void setNext(Waiter waiter, Waiter next);

    public abstract void setThread(Waiter waiter, Thread thread);
}
