package app.sytelio.favourites

import androidx.recyclerview.widget.RecyclerView
import app.databinding.FavouriteLayoutBinding

/** Row of the favourite places list. */
class AnswerPrefiller(val binding: FavouriteLayoutBinding) : RecyclerView.ViewHolder(binding.root)
