// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): com.github.mikephil.charting.data.LineData.
package com.github.mikephil.charting.data;

public class LineData {
}
