/*
 * Zooms and pans an image by editing its image matrix. A fitted base matrix is the reference for
 * every scale it measures. Each touch goes first to a scale detector and a gesture detector. The
 * view then handles a double tap, or pans while zoomed. Lifting the finger animates the image back
 * to the fitted matrix or inside the view. The animators get update listeners that are given this
 * view.
 */
package com.elsanix.brilator.utils.zoomage;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import app.zoom.MatrixValueAnimatorListener;
import app.zoom.MultiModeAnimatorListener;
import app.zoom.ZoomAnimationUpdateListener;
import app.zoom.ZoomGestureListener;

/**
 * Image view that zooms with two fingers, pans while zoomed, toggles zoom on a double tap and
 * animates back inside its bounds when released.
 */
public class ZoomageView extends AppCompatImageView implements ScaleGestureDetector.OnScaleGestureListener {
    /**
     * Scales are relative to the fitted image: 1 is the fitted size. A pinch may reach half of it
     * before settle restores it.
     */
    private static final float MIN_SCALE = 1f, MAX_SCALE = 8f, DOUBLE_TAP_SCALE = 3f;
    private static final long ANIMATION_MS = 200;

    public boolean singleTapDetected;
    public boolean doubleTapDetected;

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private final Matrix baseMatrix = new Matrix();
    /**
     * Scratch array shared by currentScale, settle and animateValue; each call overwrites it.
     */
    private final float[] values = new float[9];
    private float lastX, lastY;
    private int lastPointerCount;

    public ZoomageView(Context context) {
        this(context, null);
    }

    public ZoomageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, this);
        gestureDetector = new GestureDetector(context, new ZoomGestureListener(this));
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // Refits on every frame change, which also drops any zoom.
        fitImage();
        return changed;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    private void fitImage() {
        Drawable d = getDrawable();
        if (d == null || getWidth() == 0 || getHeight() == 0) return;
        baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        setImageMatrix(baseMatrix);
    }

    private float currentScale() {
        getImageMatrix().getValues(values);
        float base[] = new float[9];
        baseMatrix.getValues(base);
        // E.g. base scale 0.5 and current 1.5 give 3.
        return base[Matrix.MSCALE_X] == 0 ? 1f : values[Matrix.MSCALE_X] / base[Matrix.MSCALE_X];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) return super.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // The flag is read here after the gesture detector has seen the event, then cleared.
        if (doubleTapDetected) {
            doubleTapDetected = false;
            singleTapDetected = false;
            Matrix target = new Matrix(baseMatrix);
            // At fitted size, a double tap zooms to 3x around the tap. When zoomed, the target
            // stays the fitted matrix, so the tap zooms out.
            if (currentScale() <= MIN_SCALE) target.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, event.getX(), event.getY());
            animateTo(target);
            return true;
        }
        // Pans follow the centroid of all pointers.
        float x = 0, y = 0;
        int count = event.getPointerCount();
        for (int i = 0; i < count; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= count;
        y /= count;
        int action = event.getActionMasked();
        // Pans only when the pointer count is unchanged, so adding or lifting a finger does not
        // jump the image by the centroid's shift.
        if (action == MotionEvent.ACTION_MOVE && count == lastPointerCount && currentScale() > MIN_SCALE) {
            Matrix m = new Matrix(getImageMatrix());
            m.postTranslate(x - lastX, y - lastY);
            setImageMatrix(m);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            settle();
        }
        lastX = x;
        lastY = y;
        // The lifting pointer is still counted in its own event, so the next move is compared with
        // one fewer.
        lastPointerCount = action == MotionEvent.ACTION_POINTER_UP ? count - 1 : count;
        // Stops a parent from taking the gesture while zoomed.
        if (currentScale() > MIN_SCALE) getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scale = currentScale();
        // Clamps the new scale to 0.5 to 8, then turns it into a factor on the current matrix.
        // E.g. scale 6 times 2 gives 12, clamped to 8, so the factor is 8/6.
        float factor = Math.max(MIN_SCALE / 2, Math.min(MAX_SCALE, scale * detector.getScaleFactor())) / scale;
        Matrix m = new Matrix(getImageMatrix());
        m.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        setImageMatrix(m);
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector go on reporting onScale.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    /** Back to the fitted image when zoomed out too far, otherwise slides the image back inside the view. */
    private void settle() {
        if (currentScale() < MIN_SCALE) {
            animateTo(new Matrix(baseMatrix));
            return;
        }
        // The image's rectangle on screen.
        RectF bounds = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        getImageMatrix().mapRect(bounds);
        getImageMatrix().getValues(values);
        animateValue(Matrix.MTRANS_X, values[Matrix.MTRANS_X] + correction(bounds.left, bounds.right, getWidth()));
        animateValue(Matrix.MTRANS_Y, values[Matrix.MTRANS_Y] + correction(bounds.top, bounds.bottom, getHeight()));
    }

    private static float correction(float start, float end, int size) {
        // Smaller than the view: centred, e.g. size 1000 with 0..600 shifts by 200. Otherwise any
        // gap at the start or end is closed.
        if (end - start < size) return (size - (end - start)) / 2 - start;
        if (start > 0) return -start;
        if (end < size) return size - end;
        return 0;
    }

    private void animateValue(int index, float to) {
        getImageMatrix().getValues(values);
        // No animator when the value is already in place.
        if (values[index] == to) return;
        ValueAnimator animator = ValueAnimator.ofFloat(values[index], to);
        animator.addUpdateListener(new MatrixValueAnimatorListener(this, index));
        animator.setDuration(ANIMATION_MS);
        animator.start();
    }

    private void animateTo(Matrix target) {
        float[] to = new float[9];
        target.getValues(to);
        getImageMatrix().getValues(values);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // The listener gets the start matrix and the change in translation and scale on each axis
        // toward the target.
        animator.addUpdateListener(new ZoomAnimationUpdateListener(this, new Matrix(getImageMatrix()),
                to[Matrix.MTRANS_X] - values[Matrix.MTRANS_X], to[Matrix.MTRANS_Y] - values[Matrix.MTRANS_Y],
                to[Matrix.MSCALE_X] - values[Matrix.MSCALE_X], to[Matrix.MSCALE_Y] - values[Matrix.MSCALE_Y]));
        animator.addListener(new MultiModeAnimatorListener(0, this, target));
        animator.setDuration(ANIMATION_MS);
        animator.start();
    }
}
