// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): the series of a bar chart.
package com.github.mikephil.charting.data;

public class BarData extends ChartData {
    /** Bar width as a fraction of one x step (MPAndroidChart's setBarWidth; minified j). */
    public float barWidth = 0.85f;

    public BarData(BarDataSet... sets) { super(sets); }
}
