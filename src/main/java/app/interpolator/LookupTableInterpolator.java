/*
 * Interpolates linearly between evenly spaced samples in a table, with sample 0 at input 0 and the
 * last sample at input 1.
 */
package app.interpolator;

import android.view.animation.Interpolator;

public abstract class LookupTableInterpolator implements Interpolator {
    public final float step;
    public final float[] table;

    public LookupTableInterpolator(float[] table) {
        this.table = table;
        // Gap between samples; the table needs at least two entries.
        this.step = 1f / (table.length - 1);
    }

    @Override
    public final float getInterpolation(float x) {
        if (x >= 1f) {
            return 1f;
        }
        if (x <= 0f) {
            return 0f;
        }
        float[] table = this.table;
        // The min keeps index plus one in range. Example: with 5 samples step is 0.25, and x 0.6
        // gives index 2 and fraction 0.4, so the result is table[2] plus 0.4 times (table[3] minus
        // table[2]).
        int index = Math.min((int) ((table.length - 1) * x), table.length - 2);
        float step = this.step;
        float v = table[index];
        return (table[index + 1] - v) * ((x - index * step) / step) + v;
    }
}
