/*
 * Connects the edge auto-scroll listener to a ListView. The base class turns the touch position
 * into a direction, and this class reports whether the list can still move that way and scrolls it
 * through ListViewCompat.scrollListBy.
 */
package app.dispatch2;

import android.widget.ListView;

import androidx.core.widget.ListViewCompat;

public final class ListViewAutoScroller extends AutoScrollListener {
    public final ListView list;

    public ListViewAutoScroller(ListView list) {
        super(list);
        this.list = list;
    }

    @Override
    public final boolean canScrollInDirection(int direction) {
        final ListView target = list;
        final int itemCount = target.getCount();
        // An empty adapter can never scroll, whatever the direction.
        if (itemCount == 0) {
            return false;
        }
        final int visibleCount = target.getChildCount();
        final int firstPosition = target.getFirstVisiblePosition();
        final int lastPosition = firstPosition + visibleCount;
        if (direction > 0) {
            // Downward scrolling stops only when the last item is attached and its bottom already
            // fits inside the list height.
            if ((lastPosition >= itemCount) && (target.getChildAt(visibleCount - 1).getBottom() <= target.getHeight())) {
                return false;
            }
        } else if (direction < 0) {
            // Upward scrolling stops only when the first item is shown and its top is not above
            // the list's top edge.
            if ((firstPosition <= 0) && (target.getChildAt(0).getTop() >= 0)) {
                return false;
            }
        } else {
            // A direction of zero never scrolls.
            return false;
        }
        return true;
    }

    @Override
    public final void scrollInDirection(int direction) {
        ListViewCompat.scrollListBy(list, direction);
    }
}
