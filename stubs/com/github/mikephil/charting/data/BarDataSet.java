// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): a bar series (u = stack size, v = shadow colour, w = border colour, x = highlight alpha,
// y = stack labels, t = highlight colour).
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    public int u = 1, v, w, x = 120, t;
    public String[] y = {"Stack"};

    public BarDataSet(List<BarEntry> entries, String label) { super(entries, label); }
}
