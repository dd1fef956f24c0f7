package dealerlist

import androidx.recyclerview.widget.RecyclerView
import app.databinding.LinearBinding

/** Row of the dealer list (layout td_dealer_fragment). */
class DealerViewHolder(val binding: LinearBinding) : RecyclerView.ViewHolder(binding.root)
