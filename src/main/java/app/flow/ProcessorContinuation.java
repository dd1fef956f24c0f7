/*
 * On resume, stores the resumed value in result, sets the top bit of label as a flag and calls
 * owner.emit again with a null input, passing itself as the continuation.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessorContinuation extends ContinuationImpl {
    public final FilteredFlow owner;
    public FilteredFlow sourceState;
    public Object input;
    public Object result;
    public int label;

    public ProcessorContinuation(FilteredFlow source, Continuation<Object> completion) {
        super(completion);
        owner = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
