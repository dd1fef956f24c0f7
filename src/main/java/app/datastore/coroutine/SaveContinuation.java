/*
 * Holds the state needed to resume FileCache.save, with L$0 keeping the cache and label recording
 * the resume point.
 */
package app.datastore.coroutine;

import app.coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SaveContinuation extends ContinuationImpl {
    public FileCache L$0;
    public final FileCache this$0;
    public int label;
    public Object result;

    public SaveContinuation(FileCache fileCache, Continuation continuation) {
        super(continuation);
        this.this$0 = fileCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption before save is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.save(this);
    }
}
