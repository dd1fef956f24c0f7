/*
 * Copies a map tree so that changes to the copy don't reach the source. Maps become HashMaps,
 * collections and arrays become ArrayLists, and null and immutable scalars are reused. Each
 * nesting level adds one to a depth that is capped at 256.
 */
package app.clone;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** Deep copies of event data: maps, collections and arrays are copied, plain values shared. */
public final class MapCloner {
    private static final int MAX_DEPTH = 256;

    private MapCloner() {
    }

    /**
     * The caller picks the starting depth; a null map comes back as null.
     */
    public static Map deepCopy(int depth, Map map) {
        return (Map) copy(map, depth);
    }

    private static Object copy(Object value, int depth) {
        // This runs before the null and scalar case, so even a null leaf past the cap throws; from
        // depth 0, a value nested 257 levels down fails.
        if (depth > MAX_DEPTH) {
            throw new IllegalArgumentException("Max depth reached");
        }
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean || value instanceof Character) {
            return value;
        }
        if (value instanceof Map) {
            // Keys are put in as they are; only the values are copied.
            HashMap copy = new HashMap();
            for (Object o : ((Map) value).entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                copy.put(entry.getKey(), copy(entry.getValue(), depth + 1));
            }
            return copy;
        }
        if (value instanceof Collection) {
            ArrayList copy = new ArrayList();
            for (Object item : (Collection) value) {
                copy.add(copy(item, depth + 1));
            }
            return copy;
        }
        if (value.getClass().isArray()) {
            ArrayList copy = new ArrayList();
            for (int i = 0; i < Array.getLength(value); i++) {
                copy.add(copy(Array.get(value, i), depth + 1));
            }
            return copy;
        }
        throw new IllegalArgumentException("Object is of unsupported type: " + value.getClass().getName());
    }
}
