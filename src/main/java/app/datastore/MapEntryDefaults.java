/*
 * Holds a default protobuf map-entry descriptor whose key defaults to the empty string and whose
 * value defaults to the default PreferencesProto Value message.
 */
package app.datastore;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.MapEntryLite;
import androidx.datastore.preferences.protobuf.WireFormat;

public abstract class MapEntryDefaults {
    /**
     * Default map entry with string keys and message values.
     */
    public static final MapEntryLite DEFAULT_ENTRY_METADATA = MapEntryLite.newDefaultInstance(
            WireFormat.FieldType.STRING, "",
            WireFormat.FieldType.MESSAGE, PreferencesProto.Value.getDefaultInstance());
}
