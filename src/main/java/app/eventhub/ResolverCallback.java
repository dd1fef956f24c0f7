/*
 * The resolver handed out for a pending shared state. a() clones the supplied map, then submits a
 * ResolvePendingStateTask for the stored extension and version to the hub's executor. It blocks
 * until that task has finished.
 */
package app.eventhub;

import app.clone.MapCloner;
import app.http.Logger2;

import com.adobe.marketing.mobile.SharedStateResolver;

import java.util.Map;
import java.util.concurrent.Future;

public final class ResolverCallback implements SharedStateResolver {
    public final PendingStateTask task;
    public final int version;

    public ResolverCallback(PendingStateTask pendingStateTask, int i) {
        this.task = pendingStateTask;
        this.version = i;
    }

    @Override
    public final void a(Map map) {
        try {
            PendingStateTask task = this.task;
            EventHub eventHub = task.hub;
            String extensionName = task.extensionName;
            int i = this.version;
            SharedStateType resolvedType = (SharedStateType) task.type;

            EventHub companion = EventHub.INSTANCE;

            Map deepCopy = null;
            try {
                // If cloning throws, deepCopy stays null and the state is still resolved, with
                // null data, after an error is logged.
                deepCopy = MapCloner.deepCopy(0, map);
            } catch (Exception e) {
                Logger2.error("MobileCore", "EventHub", "Resolving pending " + resolvedType + " shared state for extension \"" + extensionName + "\" and version " + i + " with null - Clone failed with exception " + e);
            }

            ResolvePendingStateTask task2 = new ResolvePendingStateTask(eventHub, extensionName, i, deepCopy);
            Future<?> future = eventHub.executor().submit(task2);
            // get blocks the calling thread until the task has run; any checked exception from the
            // wait is rethrown unchanged through sneakyThrow.
            future.get();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the blocking wait without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
