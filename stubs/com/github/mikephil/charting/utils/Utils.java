// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): unit conversion and text measuring
// (the two buffers are shared, so read them before the next measurement).
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

public final class Utils {
    public static final Paint.FontMetrics fontMetricsBuffer = new Paint.FontMetrics();
    public static final Rect textBoundsBuffer = new Rect();

    private Utils() {}

    public static float convertDpToPixel(float dp) { return dp * Resources.getSystem().getDisplayMetrics().density; }

    public static int calcTextHeight(Paint paint, String text) {
        textBoundsBuffer.set(0, 0, 0, 0);
        paint.getTextBounds(text, 0, text.length(), textBoundsBuffer);
        return textBoundsBuffer.height();
    }

    public static FSize calcTextSize(Paint paint, String text) {
        textBoundsBuffer.set(0, 0, 0, 0);
        paint.getTextBounds(text, 0, text.length(), textBoundsBuffer);
        return FSize.getInstance(textBoundsBuffer.width(), textBoundsBuffer.height());
    }
}
