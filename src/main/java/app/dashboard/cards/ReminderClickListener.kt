package app.dashboard.cards

import android.view.View
import com.elsanix.brilator.dashboard.model.ReminderViewData

/** A tap on one part of a reminder card; the dashboard that listens for reminders handles it. */
class ReminderClickListener(private val reminder: ReminderViewData, section: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        ServiceItemFragment.widgetData?.onReminderClicked(reminder)
    }
}
