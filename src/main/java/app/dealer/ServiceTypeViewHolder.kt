package app.dealer

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ServiceTypeAdapterBinding

/** Row of the service type picker: icon and name. */
class ServiceTypeViewHolder(val binding: ServiceTypeAdapterBinding) : RecyclerView.ViewHolder(binding.root)
