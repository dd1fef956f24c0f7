package app.flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import S6.c_2;

public final class StateUpdaterHolder extends c_2 {
    // Resolves the "_state" field below by name.
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(StateUpdaterHolder.class, Object.class, "_state");
    private volatile Object _state;
}
