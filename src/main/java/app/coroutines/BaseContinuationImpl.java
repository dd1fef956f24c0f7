package app.coroutines;

import java.io.Serializable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Runs a chain of compiled suspend steps: each resume calls invokeSuspend and, unless it suspends,
 * hands the outcome on to the completion. Results travel in Kotlin's Result form (the value, or a
 * Result.Failure), as the compiled state machines expect.
 */
public abstract class BaseContinuationImpl implements Continuation<Object>, Serializable {
    public final Continuation<Object> completion;

    public BaseContinuationImpl(Continuation<Object> completion) {
        this.completion = completion;
    }

    /** Resumes with a result in Kotlin's raw Result form: the value, or a failure from {@link #failure}. */
    protected final void resumeRaw(Object result) {
        BaseContinuationImpl current = this;
        Object param = result;
        while (true) {
            Continuation<Object> completion = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable exception) {
                outcome = ResultKt.createFailure(exception);
            }
            current.releaseIntercepted();
            if (completion instanceof BaseContinuationImpl) {
                current = (BaseContinuationImpl) completion;
                param = outcome;
            } else {
                completion.resumeWith(outcome);
                return;
            }
        }
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public abstract Object invokeSuspend(Object result);

    public abstract void releaseIntercepted();

    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
