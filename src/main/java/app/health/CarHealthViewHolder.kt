package app.health

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ServiceContainer

/** Row of the car health list. */
class CarHealthViewHolder(val binding: ServiceContainer) : RecyclerView.ViewHolder(binding.root) {
    val context: Context = binding.root.context
}
