package widget.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.transition.u_2;

import com.elsanix.brilator.taltazo.widget.DragLinearLayout;

import java.util.ArrayList;

/**
 * The kind picks the target type: 0 DragLinearLayout, 1 ActionBarOverlayLayout, 2 u_2, 3 f_2. On
 * end, every kind above 2 is treated as f_2.
 */
public final class MultiAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public MultiAnimatorListener(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
                DragLinearLayout set = (DragLinearLayout) target;
                DragState dragState = set.dragState;
                if (dragState.dragging) {
                    // The field is cleared before reset, so reset does not call end on the
                    // animator that has just finished.
                    dragState.settleAnimator = null;

                    //      This will be called when the animation has finished.
                    dragState.reset();
                    //      Finally re enable the background and overlay alpha's.
                    if (set.background != null) {
                        // Restores full opacity after the fade set by DragUpdateListener.
                        set.background.setAlpha(255);
                    }
                    set.overlay.setAlpha(255);
                }
                break;
            case 1:
                // End and cancel clear the same two fields.
                ActionBarOverlayLayout actionBar = (ActionBarOverlayLayout) target;
                actionBar.A = null;
                actionBar.l = false;
                break;
            case 2:
                u_2 appCompatSpinner2 = (u_2) target;
                appCompatSpinner2.end();
                // The listener removes itself, so a reused animation does not call end again.
                animation.removeListener(this);
                break;
            default:
                final androidx.vectordrawable.graphics.drawable.f_2 drawable = (androidx.vectordrawable.graphics.drawable.f_2) target;
                // Iterates over a copy, so a callback that adds or removes callbacks does not
                // disturb the loop.
                final ArrayList<androidx.vectordrawable.graphics.drawable.c_2> callbacks =
                        new ArrayList<androidx.vectordrawable.graphics.drawable.c_2>(drawable.e);
                int size = callbacks.size();
                for (int i = 0; i < size; i++) {
                    callbacks.get(i).onAnimationEnd(drawable);
                }
                break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (kind) {
            case 1:
                ActionBarOverlayLayout actionBar = (ActionBarOverlayLayout) target;
                actionBar.A = null;
                actionBar.l = false;
                break;
            default:
                super.onAnimationCancel(animation);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (kind) {
            case 0:
                ((DragLinearLayout) target).dragState.autoScrolling = false;
                break;
            // Only kind 3 forwards the start; kind 2 and higher kinds fall through to the adapter.
            case 3:
                final androidx.vectordrawable.graphics.drawable.f_2 drawable = (androidx.vectordrawable.graphics.drawable.f_2) target;
                final ArrayList<androidx.vectordrawable.graphics.drawable.c_2> callbacks =
                        new ArrayList<androidx.vectordrawable.graphics.drawable.c_2>(drawable.e);
                int size = callbacks.size();
                for (int i = 0; i < size; i++) {
                    callbacks.get(i).onAnimationStart(drawable);
                }
                break;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }
}
