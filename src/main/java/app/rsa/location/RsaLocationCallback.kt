/*
 * Reacts to the outcome of a location request for RSAActivity. A resolvable settings failure is
 * turned into a dialog launched through the activity's launcher. A location fix is cached in the
 * shared LocationDataProvider singleton and then pushed into the case fragment's view model. The
 * success and exception paths both detach the provider's location callback, and every path ends by
 * hiding the activity's loading indicator.
 */
package app.rsa.location

import android.content.IntentSender
import android.location.Location
import android.widget.Toast
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.elsanix.brilator.parking.model.LocationDataProvider
import com.elsanix.brilator.rsa.activity.RSAActivity
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.ACVLocationDataProvider
import com.tortavex.acvgooglemapskit.listeners.ACVLocationDataListener
import rsa.ui.RsaCaseFragment

/**
 * Receives the location results requested by [RSAActivity].
 */
internal class RsaLocationCallback(
    private val locationProvider: ACVLocationDataProvider,
    private val activity: RSAActivity
) :
    ACVLocationDataListener {

    /**
     * Every exception, resolvable or not, still reaches the callback removal and hideLoading
     * below. If the settings dialog cannot be launched, the error is dropped silently and no retry
     * is made.
     */
    override fun locationExceptionListener(errorCode: Int, exception: Exception?) {
        if (exception != null) {
            if (exception is ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed by showing the user a dialog.
                try {
                    // Show the dialog through the activity's result launcher.
                    val pendingIntent = exception.resolution
                    val intentSender: IntentSender = pendingIntent.getIntentSender()
                    val intentSenderRequest: IntentSenderRequest =
                        IntentSenderRequest.Builder(intentSender).build()
                    activity.rsaLocationLauncher.launch(intentSenderRequest)
                } catch (sendEx: Throwable) {
                    // Ignore the error.
                }
            }
        }

        // Stop further location updates
        if (locationProvider != null) {
            locationProvider.removeLocationCallBack()
        }
        activity.hideLoading()
    }

    /**
     * Unlike the other two listeners, this one leaves the location callback registered and only
     * hides the loading indicator.
     */
    override fun locationErrorListener(errorCode: Int, errorMessage: String) {
        activity.hideLoading()
    }

    override fun locationSuccessListener(location: Location) {
        // Remove Location Update
        locationProvider.removeLocationCallBack()

        // cache User Location
        LocationDataProvider.getInstance()?.latitude = location.latitude
        LocationDataProvider.getInstance()?.longitude = location.longitude

        // The coordinates reach the UI only when the fragment found under the activity's
        // fragmentTag is an RsaCaseFragment; otherwise they are only cached in the singleton.
        val fragment = activity.supportFragmentManager.findFragmentByTag(activity.fragmentTag)
        if (fragment is RsaCaseFragment) {
            if (fragment != null) {

                // The values are read back from the singleton rather than from the received
                // location, so both are null when getInstance() returns null, and that case shows
                // the GPS-unavailable toast instead.
                val currentLatitude = LocationDataProvider.getInstance()?.latitude
                val currentLongitude = LocationDataProvider.getInstance()?.longitude

                // check for null values
                if (currentLatitude == null || currentLongitude == null) {
                    Toast.makeText(fragment.activity,
                        fragment.getString(R.string.gps_unavailable_error), Toast.LENGTH_SHORT).show()
                } else {
                    // Only latitude and longitude are set on this Location; the provider string
                    // passed to the constructor is just a label.
                    val currentLatLng = Location("A")
                    currentLatLng.longitude = currentLongitude
                    currentLatLng.latitude = currentLatitude

                    // Update CurrentLocation Live data
                    fragment.viewModel?.location?.value = currentLatLng
                }
            }
        }
        activity.hideLoading()
    }
}
