// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): the zoom of a chart (a = the zoom matrix, b = the chart, g/e = the x/y scale; d = apply a matrix)
// and the content area the axis renderers draw in.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {
    public final Matrix a = new Matrix();
    public final View b;
    public float g = 1f, e = 1f;
    public final RectF contentRect = new RectF();

    public ViewPortHandler(View chart) { b = chart; }

    public boolean isInBoundsLeft(float x) { return contentRect.left <= x + 1; }
    public boolean isInBoundsRight(float x) { return contentRect.right >= (float) ((int) (x * 100.f)) / 100.f - 1; }

    public void d(Matrix matrix, View chart) {
        a.set(matrix);
        a.setScale(g, e);
        chart.invalidate();
    }
}
