/*
 * Draws a panel filled with backgroundPaint that lists each detection as its display name, a colon
 * and its score, one per line. setResults stores the list by reference and calls postInvalidate,
 * which may be called from a non-UI thread; onDraw then paints the panel from that list.
 */
package com.elsanix.brilator.mil.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.ml.vision.Detection;

import java.util.List;

public class RecognitionScoreView extends View
{

    public final Paint textPaint;
    public final Paint backgroundPaint;
    public List<Detection> results;

    public RecognitionScoreView(final Context context, final AttributeSet set)
    {
        super(context, set);

        float textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        textPaint = new Paint();
        textPaint.setTextSize(textSizePx);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(0xcc4285f4);
    }

    public void setResults(final List<Detection> results)
    {
        this.results = results;
        postInvalidate();
    }

    @Override
    public final void onDraw(final Canvas canvas)
    {
        final Paint paint = textPaint;
        int x = 10;
        // Baselines sit 1.5 text heights apart, starting at 1.5; at 14dp on a density of 2.0 the
        // text is 28px, so lines fall at y = 42, 84, 126.
        int y = (int) (paint.getTextSize() * 1.5f);

        canvas.drawPaint(backgroundPaint);

        // With null results only the background is painted, and an empty list gives the same
        // result.
        if (results != null)
        {
            for (final var recog : results)
            {
                canvas.drawText(recog.displayName + ": " + recog.score, x, y, paint);
                y += (int) (paint.getTextSize() * 1.5f);
            }
        }
    }
}
