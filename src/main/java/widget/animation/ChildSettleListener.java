/*
 * Animates a dragged layout child from its old vertical position to the one it gets after the next
 * layout pass. It runs once as a pre-draw listener and starts an ObjectAnimator on the child's y,
 * whose ViewAnimatorListener records that animator in the layout's holder at childIndex while it
 * runs.
 */
package widget.animation;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;

import com.elsanix.brilator.taltazo.widget.DragLinearLayout;

public final class ChildSettleListener implements ViewTreeObserver.OnPreDrawListener {
    public final DragLinearLayout layout;
    public final float startY;
    public final int childIndex;
    public final View child;
    public final ViewTreeObserver observer;

    public ChildSettleListener(DragLinearLayout layout, ViewTreeObserver observer,
                               View child, float startY, int childIndex) {
        this.layout = layout;
        this.observer = observer;

        this.child = child;
        this.startY = startY;
        this.childIndex = childIndex;
    }

    @Override
    public final boolean onPreDraw() {
        // Removed first so the animation is set up only for the first frame after layout.
        observer.removeOnPreDrawListener(this);
        DragLinearLayout layout = this.layout;
        //     Create a new object animator for the top of the given child.
        float alreadyMovedBy = this.child.getTop();
        ObjectAnimator settleAnimator =
                ObjectAnimator.ofFloat(this.child,
                        "y",
                        new float[]{this.startY, alreadyMovedBy});
        float distanceToMove = alreadyMovedBy - startY;
        //     Set the duration of the animation. Make sure it is between 150 and 300 millis.
        long duration = Math.max(150L, (long) (Math.abs(distanceToMove) * 150.0F / layout.speedFactor));
        settleAnimator.setDuration(Math.min(300L, duration));
        //     Start the animation.
        settleAnimator.addListener(new ViewAnimatorListener(this, settleAnimator));
        settleAnimator.start();
        // True lets this frame draw.
        return true;
    }
}
