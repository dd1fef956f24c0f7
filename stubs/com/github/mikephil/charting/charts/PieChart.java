// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): a pie (or doughnut) chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.Utils;

public class PieChart extends Chart<PieData> {
    private CharSequence centerText = "";
    private float centerTextSize = Utils.convertDpToPixel(12f), holeRadius = 50f;
    private boolean drawRoundedSlices, drawEntryLabels = true, drawHoleEnabled = true, usePercentValues, rotationEnabled = true;
    private int holeColor = Color.WHITE;

    public PieChart(Context context) { super(context); }
    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public CharSequence getCenterText() { return centerText; }
    public void setCenterText(CharSequence text) { centerText = text == null ? "" : text; invalidate(); }
    public void setCenterTextSize(float sizeDp) { centerTextSize = Utils.convertDpToPixel(sizeDp); }
    /**
     * Rounded slices and rotation are only stored; the library draws rounded slice ends and turns
     * the pie on touch.
     */
    public void setDrawRoundedSlices(boolean enabled) { drawRoundedSlices = enabled; }
    public void setDrawEntryLabels(boolean enabled) { drawEntryLabels = enabled; }
    public float getHoleRadius() { return holeRadius; }
    public void setHoleRadius(float percent) { holeRadius = percent; }
    public boolean isDrawHoleEnabled() { return drawHoleEnabled; }
    public void setDrawHoleEnabled(boolean enabled) { drawHoleEnabled = enabled; }
    public void setHoleColor(int color) { holeColor = color; }
    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }
    public boolean isRotationEnabled() { return rotationEnabled; }
    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = data.i();
        float total = 0f;
        for (PieEntry e : set.o) total += Math.abs(e.getValue());
        if (total == 0f) return;
        float radius = Math.min(content.width(), content.height()) / 2, cx = content.centerX(), cy = content.centerY();
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float angle = 270f, sweepAll = 360f * w.getPhaseY();
        paint.setStyle(Paint.Style.FILL);
        for (int k = 0; k < set.o.size(); k++) {
            PieEntry e = set.o.get(k);
            float sweep = Math.abs(e.getValue()) / total * sweepAll;
            paint.setColor(set.getColor(k));
            canvas.drawArc(oval, angle + set.sliceSpace / 2, Math.max(0f, sweep - set.sliceSpace), true, paint);
            // Labels always sit inside the slices; the series' value position and line fields are
            // not read, while the library can draw labels outside with lines.
            float mid = (float) Math.toRadians(angle + sweep / 2), labelR = drawHoleEnabled ? radius * (1 + holeRadius / 100f) / 2 : radius * 0.6f;
            paint.setColor(set.valueTextColor);
            paint.setTextSize(set.m);
            paint.setTextAlign(Paint.Align.CENTER);
            float lx = cx + labelR * (float) Math.cos(mid), ly = cy + labelR * (float) Math.sin(mid);
            if (set.e) canvas.drawText(set.format(usePercentValues ? Math.abs(e.getValue()) / total * 100f : e.getValue()), lx, ly, paint);
            if (drawEntryLabels && e.getLabel() != null) canvas.drawText(e.getLabel(), lx, ly + set.m, paint);
            angle += sweep;
        }
        // Only the hole is drawn; the library also draws a translucent ring around it by default.
        if (drawHoleEnabled) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        paint.setColor(Color.BLACK);
        paint.setTextSize(centerTextSize);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(centerText.toString(), cx, cy + centerTextSize / 3, paint);
    }
}
