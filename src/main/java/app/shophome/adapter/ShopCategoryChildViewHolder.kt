package app.shophome.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTwoLabelBinding

/** One category tile (icon, title and new badge) inside a shop menu row. */
class ShopCategoryChildViewHolder(val binding: ImageTwoLabelBinding) : RecyclerView.ViewHolder(binding.root)
