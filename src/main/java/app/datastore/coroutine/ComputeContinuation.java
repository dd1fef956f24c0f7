/*
 * Holds the state needed to resume ValueCollector.emit: label records the resume point and value
 * receives the delivered result.
 */
package app.datastore.coroutine;

import app.coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ComputeContinuation extends ContinuationImpl {
    public final ValueCollector this$0;
    public int label;
    public Object value;

    public ComputeContinuation(ValueCollector valueCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = valueCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks a resumption before emit is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
