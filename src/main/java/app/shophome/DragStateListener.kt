/*
 * Shrinks the fragment's movable floating button while a drag is under way and extends it again
 * when the drag ends.
 */
package app.shophome

import android.view.DragEvent
import android.view.View

class DragStateListener(val fragment: ShopAtHomeFragment) : View.OnDragListener {
    override fun onDrag(v: View?, e: DragEvent): Boolean {
        if (e.action == DragEvent.ACTION_DRAG_STARTED) {
            fragment.binding!!.movableFab.shrink()
        }
        if (e.action == DragEvent.ACTION_DRAG_ENDED) {
            fragment.binding!!.movableFab.extend()
        }
        return true
    }
}
