// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): a pooled double point.
package com.github.mikephil.charting.utils;

import java.util.ArrayDeque;

public final class MPPointD {
    private static final ArrayDeque<MPPointD> pool = new ArrayDeque<>();
    public double x, y;

    public static synchronized MPPointD getInstance(double x, double y) {
        MPPointD p = pool.isEmpty() ? new MPPointD() : pool.pop();
        p.x = x;
        p.y = y;
        return p;
    }

    public static synchronized void recycleInstance(MPPointD p) { pool.push(p); }
}
