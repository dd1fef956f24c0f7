// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): a line series (n(..) = line width, l(..) = circle colour, m(..) = circle radius, E = circle hole
// colour, K = draw circle holes, A = circle hole radius, B = filled, y = fill drawable, C = mode: 3 = cubic).
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;
import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    public float lineWidth = 2.5f, circleRadius = 4f;
    public int circleColor = a.get(0);
    public int E = android.graphics.Color.WHITE;
    public boolean B, K = true;
    public float A = 2f;
    public Drawable y;
    public int C;

    public LineDataSet(List<Entry> entries, String label) { super(entries, label); }

    public void n(float width) { lineWidth = width; }
    public void l(int color) { circleColor = color; }
    public void m(float radius) { circleRadius = radius; }
}
