/*
 * A Callable run by the event hub in one of two modes, fixed by which constructor built it. Mode 0
 * creates a pending standard shared state for the extension at the next version. It returns a
 * ResolverCallback bound to that version, or null if creation failed. Mode 1 passes the stored map
 * to EventHub.createSharedState and returns its result. The type field holds a SharedStateType in
 * mode 0 and a Map in mode 1, so every cast of it depends on v.
 */
package app.eventhub;

import app.http.Logger2;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.SharedStateStatus;

import java.util.Map;
import java.util.concurrent.Callable;

public final class PendingStateTask implements Callable {
    public final Object type;
    /**
     * The mode is 0 from the three-argument constructor and 1 from the map constructor; call()
     * switches on it.
     */
    public final int v;
    public final EventHub hub;
    public final String extensionName;
    public final Event event;

    public PendingStateTask(EventHub eventHub, String str, Event event) {
        this.v = 0;
        SharedStateType standard = SharedStateType.STANDARD;
        this.hub = eventHub;
        this.type = standard;
        this.extensionName = str;
        this.event = event;
    }

    public PendingStateTask(EventHub eventHub, String str, Map map, Event event) {
        this.v = 1;
        this.hub = eventHub;
        this.extensionName = str;
        this.type = map;
        this.event = event;
    }

    @Override
    public final Object call() {
        switch (this.v) {
            case 0: {
                // Stays null on both failure paths, so the caller gets no resolver when no pending
                // entry was stored.
                ResolverCallback resolverCallback = null;
                SharedStateManager sharedStateManager = this.hub.getSharedStateManager(this.extensionName);
                String message;
                if (sharedStateManager == null) {
                    StringBuilder sb = new StringBuilder("Create pending ");
                    sb.append((SharedStateType) this.type);
                    sb.append(" shared state for extension \"");
                    sb.append(this.extensionName);
                    sb.append("\" for event ");
                    Event event = this.event;
                    // A null event is allowed here; StringBuilder then appends the text "null" in
                    // place of its identifier.
                    if (event != null) {
                        message = event.b;
                    } else {
                        message = null;
                    }
                    Logger2.error("MobileCore", "EventHub", sb.append(message).append(" failed - SharedStateManager is null").toString());
                } else {
                    EventHub eventHub = this.hub;
                    int nextVersion;
                    boolean putState;
                    // Holding the manager's lock across version choice and insertion keeps other
                    // code that locks the manager, such as ResolvePendingStateTask, from changing
                    // its states in between.
                    synchronized (sharedStateManager) {
                        nextVersion = eventHub.nextVersion(sharedStateManager, this.event);
                        // The pending entry is seeded with the data from
                        // getResolvedState(Integer.MAX_VALUE), the highest version that can be
                        // asked for.
                        putState = sharedStateManager.putState(nextVersion, new SharedStateEntry(nextVersion, SharedStateStatus.PENDING, sharedStateManager.getResolvedState(Integer.MAX_VALUE).data));
                    }
                    if (!putState) {
                        StringBuilder sb2 = new StringBuilder("Create pending ");
                        sb2.append((SharedStateType) this.type);
                        sb2.append(" shared state for extension \"");
                        sb2.append(this.extensionName);
                        sb2.append("\" for event ");
                        Event event2 = this.event;
                        if (event2 != null) {
                            message = event2.b;
                        } else {
                            message = null;
                        }
                        Logger2.error("MobileCore", "EventHub", sb2.append(message).append(" failed - SharedStateManager failed").toString());
                    } else {
                        Logger2.info("MobileCore", "EventHub", "Created pending " + ((SharedStateType) this.type) + " shared state for extension \"" + this.extensionName + "\" with version " + nextVersion);
                        // The resolver keeps this task and the exact version, so resolving later
                        // targets only this pending entry.
                        resolverCallback = new ResolverCallback(this, nextVersion);
                    }
                }
                return resolverCallback;
            }
            default:
                PendingStateTask task = this;
                // Mode 1: the stored map and event go to the hub unchanged, and its return value
                // is passed back.
                return this.hub.createSharedState(task.extensionName, (Map) task.type, task.event);
        }
    }
}
