/*
 * Handles every click in the transaction filter sheet through one listener class, where the action
 * number picks the behaviour. Action 1 opens the sheet and points activity.contentBinding at the
 * toolbar include. On the first opening only, it also attaches new instances of this class, with
 * actions 0 and 2 to 7, to the sheet's controls. Those actions apply the filter, cancel, open the
 * start or end date picker, or restyle the quick filter tabs and store the choice in
 * viewModel.quickFilterSelection. They all reach the sheet through contentBinding, so they only
 * take effect after action 1 has set it, and activity.initialized keeps the wiring from repeating.
 */
package app.taltazo.ui

import androidx.core.content.ContextCompat as ContextColors
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.taltazo.activity.TransactionListActivity
import com.brilator.turkey.R

/**
 * Click handler for the transaction filter sheet; [action] selects which control it serves.
 * Quick filter selection values: 0 = last month, 1 = last six months, 2 = last year.
 */
class TransactionFilterClickListener(
    private val activity: TransactionListActivity,
    private val action: Int,
) : View.OnClickListener {

    /**
     * There is no range check, so any action other than 0 to 6 falls through to else, which
     * selects the last-year tab.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                NissanApplication.getInstance()?.adobeTracker?.trackPage(
                    "Taltazo_Tansactions_Filter_Apply",
                    "MANAGE TALTAZO",
                )
                // This is the apply path used by btnFilter: it tracks, then calls hideLoading
                // before filterTransactions on the activity.
                activity.hideLoading()
                activity.filterTransactions()
            }

            1 -> {
                NissanApplication.getInstance()?.adobeTracker?.trackPage(
                    "Taltazo_Transactions_Filter",
                    "MANAGE TALTAZO",
                )
                NissanApplication.getInstance()?.adobeTracker?.trackState(
                    "Taltazo_Transactions_Filter",
                )
                // This is the opening path: it marks the filter as visible in the view model and
                // shows the divider and the sheet container.
                activity.viewModel.filterVisibility.value = true
                activity.binding.dividerView.visibility = View.VISIBLE
                activity.binding.scrollContainer.visibility = View.VISIBLE
                // The toolbar include becomes contentBinding, and every other branch reaches the
                // tabs, dates and buttons only through it, so without this assignment their ?.
                // calls would do nothing.
                val toolbarInclude = activity.binding.toolbarInclude
                activity.contentBinding = toolbarInclude
                // Giving the binding a lifecycle owner lets LiveData used in its expressions be
                // observed with the activity's lifecycle.
                toolbarInclude.lifecycleOwner = activity

                // Listeners of the filter sheet are wired only the first time it opens
                if (activity.initialized) {
                    // The flag is cleared before wiring, so a later opening skips this block and
                    // keeps the existing listeners and the current quick filter choice.
                    activity.initialized = false
                    // Each control gets its own listener instance, and the number passed is the
                    // onClick branch it will run; for example, the start and end dates get 3 and
                    // 4.
                    activity.contentBinding?.dismissTextView?.setOnClickListener(
                        TransactionFilterClickListener(
                            activity,
                            2,
                        ),
                    )
                    activity.contentBinding?.startDate?.setOnClickListener(
                        TransactionFilterClickListener(
                            activity,
                            3,
                        ),
                    )
                    activity.contentBinding?.endDate?.setOnClickListener(
                        TransactionFilterClickListener(
                            activity,
                            4,
                        ),
                    )
                    activity.contentBinding?.tabLastOneMonth?.setOnClickListener(
                        TransactionFilterClickListener(
                            activity,
                            5,
                        ),
                    )
                    activity.contentBinding?.tabLastSixMonths?.setOnClickListener(
                        TransactionFilterClickListener(
                            activity,
                            6,
                        ),
                    )
                    // Action 7 has no branch of its own and is served by else.
                    activity.contentBinding?.tabLastOneYear?.setOnClickListener(
                        TransactionFilterClickListener(
                            activity,
                            7,
                        ),
                    )
                    activity.contentBinding?.btnFilter?.setOnClickListener(
                        TransactionFilterClickListener(
                            activity,
                            0,
                        ),
                    )
                    activity.contentBinding?.groupExpenseType?.visibility = View.GONE
                    // This sets the sheet's starting state: the expense type group is hidden, and
                    // the six-month tab is styled and stored as selection 1, the same as action 6
                    // does.
                    activity.updateTabStyles()
                    activity.viewModel.quickFilterSelection.value = 1
                }

                // This runs on every opening, not only the first. BottomSheetBehavior.from throws
                // IllegalArgumentException unless scrollContainer is a CoordinatorLayout child
                // with a BottomSheetBehavior, and setting isHideable to false stops the sheet from
                // being dragged to the hidden state.
                val bottomSheetBehavior = BottomSheetBehavior.from(activity.binding.scrollContainer)
                bottomSheetBehavior?.isHideable = false
            }

            2 -> {
                NissanApplication.getInstance()?.adobeTracker?.trackPage(
                    "Taltazo_Transactions_Filter_Cancel",
                    "MANAGE TALTAZO",
                )
                // Cancel only tracks and calls hideLoading, so no filtering runs and
                // quickFilterSelection keeps its value.
                activity.hideLoading()
            }

            3 -> {
                NissanApplication.getInstance()?.adobeTracker?.trackPage(
                    "Taltazo_Tansactions_Filter_StartDate",
                    "MANAGE TALTAZO",
                )
                // Passing 1 asks the activity for the start date picker, while action 4 passes 2
                // for the end date.
                activity.showDatePicker(1)
            }

            4 -> {
                NissanApplication.getInstance()?.adobeTracker?.trackPage(
                    "Taltazo_Tansactions_Filter_EndDate",
                    "MANAGE TALTAZO",
                )
                activity.showDatePicker(2)
            }

            5 -> {
                NissanApplication.getInstance()?.adobeTracker?.trackActivity(
                    "Taltazo_Tansactions_Filter_QuickFilter_Date",
                    "UserInput",
                    activity.getString(R.string.last_one_month),
                    "MANAGE TALTAZO",
                )
                // Selects the one-month tab by hand with white text on the selected background,
                // while the six-month and one-year tabs get black text on the shadow background,
                // so only one tab looks chosen.
                activity.contentBinding?.tabLastOneMonth?.setTextColor(
                    ContextColors.getColor(
                        activity,
                        R.color.whiteColor,
                    ),
                )
                activity.contentBinding?.tabLastOneMonth?.setBackground(
                    ContextColors.getDrawable(
                        activity,
                        R.drawable.bg_rounded_corner_radius_selected,
                    ),
                )
                activity.contentBinding?.tabLastSixMonths?.setBackground(
                    ContextColors.getDrawable(
                        activity,
                        R.drawable.bg_rounded_corner_radius_shadow,
                    ),
                )
                activity.contentBinding?.tabLastSixMonths?.setTextColor(
                    ContextColors.getColor(
                        activity,
                        com.tortavex.uicomponents.R.color.blackColor,
                    ),
                )
                activity.contentBinding?.tabLastOneYear?.setTextColor(
                    ContextColors.getColor(
                        activity,
                        com.tortavex.uicomponents.R.color.blackColor,
                    ),
                )
                activity.contentBinding?.tabLastOneYear?.setBackground(
                    ContextColors.getDrawable(
                        activity,
                        R.drawable.bg_rounded_corner_radius_shadow,
                    ),
                )
                activity.viewModel.quickFilterSelection.value = 0
            }

            6 -> {
                NissanApplication.getInstance()?.adobeTracker?.trackActivity(
                    "Taltazo_Tansactions_Filter_QuickFilter_Date",
                    "UserInput",
                    activity.getString(R.string.last_six_months),
                    "MANAGE TALTAZO",
                )
                // The six-month tab styling is left to updateTabStyles instead of being set inline
                // like the other two tabs.
                activity.updateTabStyles()
                activity.viewModel.quickFilterSelection.value = 1
            }

            else -> {
                NissanApplication.getInstance()?.adobeTracker?.trackActivity(
                    "Taltazo_Tansactions_Filter_QuickFilter_Date",
                    "UserInput",
                    activity.getString(R.string.last_one_year),
                    "MANAGE TALTAZO",
                )
                // This is the same restyle as action 5 with the roles swapped: the one-year tab
                // gets the selected look and the other two get the shadow look.
                activity.contentBinding?.tabLastOneYear?.setTextColor(
                    ContextColors.getColor(
                        activity,
                        R.color.whiteColor,
                    ),
                )
                activity.contentBinding?.tabLastOneYear?.setBackground(
                    ContextColors.getDrawable(
                        activity,
                        R.drawable.bg_rounded_corner_radius_selected,
                    ),
                )
                activity.contentBinding?.tabLastSixMonths?.setBackground(
                    ContextColors.getDrawable(
                        activity,
                        R.drawable.bg_rounded_corner_radius_shadow,
                    ),
                )
                activity.contentBinding?.tabLastSixMonths?.setTextColor(
                    ContextColors.getColor(
                        activity,
                        com.tortavex.uicomponents.R.color.blackColor,
                    ),
                )
                activity.contentBinding?.tabLastOneMonth?.setTextColor(
                    ContextColors.getColor(
                        activity,
                        com.tortavex.uicomponents.R.color.blackColor,
                    ),
                )
                activity.contentBinding?.tabLastOneMonth?.setBackground(
                    ContextColors.getDrawable(
                        activity,
                        R.drawable.bg_rounded_corner_radius_shadow,
                    ),
                )
                activity.viewModel.quickFilterSelection.value = 2
            }
        }
    }
}
