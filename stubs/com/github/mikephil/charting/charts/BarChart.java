// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): a bar chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean fitBars;

    public BarChart(Context context) { super(context); }
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    /** Leaves half a bar of room at both ends so the outer bars are shown whole. */
    public void setFitBars(boolean enabled) { fitBars = enabled; }

    @Override
    protected void drawData(Canvas canvas) {
        // MPAndroidChart widens the x range by half the data's bar width at each end when it
        // computes min and max, while this stub sets a floor of 0.5 on two x-axis values on each
        // draw, whatever the bar width.
        if (fitBars) {
            getXAxis().B = Math.max(getXAxis().B, 0.5f);
            getXAxis().A = Math.max(getXAxis().A, 0.5f);
        }
        super.drawData(canvas);
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        float barWidth = content.width() / Math.max(1f, xMax - xMin) * data.barWidth;
        paint.setStyle(Paint.Style.FILL);
        for (IDataSet s : data.i) {
            BarDataSet set = (BarDataSet) s;
            for (int k = 0; k < set.o.size(); k++) {
                BarEntry e = set.o.get(k);
                float x = px(e.getX()), top = py(e.getY());
                paint.setColor(set.getColor(k));
                canvas.drawRect(x - barWidth / 2, top, x + barWidth / 2, py(Math.max(0f, yMin)), paint);
                if (set.e) {
                    paint.setColor(set.valueTextColor);
                    paint.setTextSize(set.m);
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(set.format(e.getY()), x, top - set.m / 3, paint);
                }
            }
        }
    }
}
