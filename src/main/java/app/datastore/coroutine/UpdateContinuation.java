/*
 * Holds the state needed to resume FileCache.update. L$0 to L$2 keep the cache and two locals
 * across suspension, and result receives the delivered value.
 */
package app.datastore.coroutine;

import app.coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class UpdateContinuation extends ContinuationImpl {
    public FileCache L$0;
    public Object L$1;
    public Object L$2;
    public Object result;
    public final FileCache this$0;
    public int label;

    public UpdateContinuation(FileCache fileCache, Continuation continuation) {
        super(continuation);
        this.this$0 = fileCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters update with two null arguments and this object, after the sign bit of label
        // has marked a resumption.
        return this.this$0.update(null, null, this);
    }
}
