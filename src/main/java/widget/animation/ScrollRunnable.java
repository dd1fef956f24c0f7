package widget.animation;

import com.elsanix.brilator.taltazo.widget.DragLinearLayout;

/**
 * Runs one auto-scroll step. It does nothing once autoScrolling has been set to false.
 */
public final class ScrollRunnable implements Runnable {
    public final DragLinearLayout layout;
    public final int expectedScrollY;
    public final int scrollDelta;

    public ScrollRunnable(DragLinearLayout layout, int expectedScrollY, int scrollDelta) {
        this.layout = layout;
        this.expectedScrollY = expectedScrollY;
        this.scrollDelta = scrollDelta;
    }

    @Override
    public final void run() {
        DragLinearLayout set = this.layout;
        if (set.dragState.autoScrolling) {
            //          Scroll again only if the scroll position has changed.
            int expectedScrollY = this.expectedScrollY;
            int originalScrollY = set.scrollView.getScrollY();

            // If the scroll position already equals the expected value, no further step is taken.
            if (expectedScrollY != originalScrollY) {
                //          The new value is the current scroll offset plus the scroll delta.
                expectedScrollY = set.dragState.scrollOffset + scrollDelta;
                //          Call scrollContent to do the scrolling, passing the calculated value.
                set.scrollContent(expectedScrollY);
            }
        }
    }
}
