/*
 * Holds the state needed to resume FileCache.readFile. L$1 keeps the open FileInputStream across a
 * suspension, so the stream stays reachable until reading finishes.
 */
package app.datastore.coroutine;

import app.coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.io.FileInputStream;

public final class FileReadContinuation extends ContinuationImpl {
    public FileCache L$0;
    public FileInputStream L$1;
    public final FileCache this$0;
    public int label;
    public Object result;

    public FileReadContinuation(FileCache fileCache, Continuation continuation) {
        super(continuation);
        this.this$0 = fileCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption before readFile is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readFile(this);
    }
}
