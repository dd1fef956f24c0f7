// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): an axis (n = label count, g(..) = set it; o = granularity, p = granularity on; q = force the label
// count; r = grid lines, s = axis line, t = labels; f = label formatter; f(..)/e(..) = fixed minimum/maximum;
// B/A = space below/above the data).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {
    public int n = 6;
    public float o = 1f, A, B;
    public boolean p, q, r = true, s = true, t = true;
    public ValueFormatter f;
    public Float min, max;

    public void g(int count) { n = Math.max(2, Math.min(25, count)); }
    public void f(float minimum) { min = minimum; }
    public void e(float maximum) { max = maximum; }

    public String label(float value) { return f != null ? f.getAxisLabel(value) : String.valueOf(Math.round(value)); }
}
