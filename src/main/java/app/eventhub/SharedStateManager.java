package app.eventhub;

import com.adobe.marketing.mobile.SharedStateStatus;

import java.util.Map;
import java.util.TreeMap;

/** The shared state versions of one extension; callers lock the manager around changes. */
public final class SharedStateManager {
    public final String extensionName;
    public final TreeMap<Integer, SharedStateEntry> states = new TreeMap<>();

    public SharedStateManager(String extensionName) {
        this.extensionName = extensionName;
    }

    /** Adds a state; versions only grow, so an older or equal version is refused. */
    public boolean putState(int version, SharedStateEntry entry) {
        if (!states.isEmpty() && states.lastKey() >= version) {
            return false;
        }
        states.put(version, entry);
        return true;
    }

    /** The state in force at the given version: the newest one not after it. */
    public SharedStateEntry getResolvedState(int version) {
        Map.Entry<Integer, SharedStateEntry> entry = states.floorEntry(version);
        return entry != null ? entry.getValue() : new SharedStateEntry(0, SharedStateStatus.NONE, null);
    }
}
