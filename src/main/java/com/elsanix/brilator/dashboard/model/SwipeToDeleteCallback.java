/*
 * An ItemTouchHelper callback for RecyclerView rows that may be swiped left only, with dragging
 * disabled. While a row moves, onChildDraw paints a background colour into the strip the row
 * uncovers on its right. It also draws a delete icon centred vertically in that strip. Colour,
 * icon and icon size are loaded once in the constructor and reused every frame. Subclasses supply
 * what happens when a swipe completes.
 */
package com.elsanix.brilator.dashboard.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brilator.turkey.R;

import androidx.core.content.ContextCompat;

public abstract class SwipeToDeleteCallback extends ItemTouchHelper.Callback {
    /**
     * The background drawable and the clearing paint are reused across frames, so drawing
     * allocates nothing new.
     */
    private final ColorDrawable mBackground;
    private final Paint mClearPaint;
    private int backgroundColor;
    private Drawable deleteDrawable;
    private int intrinsicHeight;
    private int intrinsicWidth;

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    public SwipeToDeleteCallback(Context context) {
        this.mBackground = new ColorDrawable();
        this.mClearPaint = new Paint();
        // CLEAR mode erases the pixels it covers instead of painting a colour.
        this.mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // With a null context, the colour stays 0, the icon stays null and its size stays 0 by 0.
        if (context != null) {
            this.backgroundColor = ContextCompat.getColor(context, R.color.card_bg_color);
            this.deleteDrawable = ContextCompat.getDrawable(context, R.drawable.ic_delete_log);
            Drawable drawable = this.deleteDrawable;
            if (drawable != null) {
                this.intrinsicWidth = drawable.getIntrinsicWidth();
                this.intrinsicHeight = this.deleteDrawable.getIntrinsicHeight();
            }
        }
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // No drag flags, and only leftward swipes are
        // allowed.
        return ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        // A row must be dragged past 70% of its width before the swipe counts.
        return 0.7f;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        try {
            View view = viewHolder.itemView;
            int height = view.getHeight();
            // When the row is at rest and no longer touched, the area is cleared instead of
            // painted, and the default drawing still runs.
            if (dX == 0.0f && !isCurrentlyActive) {
                clearCanvas(canvas, view.getRight() + dX, (float) view.getTop(), (float) view.getRight(), (float) view.getBottom());
                super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                return;
            }
            this.mBackground.setColor(this.backgroundColor);
            // A left swipe gives a negative dX. Example: right edge 1080 and dX -300 give a
            // background strip from 780 to 1080.
            this.mBackground.setBounds(view.getRight() + ((int) dX), view.getTop(), view.getRight(), view.getBottom());
            this.mBackground.draw(canvas);
            // The same gap is used above the icon and to its right. Example: row height 200 and
            // icon height 48 give a gap of 76, so the icon spans top+76 to top+124 and ends 76
            // pixels from the right edge.
            int top = view.getTop() + ((height - this.intrinsicHeight) / 2);
            int height2 = (height - this.intrinsicHeight) / 2;
            this.deleteDrawable.setBounds((view.getRight() - height2) - this.intrinsicWidth, top, view.getRight() - height2, this.intrinsicHeight + top);
            this.deleteDrawable.draw(canvas);
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes boxed Floats; each is unboxed, so a null argument would throw before the rectangle is
     * erased.
     */
    private void clearCanvas(Canvas canvas, Float left, Float top, Float right, Float bottom) {
        canvas.drawRect(left.floatValue(), top.floatValue(), right.floatValue(), bottom.floatValue(), this.mClearPaint);
    }
}
