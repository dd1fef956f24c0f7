// Stand-in for progressviews (com.natasa:progressviews, not served by any registry here): a ring drawn as
// segments (t = the segment colours; G = colour each segment from t, else all in t's first colour).
package com.natasa.progressviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleSegmentBar extends View {
    private static final float GAP_DEGREES = 4f;
    public boolean G;
    public int[] t = {Color.GRAY, Color.CYAN, Color.BLUE};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleSegmentBar(Context context) { this(context, null); }

    public CircleSegmentBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (t == null || t.length == 0) return;
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        float sweep = 360f / t.length;
        for (int i = 0; i < t.length; i++) {
            paint.setColor(G ? t[i] : t[0]);
            canvas.drawArc(oval, -90f + i * sweep + GAP_DEGREES / 2, sweep - GAP_DEGREES, false, paint);
        }
    }
}
