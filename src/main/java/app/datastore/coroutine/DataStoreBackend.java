package app.datastore.coroutine;

import app.coroutines.core.Continuation2;
import app.flow.SuspendProcessor;
import app.functions.Function2;

/**
 * Implementations expose a data processor and an edit that takes a two-argument function.
 */
public interface DataStoreBackend {
    Object edit(Function2 function2, Continuation2 continuation2);

    SuspendProcessor getData();
}
