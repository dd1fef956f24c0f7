/*
 * A vertical-scroll behaviour for a bottom bar that keeps any Snackbar above the bar. When a
 * Snackbar dependency changes, or when the bar is laid out, the snackbar's translationY is
 * animated over 80 ms. The target is the bar's translation minus its height. Fling events pass
 * straight through, and the scroll-tracking state comes from VerticalScrollingBehavior.
 */
package com.elsanix.brilator.components.bottomBar.behaviour;

import runnable.ToastRunnable;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.Reference;
import java.util.List;

public class BottomVerticalScrollBehavior<V extends View> extends VerticalScrollingBehavior<V> {

    /**
     * One interpolator shared by every instance for the snackbar moves.
     */
    public static final FastOutSlowInInterpolator interpolator = new FastOutSlowInInterpolator();

    @Override
    public final void onScrollThresholdReached() {
        throw null;
    }

    @Override
    public final boolean handleFling(boolean consumed) {
        // Reports the fling as consumed exactly when the nested child already consumed it; this
        // behaviour adds no fling handling.
        return consumed;
    }

    @Override
    public final boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        if (dependency instanceof Snackbar.SnackbarLayout) {
            return true;
        }
        return super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    public final boolean onDependentViewChanged(CoordinatorLayout coordinatorLayout, View view, View dependency) {
        if (dependency instanceof Snackbar.SnackbarLayout) {
            // Raises the snackbar by the bar's full height plus any translation the bar already
            // has. Example: a 56-pixel bar at translation 0 gives -56.
            float translationY = view.getTranslationY() - view.getHeight();
            if (dependency != null && (dependency instanceof Snackbar.SnackbarLayout)) {
                ViewPropertyAnimatorCompat translationAnimator = ViewCompat.animate(dependency);
                translationAnimator.setInterpolator(interpolator);
                // A short 80 ms move with no delay keeps the snackbar close behind each dependency
                // change.
                translationAnimator.setDuration(80L);
                translationAnimator.setStartDelay(0L);
                translationAnimator.translationY(translationY);
                translationAnimator.start();
            }
            // False tells the coordinator the bar's own layout was untouched; only the snackbar
            // moved.
            return false;
        }
        return super.onDependentViewChanged(coordinatorLayout, view, dependency);
    }

    @Override
    public final boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
        // The runnable is posted to the child's message queue, so it runs after the current layout
        // pass rather than during it.
        child.post(new ToastRunnable(26, this, child));
        List<View> dependencies = parent.getDependencies(child);
        int size = dependencies.size();
        Snackbar.SnackbarLayout snackView = null;
        // Only the first Snackbar dependency found is moved; the loop stops there.
        for (int i = 0; i < size; i++) {
            View view = dependencies.get(i);
            if (view instanceof Snackbar.SnackbarLayout) {
                snackView = (Snackbar.SnackbarLayout) view;
                break;
            }
        }
        // Uses the same formula as onDependentViewChanged, so the snackbar ends at the same offset
        // whether it is moved by layout or by a dependency change.
        float translationY = child.getTranslationY() - child.getHeight();
        if (snackView != null) {
            ViewPropertyAnimatorCompat translationAnimator = ViewCompat.animate(snackView);
            translationAnimator.setInterpolator(interpolator);
            translationAnimator.setDuration(80L);
            translationAnimator.setStartDelay(0L);
            translationAnimator.translationY(translationY);
            translationAnimator.start();
        }
        return super.onLayoutChild(parent, child, layoutDirection);
    }
}
