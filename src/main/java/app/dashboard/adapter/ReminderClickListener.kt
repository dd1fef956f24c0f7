package app.dashboard.adapter

import com.elsanix.brilator.dashboard.model.ReminderViewData

/** Receives a tap on a dashboard reminder card. */
interface ReminderClickListener {
    fun onReminderClicked(item: ReminderViewData?)
}
