package timeslot

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AppointmentTimeSelectionAdapterBinding

/** One selectable appointment time (layout appointment_time_selection_adapter). */
class TimeSlotViewHolder(val binding: AppointmentTimeSelectionAdapterBinding) : RecyclerView.ViewHolder(binding.root)
