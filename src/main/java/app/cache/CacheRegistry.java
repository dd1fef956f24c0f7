/*
 * Holds one process-wide map shared by all callers, created empty with an initial capacity of
 * zero.
 */
package app.cache;

import java.util.HashMap;

public abstract class CacheRegistry {
    public static final HashMap entries = new HashMap<>(0);
}
