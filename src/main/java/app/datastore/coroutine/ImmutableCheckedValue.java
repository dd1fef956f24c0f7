package app.datastore.coroutine;

public final class ImmutableCheckedValue extends StoreState {
    public final int hash;
    public final Object value;

    public ImmutableCheckedValue(Object obj, int i) {
        this.value = obj;
        this.hash = i;
    }

    // Fails when the value's hash code no longer matches the one recorded when it was stored
    public final void checkImmutable() {
        Object value = this.value;
        // A null value counts as hash 0, so a null stored with hash 0 always passes.
        if ((value != null ? value.hashCode() : 0) != this.hash) {
            throw new IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.".toString());
        }
    }
}
