/*
 * Holder that exposes a RecyclerTextBinding and a PickerListener together for one list row.
 */
package app.shophome.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerTextBinding
import app.picker.PickerListener

class ShopCategoryViewHolder(
        val binding: RecyclerTextBinding,
        val listener: PickerListener
) : RecyclerView.ViewHolder(binding.root)
