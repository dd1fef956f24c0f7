package timeslot

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SingleTextBinding3

/** One selectable appointment time (layout appointment_time_selection_adapter). */
class TimeSlotViewHolder(val binding: SingleTextBinding3) : RecyclerView.ViewHolder(binding.root)
