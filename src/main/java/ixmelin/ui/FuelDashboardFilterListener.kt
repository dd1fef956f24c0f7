/*
 * Handles taps on the dashboard's bottom-sheet period picker. A picked item with a non-empty id is
 * recorded with the application's tracker, stored as the report period, and followed by a report
 * refresh; a cancel is only recorded.
 */
package ixmelin.ui

import android.text.TextUtils
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.ixmelin.activity.FuelExpenseDashboardActivity
import com.tortavex.uicomponents.listener.BottomSheetItemClickListener
import com.tortavex.uicomponents.model.BottomPickerContentItemObj

class FuelDashboardFilterListener(val activity: FuelExpenseDashboardActivity) : BottomSheetItemClickListener {

    override fun onBottomSheetItemClick(obj: Any) {
        if (obj is BottomPickerContentItemObj) {
            if (!TextUtils.isEmpty(obj.id)) {
                NissanApplication.getInstance()?.adobeTracker?.trackActivityData("F&E_Landing_Filter_Select", "UserInput", obj.title, "FUEL & EXPENSE LOG")
                // The id must parse as an Int, or toInt throws NumberFormatException. The period
                // is set before refreshReports runs.
                activity.viewModel?.reportPeriod?.value = obj.id?.toInt()
                activity.viewModel?.refreshReports()
            }
        }
        // The sheet is dismissed for every tapped object, including those that are not picker
        // items or have an empty id.
        activity.bottomListView.dismiss()
    }

    override fun onRightActionClick() {
    }

    override fun onCancelItemClick() {
        NissanApplication.getInstance()?.adobeTracker?.trackPage("F&E_Landing_Filter_Cancel", "FUEL & EXPENSE LOG")
    }
}
