// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): a pooled width and height.
package com.github.mikephil.charting.utils;

import java.util.ArrayDeque;

public final class FSize {
    private static final ArrayDeque<FSize> pool = new ArrayDeque<>();
    public float width, height;

    public static synchronized FSize getInstance(float width, float height) {
        FSize s = pool.isEmpty() ? new FSize() : pool.pop();
        s.width = width;
        s.height = height;
        return s;
    }

    public static synchronized void recycleInstance(FSize s) { pool.push(s); }
}
