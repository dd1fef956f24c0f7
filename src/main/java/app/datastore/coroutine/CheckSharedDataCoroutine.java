/*
 * A two-argument suspend lambda that compares the store state it is given with the state captured
 * when the lambda was built, and yields a Boolean without ever suspending. create makes a fresh
 * instance per call that holds both states, and invoke runs it straight through invokeSuspend.
 */
package app.datastore.coroutine;

import app.coroutines.ArityLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CheckSharedDataCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final StoreState $localDerollRequest;

    public CheckSharedDataCoroutine(StoreState storeState, Continuation continuation) {
        super(2, continuation);
        this.$localDerollRequest = storeState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets its own instance: the captured state is carried over and the incoming
        // state goes into L$0 for invokeSuspend to read.
        CheckSharedDataCoroutine checkSharedDataCoroutine = new CheckSharedDataCoroutine(this.$localDerollRequest, continuation);
        checkSharedDataCoroutine.L$0 = obj;
        return checkSharedDataCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unit is passed as the resume value because the body never suspends and ignores it apart
        // from the failure check.
        return ((CheckSharedDataCoroutine) create((StoreState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // True only when the current state is still the captured one and that one is neither data nor final
    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any state is read.
        ResultKt.throwOnFailure(obj);
        StoreState current = (StoreState) this.L$0;
        StoreState captured = this.$localDerollRequest;
        // For example, a Failure captured state gives false even when current is the same object,
        // and an identical other state gives true.
        if (((captured instanceof ImmutableCheckedValue) || (captured instanceof Failure)) || current != captured) {
            z = false;
        } else {
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
