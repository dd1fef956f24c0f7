// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): a float point, used as a label
// offset in fractions of the label's size.
package com.github.mikephil.charting.utils;

public final class MPPointF {
    public float x, y;
}
