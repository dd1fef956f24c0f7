package widget.animation;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.elsanix.brilator.taltazo.widget.DragLinearLayout;


/**
 * For kind 0 the target must be a DragLinearLayout; any other kind redraws the target.
 */
public final class DragUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final ViewGroup target;

    public DragUpdateListener(ViewGroup target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 0:
                DragLinearLayout set = (DragLinearLayout) target;
                DragState dragState = set.dragState;
                // Updates run only during a drag; frames after a reset are ignored.
                if (dragState.dragging) {
                    //        The values are from the animation
                    dragState.scrollOffset = ((Float) animation.getAnimatedValue()).intValue();
                    //        Which is used to calculate the top of the view relative to where it should
                    //        be in this iteration. This is then used to position the view
                    dragState.dragOffset =
                            dragState.draggedTop - dragState.draggedView.getTop() + dragState.scrollOffset;
                    //        The alpha goes from 255 to 0, and is used to fade out the view foreground
                    //        and background highlight.
                    int alphaVal = (int) (255 * (1f - animation.getAnimatedFraction()));
                    if (set.background != null) {
                        set.background.setAlpha(alphaVal);
                    }
                    set.overlay.setAlpha(alphaVal);

                    set.invalidate();
                }
                break;
            default:
                target.postInvalidate();
                break;
        }
    }
}
