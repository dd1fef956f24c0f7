/*
 * Handles taps on the detail screen's bottom-sheet period picker, recording the pick and storing
 * its id as periodType; a cancel is only recorded.
 */
package ixmelin.ui

import android.text.TextUtils
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.ixmelin.activity.FuelExpenseDetailActivity
import com.tortavex.uicomponents.listener.BottomSheetItemClickListener
import com.tortavex.uicomponents.model.BottomPickerContentItemObj

class FuelDetailFilterListener(val activity: FuelExpenseDetailActivity) : BottomSheetItemClickListener {

    override fun onBottomSheetItemClick(obj: Any) {
        if (obj is BottomPickerContentItemObj) {
            if (!TextUtils.isEmpty(obj.id)) {
                NissanApplication.getInstance()?.adobeTracker?.trackActivity("F&E_Detail_Filter_Select", "UserInput", obj.title, "FUEL & EXPENSE LOG")
                // Only periodType is set here, and no load is started. A non-numeric id throws
                // NumberFormatException.
                activity.viewModel.periodType.value = obj.id?.toInt()
            }
        }
        // The sheet is dismissed even when the tapped object is not a picker item or its id is
        // empty.
        activity.bottomSheetView.dismiss()
    }

    override fun onRightActionClick() {
    }

    override fun onCancelItemClick() {
        NissanApplication.getInstance()?.adobeTracker?.trackPage("F&E_Detail_Filter_Cancel", "FUEL & EXPENSE LOG")
    }
}
