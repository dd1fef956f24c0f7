package ixmelin.ui

import com.elsanix.brilator.ixmelin.activity.AllExpenseActivity

/**
 * Runnable posted by [AllExpenseActivity].
 *
 * Kinds 0 and 1 hide the view model's progress; any other kind calls
 * [AllExpenseActivity.onSearchInput] when the view model is not loading more,
 * otherwise [AllExpenseActivity.onSearchQueryChanged].
 */
class ActivityRefreshRunnable(private val activity: AllExpenseActivity,private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // Kinds 0 and 1 behave the same.
            0 -> {
                activity.viewModel?.hideProgress()
            }
            1 -> {
                activity.viewModel?.hideProgress()
            }
            else -> {
                try {
                    // When the view model is null, isLoadingMore == false is false, so
                    // onSearchQueryChanged runs. Exceptions are printed, never rethrown.
                    if (activity.viewModel?.isLoadingMore == false) activity.onSearchInput()
                    else activity.onSearchQueryChanged()
                } catch (e: Exception) { e.printStackTrace() }
            }
        }
    }
}
