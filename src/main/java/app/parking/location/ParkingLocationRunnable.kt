/*
 * Runs location steps for the parking screen, chosen by action. Action 0 sets up the location
 * provider and asks for a current fix. Action 1 logs a fixed code. Any other value handles a
 * failed fix by turning follow mode off, flagging the failure and deciding whether the pending
 * location retry stays scheduled. The provider, handler and pending runnable belong to the
 * activity.
 */
package app.parking.location

import androidx.core.content.ContextCompat
import com.elsanix.brilator.parking.activity.ParkingLocationActivity
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.ACVLocationDataProvider
import com.tortavex.acvgooglemapskit.utils.ACVConfig
import androidx.lifecycle.d
import logging.ErrorLogger

class ParkingLocationRunnable(val activity: ParkingLocationActivity, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                // The provider is created once and reused. Its earlier callback is removed before
                // the new request settings are applied.
                if (activity.locationProvider == null) {
                    activity.locationProvider = ACVLocationDataProvider(activity)
                }
                activity.locationProvider?.removeLocationCallBack()
                activity.locationProvider?.setLocationUpdateProperties(
                    ACVConfig.LOCATION_REQUEST_PRIORITY.HIGH_ACCURACY,
                    2000L,
                    0L
                )
                // A value of 0 is PERMISSION_GRANTED, and either fine or coarse access is enough.
                // With neither, the step returns without asking for a location.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0
                    || ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") == 0
                ) {

                    activity.locationProvider?.setShowDefaultLocationAccessDialog(false)

                    activity.binding!!.mapView.enableCurrentLocation(true)
                    // The progress indicator and its title are shown only while d() on
                    // followCurrentLocation is true.
                    if ((activity.viewModel?.followCurrentLocation?.d() as Boolean?) != null
                        && activity.viewModel?.followCurrentLocation!!.d()!! == true
                    ) {
                        activity.viewModel?.let {
                            it.surveyTitle = activity.getString(R.string.fetching_current_location)
                        }
                        activity.viewModel!!.showProgress()
                    }
                    activity.locationProvider?.requestCurrentLocation(ParkingLocationListener(activity))

                } else {
                    return
                }
            }
            1 -> {
                ErrorLogger.log("PL001", "")
            }
            else -> {
                try {
                    if (activity.viewModel == null || activity.binding == null || activity.isDestroyed) {
                        return
                    }
                    // This is read before k(false) below, so the decision uses the state from
                    // before the failure.
                    val autoRefresh = activity.viewModel?.followCurrentLocation?.d() as Boolean?
                    activity.viewModel?.followCurrentLocation?.k(false)
                    activity.viewModel?.isLocationFailed?.k(true)
                    activity.focusLocations()
                    // Keep refreshing only while auto refresh is not switched off
                    if (autoRefresh == null || autoRefresh) {
                        if (autoRefresh != null) {
                            if (activity.permissionHelper!!.checkAnyLocationPermission(true) && activity.isGpsEnabled()) {
                                val runnable = activity.pendingLocationRunnable
                                val handler = activity.mainHandler
                                if (runnable != null) {
                                    handler.removeCallbacks(runnable)
                                }
                                val runnable2 = activity.pendingLocationRunnable
                                if (runnable2 != null) {
                                    handler.postDelayed(runnable2, 60000)
                                    return
                                }
                            }
                            return
                        }
                    }
                    val runnable = activity.pendingLocationRunnable
                    if (runnable != null) {
                        activity.mainHandler.removeCallbacks(runnable)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
    }
}
