package app.picker

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Receives taps on a shop-at-home product tile and the holder it is bound to. */
interface PickerListener {
    fun onProductItemClick(view: View, holder: RecyclerView.ViewHolder)
}
