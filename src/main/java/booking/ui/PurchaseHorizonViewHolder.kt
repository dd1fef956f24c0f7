package booking.ui

import androidx.recyclerview.widget.RecyclerView
import app.adapter.MultiViewAdapter2
import app.databinding.TextRowBinding
import app.document.adapter.DispatchingClickListener

/** One purchase-horizon choice; a tap hands its position to the adapter owner's StatusCallback. */
class PurchaseHorizonViewHolder(val adapter: MultiViewAdapter2, val binding: TextRowBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onItemClick(position: Int) = DispatchingClickListener(position, 4, this).onClick(itemView)
}
