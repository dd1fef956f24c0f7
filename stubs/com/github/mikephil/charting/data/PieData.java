// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): the one series
// of a pie chart (i() = the series).
package com.github.mikephil.charting.data;

public class PieData extends ChartData {
    public PieData(PieDataSet set) { super(set); }

    public PieDataSet i() { return (PieDataSet) i.get(0); }
}
