package app.sytelio.favourites

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemRowBinding2

/** Row of the favourite places list. */
class AnswerPrefiller(val binding: ItemRowBinding2) : RecyclerView.ViewHolder(binding.root)
