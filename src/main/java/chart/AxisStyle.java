/*
 * Shared text and padding settings for chart elements.
 */
package chart;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

public abstract class AxisStyle {

    public boolean enabled = true;
    public float xPadding = 5.0f;
    public float yPadding = 5.0f;
    public float textSize = Utils.convertDpToPixel(10);
    public int textColor = Color.BLACK;

    public final void setTextSize(float textSize) {
        // The size is clamped in dp to 6..24 and stored in pixels, so 30 is stored as 24 dp and 4
        // as 6 dp.
        this.textSize = (textSize > 24.f) ? Utils.convertDpToPixel(24.f) : (textSize < 6.f) ?
                Utils.convertDpToPixel(6) : Utils.convertDpToPixel(textSize);
    }
}
