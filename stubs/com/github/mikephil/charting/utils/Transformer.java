// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): maps chart values to pixels
// through the value matrix, the chart's zoom matrix and the offset matrix, and pixels back to values.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;

public class Transformer {
    public final Matrix valueToPixel = new Matrix(), offset = new Matrix();
    private final Matrix inverse = new Matrix();
    private final ViewPortHandler viewPortHandler;

    public Transformer(ViewPortHandler viewPortHandler) { this.viewPortHandler = viewPortHandler; }

    public void pointValuesToPixel(float[] pts) {
        valueToPixel.mapPoints(pts);
        viewPortHandler.a.mapPoints(pts);
        offset.mapPoints(pts);
    }

    public void getValuesByTouchPoint(float x, float y, MPPointD out) {
        float[] pts = {x, y};
        for (Matrix m : new Matrix[] {offset, viewPortHandler.a, valueToPixel}) {
            m.invert(inverse);
            inverse.mapPoints(pts);
        }
        out.x = pts[0];
        out.y = pts[1];
    }
}
