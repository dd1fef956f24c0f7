package app.dealer

import androidx.recyclerview.widget.RecyclerView
import app.adapters.UtilityAdapter
import app.databinding.ImageTransitionBinding

/** Row of the service advisor list; a click selects the advisor through its adapter. */
class AdvisorViewHolder(val adapter: UtilityAdapter, val binding: ImageTransitionBinding) :
    RecyclerView.ViewHolder(binding.root)
