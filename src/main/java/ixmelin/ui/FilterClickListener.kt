/*
 * Handles taps on the filter sheet of AllExpenseActivity, with one listener instance per control,
 * each built with its own kind. Each tap first reports an analytics event through the
 * application's adobeTracker. It then closes the sheet, opens a date picker, marks a quick date
 * range, or applies the filter. Quick filter taps start no load here; they store a code in the
 * view model's exportState. Logs are reloaded only by the apply action, and only when expense
 * type, start date and end date are all set.
 */
package ixmelin.ui

import android.view.View
import androidx.core.content.ContextCompat
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.ixmelin.activity.AllExpenseActivity
import com.brilator.turkey.R

/**
 * Click handler for the filter sheet of [AllExpenseActivity].
 *
 * [kind] selects the action:
 *   0 → cancel and close the sheet
 *   1 → pick the start date
 *   2 → pick the end date
 *   3 → quick filter: last one month
 *   4 → quick filter: last six months
 *   5 → quick filter: last one year
 *   any other value → apply the filter and close the sheet
 */
class FilterClickListener(
    private val activity: AllExpenseActivity,
    private val kind: Int
) : View.OnClickListener {

    /**
     * kind is fixed at construction, so every tap on this listener takes the same branch.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {   // cancel
                // Tracking is skipped without error when the application instance or its tracker
                // is null, and the action below still runs.
                NissanApplication.getInstance()?.adobeTracker
                    ?.trackPage("F&E_History_Filter_Cancel", "FUEL & EXPENSE LOG")
                activity.hideFilterView()
            }
            1 -> {   // start date picker
                NissanApplication.getInstance()?.adobeTracker
                    ?.trackPage("F&E_History_Filter_StartDate", "FUEL & EXPENSE LOG")
                activity.showDatePicker(1)
            }
            2 -> {   // end date picker
                NissanApplication.getInstance()?.adobeTracker
                    ?.trackPage("F&E_History_Filter_EndDate", "FUEL & EXPENSE LOG")
                activity.showDatePicker(2)
            }
            3 -> {   // last one month quick filter
                NissanApplication.getInstance()?.adobeTracker
                    ?.trackActivity("F&E_History_Filter_QuickFilter_Date", "UserInput", activity.getString(R.string.last_one_month), "FUEL & EXPENSE LOG")
                // The tapped tab gets white text on the selected background, while the other two
                // revert to black text on the shadow background. This way exactly one quick filter
                // looks selected.
                activity.filterBinding?.tabLastOneMonth?.setTextColor(ContextCompat.getColor(activity, R.color.whiteColor))
                activity.filterBinding?.tabLastOneMonth?.setBackground(ContextCompat.getDrawable(activity,
                    R.drawable.bg_rounded_corner_radius_selected))
                activity.filterBinding?.tabLastSixMonths?.setBackground(ContextCompat.getDrawable(activity,
                    R.drawable.bg_rounded_corner_radius_shadow))
                activity.filterBinding?.tabLastSixMonths?.setTextColor(ContextCompat.getColor(activity,
                    com.tortavex.uicomponents.R.color.blackColor))
                activity.filterBinding?.tabLastOneYear?.setTextColor(ContextCompat.getColor(activity,
                    com.tortavex.uicomponents.R.color.blackColor))
                activity.filterBinding?.tabLastOneYear?.setBackground(ContextCompat.getDrawable(activity,
                    R.drawable.bg_rounded_corner_radius_shadow))
                // exportState records the chosen quick range as 0, 1 or 2 for one month, six
                // months and one year. Each value is kind minus 3, so tapping the six-month tab
                // (kind 4) stores 1.
                activity.viewModel?.exportState?.value = 0
            }
            4 -> {   // last six months quick filter
                NissanApplication.getInstance()?.adobeTracker
                    ?.trackActivity("F&E_History_Filter_QuickFilter_Date", "UserInput", activity.getString(R.string.last_six_months), "FUEL & EXPENSE LOG")
                // The six-month case styles the tabs through the activity's
                // highlightSelectedFilter, instead of setting them inline as the one-month and
                // one-year cases do.
                activity.highlightSelectedFilter()
                activity.viewModel?.exportState?.value = 1
            }
            5 -> {   // last one year quick filter
                NissanApplication.getInstance()?.adobeTracker
                    ?.trackActivity("F&E_History_Filter_QuickFilter_Date", "UserInput", activity.getString(R.string.last_one_year), "FUEL & EXPENSE LOG")
                // Mirror of the one-month styling, with the one-year tab selected and the other
                // two reset.
                activity.filterBinding?.tabLastOneYear?.setTextColor(ContextCompat.getColor(activity, R.color.whiteColor))
                activity.filterBinding?.tabLastOneYear?.setBackground(ContextCompat.getDrawable(activity,
                    R.drawable.bg_rounded_corner_radius_selected))
                activity.filterBinding?.tabLastSixMonths?.setBackground(ContextCompat.getDrawable(activity,
                    R.drawable.bg_rounded_corner_radius_shadow))
                activity.filterBinding?.tabLastSixMonths?.setTextColor(ContextCompat.getColor(activity,
                    com.tortavex.uicomponents.R.color.blackColor))
                activity.filterBinding?.tabLastOneMonth?.setTextColor(ContextCompat.getColor(activity,
                    com.tortavex.uicomponents.R.color.blackColor))
                activity.filterBinding?.tabLastOneMonth?.setBackground(ContextCompat.getDrawable(activity,
                    R.drawable.bg_rounded_corner_radius_shadow))
                activity.viewModel?.exportState?.value = 2
            }
            else -> {   // apply filters
                NissanApplication.getInstance()?.adobeTracker
                    ?.trackPage("F&E_History_Filter_Apply", "FUEL & EXPENSE LOG")
                // These resets run before the check below. So the loaded logs, the odometer filter
                // and the search text are cleared even when no reload follows.
                activity.viewModel?.fuelLogs?.clear()
                activity.viewModel?.odometerFilter?.value = null
                activity.binding.searchInput.setText("")
                activity.viewModel?.isRefreshRequest = true
                // reload only when expense type, start date and end date are all set
                if (activity.viewModel?.selectedExpenseType?.value != null
                    && activity.viewModel?.startDate?.value != null
                    && activity.viewModel?.endDate?.value != null) {
                    // Paging restarts at page 0 with a page size of 100 before the filtered load
                    // is requested.
                    activity.viewModel?.currentPage?.value = 0
                    activity.viewModel?.pageSize?.value    = 100
                    activity.viewModel?.loadFilteredLogs(1)
                }
                // The sheet closes in both cases, whether or not a reload was started.
                activity.hideFilterView()
            }
        }
    }
}
