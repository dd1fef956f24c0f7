/*
 * Lets StatefulFlow.process be resumed after it suspends. invokeSuspend records the value it was
 * resumed with, flags label, and calls owner.process again with a null step, passing itself as the
 * continuation.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Job;

public final class FlowContinuation2 extends ContinuationImpl {
    public final StatefulFlow owner;
    public StatefulFlow pendingOwner;
    public SuspendStep reader;
    public StateUpdaterHolder callback;
    public Object result;
    public Job buffer;
    public Object key;
    public int label;

    public FlowContinuation2(StatefulFlow flow, Continuation<Object> continuation) {
        super(continuation);
        owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label as a flag while keeping the lower bits as they were.
        label |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
