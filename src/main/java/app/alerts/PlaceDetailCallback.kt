/*
 * Receives place-detail results and applies the first address to the boundary screen. Mode 0
 * serves a picked search suggestion and only stores the coordinates. Any other mode, used after a
 * current-location fix, also writes the formatted address into the search field. In both, the
 * activity's alert detail gets the latitude and longitude before the boundary is redrawn, and an
 * error only hides the progress indicator.
 */
package app.alerts

import android.view.inputmethod.EditorInfo
import com.elsanix.brilator.alnonia.activity.AddBoundaryActivity
import com.elsanix.brilator.utils.AppUtils
import com.tortavex.acvgooglemapskit.listeners.ACVPlaceDetailListener
import com.tortavex.acvgooglemapskit.model.ACVAddressDetail

class PlaceDetailCallback(val activity: AddBoundaryActivity, val mode : Int) : ACVPlaceDetailListener {
    /**
     * Progress updates are ignored in every mode.
     */
    override fun onPlaceDetailProgressCallBack(inProgress: Boolean) {
        when (mode) {
            0 -> {
                onSearchProgress(inProgress)
            }

            else -> {
                onSearchProgress(inProgress)
            }
        }
    }

    private fun onSearchProgress(inProgress: Boolean) {}

    override fun onPlaceDetailSuccessCallBack(
        result: MutableList<ACVAddressDetail>,
        errorMessage: String
    ) {
        when (mode) {
            0 -> {
                onSearchComplete(result, activity)
            }

            else -> {
                onLocationResolved(result, activity)
            }
        }
    }

    private fun onSearchComplete(result: MutableList<ACVAddressDetail>, aware: AddBoundaryActivity) {
        // An empty result changes nothing, and when there are several results only the first is
        // used.
        if (result.isNotEmpty()) {
            aware.binding.actionBar.inputText.onEditorAction(EditorInfo.IME_ACTION_DONE)
            // If the alert detail's value is null these writes are skipped, yet the boundary is
            // still drawn.
            aware.viewModel.alertDetail.value?.latitude =
                (result[0] as ACVAddressDetail).latitude
            aware.viewModel.alertDetail.value?.longitude =
                (result[0] as ACVAddressDetail).longitude
            aware.drawBoundaryOnMap()
        }
    }

    // Puts the address resolved for the current location into the search field
    private fun onLocationResolved(result: MutableList<ACVAddressDetail>, aware: AddBoundaryActivity) {
        if (result.isNotEmpty()) {
            val address = if (result.isNotEmpty()) {
                AppUtils.getFormattedAddress(result[0] as ACVAddressDetail)
            } else {
                ""
            }
            aware.binding.actionBar.inputText.setText(address)
            aware.binding.actionBar.inputText.onEditorAction(EditorInfo.IME_ACTION_DONE)
            aware.viewModel.alertDetail.value?.latitude =
                (result[0] as ACVAddressDetail).latitude
            aware.viewModel.alertDetail.value?.longitude =
                (result[0] as ACVAddressDetail).longitude
            aware.drawBoundaryOnMap()
        }
    }

    /**
     * Both branches do the same thing, and progress is hidden here but not in the success path.
     */
    override fun onPlaceDetailErrorCallBack(exceptionSource: Any?, message: String?) {
        when (mode) {
            0 -> {
                activity.viewModel.hideProgress()
            }

            else -> {
                activity.viewModel.hideProgress()
            }
        }
    }

}
