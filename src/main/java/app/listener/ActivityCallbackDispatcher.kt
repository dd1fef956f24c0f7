/*
 * Relays map-kit callbacks to the screen held in target, and the callback alone decides which
 * screen that must be. Place-detail callbacks treat it as an AddLogActivity, and nearby-search
 * callbacks treat it as a FuelExpenseDetailActivity. Each success or error first hides the view
 * model's progress, and progress callbacks do nothing.
 */
package app.listener

import com.elsanix.brilator.ixmelin.activity.AddLogActivity
import com.elsanix.brilator.ixmelin.activity.FuelExpenseDetailActivity
import com.tortavex.acvgooglemapskit.listeners.ACVNearByPlaceListener
import com.tortavex.acvgooglemapskit.listeners.ACVPlaceDetailListener
import com.tortavex.acvgooglemapskit.model.ACVAddressDetail
import com.tortavex.acvgooglemapskit.model.NearByResponse

/**
 * Map-kit answers for the expense screens: kind 27 puts the first reverse-geocoded address into
 * AddLogActivity's address input, kind 28 posts the nearby fuel stations to FuelExpenseDetailActivity's loadingState.
 */
class ActivityCallbackDispatcher(private val target: Any, private val kind: Int) :
    ACVPlaceDetailListener, ACVNearByPlaceListener {

    override fun onPlaceDetailSuccessCallBack(places: List<ACVAddressDetail?>, message: String?) {
        // The cast throws when target is not an AddLogActivity.
        val activity = target as AddLogActivity
        activity.viewModel.hideProgress()
        // An empty list, a null first entry or a null address leaves addressInput unchanged.
        places.firstOrNull()?.getAddress()?.let { activity.viewModel.addressInput.value = it }
    }

    /**
     * The code and message are ignored; the address field keeps its value.
     */
    override fun onPlaceDetailErrorCallBack(code: Any?, message: String?) =
        (target as AddLogActivity).viewModel.hideProgress()

    override fun onPlaceDetailProgressCallBack(inProgress: Boolean) {}

    override fun onPlaceNearBySuccessCallBack(response: NearByResponse?, message: String?) {
        val activity = target as FuelExpenseDetailActivity
        activity.viewModel.hideProgress()
        // When response is null, null is still handed to loadingState rather than skipping the
        // call.
        activity.fuelStationViewModel.loadingState.k(response?.results)
    }

    /**
     * Only the progress is hidden; no station list is passed on.
     */
    override fun onPlaceNearByErrorCallBack(code: Int, message: String?) =
        (target as FuelExpenseDetailActivity).viewModel.hideProgress()

    override fun onPlaceNearByProgressCallBack(inProgress: Boolean) {}
}
