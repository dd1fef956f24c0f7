/*
 * Animator listener with two behaviours chosen by kind. For kind 0, it sets a stored Matrix on a
 * ZoomageView when the animation ends. For any other kind it works on an r0.d_2 target and an
 * r0.c_2 state. On start it sets the target's e to 0. On each repeat it calls a, copies the
 * state's e, f and g into k, l and m, and passes a wrapped position to the state's a. It then
 * either restarts the animator or adds 1 to e.
 */
package app.zoom;

import android.animation.Animator;
import android.graphics.Matrix;

import com.elsanix.brilator.utils.zoomage.ZoomageView;

public final class MultiModeAnimatorListener implements Animator.AnimatorListener {
    public final int kind;
    public final Object target;
    public final Object state;

    /**
     * The objects are cast per kind when a callback runs: ZoomageView and Matrix for 0, r0.d_2 and
     * r0.c_2 otherwise. A mismatch throws ClassCastException.
     */
    public MultiModeAnimatorListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.state = obj2;
    }

    private final void onCancelNoop(Animator animator) {
    }

    private final void onEndNoop(Animator animator) {
    }

    private final void onRepeatNoop(Animator animator) {
    }

    private final void onStartNoop(Animator animator) {
    }

    private final void onStopNoop(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        switch (this.kind) {
            case 0:
                ((ZoomageView) this.target).setImageMatrix((Matrix) this.state);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(final Animator animator) {
        switch (this.kind) {
            case 0:
                return;
            default:
                r0.d_2 spinnerController = (r0.d_2) this.target;
                r0.c_2 spinnerSettings = (r0.c_2) this.state;
                // Called with 1.0, the state and true before the state's fields are copied.
                spinnerController.a(1.0f, spinnerSettings, true);
                spinnerSettings.k = spinnerSettings.e;
                spinnerSettings.l = spinnerSettings.f;
                spinnerSettings.m = spinnerSettings.g;
                // Passes the position after j, wrapped by the length of i: with 3 entries, j equal
                // to 2 gives 0.
                spinnerSettings.a((spinnerSettings.j + 1) % spinnerSettings.i.length);
                // When f is set, it is cleared and the animator restarts with a 1332 ms duration,
                // and e is not increased.
                if (spinnerController.f) {
                    spinnerController.f = false;
                    animator.cancel();
                    animator.setDuration(1332L);
                    animator.start();
                    if (spinnerSettings.n) {
                        spinnerSettings.n = false;
                        return;
                    }
                    return;
                }
                // Otherwise e grows by 1.0 on each repeat after start set it to 0.
                spinnerController.e += 1.0f;
                return;
        }
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        switch (this.kind) {
            case 0:
                return;
            default:
                ((r0.d_2) this.target).e = 0.0f;
                return;
        }
    }
}
