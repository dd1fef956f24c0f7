package rsastatus

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.TagStatusAdapter
import app.databinding.ItemDetailBinding

/** Row of the roadside-assistance case status timeline; keeps the step count and the current step it was created with. */
class RsaCaseStatusViewHolder(
    val adapter: TagStatusAdapter,
    val binding: ItemDetailBinding,
    val context: Context,
    val size: Int,
    val selectedPosition: Int,
) : RecyclerView.ViewHolder(binding.root)
