/*
 * On resume, stores the resumed value in result, sets the top bit of label as a flag and calls
 * handler.process with a null context, passing itself as the continuation.
 */
package app.flow;

import S6.h_2;
import app.dispatch2.DispatchAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that re-enters {@link DispatchAdapter#process} when it is resumed.
 */
public final class PendingContinuation extends ContinuationImpl {
    public h_2 pending;
    public Object result;
    public final DispatchAdapter handler;
    public int label;

    public PendingContinuation(DispatchAdapter handler, Continuation<Object> completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return handler.process(null, this);
    }
}
