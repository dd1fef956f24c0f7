/*
 * Holds the state of one drag in DragLinearLayout. A null view and -1 in index, top, height and
 * visibility mark that no drag is in progress.
 */
package widget.animation;

import android.animation.ValueAnimator;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.elsanix.brilator.taltazo.widget.DragLinearLayout;

/**
 * A helper class to coordinate the dragging state in {@link DragLinearLayout}.
 */
public final class DragState {
    public View draggedView;
    public int originalVisibility;
    public BitmapDrawable dragBitmap;
    public int draggedIndex;
    public int draggedTop;
    public int draggedHeight;
    public int scrollOffset;
    public int dragOffset;
    public ValueAnimator settleAnimator;
    public boolean dragging;
    public boolean autoScrolling;
    public final DragLinearLayout layout;

    public DragState(DragLinearLayout layout) {
        this.layout = layout;
        // With no view or animator yet, this call only writes the sentinel values.
        reset();
    }

    public final void reset() {
        // Cleared first so that ending the settle animator below, whose end listener acts only
        // while dragging, does not call back into this reset.
        dragging = false;
        if (draggedView != null) {
            draggedView.setVisibility(originalVisibility);
        }
        draggedView = null;
        originalVisibility = -1;
        dragBitmap = null;
        draggedIndex = -1;
        draggedTop = -1;
        draggedHeight = -1;
        scrollOffset = 0;
        dragOffset = 0;
        ValueAnimator settleAnimator = this.settleAnimator;
        if (settleAnimator != null) {
            settleAnimator.end();
        }
        this.settleAnimator = null;
    }
}
