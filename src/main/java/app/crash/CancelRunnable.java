/*
 * Cancels a scheduled task: disposing the handle removes the stored runnable from the watcher's
 * main handler queue, so it no longer runs if still pending.
 */
package app.crash;

import kotlinx.coroutines.DisposableHandle;

public final class CancelRunnable implements DisposableHandle {
    public final AnswerWatcher handler;
    public final Runnable task;

    public CancelRunnable(AnswerWatcher answerWatcher, Runnable resumeTask) {
        this.handler = answerWatcher;
        this.task = resumeTask;
    }

    @Override
    public final void dispose() {
        this.handler.mainHandler.removeCallbacks(this.task);
    }
}
