/*
 * An axis that works out its bounds from the data and how wide its labels must be. computeRange
 * pads the data span by a percentage on each side, 10 percent by default. Bounds that were fixed
 * through the Axis setters are left as they are. measureLabelWidth sizes the longest formatted
 * entry with the given Paint and caps the result at a dp maximum.
 */
package chart;

import android.graphics.Paint;
import android.util.DisplayMetrics;

import com.github.mikephil.charting.utils.Utils;

public final class AutoAxis extends Axis {

    public final int fixedLabels;
    public final boolean autoMin;
    public final boolean autoMax;
    public final float topPercent;
    public final float bottomPercent;
    public final int granularity;
    public final float maxWidth;

    public AutoAxis(int fixedLabels) {

        autoMin = true;
        autoMax = true;
        topPercent = 10.f;
        bottomPercent = 10.f;
        granularity = 1;
        maxWidth = Float.POSITIVE_INFINITY;
        this.fixedLabels = fixedLabels;
        // The Axis constructor runs first and sets yPadding to 5 dp, so this assignment overwrites
        // that value with 0.
        super.yPadding = 0;
    }

    @Override
    public final void computeRange(float min, float max) {
        // An empty span is widened by 1 on each side before padding. For example, min = max = 5
        // becomes 4..6 with a range of 2, and 10 percent padding then gives 3.8..6.2.
        if (Math.abs(max - min) == 0) {
            max += 1;
            min -= 1;
        }

        final float range = Math.abs(max - min);

        this.minimum = minimumFixed ? this.minimum
                : min - ((range / 100) * this.bottomPercent);
        this.maximum = maximumFixed ? this.maximum
                : max + ((range / 100) * this.topPercent);

        this.range = Math.abs(this.minimum - this.maximum);
    }

    public final float measureLabelWidth(Paint paint) {

        paint.setTextSize(textSize);
        final String longestLabel = this.findLongestLabel();
        final DisplayMetrics metrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        // The int cast drops the fractional pixels of the measured text width.
        final float measureText = (int) paint.measureText(longestLabel);

        final float labelWidth = measureText + (xPadding * 2);
        // maxWidth is in dp and is converted only when it is a finite positive value. An infinite
        // or non-positive value passes through unchanged.
        final float mW = maxWidth > 0.f
                && maxWidth != Float.POSITIVE_INFINITY
                ? Utils.convertDpToPixel(maxWidth) : maxWidth;

        // A non-positive or NaN cap means there is no cap. Otherwise the padded width is limited
        // to the cap, and the result is never below 0.
        return Math.max(0.f, Math.min(labelWidth, !(mW > 0.0) ? labelWidth : mW));
    }
}
