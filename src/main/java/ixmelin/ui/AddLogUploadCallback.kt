package ixmelin.ui

import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.ixmelin.activity.AddLogActivity

/**
 * Callback for the document upload action of [AddLogActivity].
 * Tracks the event, then continues the upload flow when the activity allows it
 * and the result is true; otherwise it falls back to [AddLogActivity.setupFuelRow].
 */
class AddLogUploadCallback(private val activity: AddLogActivity) : Function1<Boolean, Unit> {

    /**
     * Tracking runs on every call, before any check.
     */
    override fun invoke(isSuccessful: Boolean) {
        NissanApplication.getInstance()?.adobeTracker
            ?.trackActivity("F&E_UploadDoc", "Data", activity.screenMode, "FUEL & EXPENSE LOG")
        // When upload is not allowed the result is ignored and only the fuel row is set up; a
        // false result with upload allowed does nothing further.
        if (activity.canUploadDocument()) {
            if (isSuccessful) {
                activity.isScanInvoice = false
                activity.checkStoragePermissions()
            }
        } else {
            activity.setupFuelRow()
        }
    }
}
