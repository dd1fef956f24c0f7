// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): the x axis (E = position: 1 top, 2 bottom).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public int E = 1;
}
