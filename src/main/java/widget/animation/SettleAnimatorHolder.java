package widget.animation;

import android.animation.ValueAnimator;

/**
 * A holder for settle animations for a view group's children.
 */
public final class SettleAnimatorHolder {
    /**
     * One holder per child index; this is null when that child is not settling.
     */
    public ValueAnimator settleAnimator;
}
