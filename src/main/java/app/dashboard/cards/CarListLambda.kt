/*
 * Puts a non-null reminder list into the fragment's view model and updates the reminder tabs with
 * it. A null list does nothing, and an empty one is replaced by new ArrayLists.
 */
package app.dashboard.cards

import com.elsanix.brilator.dashboard.model.ReminderViewData

class CarListLambda(
    private val list: List<ReminderViewData>?,
    private val fragment: HomeFragment
) {

    fun invokeSuspend() {
        list?.let {
            var reminders: List<ReminderViewData> = it
            if (it.isNotEmpty()) {
                // The cast throws ClassCastException if the list received is not mutable at
                // runtime.
                fragment.viewModel?.reminderItems = it as MutableList<ReminderViewData>
            } else {
                fragment.viewModel?.reminderItems = ArrayList()
                reminders = ArrayList()
            }

            fragment.updateReminderTabs(reminders)
        }
    }
}
