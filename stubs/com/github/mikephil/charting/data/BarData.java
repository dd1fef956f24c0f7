// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): the series of a bar chart.
package com.github.mikephil.charting.data;

public class BarData extends ChartData {
    public BarData(BarDataSet... sets) { super(sets); }
}
