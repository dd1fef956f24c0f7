// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): the series of a line chart.
package com.github.mikephil.charting.data;

public class LineData extends ChartData {
    public LineData(LineDataSet... sets) { super(sets); }
}
