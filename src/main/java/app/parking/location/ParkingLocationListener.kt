/*
 * Handles location callbacks for ParkingLocationActivity, passing results into its view model and
 * map. Every callback hides the progress indicator and removes the location callback, so each
 * request delivers one result. A resolvable exception launches its resolution through the
 * activity's permissionLauncher, while other errors only stop updates. A successful fix updates
 * the LocationDataProvider singleton and the view model, then redraws the route.
 */
package app.parking.location

import android.location.Location
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.elsanix.brilator.parking.activity.ParkingLocationActivity
import com.elsanix.brilator.parking.model.LocationDataProvider
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.listeners.ACVLocationDataListener

class ParkingLocationListener(val activity: ParkingLocationActivity) : ACVLocationDataListener {

    override fun locationErrorListener(code: Int, message: String) {
        activity.viewModel?.hideProgress()
        activity.locationProvider?.removeLocationCallBack()
    }

    override fun locationExceptionListener(code: Int, e: Exception?) {
        activity.viewModel?.hideProgress()

        if (e is ResolvableApiException) {
            // Let the user resolve the problem behind the exception.
            try {
                val intentSenderRequest = IntentSenderRequest.Builder(e.resolution).build()
                activity.permissionLauncher.launch(intentSenderRequest)
            } catch (sendEx: Throwable) {
                // Ignore the error.
            }
        }
        activity.locationProvider?.removeLocationCallBack()
    }

    override fun locationSuccessListener(location: Location) {
        activity.viewModel!!.hideProgress()
        // On first load the progress is shown again, titled with the loading string, right after
        // being hidden.
        if (activity.viewModel?.isFirstLoad == true) {
            activity.viewModel?.surveyTitle = activity.getString(R.string.loading)
            activity.viewModel?.showProgress()
        }

        LocationDataProvider.getInstance().latitude = location.latitude
        LocationDataProvider.getInstance().longitude = location.longitude

        // parkingLocation is passed the fix through k only while its d() returns null.
        if (activity.viewModel?.parkingLocation?.d() == null) {
            activity.viewModel?.parkingLocation?.k(location)
        }

        activity.viewModel?.currentLocation?.k(location)
        activity.locationProvider?.removeLocationCallBack()

        if (activity.viewModel?.markLocationResponse?.d() != null) {
            ParkingLocationActivity.checkMarkedLocation(activity)
        }
        // When isEnabledTrue's d() is non-null and not true, the route is drawn and the car marker
        // update is skipped.
        if (activity.viewModel?.isEnabledTrue?.d() != null) {
            if (activity.viewModel?.isEnabledTrue?.d() != true) {
                activity.drawRoute()
                return
            }
        }
        activity.viewModel?.currentLocation?.d()?.let {
            activity.updateCarMarker()
        }

        activity.drawRoute()
    }

}
