// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): com.github.mikephil.charting.data.LineDataSet.
package com.github.mikephil.charting.data;

public class LineDataSet {
}
