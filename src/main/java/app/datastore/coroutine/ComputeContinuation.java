package app.datastore.coroutine;

import app.coroutines.ContinuationImpl;
import app.coroutines.core.Continuation2;

public final class ComputeContinuation extends ContinuationImpl {
    public final ValueCollector this$0;
    public int label;
    public Object value;

    public ComputeContinuation(ValueCollector valueCollector, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = valueCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.compute(null, this);
    }
}
