/*
 * Takes the result of a nearby fuel-station lookup. A non-empty list goes to the station view
 * model, which computes distances from the current location; an empty or null result closes the
 * progress dialog and shows a no-fuel dialog.
 */
package ixmelin.ui

import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import com.elsanix.brilator.ixmelin.activity.FuelExpenseDetailActivity
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.model.NearByResponse

class FuelStationsResultHandler(private val receiver: FuelExpenseDetailActivity) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        // A non-null result must be a List. A non-empty one is cast unchecked to a list of
        // NearByResponse.Results, and its elements are not checked here.
        if (result != null && (result as List<*>).size > 0) {
            receiver.fuelStationViewModel.computeDistances(result as MutableList<NearByResponse.Results>, receiver.currentLocation)
        } else {
            // The progress dialog is hidden here only in the empty or null case.
            receiver.hideProgressDialog()
            val mCancelableAlertModal = ConfirmationDialog2(receiver, DialogConfig(
                    R.id.dialog_do_nothing_id,
                    R.drawable.ic_poi_no_fuel,
                    receiver.getString(R.string.no_fuel_msg),
                    "",
                    R.string.action_close,
                    0), receiver)
            // The dialog is stored in activeDialog, so the activity can still reach it after
            // show().
            receiver.activeDialog = mCancelableAlertModal.create()
            receiver.activeDialog?.show()
        }
    }
}
