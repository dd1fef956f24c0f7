/*
 * Turns touches on one info-window element into a delayed click callback. A down inside the
 * element marks it pressed. An up inside posts a check that runs 150 ms later and calls
 * onClickConfirmed with the element and marker model, but only if the press is still active. A
 * cancel, or any event outside the element's bounds, clears the press and drops a pending check.
 * onTouch always returns false, so no event is consumed here.
 */
package com.tortavex.acvgooglemapskit;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.tortavex.acvgooglemapskit.model.MarkerModel;

public abstract class OnInfoWindowElemTouchListener implements View.OnTouchListener {
    private final Runnable confirmClickRunnable = new Runnable() {
        @Override
        public void run() {
            if (endPress()) {
                onClickConfirmed(view, markerModel);
            }
        }
    };
    private final Handler handler = new Handler();
    private MarkerModel markerModel;
    private boolean pressed = false;
    private final View view;

    public abstract void onClickConfirmed(View v, MarkerModel markerModel);

    public OnInfoWindowElemTouchListener(View view) {
        this.view = view;
    }

    /**
     * Returns true once per press, which lets the delayed check fire the click; an up with no
     * prior down leaves pressed false, so no click follows.
     */
    private boolean endPress() {
        if (!this.pressed) {
            return false;
        }
        this.pressed = false;
        this.handler.removeCallbacks(this.confirmClickRunnable);
        return true;
    }

    private void startPress() {
        if (!this.pressed) {
            this.pressed = true;
            this.handler.removeCallbacks(this.confirmClickRunnable);
        }
    }

    @Override
    public boolean onTouch(View vv, MotionEvent event) {
        // Bounds come from the element view given to the constructor, not from the view passed to
        // onTouch.
        if (0.0f <= event.getX() && event.getX() <= ((float) this.view.getWidth()) && 0.0f <= event.getY() && event.getY() <= ((float) this.view.getHeight())) {
            switch (event.getActionMasked()) {
                case 0:
                    startPress();
                    return false;
                case 1:
                    this.handler.postDelayed(this.confirmClickRunnable, 150L);
                    return false;
                case 3:
                    break;
                default:
                    return false;
            }
        }
        // Touch left the view or was cancelled
        endPress();
        return false;
    }

    public void setMarkerModel(MarkerModel markerModel) {
        this.markerModel = markerModel;
    }
}
