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
    private float progress = -1f;
    private int circleColor = Color.BLUE, textColor = Color.BLACK, textSize;
    private String scoreText;

    public CircleSegmentBar(Context context) { this(context, null); }

    public CircleSegmentBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
    }

    public void setProgress(float percent) { progress = Math.max(0f, Math.min(100f, percent)); invalidate(); }

    public void setCircleColor(int color) { circleColor = color; invalidate(); }

    // valueSize sizes the score; percentSize and descSize belong to the library's extra labels, not drawn here
    public void setScoreText(String text, int valueSize, int percentSize, int descSize, int color) {
        scoreText = text; textSize = valueSize; textColor = color; invalidate();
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
        if (progress >= 0) {
            paint.setColor(circleColor);
            canvas.drawArc(oval, -90f, 360f * progress / 100f, false, paint);
        }
        if (scoreText != null) {
            Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
            text.setColor(textColor); text.setTextSize(textSize); text.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(scoreText, getWidth() / 2f, (getHeight() - text.ascent() - text.descent()) / 2f, text);
        }
    }
}
