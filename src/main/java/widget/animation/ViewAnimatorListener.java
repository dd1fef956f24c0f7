/*
 * Routes animator events by kind. Kind 0, made by the ChildSettleListener constructor, stores the
 * settle animator in the layout's holder for that child while it runs and clears it on end, which
 * lets DragTouchListener stop it. Kind 1 forwards start, end and cancel to a
 * ViewPropertyAnimatorListener with the owner view. Other kinds do nothing on end and defer to the
 * adapter otherwise.
 */
package widget.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object animator;
    public final Object owner;

    /**
     * The animator argument need not be an animator: for kind 1 it is the
     * ViewPropertyAnimatorListener that receives the events.
     */
    public ViewAnimatorListener(Object animator, View owner, int kind) {
        super();
        this.kind = kind;
        this.animator = animator;
        this.owner = owner;
    }

    public ViewAnimatorListener(ChildSettleListener onPreDrawListener, ObjectAnimator settleAnimator) {
        super();
        this.kind = 0;
        this.owner = onPreDrawListener;
        this.animator = settleAnimator;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (kind) {
            case 1:
                ((ViewPropertyAnimatorListener) animator).onAnimationCancel((View) owner);
                break;
            default:
                super.onAnimationCancel(animation);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
                ChildSettleListener onPreDrawListener = (ChildSettleListener) owner;
                ((SettleAnimatorHolder) onPreDrawListener.layout.holders.get(onPreDrawListener.childIndex)).settleAnimator = null;
                // A cancelled animator also reaches onAnimationEnd after onAnimationCancel, so the
                // holder is cleared in that case as well.
                break;
            case 1:
                ((ViewPropertyAnimatorListener) animator).onAnimationEnd((View) owner);
                break;
            default:
                // A window insets animation of androidx.core ended here; it used that library's private members.
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (kind) {
            case 0:
                ChildSettleListener onPreDrawListener = (ChildSettleListener) owner;
                ((SettleAnimatorHolder) onPreDrawListener.layout.holders.get(onPreDrawListener.childIndex)).settleAnimator = (ObjectAnimator) animator;
                break;
            case 1:
                ((ViewPropertyAnimatorListener) animator).onAnimationStart((View) owner);
                break;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }
}
