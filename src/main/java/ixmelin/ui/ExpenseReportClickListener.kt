/*
 * Handles clicks on the expense report screen, with caseIndex fixed at construction choosing the
 * action. Each branch first records an analytics page event, then either asks for storage write
 * permission to download the PDF or opens the date picker for the start or end date.
 */
package ixmelin.ui

import android.view.View
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.ixmelin.activity.ExpenseReportActivity

class ExpenseReportClickListener(
    private val activity: ExpenseReportActivity,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                NissanApplication.getInstance()?.adobeTracker?.trackPage("F&E_Report_Download", "FUEL & EXPENSE LOG")
                // The result of the permission request comes back to the activity's permission
                // callback tagged with pdfRequestCode.
                activity.requestPermissions(arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"), activity.pdfRequestCode)
            }
            1 -> {
                NissanApplication.getInstance()?.adobeTracker?.trackPage("F&E_Report_StartDate", "FUEL & EXPENSE LOG")
                activity.showDatePicker(1)
            }
            else -> {
                NissanApplication.getInstance()?.adobeTracker?.trackPage("F&E_Report_EndDate", "FUEL & EXPENSE LOG")
                activity.showDatePicker(2)
            }
        }
    }
}
