/*
 * Holds the state needed to resume FileCache.collect across suspension points. L$0 to L$5 keep its
 * locals, label records where to continue, and result receives the value delivered on resume.
 */
package app.datastore.coroutine;

import app.coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.io.Serializable;
import java.util.Iterator;

public final class CollectContinuation extends ContinuationImpl {
    public FileCache L$0;
    public Object L$1;
    public Serializable L$2;
    public Object L$3;
    public StoreTask L$4;
    public Iterator L$5;
    public final FileCache this$0;
    public int label;
    public Object result;

    public CollectContinuation(FileCache fileCache, Continuation continuation) {
        super(continuation);
        this.this$0 = fileCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By the Kotlin state-machine convention, the sign bit of label marks this as a resumed
        // call before collect is re-entered with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(this);
    }
}
