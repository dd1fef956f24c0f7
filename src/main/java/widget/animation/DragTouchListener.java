/*
 * Starts a drag when a finger goes down on one child of a DragLinearLayout and no drag is active.
 * It ends the child's running settle animation, snapshots the child into a bitmap placed at the
 * child's bounds in layout coordinates, and fills the layout's DragState, setting dragging last.
 * The touch is never consumed, so the event continues on to other handlers.
 */
package widget.animation;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import com.elsanix.brilator.taltazo.widget.DragLinearLayout;

public final class DragTouchListener implements View.OnTouchListener {
    public final DragLinearLayout layout;
    public final View child;

    public DragTouchListener(DragLinearLayout layout, View child) {
        this.layout = layout;
        this.child = child;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            DragLinearLayout layout = this.layout;

            //    If not already in drag mode.
            DragState dragState = layout.dragState;
            if (!dragState.dragging) {
                View child = this.child;
                int index = layout.indexOfChild(child);
                //    Find the animation and stop it, if it exists.
                ValueAnimator settleAnim = ((SettleAnimatorHolder) layout.holders.get(index)).settleAnimator;
                if (settleAnim != null) {
                    settleAnim.end();
                }

                //    Initialize the dragState object variables.
                dragState.draggedView = child;
                dragState.originalVisibility = child.getVisibility();

                //    Create a bitmap of the dragged view to show on screen.
                View layoutView = dragState.layout;

                int top = child.getTop();
                int left = child.getLeft();

                // The child needs a nonzero width and height here, since createBitmap rejects zero
                // sizes.
                Bitmap bmp = Bitmap.createBitmap(child.getWidth(), child.getHeight(), Bitmap.Config.ARGB_8888);
                child.draw(new Canvas(bmp));

                BitmapDrawable dragBitmap = new BitmapDrawable(layoutView.getResources(), bmp);

                dragBitmap.setBounds(new Rect(left, top, left + child.getWidth(), top + child.getHeight()));
                //    Keep the bitmap to draw while dragging.
                dragState.dragBitmap = dragBitmap;

                //    Initialize other stuff.
                dragState.draggedIndex = index;
                // The child's top at drag start; DragUpdateListener subtracts the child's current
                // top from it to get dragOffset.
                dragState.draggedTop = dragState.draggedView.getTop();
                dragState.draggedHeight = dragState.draggedView.getHeight();
                dragState.scrollOffset = 0;
                dragState.dragOffset = 0;
                dragState.settleAnimator = null;
                dragState.dragging = true;
            }
        }
        return false;
    }
}
