// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): the base of the charts with axes.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

/**
 * Draws the left y axis, the x axis and then the series; MPAndroidChart also draws the right y
 * axis by default, but this stub never draws axisRight.
 */
public abstract class BarLineChartBase<T extends ChartData> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private int maxVisibleValueCount = 100;
    private boolean pinchZoom, drawGridBackground, doubleTapToZoomEnabled = true;
    protected float xMin, xMax, yMin, yMax;

    public BarLineChartBase(Context context) { super(context); }
    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public void setMaxVisibleValueCount(int count) { maxVisibleValueCount = count; }
    public int getMaxVisibleValueCount() { return maxVisibleValueCount; }
    /**
     * Pinch zoom, grid background and double-tap zoom are only stored here, while the library acts
     * on them.
     */
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public boolean isPinchZoomEnabled() { return pinchZoom; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoomEnabled = enabled; }

    protected float px(float x) { return content.left + (x - xMin) / Math.max(1e-6f, xMax - xMin) * content.width(); }
    protected float py(float y) { return content.bottom - (y - yMin) / Math.max(1e-6f, yMax - yMin) * content.height() * w.getPhaseY(); }

    @Override
    protected void drawData(Canvas canvas) {
        xMin = data.d - xAxis.B;
        xMax = data.c + xAxis.A;
        yMin = axisLeft.min != null ? axisLeft.min : Math.min(0f, data.b);
        yMax = axisLeft.max != null ? axisLeft.max : data.a;
        if (xAxis.min != null) xMin = xAxis.min;
        if (xAxis.max != null) xMax = xAxis.max;
        float labelSpace = xAxis.a && xAxis.t ? xAxis.textSize * 1.6f : 0f;
        content.bottom -= labelSpace;
        if (axisLeft.a && axisLeft.t) content.left += axisLeft.textSize * 3f;
        drawAxis(canvas, axisLeft, false);
        drawAxis(canvas, xAxis, true);
        drawSeries(canvas);
    }

    private void drawAxis(Canvas canvas, AxisBase axis, boolean horizontal) {
        if (!axis.a) return;
        float lo = horizontal ? xMin : yMin, hi = horizontal ? xMax : yMax;
        int count = axis.n;
        float step = (hi - lo) / Math.max(1, count - 1);
        if (axis.p && step < axis.o) step = axis.o;
        paint.setTextSize(axis.textSize);
        paint.setTextAlign(horizontal ? Paint.Align.CENTER : Paint.Align.RIGHT);
        for (float value = lo; value <= hi + step / 2 && step > 0; value += step) {
            float pos = horizontal ? px(value) : py(value);
            if (axis.r) {
                paint.setColor(Color.LTGRAY);
                if (horizontal) canvas.drawLine(pos, content.top, pos, content.bottom, paint);
                else canvas.drawLine(content.left, pos, content.right, pos, paint);
            }
            if (axis.t) {
                paint.setColor(axis.e);
                if (horizontal) canvas.drawText(axis.label(value), pos, content.bottom + axis.textSize * 1.3f, paint);
                else canvas.drawText(axis.label(value), content.left - axis.textSize / 2, pos + axis.textSize / 3, paint);
            }
        }
        if (axis.s) {
            paint.setColor(Color.GRAY);
            if (horizontal) canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
            else canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
    }

    protected abstract void drawSeries(Canvas canvas);
}
