/*
 * Holds the state needed to resume FileCache.writeFile. L$1 keeps the target File and L$2 and L$3
 * keep output streams across suspension, so open streams stay reachable until writing ends.
 */
package app.datastore.coroutine;

import app.coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.io.File;
import java.io.FileOutputStream;

public final class WriteContinuation extends ContinuationImpl {
    public FileCache L$0;
    public File L$1;
    public FileOutputStream L$2;
    public FileOutputStream L$3;
    public final FileCache this$0;
    public int label;
    public Object result;

    public WriteContinuation(FileCache fileCache, Continuation continuation) {
        super(continuation);
        this.this$0 = fileCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption before writeFile is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.writeFile(null, this);
    }
}
