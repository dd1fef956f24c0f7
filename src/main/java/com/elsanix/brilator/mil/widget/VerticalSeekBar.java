/*
 * Lays a standard seek bar on its side so progress runs from bottom to top. Measuring, sizing and
 * drawing each swap or rotate the axes before the base class sees them. Touches are turned into
 * progress by hand, and change callbacks reach only the listener kept here.
 */
package com.elsanix.brilator.mil.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

public class VerticalSeekBar extends AppCompatSeekBar {
    /**
     * Set through setOnSeekBarChangeListener; when it is null, touches are still consumed but
     * leave progress unchanged.
     */
    public SeekBar.OnSeekBarChangeListener changeListener;

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Rotates the horizontal seek bar so that it is drawn vertically.
    @Override
    public final void onDraw(Canvas canvas) {
        canvas.rotate(-90);
        // After the rotation the bar would lie outside the view, so shifting by the height brings
        // its start to the bottom edge.
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    // Width and height are swapped so the bar lays out vertically.
    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // Swapping again makes the base class treat the long side as its track length.
        super.onSizeChanged(height, width, oldHeight, oldWidth);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (changeListener != null) {
            // Progress grows from the bottom to the top of the view.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // With max 100 and height 400, a touch at y 100 gives 100 - 25 = 75.
                    setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));
                    onSizeChanged(getWidth(), getHeight(), 0, 0);
                    changeListener.onStartTrackingTouch(this);
                    break;
                case MotionEvent.ACTION_MOVE:
                    setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));
                    onSizeChanged(getWidth(), getHeight(), 0, 0);
                    changeListener.onProgressChanged(this, getProgress(), true);
                    break;
                case MotionEvent.ACTION_UP:
                    setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));
                    onSizeChanged(getWidth(), getHeight(), 0, 0);
                    changeListener.onStopTrackingTouch(this);
                    break;
            }
        }
        // Every touch is consumed while the bar is enabled, whatever its action.
        return true;
    }

    @Override
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener onChangeListener) {
        this.changeListener = onChangeListener;
    }

    @Override
    public void setProgress(int progress) {
        super.setProgress(progress);
        // Rerunning the size logic recomputes the thumb position for the rotated layout after each
        // progress change.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }
}
