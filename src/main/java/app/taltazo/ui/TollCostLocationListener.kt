/*
 * Receives location fixes and reverse-geocoding results for the toll cost screen and writes them
 * into the activity. The first fix seeds currentLocation and originLocation, then asks the reverse
 * geocoder for place details through a new instance of this class, whose success callback fills
 * the destination field. All three location callbacks hide progress. The error and exception paths
 * also remove the location callback, and a resolvable exception launches its settings resolution.
 */
package app.taltazo.ui

import android.location.Location
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.elsanix.brilator.taltazo.activity.TollCostActivity
import com.tortavex.acvgooglemapskit.listeners.ACVLocationDataListener
import com.tortavex.acvgooglemapskit.listeners.ACVPlaceDetailListener
import com.tortavex.acvgooglemapskit.model.ACVAddressDetail
import com.tortavex.acvgooglemapskit.model.direction_model.ACVLatLng

class TollCostLocationListener(
	private val activity: TollCostActivity
) : ACVPlaceDetailListener, ACVLocationDataListener {
	override fun locationErrorListener(code: Int, message: String) {
		activity.viewModel.hideProgress()
		activity.locationDataProvider.removeLocationCallBack()
	}

	override fun locationExceptionListener(code: Int, exception: Exception?) {
		activity.viewModel.hideProgress()
		if (exception != null) {
			if (exception is ResolvableApiException) {
				try {
					// Any failure while building or launching the resolution is caught, so the
					// location callback is still removed below.
					val pendingIntent = exception.resolution
					val intentSenderRequest =
						IntentSenderRequest.Builder(pendingIntent.intentSender).build()
					activity.locationSettingsLauncher.launch(intentSenderRequest)
				} catch (e: Throwable) {
					// failure to show the resolution is ignored
				}
			}
		}
		activity.locationDataProvider.removeLocationCallBack()
	}

	override fun locationSuccessListener(location: Location) {
		activity.viewModel.hideProgress()
		// Only the first fix is used; later fixes arriving while currentLocation is set change
		// nothing.
		if (activity.viewModel.currentLocation.d() == null) {
			activity.viewModel.currentLocation.k(location)
			activity.viewModel.originLocation.k(location)
			val latLng =
				ACVLatLng(location.latitude, location.longitude)

			val placeDetailListener = TollCostLocationListener(activity)

			activity.reverseGeoCoder.getPlaceDetailsFrom(latLng, placeDetailListener)
		}
	}

	override fun onPlaceDetailProgressCallBack(status: Boolean) {
		// Not implemented
	}

	override fun onPlaceDetailSuccessCallBack(addressList: List<ACVAddressDetail>, message: String) {
		if (addressList.isNotEmpty()) {
			val address = addressList[0]

			// The main part is the first non-empty value among sub-locality, locality and city, or
			// "Unnamed Road" if none has one.
			val mainPart = when {
				address.getmSubLocality()?.isNotEmpty() == true -> address.getmSubLocality()
				address.getmLocality()?.isNotEmpty() == true -> address.getmLocality()
				address.city?.isNotEmpty() == true -> address.city
				else -> "Unnamed Road"
			}

			// Build the optional location hierarchy
			val subAdmin = when {
				// The sub-admin area is skipped only when it equals the locality and neither
				// sub-locality nor thoroughfare is present; with sub-admin area "X", locality "X"
				// and both others null, it is left out so the name does not repeat.
				address.getmSubAdminArea()?.isNotEmpty() == true &&
						(address.getmSubLocality() != null ||
								address.getmThoroughfare() != null ||
								!address.getmSubAdminArea().equals(address.getmLocality())) ->
					address.getmSubAdminArea() + ", "

				else -> ""
			}

			val admin = when {
				address.getmAdminArea()?.isNotEmpty() == true ->
					address.getmAdminArea() + ", "

				else -> ""
			}

			val country = when {
				address.country?.isNotEmpty() == true -> address.country
				else -> ""
			}

			val line1 = subAdmin + admin + country
			// With every optional part empty, the text becomes the main part followed by ", ".
			val address2 = "$mainPart, $line1"
			// Both text watchers are detached around setText so the filled-in address does not
			// reach the activity's own text handling, and they are attached again afterwards.
			activity.binding.etDest.removeTextChangedListener(activity)
			activity.binding.etSource.removeTextChangedListener(activity)
			activity.binding.etDest.setText(address2)
			activity.setCityFromAddress(address, true)
			activity.binding.etDest.addTextChangedListener(activity)
			activity.binding.etSource.addTextChangedListener(activity)
		}
	}

	override fun onPlaceDetailErrorCallBack(result: Any?, errorMessage: String?) {
		activity.viewModel.hideProgress()
	}
}
