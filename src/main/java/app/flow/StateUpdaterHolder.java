package app.flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class StateUpdaterHolder {
    // Resolves the "_state" field below by name.
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(StateUpdaterHolder.class, Object.class, "_state");
    private volatile Object _state;
}
