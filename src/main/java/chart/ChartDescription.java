/*
 * A right-aligned text element that starts with placeholder text. It uses the AxisStyle settings,
 * with the text size set to 8 dp.
 */
package chart;

import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

public final class ChartDescription extends AxisStyle {

    public String text;
    public final Paint.Align alignment;

    public ChartDescription() {
        this.text = "Description Label";
        this.alignment = Paint.Align.RIGHT;
        textSize = Utils.convertDpToPixel(8);
    }
}
