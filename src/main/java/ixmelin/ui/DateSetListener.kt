/*
 * Turns a date picked in a DatePickerDialog into a formatted string and stores it as the start or
 * end of a date range, on one of three targets chosen by kind. For the two activity filters it
 * first restyles the three quick-filter tabs as unselected, then writes the text into the matching
 * field and updates the view model. For the expense report view model it stores the value and
 * reloads the report at once. target is cast to the type that kind names, so the two must agree
 * when the listener is built.
 */
package ixmelin.ui

import android.app.DatePickerDialog
import android.text.TextUtils
import android.widget.DatePicker
import androidx.core.content.ContextCompat
import com.elsanix.brilator.ixmelin.activity.AllExpenseActivity
import com.elsanix.brilator.taltazo.activity.TransactionListActivity
import com.tortavex.uicomponents.R
import java.text.SimpleDateFormat
import java.util.Calendar
import app.ixmelin.viewmodel.ExpenseReportViewModel

/**
 * Date picker listener that writes the picked date to a start or end date field.
 *
 * @param displayDateFormat  the [SimpleDateFormat] used to format the selected date for display
 * @param target             the activity or view-model that receives the picked date; type varies by [kind]
 * @param isStartDate        1 = start date field, any other value = end date field
 * @param kind               0 = [AllExpenseActivity] filter, 1 = [ExpenseReportViewModel],
 *                           any other value = [TransactionListActivity] filter
 */
class DateSetListener(
    private val displayDateFormat: SimpleDateFormat,
    private val target: Any,
    private val isStartDate: Int,
    private val kind: Int
) : DatePickerDialog.OnDateSetListener {

    /**
     * Builds the expense report variant. kind is fixed to 1, so target is this view model and
     * onDateSet takes the report branch. isStartDate comes before the view model here but after
     * the target in the primary constructor.
     */
    constructor(
        displayDateFormat: SimpleDateFormat,
        isStartDate: Int,
        viewModel: ExpenseReportViewModel
    ) : this(displayDateFormat, viewModel, isStartDate, kind = 1)

    /**
     * DatePickerDialog passes a zero-based month, so the third month arrives as 2. Calendar.set
     * uses the same numbering, so each branch passes year, month and dayOfMonth through unchanged.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        when (kind) {
            0 -> {   // AllExpenseActivity filter
                // A target of any other type makes this cast throw ClassCastException.
                val activity = target as AllExpenseActivity
                // Calendar.getInstance starts from the current moment, so only the date fields
                // change. The time of day stays whatever the clock showed, and displayDateFormat
                // decides whether it appears in dateStr.
                val selected = Calendar.getInstance().apply { set(year, month, dayOfMonth) }
                val dateStr = displayDateFormat.format(selected.getTime())
                // All three quick-filter tabs get black text and the shadow background, so
                // choosing a custom date leaves no quick filter shown as selected.
                activity.filterBinding?.tabLastOneMonth?.setTextColor(ContextCompat.getColor(activity, R.color.blackColor))
                activity.filterBinding?.tabLastOneMonth?.setBackground(ContextCompat.getDrawable(activity, com.brilator.turkey.R.drawable.bg_rounded_corner_radius_shadow))
                activity.filterBinding?.tabLastSixMonths?.setBackground(ContextCompat.getDrawable(activity, com.brilator.turkey.R.drawable.bg_rounded_corner_radius_shadow))
                activity.filterBinding?.tabLastSixMonths?.setTextColor(ContextCompat.getColor(activity, R.color.blackColor))
                activity.filterBinding?.tabLastOneYear?.setTextColor(ContextCompat.getColor(activity, R.color.blackColor))
                activity.filterBinding?.tabLastOneYear?.setBackground(ContextCompat.getDrawable(activity, com.brilator.turkey.R.drawable.bg_rounded_corner_radius_shadow))
                if (isStartDate == 1) {
                    activity.filterBinding?.startDate?.setText(dateStr)
                    activity.viewModel?.startDate?.value = dateStr
                    // If the end date field already holds text, the method stops and the existing
                    // end value is kept. Otherwise the view model's endDate is cleared to null, so
                    // picking a start date alone leaves endDate null.
                    if (!TextUtils.isEmpty(activity.filterBinding?.endDate?.getText().toString())) return
                    activity.viewModel?.endDate?.value = null
                } else {
                    activity.filterBinding?.endDate?.setText(dateStr)
                    activity.viewModel?.endDate?.value = dateStr
                    // Mirror of the start case: a filled start field keeps startDate, and an empty
                    // one clears it to null.
                    if (!TextUtils.isEmpty(activity.filterBinding?.startDate?.getText().toString())) return
                    activity.viewModel?.startDate?.value = null
                }
            }

            1 -> {   // expense report
                val viewModel = target as ExpenseReportViewModel
                val selected = Calendar.getInstance().apply { set(year, month, dayOfMonth) }
                val dateStr = displayDateFormat.format(selected.getTime())
                val endDate = viewModel.endDate
                val startDate = viewModel.startDate
                if (isStartDate == 1) {
                    startDate.value = dateStr
                } else {
                    endDate.value = dateStr
                }
                // The report reloads on every pick. It uses the value just set together with
                // whatever the other end currently holds, each converted with toString.
                viewModel.loadReport(startDate.value.toString(), endDate.value.toString(), true)
            }

            else -> {   // TransactionListActivity filter
                val activity = target as TransactionListActivity
                val selected = Calendar.getInstance().apply { set(year, month, dayOfMonth) }
                val dateStr = displayDateFormat.format(selected.getTime())
                activity.contentBinding?.tabLastOneMonth?.setTextColor(ContextCompat.getColor(activity, R.color.blackColor))
                activity.contentBinding?.tabLastOneMonth?.setBackground(ContextCompat.getDrawable(activity, com.brilator.turkey.R.drawable.bg_rounded_corner_radius_shadow))
                activity.contentBinding?.tabLastSixMonths?.setBackground(ContextCompat.getDrawable(activity, com.brilator.turkey.R.drawable.bg_rounded_corner_radius_shadow))
                activity.contentBinding?.tabLastSixMonths?.setTextColor(ContextCompat.getColor(activity, R.color.blackColor))
                activity.contentBinding?.tabLastOneYear?.setTextColor(ContextCompat.getColor(activity, R.color.blackColor))
                activity.contentBinding?.tabLastOneYear?.setBackground(ContextCompat.getDrawable(activity, com.brilator.turkey.R.drawable.bg_rounded_corner_radius_shadow))
                // Same rule as the first branch, applied to contentBinding and the fromDate and
                // toDate values. The picked side is written, and the other side's value is cleared
                // only when its text field is empty.
                if (isStartDate == 1) {
                    activity.contentBinding?.startDate?.setText(dateStr)
                    activity.viewModel.fromDate.value = dateStr
                    if (!TextUtils.isEmpty(activity.contentBinding?.endDate?.getText().toString())) return
                    activity.viewModel.toDate.value = null
                } else {
                    activity.contentBinding?.endDate?.setText(dateStr)
                    activity.viewModel.toDate.value = dateStr
                    if (!TextUtils.isEmpty(activity.contentBinding?.startDate?.getText().toString())) return
                    activity.viewModel.fromDate.value = null
                }
            }
        }
    }
}
