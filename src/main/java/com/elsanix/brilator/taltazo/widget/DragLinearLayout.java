/*
 * Lets the user drag one child of a vertical list into a new place. Once the shared drag state
 * reports a drag, this layout takes move events from the children. It hides the real child and
 * draws a snapshot of it that follows the finger. Each move swaps the child with the neighbour
 * whose middle the snapshot's centre passes. Lifting the finger animates the snapshot into the
 * child's current slot. The drag state, the per-index holders and the scroll view are public, so
 * the listener objects built with this layout share them.
 */
package com.elsanix.brilator.taltazo.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import widget.animation.ChildSettleListener;
import widget.animation.DragState;
import widget.animation.DragUpdateListener;
import widget.animation.MultiAnimatorListener;
import widget.animation.SettleAnimatorHolder;

/**
 * A vertical list whose children (the toll route's way points) can be dragged into a new order.
 * A child's touch listener starts the drag; this layout then moves a snapshot of it with the finger,
 * swaps it with the neighbour it passes, and settles it into its slot when the finger lifts.
 */
public class DragLinearLayout extends LinearLayout {
    /**
     * Holds every value of the drag that these methods read: whether a drag is on, the view, its
     * index, its top and height at the start, the scroll and draw offsets, the snapshot and any
     * running settle animation.
     */
    public final DragState dragState = new DragState(this);
    /**
     * Keyed by child index; swapWithPassedNeighbour swaps two entries whenever it swaps two
     * children, so each holder stays with its view.
     */
    public final SparseArray<SettleAnimatorHolder> holders = new SparseArray<>();
    /**
     * Drawn under the snapshot with the snapshot's bounds; overlay below is drawn over it with the
     * same bounds.
     */
    public final Drawable background = new ColorDrawable(0x22000000);
    public final Drawable overlay = new ColorDrawable(0x11FFFFFF);
    /** Pixels the settle animations cover in 150 ms. */
    public final float speedFactor;
    /**
     * When set, each change of the drag offset also scrolls this view by the same change.
     */
    public ScrollView scrollView;
    /**
     * -1 means no start point yet; it is set on the first move and reset on lift or cancel.
     */
    private float downY = -1;

    public DragLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 150 dp in pixels, e.g. 300 px at density 2.
        speedFactor = 150 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (dragState.dragging && event.getActionMasked() == MotionEvent.ACTION_DOWN) downY = event.getY();
        // Takes only moves, and only while no settle runs, so taps still reach the children.
        return dragState.dragging && dragState.settleAnimator == null && event.getActionMasked() == MotionEvent.ACTION_MOVE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Outside a drag, or while the snapshot settles, events are handled as in a plain layout.
        if (!dragState.dragging || dragState.settleAnimator != null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (downY < 0) downY = event.getY();
                // The snapshot drawn in dispatchDraw stands in for the hidden child.
                dragState.draggedView.setVisibility(INVISIBLE);
                scrollContent((int) (event.getY() - downY));
                swapWithPassedNeighbour();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                // Distance from the top where the drag began to the child's current top. After
                // swaps, the snapshot comes to rest over the child's new slot.
                int target = dragState.draggedView.getTop() - dragState.draggedTop;
                ValueAnimator settle = ValueAnimator.ofFloat(dragState.scrollOffset, target);
                // E.g. speedFactor 300 and a 450 px gap give 450 * 150 / 300 = 225 ms, kept within
                // 150 to 300 ms.
                settle.setDuration(Math.min(300L, Math.max(150L, (long) (Math.abs(target - dragState.scrollOffset) * 150f / speedFactor))));
                settle.addUpdateListener(new DragUpdateListener(this, 0));
                settle.addListener(new MultiAnimatorListener(this, 0));
                // While this is set, moves are neither intercepted nor handled.
                dragState.settleAnimator = settle;
                settle.start();
                return true;
            default:
                // A scrolling parent takes none of the drag's moves.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
        }
    }

    /** Moves the dragged snapshot to the given offset from where the drag started. */
    public void scrollContent(int offset) {
        if (scrollView != null) scrollView.smoothScrollBy(0, offset - dragState.scrollOffset);
        dragState.scrollOffset = offset;
        // Offset from the child's current top. E.g. draggedTop 100, child now at 200 and offset
        // 130 give -100 + 130 = 30. dispatchDraw adds the 100 back, so the snapshot stays 130 px
        // from where the drag began.
        dragState.dragOffset = dragState.draggedTop - dragState.draggedView.getTop() + offset;
        invalidate();
    }

    private void swapWithPassedNeighbour() {
        int index = dragState.draggedIndex;
        // The snapshot's centre in layout coordinates.
        int centre = dragState.draggedTop + dragState.scrollOffset + dragState.draggedHeight / 2;
        // The next child is tried first: its middle must be above the centre. E.g. top 200 and
        // height 100 swap once the centre passes 250. Otherwise the previous child is tried; -1
        // means no swap.
        int other = index + 1 < getChildCount() && centre > getChildAt(index + 1).getTop() + getChildAt(index + 1).getHeight() / 2 ? index + 1
                : index > 0 && centre < getChildAt(index - 1).getTop() + getChildAt(index - 1).getHeight() / 2 ? index - 1 : -1;
        if (other < 0) return;
        View neighbour = getChildAt(other);
        // Taken before the re-layout, so the pre-draw listener can move the neighbour from where
        // it was into the slot the dragged view left.
        float startY = neighbour.getY();
        removeView(dragState.draggedView);
        addView(dragState.draggedView, other);
        SettleAnimatorHolder moved = holders.get(index);
        holders.put(index, holders.get(other));
        holders.put(other, moved);
        dragState.draggedIndex = other;
        getViewTreeObserver().addOnPreDrawListener(new ChildSettleListener(this, getViewTreeObserver(), neighbour, startY, index));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!dragState.dragging || dragState.dragBitmap == null || dragState.draggedView == null) return;
        canvas.save();
        canvas.translate(0, dragState.draggedView.getTop() - dragState.draggedTop + dragState.dragOffset);
        background.setBounds(dragState.dragBitmap.getBounds());
        background.draw(canvas);
        dragState.dragBitmap.draw(canvas);
        overlay.setBounds(dragState.dragBitmap.getBounds());
        overlay.draw(canvas);
        canvas.restore();
    }
}
