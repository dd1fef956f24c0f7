/*
 * Presents a NestedScrollView to accessibility services as a plain ScrollView and lets them move
 * it a page at a time. Event setup, node setup and action handling all use scrollRange: the first
 * child's height plus its vertical margins, minus the padded viewport. Actions are offered only in
 * directions where scrollY can still move. A performed action moves by the visible height less
 * vertical padding, clamped to [0, range], using smoothScrollBy.
 */
package app.dispatch2;

import static android.view.accessibility.AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD;
import static android.view.accessibility.AccessibilityNodeInfo.ACTION_SCROLL_FORWARD;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.widget.NestedScrollView;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.core.view.accessibility.AccessibilityRecordCompat;

/**
 * Accessibility support for a NestedScrollView: reports scroll state and
 * handles page-wise scroll actions.
 */
public final class ScrollViewAccessibilityDelegate extends AccessibilityDelegateCompat {

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        NestedScrollView scrollView = (NestedScrollView) host;
        // Services see the standard ScrollView class name instead of this view's own class.
        event.setClassName(ScrollView.class.getName());
        final boolean scrollable = scrollRange(scrollView) > 0;
        event.setScrollable(scrollable);
        event.setScrollX(scrollView.getScrollX());
        event.setScrollY(scrollView.getScrollY());
        AccessibilityRecordCompat.setMaxScrollX(event, scrollView.getScrollX());
        // The vertical maximum is the scroll range, so services can relate scrollY to the end.
        AccessibilityRecordCompat.setMaxScrollY(event, scrollRange(scrollView));
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        NestedScrollView scrollView = (NestedScrollView) host;
        info.setClassName(ScrollView.class.getName());
        // A disabled view still reports its class name, but it is not marked scrollable and gets
        // no actions.
        if (!scrollView.isEnabled()) {
            return;
        }
        int scrollRange = scrollRange(scrollView);
        if (scrollRange > 0) {
            info.setScrollable(true);
            // Backward/up is offered only away from the top. With range 500 and scrollY 0, only
            // forward and down are added.
            if (scrollView.getScrollY() > 0) {
                info.addAction(AccessibilityActionCompat.ACTION_SCROLL_BACKWARD);
                info.addAction(AccessibilityActionCompat.ACTION_SCROLL_UP);
            }
            // Forward/down is offered only while scrollY is below the range.
            if (scrollView.getScrollY() < scrollRange) {
                info.addAction(AccessibilityActionCompat.ACTION_SCROLL_FORWARD);
                info.addAction(AccessibilityActionCompat.ACTION_SCROLL_DOWN);
            }
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // The base delegate gets the first chance at every action, and any action it handles ends
        // here.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        NestedScrollView scrollView = (NestedScrollView) host;
        // Disabled views refuse every scroll action.
        boolean isViewportScreen = !scrollView.isEnabled();
        if (isViewportScreen) {
            return false;
        }
        int viewport = scrollView.getHeight();
        Rect rect = new Rect();
        // The visible rectangle is used only when the view has no transform, so a partly clipped
        // view pages by its visible height. Otherwise the full height applies.
        if (scrollView.getMatrix().isIdentity() && scrollView.getGlobalVisibleRect(rect)) {
            viewport = rect.height();
        }

        int targetScrollY;
        int dy;
        // Every action other than the two upward ones falls into this branch. Only the two
        // downward ones scroll, and anything else returns false.
        if (action != ACTION_SCROLL_BACKWARD &&
            action != android.R.id.accessibilityActionScrollUp) {
            // Scrolling Down
            if (action != ACTION_SCROLL_FORWARD &&
                action != android.R.id.accessibilityActionScrollDown) {
                return false;
            }
            // Example: scrollY 100, viewport 800 and padding 20+20 give a step of 760, so the
            // target is min(860, range). With range 600 the target is 600 and dy is 500.
            targetScrollY = Math.min(scrollView.getScrollY() + (viewport - scrollView.getPaddingBottom() - scrollView.getPaddingTop()),
                                     scrollRange(scrollView));
            if (targetScrollY != scrollView.getScrollY()) {
                dy = targetScrollY - scrollView.getScrollY();
                // Passing -scrollX as dx also returns any horizontal offset to 0.
                scrollView.smoothScrollBy(0 - scrollView.getScrollX(), dy);
                return true;
            }
            // False tells the service nothing moved because the view is already at the bottom.
            return false;
        }
        // Scrolling up
        targetScrollY = Math.max(scrollView.getScrollY() - (viewport -
            scrollView.getPaddingBottom() - scrollView.getPaddingTop()), 0);
        // Example: scrollY 300 with a 760 step gives max(-460, 0) = 0, so dy is -300. At scrollY 0
        // nothing moves and the method returns false.
        dy = targetScrollY - scrollView.getScrollY();
        if (targetScrollY != scrollView.getScrollY()) {
            scrollView.smoothScrollBy(0 - scrollView.getScrollX(), dy);
            return true;
        }
        return false;
    }

    private static int scrollRange(NestedScrollView view) {
        // With no child there is nothing to scroll, so the range is 0.
        if (view.getChildCount() == 0) return 0;
        View child = view.getChildAt(0);
        // The cast requires the child to carry margin layout params.
        android.view.ViewGroup.MarginLayoutParams lp = (android.view.ViewGroup.MarginLayoutParams) child.getLayoutParams();
        // Example: a child 1200 tall with margins 10+10 in a view 800 tall with padding 20+20
        // gives 1220 - 760 = 460. A child that fits gives 0.
        return Math.max(0, child.getHeight() + lp.topMargin + lp.bottomMargin - (view.getHeight() - view.getPaddingTop() - view.getPaddingBottom()));
    }
}
