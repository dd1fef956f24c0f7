package app.datastore.coroutine;

/** What a FileCache's data flow currently holds: nothing read yet, data, or a failure. */
public abstract class StoreState {
}
