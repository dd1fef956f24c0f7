package com.elsanix.brilator.utils.imageTransition;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose corners are rounded by a progress value: 0 draws the plain rectangle, 1 a
 * full circle (corner radius half the shorter side). Shared-element transitions animate the value
 * so a round profile picture grows into the full image and back.
 */
public class TransitionImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float roundingProgress;

    public TransitionImageView(Context context) {
        super(context);
    }

    public TransitionImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransitionImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getRoundingProgress() {
        return roundingProgress;
    }

    public void setRoundingProgress(float roundingProgress) {
        this.roundingProgress = Math.max(0f, Math.min(1f, roundingProgress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (roundingProgress > 0f) {
            bounds.set(0f, 0f, getWidth(), getHeight());
            float radius = roundingProgress * Math.min(getWidth(), getHeight()) / 2f;
            clipPath.reset();
            clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
            int save = canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restoreToCount(save);
        } else {
            super.onDraw(canvas);
        }
    }
}
