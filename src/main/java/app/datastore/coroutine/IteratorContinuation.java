/*
 * Holds the state needed to resume DeviceHelper.invokeAllSuspending, which is static. L$0 and L$1
 * keep a Serializable and the in-progress Iterator, so iteration continues where it stopped.
 */
package app.datastore.coroutine;

import app.action.DeviceHelper;
import app.coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.io.Serializable;
import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {
    public Serializable L$0;
    public Iterator L$1;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null arguments stand in nowhere meaningful: on resume the call works from this
        // continuation's saved fields.
        return DeviceHelper.invokeAllSuspending(null, null, this);
    }

    public IteratorContinuation(Continuation continuation) {
        super(continuation);
    }
}
