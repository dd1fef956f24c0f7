package app.datastore;

import androidx.datastore.preferences.protobuf.K_2;
import androidx.datastore.preferences.protobuf.y0_2;

public abstract class MapEntryDefaults {
    /**
     * Default map entry with string keys and message values.
     */
    public static final K_2 DEFAULT_ENTRY_METADATA = new K_2(
            y0_2.STRING,
            y0_2.MESSAGE, ValueMessage.getDefaultInstance());
}
