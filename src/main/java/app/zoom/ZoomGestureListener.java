/*
 * Gesture listener that records taps as flags on its ZoomageView: singleTapDetected on a tap up,
 * and doubleTapDetected when a double tap ends.
 */
package app.zoom;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.elsanix.brilator.utils.zoomage.ZoomageView;

public final class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        // The double tap is recorded only when the second finger lifts.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            this.view.doubleTapDetected = true;
        }
        // Every double-tap event clears the single-tap flag that the first tap's onSingleTapUp
        // set.
        this.view.singleTapDetected = false;
        return false;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        // Returning true here makes GestureDetector keep delivering the rest of the gesture.
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        // A confirmed single tap clears the flag as well; all handlers except onDown return false,
        // leaving events unconsumed.
        this.view.singleTapDetected = false;
        return false;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        this.view.singleTapDetected = true;
        return false;
    }

    public final ZoomageView view;

    public ZoomGestureListener(ZoomageView zoomageView) {
        this.view = zoomageView;
    }
}
