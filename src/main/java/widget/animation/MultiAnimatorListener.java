package widget.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;


import com.elsanix.brilator.taltazo.widget.DragLinearLayout;


/**
 * Kind 0 drives a DragLinearLayout. Kinds 1 to 3 (appcompat's ActionBarOverlayLayout, a transition
 * and a vector drawable) only reached private members of those libraries and are left out.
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
            default:
                break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (kind) {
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
            default:
                super.onAnimationStart(animation);
                break;
        }
    }
}
