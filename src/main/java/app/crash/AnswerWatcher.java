package app.crash;

import android.os.Handler;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** Dispatches coroutine blocks by posting them to a handler's thread. */
public final class AnswerWatcher extends CoroutineDispatcher {
    public final Handler mainHandler;

    public AnswerWatcher(Handler mainHandler) {
        this.mainHandler = mainHandler;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        mainHandler.post(block);
    }
}
