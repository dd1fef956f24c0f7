/*
 * Holds the binding of one booking row so the adapter can fill in its texts.
 */
package booking.ui

import app.databinding.ServiceLogListItemAdapterBinding

import androidx.recyclerview.widget.RecyclerView

class ServiceLogViewHolder(val binding: ServiceLogListItemAdapterBinding) : RecyclerView.ViewHolder(binding.root)
