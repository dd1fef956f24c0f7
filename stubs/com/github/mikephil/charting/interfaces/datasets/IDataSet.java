// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): a series as the chart sees it.
package com.github.mikephil.charting.interfaces.datasets;

public interface IDataSet {
    int getEntryCount();
    float getYMin();
    float getYMax();
    float getXMin();
    float getXMax();
}
