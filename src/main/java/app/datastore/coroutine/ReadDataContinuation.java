package app.datastore.coroutine;

import app.coroutines.ContinuationImpl;
import app.coroutines.core.Continuation2;

import coroutines.context.PendingValue;

public final class ReadDataContinuation extends ContinuationImpl {
    public Object L$0;
    public FileCache L$1;
    public PendingValue L$2;
    public final FileCache this$0;
    public int label;
    public Object value;

    public ReadDataContinuation(FileCache fileCache, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = fileCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return FileCache.readData(this.this$0, null, this);
    }
}
