package app.base;

import android.view.View;
import android.view.ViewTreeObserver;

import com.elsanix.brilator.base.activity.SplashActivity;

import blur.BlurController;

/**
 * Pre-draw listener that either holds back drawing for the splash screen (mode 0)
 * or refreshes a blur controller before each draw (mode 1).
 */
public final class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final Object target;
    public final int mode;

    public ViewPreDrawListener(SplashActivity activity, View view) {
        this.mode = 0;
        this.target = activity;
    }

    public ViewPreDrawListener(BlurController blurController) {
        this.mode = 1;
        this.target = blurController;
    }

    @Override
    public final boolean onPreDraw() {
        switch (mode) {
            case 0:
                // Returning false cancels the pending draw, so the splash stays undrawn for as
                // long as this listener is registered.
                return false;
            // Any nonzero mode casts target to BlurController. Only the second constructor sets a
            // nonzero mode.
            default:
                ((BlurController) target).onPreDraw();
                return true;
        }
    }
}
