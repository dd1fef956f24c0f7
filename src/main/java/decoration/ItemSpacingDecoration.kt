/*
 * Adds the common start margin as a top offset to each row after the first, so gaps fall only
 * between rows and none above the list.
 */
package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brilator.turkey.R

/** Puts the common margin between consecutive rows of a vertical list. */
class ItemSpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val spacing = context.resources.getDimensionPixelSize(R.dimen.common_margin_start)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view without an adapter position gets -1 (NO_POSITION), which also fails this test, so
        // it gets no gap.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = spacing
    }
}
