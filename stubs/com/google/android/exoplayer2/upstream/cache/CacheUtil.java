// Stand-in for an ExoPlayer 2.11 class removed before 2.14.2 (the served version): only its default cache key is used (a = the key of a DataSpec).
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSpec;

public final class CacheUtil {
    private CacheUtil() {}

    public static String a(DataSpec dataSpec) { return CacheKeyFactory.DEFAULT.buildCacheKey(dataSpec); }
}
