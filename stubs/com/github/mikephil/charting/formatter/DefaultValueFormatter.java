// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): fixed-digit number labels.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class DefaultValueFormatter extends ValueFormatter {
    private final DecimalFormat format;
    private final int decimalDigits;

    public DefaultValueFormatter(int digits) {
        decimalDigits = digits;
        format = new DecimalFormat(digits > 0 ? "###,###,###,##0." + "0".repeat(digits) : "###,###,###,##0");
    }

    @Override
    public String getFormattedValue(float value) { return format.format(value); }

    public int getDecimalDigits() { return decimalDigits; }
}
