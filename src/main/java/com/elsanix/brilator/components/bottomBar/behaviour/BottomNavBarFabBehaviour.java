/*
 * Keeps a FloatingActionButton clear of any Snackbar that overlaps it inside a CoordinatorLayout
 * by shifting the button's translationY. The coordinator calls layoutDependsOn to register
 * Snackbar layouts as dependencies. It then calls the layout, changed and removed callbacks. Each
 * of these funnels into updateTranslationForSnackbar. That method finds the largest upward lift
 * needed and either animates to it or jumps to it. One animator per behaviour instance is shared
 * across calls, and each new update cancels it first.
 */
package com.elsanix.brilator.components.bottomBar.behaviour;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public class BottomNavBarFabBehaviour extends CoordinatorLayout.Behavior {
    /**
     * Shared by every instance; it only shapes the timing of the lift animation.
     */
    public static final FastOutSlowInInterpolator interpolator = new FastOutSlowInInterpolator();
    /**
     * Created lazily on the first update for the button it animates. It is then reused, so one
     * behaviour instance serves one button.
     */
    public ViewPropertyAnimatorCompat translationAnimator;

    @Override
    public final boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        FloatingActionButton floatingActionButton = (FloatingActionButton) view;
        // Lets the coordinator place the button normally first, so its height and position are
        // current before the snackbar offset is worked out.
        coordinatorLayout.onLayoutChild(floatingActionButton, layoutDirection);
        updateTranslationForSnackbar(coordinatorLayout, floatingActionButton);
        return super.onLayoutChild(coordinatorLayout, floatingActionButton, layoutDirection);
    }

    @Override
    public final boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        FloatingActionButton fab = (FloatingActionButton) child;
        // Returning true for a Snackbar layout makes the coordinator call onDependentViewChanged
        // and onDependentViewRemoved for it.
        if (dependency instanceof Snackbar.SnackbarLayout) {
            return true;
        }
        return super.layoutDependsOn(parent, fab, dependency);
    }

    @Override
    public final boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        FloatingActionButton fab = (FloatingActionButton) child;
        if (dependency instanceof Snackbar.SnackbarLayout) {
            updateTranslationForSnackbar(parent, fab);
            // False reports that the child's own layout was not changed; only its translation is
            // adjusted.
            return false;
        }
        return super.onDependentViewChanged(parent, fab, dependency);
    }

    @Override
    public final void onDependentViewRemoved(CoordinatorLayout coordinatorLayout, View view, View dependency) {
        FloatingActionButton floatingActionButton = (FloatingActionButton) view;
        if (dependency instanceof Snackbar.SnackbarLayout) {
            // With the snackbar gone, no dependency overlaps, so the target becomes 0 and the
            // button returns to its resting place.
            updateTranslationForSnackbar(coordinatorLayout, floatingActionButton);
        }
    }

    /**
     * Starts from 0 and keeps the most negative lift among overlapping snackbars. The result is
     * therefore never positive, and the button only moves up.
     */
    public final void updateTranslationForSnackbar(CoordinatorLayout parent, FloatingActionButton fab) {
        float newTranslationY = 0.0f;
        List<View> dependencies = parent.getDependencies(fab);
        int size = dependencies.size();
        for (int i = 0; i < size; i++) {
            View view = dependencies.get(i);
            if ((view instanceof Snackbar.SnackbarLayout) && parent.doViewsOverlap(fab, view)) {
                // Example: a 120-pixel-tall snackbar at rest gives 0 - 120 = -120; the same
                // snackbar still sliding in at translationY 40 gives -80.
                newTranslationY = Math.min(newTranslationY, view.getTranslationY() - view.getHeight());
            }
        }
        List<View> dependencies2 = parent.getDependencies(fab);
        int size2 = dependencies2.size();
        // The dependencies are walked a second time without using them.
        for (int i = 0; i < size2; i++) {
            View view = dependencies2.get(i);
        }
        float[] offsets = new float[2];
        offsets[1] = 0.0f;
        offsets[0] = 0.0f;
        // offsets[0] is 0, so the target is min(0, newTranslationY), which equals newTranslationY.
        float targetTranslationY = offsets[0] < newTranslationY ? offsets[0] : newTranslationY;
        float currentTranslationY = fab.getTranslationY();
        ViewPropertyAnimatorCompat animator = this.translationAnimator;
        // The first call builds a 400 ms animator on the button; later calls stop any run in
        // progress so two animations never drive the same property.
        if (animator == null) {
            this.translationAnimator = ViewCompat.animate(fab);
            this.translationAnimator.setDuration(400L);
            this.translationAnimator.setInterpolator(interpolator);
        } else {
            animator.cancel();
        }
        // Animates only when the button is visible and the jump exceeds two-thirds of its height.
        // Example: a 168-pixel button gives a threshold of about 112, so a jump from 0 to -120
        // animates while a 40-pixel step is applied at once. Small steps, such as following a
        // sliding snackbar frame by frame, therefore track it without lag.
        if (fab.isShown() && Math.abs(currentTranslationY - targetTranslationY) > fab.getHeight() * 0.667f) {
            ViewPropertyAnimatorCompat runningAnimator = this.translationAnimator;
            runningAnimator.translationY(targetTranslationY);
            runningAnimator.start();
        } else {
            fab.setTranslationY(targetTranslationY);
        }
    }
}
