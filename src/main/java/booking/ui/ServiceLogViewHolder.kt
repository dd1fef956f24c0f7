package booking.ui

import app.databinding.SummaryBinding2

import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder for mode 0 of BookingWeatherAdapter, the booking log list.
 */
class ServiceLogViewHolder(val binding: SummaryBinding2) : RecyclerView.ViewHolder(binding.root)
