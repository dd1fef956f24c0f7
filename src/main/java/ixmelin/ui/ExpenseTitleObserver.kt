/*
 * Writes "start - end" into the bottom bar's summary text whenever the observed string changes,
 * reading both dates from the view model and skipping the update until both are set.
 */
package ixmelin.ui

import androidx.lifecycle.Observer
import com.elsanix.brilator.ixmelin.activity.ExpenseReportActivity
import app.ixmelin.viewmodel.ExpenseReportViewModel

class ExpenseTitleObserver(private val viewModel: ExpenseReportViewModel, private val activity: ExpenseReportActivity) : Observer<String?> {
    override fun onChanged(s: String?) {
        if (viewModel.startDate.value != null && viewModel.endDate.value != null) {
            val dateRange = viewModel.startDate.value + " - " + viewModel.endDate.value
            activity.binding.bottomBar!!.summaryText.text = dateRange
        }
    }
}
