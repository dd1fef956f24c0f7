/*
 * Fields are final and set only by the constructor. SharedStateManager keys these entries by
 * version.
 */
package app.eventhub;

import com.adobe.marketing.mobile.SharedStateStatus;

import java.util.Map;

/** One version of an extension's shared state. */
public final class SharedStateEntry {
    public final int version;
    public final SharedStateStatus status;
    /**
     * May be null, as in the NONE entry that SharedStateManager returns when no version applies.
     */
    public final Map data;

    public SharedStateEntry(int version, SharedStateStatus status, Map data) {
        this.version = version;
        this.status = status;
        this.data = data;
    }
}
