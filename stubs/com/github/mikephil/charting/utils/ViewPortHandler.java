// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): the zoom of a chart (a = the zoom matrix, b = the chart, g/e = the x/y scale; d = apply a matrix).
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

public class ViewPortHandler {
    public final Matrix a = new Matrix();
    public final View b;
    public float g = 1f, e = 1f;

    public ViewPortHandler(View chart) { b = chart; }

    public void d(Matrix matrix, View chart) {
        a.set(matrix);
        a.setScale(g, e);
        chart.invalidate();
    }
}
