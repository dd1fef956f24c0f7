/*
 * A CoordinatorLayout behaviour that accepts only vertical nested scrolls and tracks three running
 * vertical sums. The first sum is pre-scroll deltas, the second is unconsumed scroll and the third
 * is consumed scroll. Each sum resets to 0 when the scroll direction flips. For consumed scroll,
 * that flip also calls onScrollThresholdReached before the new delta is added. Subclasses supply
 * the reaction to that flip and the fling result through the two abstract methods.
 */
package com.elsanix.brilator.components.bottomBar.behaviour;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

public abstract class VerticalScrollingBehavior<V extends View> extends CoordinatorLayout.Behavior {
    /**
     * All three sums start at -1. The first positive consumed delta therefore counts as a reversal
     * and fires the callback, while a first negative delta is simply added.
     */
    public int scrollAccumulator = -1;
    public int nestedScrollDelta = -1;
    public int preScrollAccumulator = -1;

    public VerticalScrollingBehavior() {
    }

    public VerticalScrollingBehavior(Context context, AttributeSet attrs) {
    }

    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        // Only vertical nested scrolls are accepted;
        // horizontal ones are declined.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public final boolean onNestedFling(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY, boolean consumed) {
        // The superclass result is ignored; the subclass alone decides what the fling returns.
        super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
        return handleFling(consumed);
    }

    public abstract boolean handleFling(boolean consumed);

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // Example: with the sum at 30 and dy of -5, the sum is reset and becomes -5. A dy of 0
        // leaves the sum unchanged.
        if ((dy > 0 && preScrollAccumulator < 0) || (dy < 0 && preScrollAccumulator > 0)) {
            preScrollAccumulator = 0;
        }
        preScrollAccumulator += dy;
    }

    @Override
    public final void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // Same reset rule as the pre-scroll sum, applied to the distance the scrolling view could
        // not consume.
        if ((dyUnconsumed > 0 && nestedScrollDelta < 0) || (dyUnconsumed < 0 && nestedScrollDelta > 0)) {
            nestedScrollDelta = 0;
        }
        nestedScrollDelta += dyUnconsumed;
        // Example: with the sum at 40 and dyConsumed of -10, the second branch resets to 0, calls
        // the callback, then stores -10. While the direction holds, the else branch just keeps
        // adding.
        if (dyConsumed > 0 && scrollAccumulator < 0) {
            scrollAccumulator = 0;
            onScrollThresholdReached();
            scrollAccumulator += dyConsumed;
        } else if (dyConsumed < 0 && scrollAccumulator > 0) {
            scrollAccumulator = 0;
            onScrollThresholdReached();
            scrollAccumulator += dyConsumed;
        } else {
            scrollAccumulator += dyConsumed;
        }
    }

    public abstract void onScrollThresholdReached();
}
