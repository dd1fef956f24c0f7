/*
 * Holds the state needed to resume FileCache.migrate. L$0 and L$1 keep two locals across a
 * suspension, and label records the resume point.
 */
package app.datastore.coroutine;

import app.coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class MigrateContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public final FileCache this$0;
    public int label;
    public Object result;

    public MigrateContinuation(FileCache fileCache, Continuation continuation) {
        super(continuation);
        this.this$0 = fileCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption before migrate is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.migrate(this);
    }
}
