package app.crash;

import coroutines.context.Disposable;
import coroutines.context.ResumeTask;

public final class CancelRunnable implements Disposable {
    public final AnswerWatcher handler;
    public final Runnable task;

    public CancelRunnable(AnswerWatcher answerWatcher, ResumeTask resumeTask) {
        this.handler = answerWatcher;
        this.task = resumeTask;
    }

    @Override
    public final void dispose() {
        // Disposing cancels the queued task by removing it from the handler's callbacks.
        this.handler.mainHandler.removeCallbacks(this.task);
    }
}
