/*
 * Holds the state needed to resume FileCache.fetch, with L$0 keeping the cache and label recording
 * the resume point.
 */
package app.datastore.coroutine;

import app.coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FetchContinuation extends ContinuationImpl {
    public FileCache L$0;
    public final FileCache this$0;
    public int label;
    public Object result;

    public FetchContinuation(FileCache fileCache, Continuation continuation) {
        super(continuation);
        this.this$0 = fileCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption before fetch is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(this);
    }
}
