package app.datastore.coroutine;

/** Final state of a FileCache that can no longer be read or written. */
public final class Failure extends StoreState {
    public final Throwable finalException;

    public Failure(Throwable finalException) {
        this.finalException = finalException;
    }
}
