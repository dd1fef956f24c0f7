/*
 * A Callable, submitted to the hub's executor, that turns a pending standard shared state into a
 * set one for a given extension and version. Under the manager's lock it replaces the entry only
 * if one exists at that version and is still PENDING. It then logs the outcome and, on success,
 * has the hub process pending work for that extension. It returns Unit in every case, so failures
 * show only in the log.
 */
package app.eventhub;

import app.http.Logger2;
import kotlin.Unit;
import app.merge.MapFormatter;

import com.adobe.marketing.mobile.SharedStateStatus;

import java.util.Map;
import java.util.concurrent.Callable;

public final class ResolvePendingStateTask implements Callable {
    public final Map data;
    public final SharedStateType type;
    public final EventHub hub;
    public final String extensionName;
    public final int version;

    public ResolvePendingStateTask(EventHub eventHub, String str, int i, Map map) {
        SharedStateType standard = SharedStateType.STANDARD;
        this.hub = eventHub;
        this.type = standard;
        this.extensionName = str;
        this.version = i;
        this.data = map;
    }

    @Override
    public final Object call() {
        // An extension with no manager ends with an error log and no state change.
        SharedStateManager sharedStateManager = this.hub.getSharedStateManager(this.extensionName);
        if (sharedStateManager == null) {
            StringBuilder sb = new StringBuilder("Resolve pending ");
            sb.append(this.type);
            sb.append(" shared state for extension \"");
            sb.append(this.extensionName);
            sb.append("\" and version ");
            Logger2.error("MobileCore", "EventHub", sb.append(this.version).append(" failed - SharedStateManager is null").toString());
        } else {
            int i = this.version;
            Map map = this.data;
            boolean z = false;
            // The same lock as PendingStateTask makes the check and the replacement one atomic
            // step against it.
            synchronized (sharedStateManager) {
                SharedStateEntry sharedStateEntry = sharedStateManager.states.get(i);
                // A missing entry, or one already SET, fails; for example, resolving version 3
                // twice succeeds once and logs a failure the second time.
                if (sharedStateEntry != null && sharedStateEntry.status == SharedStateStatus.PENDING) {
                    z = true;
                }
                if (z) {
                    // The new SET entry keeps the same version, and its data may be null when
                    // cloning failed in the resolver.
                    sharedStateManager.states.put(i, new SharedStateEntry(i, SharedStateStatus.SET, map));
                }
            }
            if (!z) {
                StringBuilder sb2 = new StringBuilder("Resolve pending ");
                sb2.append(this.type);
                sb2.append(" shared state for extension \"");
                sb2.append(this.extensionName);
                sb2.append("\" and version ");
                Logger2.error("MobileCore", "EventHub", sb2.append(this.version).append(" failed - SharedStateManager failed").toString());
            }
            if (!z) {
                return Unit.INSTANCE;
            }
            StringBuilder sb3 = new StringBuilder("Resolved pending ");
            sb3.append(this.type);
            sb3.append(" shared state for \"");
            sb3.append(this.extensionName);
            sb3.append("\" and version ");
            sb3.append(this.version);
            sb3.append(" with data ");
            Map map2 = this.data;
            // A null map is logged as "null" rather than formatted.
            sb3.append(map2 != null ? MapFormatter.toLogString(map2) : null);
            Logger2.info("MobileCore", "EventHub", sb3.toString());
            EventHub eventHub = this.hub;
            // Pending work is processed only after a successful resolution, outside the lock.
            eventHub.processPending(this.extensionName);
        }
        return Unit.INSTANCE;
    }
}
