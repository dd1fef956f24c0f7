/*
 * Holds an axis's bounds, label entries, label count and drawing flags, on top of the AxisStyle
 * text settings. Bounds come either from setMinimum/setMaximum, which mark them fixed, or from
 * computeRange, which applies offsets to the data extremes. Both paths keep range as the absolute
 * span. findLongestLabel formats each entry through getFormatter, which rebuilds the default
 * formatter whenever decimalDigits changes.
 */
package chart;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;

public abstract class Axis extends AxisStyle {

    public final int gridColor = Color.GRAY;
    public final float lineWidth = 1.f;
    public final int textColor2 = Color.GRAY;
    public final float axisLineWidth = 1.0f;
    public final ArrayList limitLines;
    public final boolean enabled2 = true;
    /**
     * These flags are set only by the setters, and once set they make computeRange keep the stored
     * bound.
     */
    public boolean minimumFixed;
    public boolean maximumFixed;
    public int lineCount;
    public int decimalDigits;

    /**
     * Starts empty, so findLongestLabel returns "" until entries are filled.
     */
    public float[] entries = new float[0];
    public int labelCount = 6;
    public float maximum;
    public float minimum;
    public float range;
    public float zoomLevel = 1.0f;
    public float minOffset;
    public float maxOffset;


    public boolean customLabels = false;
    public boolean dirty = false;
    public boolean drawLabels = true;
    public boolean drawLines = true;
    public boolean drawGridLines = true;
    public ValueFormatter formatter;

    /**
     * Replaces the raw 5.0 padding defaults from AxisStyle with values converted from dp.
     */
    public Axis() {
        textSize = Utils.convertDpToPixel(10);
        xPadding = Utils.convertDpToPixel(5);
        yPadding = Utils.convertDpToPixel(5);
        limitLines = new ArrayList();
    }

    public final ValueFormatter getFormatter() {
        // A formatter of any class other than DefaultValueFormatter is kept as set. A missing one,
        // or a default one with different digits, is replaced, so a change to decimalDigits takes
        // effect on the next call.
        if (formatter == null || (formatter instanceof DefaultValueFormatter && ((DefaultValueFormatter) formatter).getDecimalDigits() != this.decimalDigits)) {
            formatter = new DefaultValueFormatter(this.decimalDigits);
        }
        return formatter;
    }

    public final void setLabelCount(int labelCount) {
        // Clamped to 2..25, so 30 becomes 25 and 0 becomes 2. The axis is marked dirty either way.
        this.labelCount = (labelCount > 25) ? 25 : (labelCount < 2) ? 2 : labelCount;
        this.dirty = true;
    }


    public final void setMaximum(float maximum) {
        this.maximumFixed = true;
        this.maximum = maximum;
        // Uses the current minimum, which is 0 if it has not been set yet.
        range = Math.abs(maximum - minimum);
    }

    public final void setMinimum(float minimum) {
        this.minimumFixed = true;
        this.minimum = minimum;
        range = Math.abs(this.maximum - minimum);
    }

    /**
     * Widening happens after offsets and fixed bounds are applied, so two equal fixed bounds are
     * also pushed apart by 1. For example, min 0, max 10 and offsets of 1 give -1..11 with a range
     * of 12.
     */
    public void computeRange(float min, float max) {

        float minimum = minimumFixed ?
                this.minimum : min - minOffset;
        float maximum = maximumFixed ?
                this.maximum : max + maxOffset;

        if (Math.abs(maximum - minimum) == 0) {
            maximum += 1f;
            minimum -= 1f;
        }

        this.minimum = minimum;
        this.maximum = maximum;
        this.range = Math.abs(maximum - minimum);
    }

    public final String findLongestLabel() {

        String longest = "";

        for (int i = 0; i < entries.length; i++) {

            String text = (i >= 0
                    && i < entries.length)
                    ? this.getFormatter().getFormattedValue(entries[i]) : "";

            // Lengths are compared in characters, not pixels. Ties keep the earlier entry, and
            // null texts are skipped.
            if (text != null
                    && longest.length() < text.length()) {
                longest = text;
            }
        }

        return longest;
    }
}
