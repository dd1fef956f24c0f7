package app.datastore.coroutine;

import app.coroutines.ArityLambda;
import app.coroutines.core.Continuation2;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.functions.Function2;
import core.UnitValue;

public final class CheckSharedDataCoroutine extends ArityLambda implements Function2 {
    public Object L$0;
    public final StoreState $localDerollRequest;

    public CheckSharedDataCoroutine(StoreState storeState, Continuation2 continuation2) {
        super(2, continuation2);
        this.$localDerollRequest = storeState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Each call gets a fresh instance, so the state stored in L$0 is never shared between
        // calls.
        CheckSharedDataCoroutine checkSharedDataCoroutine = new CheckSharedDataCoroutine(this.$localDerollRequest, continuation2);
        checkSharedDataCoroutine.L$0 = obj;
        return checkSharedDataCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so the Boolean is returned directly to the caller.
        return ((CheckSharedDataCoroutine) create((StoreState) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    // True only when the current state is still the captured one and that one is neither data nor final
    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.q(obj);
        StoreState current = (StoreState) this.L$0;
        StoreState captured = this.$localDerollRequest;
        // The states are compared by identity, not equals: a new state object fails even with
        // equal content.
        if (((captured instanceof ImmutableCheckedValue) || (captured instanceof FinalState)) || current != captured) {
            z = false;
        } else {
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
