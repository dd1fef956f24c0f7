/*
 * Holds the resume state of IntervalFlows.collect. On resumption it saves the result, marks the
 * label and calls collect again with itself as the continuation.
 */
package coroutine;

import kotlin.coroutines.Continuation;
import app.coroutines.ContinuationImpl;
import kotlin.collections.ArrayDeque;
import kotlin.sequences.SequenceScope;
import okio.FileSystem;
import okio.Path;

import java.util.Iterator;

public final class SuspendContinuation extends ContinuationImpl {

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the call as resumed
        this.label |= Integer.MIN_VALUE;
        return IntervalFlows.collect(null, null, null, null, false, false, this);
    }

    public SuspendContinuation(Continuation completion)
    {
        super(completion);

    }

    public Object result;
    public int label;
    public boolean done;
    public FileSystem flow;
    public boolean started;
    public ArrayDeque collector;
    public Path context;
    public SequenceScope scope;
    public Iterator iterator;
}
