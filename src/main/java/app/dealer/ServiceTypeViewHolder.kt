package app.dealer

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ServiceItemBinding3

/** Row of the service type picker: icon and name. */
class ServiceTypeViewHolder(val binding: ServiceItemBinding3) : RecyclerView.ViewHolder(binding.root)
