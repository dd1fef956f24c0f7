/*
 * Holds the state needed to resume the static FileCache.readData. L$1 keeps the cache and L$2 a
 * CompletableDeferred across suspension, and value receives the delivered result.
 */
package app.datastore.coroutine;

import app.coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CompletableDeferred;

public final class ReadDataContinuation extends ContinuationImpl {
    public Object L$0;
    public FileCache L$1;
    public CompletableDeferred L$2;
    public final FileCache this$0;
    public int label;
    public Object value;

    public ReadDataContinuation(FileCache fileCache, Continuation continuation) {
        super(continuation);
        this.this$0 = fileCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters readData with the owning cache, a null second argument and this continuation,
        // after the sign bit of label has marked a resumption.
        return FileCache.readData(this.this$0, null, this);
    }
}
