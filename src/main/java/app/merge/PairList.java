/*
 * A list of android.util.Pair entries that can split itself into parallel key and value columns,
 * with each distinct key numbered in order of first appearance. toColumns builds arrays typed by
 * the classes held in keyClass and valueClass, which the first constructor records. The second
 * constructor stores two collections in those fields and fills the list with the elements of both.
 */
package app.merge;

import app.core.ColumnResult;

import android.util.Pair;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class PairList extends ArrayList {
    public final Object keyClass;
    public final Object valueClass;

    public PairList(Class keyClass, Class valueClass) {
        this.keyClass = keyClass;
        this.valueClass = valueClass;
    }

    public ColumnResult toColumns() {
        int size = size();
        // Array.newInstance makes arrays of the recorded key and value classes. Every stored
        // Pair's first must therefore be a keyClass instance and its second a valueClass instance,
        // or the assignment throws ArrayStoreException.
        Object[] keys = (Object[]) Array.newInstance((Class) keyClass, size);
        Object[] values = (Object[]) Array.newInstance((Class) valueClass, size);
        for (int i = 0; i < size; i++) {
            keys[i] = ((Pair) get(i)).first;
            values[i] = ((Pair) get(i)).second;
        }
        ColumnResult result = new ColumnResult();
        int length = keys.length;
        int[] indices = new int[length];
        HashMap indexByKey = new HashMap();
        // Each distinct key gets a sequential index in order of first appearance
        for (int j = 0; j < length; j++) {
            Object key = keys[j];
            Integer index = (Integer) indexByKey.get(key);
            if (index == null) {
                // The new index equals the current map size, so the keys A, B, A get the indices
                // 0, 1, 0.
                index = indexByKey.size();
                indexByKey.put(key, index);
            }
            indices[j] = index;
        }
        result.indices = indices;
        result.keys = ColumnResult.collapse(keys, indices);
        result.values = ColumnResult.collapse(values, indices);
        return result;
    }

    /**
     * Adds every element of the first collection, then every element of the second; a null
     * collection is skipped.
     */
    public PairList(Collection collection, Collection otherCollection) {
        keyClass = collection;
        valueClass = otherCollection;
        if (collection != null) {
            addAll(collection);
        }
        if (otherCollection != null) {
            addAll(otherCollection);
        }
    }
}
