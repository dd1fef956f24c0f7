// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): axis labels taken by index from a list.
package com.github.mikephil.charting.formatter;

import java.util.Collection;

public class IndexAxisValueFormatter extends ValueFormatter {
    private final String[] values;

    public IndexAxisValueFormatter(Collection<String> values) { this.values = values.toArray(new String[0]); }

    @Override public String getFormattedValue(float value) {
        int i = Math.round(value);
        return i >= 0 && i < values.length ? values[i] : "";
    }
}
