package app.core;

import java.lang.reflect.Array;

/**
 * Result slots filled by the builder that creates it: key and value columns with the row-to-key
 * index (PairList), or the model parts of a loaded model file (ObjectDetector).
 */
public final class ColumnResult {
    public int[] indices;
    public Object[] keys;
    public Object[] values;
    public Object provider;
    public Object metadata;
    public Object associatedFiles;

    /** One entry per distinct index: row j goes to slot indices[j], a later row replacing an earlier one. */
    public static Object[] collapse(Object[] items, int[] indices) {
        int distinct = 0;
        for (int index : indices) {
            distinct = Math.max(distinct, index + 1);
        }
        Object[] out = (Object[]) Array.newInstance(items.getClass().getComponentType(), distinct);
        for (int j = 0; j < indices.length; j++) {
            out[indices[j]] = items[j];
        }
        return out;
    }
}
