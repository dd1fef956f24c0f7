/*
 * When run, copies the outcome of a delegate ListenableFuture into the owning AbstractFuture,
 * while this runnable itself is the placeholder held in the owner's value field.
 */
package app.util.concurrent;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureCompletionRunnable implements Runnable {
    public final AbstractFuture owner;
    public final ListenableFuture future;

    public FutureCompletionRunnable(AbstractFuture abstractFuture, ListenableFuture listenableFuture) {
        this.owner = abstractFuture;
        this.future = listenableFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AbstractFuture abstractFuture = this.owner;
        // If value no longer holds this runnable, another path has already replaced it, and this
        // run must not overwrite that.
        if (abstractFuture.value != this) {
            return;
        }
        Object futureValue = AbstractFuture.getFutureValue(this.future);
        // Only the thread that wins the swap from this to the result runs postComplete.
        if (AbstractFuture.ATOMIC_HELPER.casValue(abstractFuture, this, futureValue)) {
            AbstractFuture.postComplete(abstractFuture);
        }
    }
}
