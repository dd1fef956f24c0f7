/*
 * The contract for a data store backend: edit runs a two-argument transform as a suspending call,
 * and getData exposes the data source.
 */
package app.datastore.coroutine;

import kotlin.coroutines.Continuation;
import app.flow.SuspendProcessor;
import kotlin.jvm.functions.Function2;

public interface DataStoreBackend {
    Object edit(Function2 function2, Continuation continuation);

    SuspendProcessor getData();
}
