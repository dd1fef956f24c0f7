// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): turns values into labels.
package com.github.mikephil.charting.formatter;

public class ValueFormatter {
    public String getFormattedValue(float value) { return String.valueOf(value); }

    public String getAxisLabel(float value) { return getFormattedValue(value); }
}
