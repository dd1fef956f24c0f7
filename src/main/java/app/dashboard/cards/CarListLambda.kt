package app.dashboard.cards

class CarListLambda(
    private val list: List<Reminder>?,
    private val fragment: HomeFragment
) {

    /**
     * A null list leaves reminders untouched. An empty list puts a fresh ArrayList in both the
     * view model and the tabs.
     */
    fun invokeSuspend() {
        list?.let {
            var reminders: List<Reminder> = it
            if (it.isNotEmpty()) {
                fragment.viewModel?.reminderItems = it as MutableList<Reminder>
            } else {
                fragment.viewModel?.reminderItems = ArrayList()
                reminders = ArrayList()
            }

            fragment.updateReminderTabs(reminders)
        }
    }
}
