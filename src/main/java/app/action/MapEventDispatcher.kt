/*
 * Routes map-kit callbacks (marker clicks, map taps, load success and errors, direction results)
 * to one of several screens. The integer mode, fixed at construction, selects the screen: 0
 * smart-drive map, 1 boundary editor, 2 parking, 3 test-drive dealers, 4 POI, and any other value
 * the dealer listing. Each branch casts host to that screen's activity, so a host that does not
 * match the mode fails with a ClassCastException. Handlers read and write values on the host's
 * view model and call back into host methods. Load success with code 2127 runs each screen's map
 * setup.
 */
package app.action

import app.base.BaseActivity
import app.booking.ui.DispatchRunnable
import app.core.TaggedHolder
import app.retrofit.ApiClient
import app.retrofit.callback.ResponseCallback
import android.location.Location
import android.util.Log
import com.google.android.gms.maps.model.MapStyleOptions
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.alnonia.activity.AddBoundaryActivity
import com.elsanix.brilator.alnonia.model.AlertDetail
import com.elsanix.brilator.parking.activity.ParkingLocationActivity
import com.elsanix.brilator.poi.activity.POIActivity
import com.elsanix.brilator.servicebooking.activity.DealerListingActivity
import com.elsanix.brilator.smartdrivescore.activity.SmartDriveMapActivity
import com.elsanix.brilator.testdrive.activity.TDDealerListingActivity
import com.elsanix.brilator.utils.CommonConstants
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.listeners.ACVMapListener
import com.tortavex.acvgooglemapskit.model.MarkerModel
import com.tortavex.acvgooglemapskit.model.direction_model.ACVLatLng
import com.tortavex.acvgooglemapskit.model.direction_model.DirectionAPIResponse
import com.tortavex.acvgooglemapskit.utils.Constants

// Map listener shared by several screens; mode selects which host activity handles each event.
class MapEventDispatcher(
    val host: BaseActivity,
    val mode: Int
) : ACVMapListener {

    /**
     * Mode 0 shows an info window only for the start or end marker, titled with the matching
     * address from the view model, or empty text when that address is null; any other marker
     * returns without a window.
     */
    override fun onMarkerClickListener(marker: MarkerModel?, index: Int) {
        when (mode) {
            0 -> {
                val map = host as SmartDriveMapActivity
                val title = when (marker?.getId()) {
                    map.startMarkerId -> map.getViewModel().startAddress?.value ?: ""
                    map.endMarkerId -> map.getViewModel().endAddress?.value ?: ""
                    else -> return
                }
                map.showMarkerInfoWindow(marker, title)
            }

            // Marker clicks are ignored on the boundary screen.
            1 -> {}

            2 -> {
                val map = host as ParkingLocationActivity
                val parking = map.viewModel

                // A marker is selected only when showDefaultAddress is exactly false; null or true
                // counts as already selected. In that case the marker is selected and the markers
                // are redrawn, whether or not a route was requested. Otherwise a click navigates
                // to the parking spot only when routeRequested is true, and does nothing if it is
                // not.
                val shouldFetchRoute = parking?.isCarMode?.value == true
                // Net effect of the branches below: when showDefaultAddress is exactly false, it
                // is set to true and the markers are reset, whether or not car mode is on.
                // Otherwise car mode draws the route, and any other case does nothing. For
                // example, isCarMode true with showDefaultAddress null goes straight to drawRoute.
                val shouldToggleMarkers = parking?.showDefaultAddress?.value == false

                if (shouldFetchRoute) {
                    if (!shouldToggleMarkers) {
                        map.drawRoute()
                        return
                    }
                    parking?.showDefaultAddress?.value = true
                } else {
                    if (!shouldToggleMarkers) return
                    parking?.showDefaultAddress?.value = true
                }
                // resetMapMarkers is reached only from the two branches that have just set
                // showDefaultAddress to true.
                ParkingLocationActivity.resetMapMarkers(map)
                return
            }

            3 -> {
                if (marker != null) {
                    val activity = host as TDDealerListingActivity
                    // The clicked marker is highlighted at once. DispatchRunnable with the index
                    // and the value 0 is then posted on the map view and runs 500 ms later on that
                    // view's thread.
                    activity.binding.mapView.updateMarkerSelectionState(index)
                    val binding = activity.binding
                    val runnable = DispatchRunnable(index, 0, activity)
                    binding.mapView.postDelayed(runnable, 500L)
                }
            }

            4 -> {
                if (marker != null) {
                    val activity = host as POIActivity
                    // selectedMarkerIndex, the pager page and the marker highlight are all set to
                    // the same index before anything else runs. Here the runnable with value 2 is
                    // posted on the pager rather than the map view.
                    activity.selectedMarkerIndex = index
                    activity.binding.viewPager.setCurrentItem(index)
                    activity.binding.mapView.updateMarkerSelectionState(index)
                    val pagerRef = activity.binding.viewPager
                    val unpackedIndex = index
                    val delayedRunnable = DispatchRunnable(unpackedIndex, 2, activity)
                    pagerRef.postDelayed(delayedRunnable, 500L)
                }
            }

            else -> {
                // Any mode outside 0 to 4 is handled as the dealer listing: the pager moves to the
                // clicked index and the runnable with value 7 follows after 500 ms. As in modes 3
                // and 4, a null marker is ignored.
                if (marker != null) {
                    val activity = host as DealerListingActivity
                    activity.binding.pager.setCurrentItem(index)
                    activity.binding.mapView.updateMarkerSelectionState(index)
                    val binding = activity.binding
                    val runnable = DispatchRunnable(index, 7, activity)
                    binding.pager.postDelayed(runnable, 500L)
                }
            }
        }
    }

    override fun onMapClickListener(latLng: ACVLatLng?) {
        when (mode) {
            0 -> {}
            1 -> {
                // A tap moves the boundary centre, and a null tap position writes 0.0 for both
                // coordinates. If alertDetail holds no value, the writes are skipped, but the
                // boundary is still redrawn.
                val activity = host as AddBoundaryActivity
                BaseActivity.hideKeyboard(activity)
                activity.viewModel.alertDetail.value?.latitude = latLng?.lat ?: 0.0
                activity.viewModel.alertDetail.value?.longitude = latLng?.lng ?: 0.0
                activity.drawBoundaryOnMap()
            }

            2 -> {
                val activity = host as ParkingLocationActivity
                // Once isLocationMarked is true, taps no longer move the parking spot; a false or
                // null value lets them through.
                if (activity.viewModel?.isLocationMarked?.value != null &&
                    activity.viewModel?.isLocationMarked?.value == true
                ) return
                if (latLng != null) {
                    // A new Location replaces the stored one instead of changing it in place. A
                    // null tap keeps the previous spot but still refreshes the car marker.
                    activity.viewModel?.parkingLocation?.value = Location("").apply {
                        this.latitude = latLng.lat
                        this.longitude = latLng.lng
                    }
                }
                activity.updateCarMarker()
                // The map zooms only when a parking location is stored.
                activity.viewModel?.parkingLocation?.value?.let { activity.zoomToLocation(it) }
            }
        }
    }

    override fun onMapErrorListener(code: Int, param: Any?) {
        when (mode) {
            // Only mode 2 reacts to map errors; every other mode ignores them.
            0, 1 -> {}
            2 -> try {
                val activity = host as ParkingLocationActivity
                // A failed direction request replaces the route text with the hint string. In car
                // mode it also shows a dialog with the source/destination error text and an OK
                // button.
                if (code == Constants.ERROR_DIRECTION_REQUEST_API_RES) {
                    activity.viewModel?.routeInfo?.value = activity.getString(R.string.hint)
                    if (activity.viewModel?.isCarMode?.value != null &&
                        activity.viewModel?.isCarMode?.value == true
                    ) {
                        val parkingActivity = host as ParkingLocationActivity
                        parkingActivity.showDialog(
                            parkingActivity.getResources().getString(R.string.txt_source_destination_location_error),
                            0,
                            0,
                            R.string.action_ok,
                            0
                        )
                    }
                }
                // These two calls run for every error code, clearing any drawn route and the
                // progress indicator. A null binding or viewModel throws here, and the catch below
                // only prints the stack trace, so hideProgress is then not reached.
                activity.binding!!.mapView.removeRoute()
                activity.viewModel!!.hideProgress()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * In every mode, only success code 2127 starts screen setup; any other code does nothing.
     */
    override fun onMapSuccessListener(code: Int, payload: Any?) {
        when (mode) {
            0 -> if (code == 2127) {
                val activity = host as SmartDriveMapActivity
                // The offset is 59 dp converted to pixels and rounded by adding 0.5 before
                // truncating. At density 2.0 that is 59 × 2 + 0.5 = 118.5, giving 118; at 3.0 it
                // is 177.5, giving 177.
                activity.binding.mapWrapperLayout.init(
                    activity.binding.mapView,
                    (59.0f * activity.getResources().getDisplayMetrics().density + 0.5f).toInt()
                )
                // The wrapper layout is attached to the map view here, before the start and end
                // markers are added at the end of this branch.
                activity.binding.mapView.setMarkerWrapperLayout(activity.binding.mapWrapperLayout)
                activity.binding.mapView.googleMap
                    .setMapStyle(
                        MapStyleOptions(
                            activity.getResources().getString(R.string.style_json)
                        )
                    )
                activity.binding.mapView.showMapToolbar(false)
                activity.getViewModel().hideProgress()
                val viewModel = activity.getViewModel()
                val tripId = activity.getViewModel().lastQuery
                val repo = viewModel.failureHolder
                // The safety-pattern request is sent only when failureHolder exists. It uses that
                // holder's Retrofit instance, reports through ResponseCallback with the holder and
                // 0, and is registered with ApiClient as an active request. hashedVehicleId is
                // forced non-null, so a missing vehicle or ID throws here.
                if (repo != null) {
                    val vin = viewModel.vehicle?.hashedVehicleId!!
                    val endpoint = repo.retrofit?.create(APIInterface::class.java)
                    val call = endpoint?.fenlaNorSafetyPatternResponse(vin, tripId)
                    call?.enqueue(ResponseCallback(repo, 0))
                    ApiClient.addActiveRequest(call)
                }
                // Eco scores are fetched for the same lastQuery in every case. Then come the start
                // and end markers that onMarkerClickListener matches by ID.
                activity.getViewModel()
                    .fetchEcoScores(activity.getViewModel().lastQuery)
                activity.addStartAndEndMarkers()
            }

            1 -> {
                if (code == 2127) {
                    val activity = host as AddBoundaryActivity
                    activity.binding.circleMap.googleMap.setMapStyle(
                        MapStyleOptions(
                            activity.getResources().getString(R.string.style_json)
                        )
                    )
                    // A missing intent or missing extras fall back to 0.0 for each coordinate.
                    var latitude = activity.getIntent()?.getDoubleExtra(
                        "boundary_lat_tag",
                        0.0
                    )
                    var longitude = activity.getIntent()?.getDoubleExtra(
                        "boundary_lng_tag",
                        0.0
                    )
                    val detail = AlertDetail()
                    detail.latitude = latitude ?: 0.0
                    detail.longitude = longitude ?: 0.0
                    var boundary =
                        activity.getIntent()?.getDoubleExtra(
                            "boundary_radius_tag",
                            0.0
                        )
                    // A missing or zero radius becomes 1.0. For example, a radius of 2.7 is stored
                    // as areaLimit 2.7, while the slider shows 2 and the label shows "2 Km"
                    // because toInt truncates.
                    if (boundary == null || boundary == 0.0) boundary = 1.0
                    detail.areaLimit = boundary
                    // The new detail is stored before drawBoundaryOnMap, and later map taps change
                    // its coordinates in place.
                    activity.viewModel.alertDetail.value = detail
                    activity.binding.radiusSlider.setProgress(boundary.toInt())
                    activity.binding.radiusText.setText("${boundary.toInt()} Km")
                    activity.drawBoundaryOnMap()
                    // If either coordinate is 0.0 or absent, a location permission check runs
                    // through TaggedHolder. A boundary lying exactly on the equator or prime
                    // meridian triggers it as well.
                    if (latitude == null || latitude == 0.0 || longitude == null || longitude == 0.0) TaggedHolder(activity).checkAnyLocationPermission(true)
                    activity.binding.circleMap.enableCurrentLocation(true)
                    activity.binding.circleMap.showDefaultMyLocationButton(false)
                }
            }

            2 -> if (code == 2127) {
                val parkingActivity = host as ParkingLocationActivity
                // The result is compared with true, so the failure is logged both on a false
                // return and when a missing binding, map view or map makes the chain null.
                if (parkingActivity.binding?.mapView?.googleMap?.setMapStyle(
                        MapStyleOptions(
                            parkingActivity.getResources().getString(R.string.style_json)
                        )
                    ) != true
                ) {
                    Log.e("map_mode", "Style parsing failed.")
                }
                // After styling, the markers are reset and the coarse location permission is
                // checked.
                ParkingLocationActivity.resetMapMarkers(parkingActivity)
                parkingActivity.permissionHelper?.checkCoarseLocation(true)
            }

            3 -> if (code == 2127) {
                // Modes 3, 4 and the default share the same setup: toolbar shown, current-location
                // layer on, style applied, camera placed at the constant coordinates at zoom 6.
                // Mode 3 and the default log a style failure after zooming.
                val activity = host as TDDealerListingActivity
                activity.binding.mapView.showMapToolbar(true)
                activity.binding.mapView.enableCurrentLocation(true)
                val didSet = activity.binding.mapView.googleMap.setMapStyle(
                    MapStyleOptions(
                        activity.getResources().getString(R.string.style_json)
                    )
                )
                activity.binding.mapView.zoomByLocation(
                    Location("").apply {
                        this.latitude = CommonConstants.TURKEY_LATITUDE
                        this.longitude = CommonConstants.TURKEY_LONGITUDE
                    },
                    6.0f
                )
                if (!didSet) Log.e("map_mode", "Style parsing failed.")
            }

            4 -> if (code == 2127) {
                val activity = host as POIActivity
                activity.binding.mapView.showMapToolbar(true)
                activity.binding.mapView.enableCurrentLocation(true)
                // Unlike modes 3 and the default, the style result is discarded here, so a failure
                // is not logged.
                activity.binding.mapView.googleMap.setMapStyle(
                    MapStyleOptions(
                        activity.getResources().getString(R.string.style_json)
                    )
                )
                activity.binding.mapView.zoomByLocation(
                    Location("").apply {
                        latitude = CommonConstants.TURKEY_LATITUDE
                        longitude = CommonConstants.TURKEY_LONGITUDE
                    },
                    6.0f
                )
            }

            else -> if (code == 2127) {
                val activity = host as DealerListingActivity
                activity.binding.mapView.showMapToolbar(true)
                activity.binding.mapView.enableCurrentLocation(true)
                val didSet = activity.binding.mapView.googleMap.setMapStyle(
                    MapStyleOptions(
                        activity.getResources().getString(R.string.style_json)
                    )
                )
                activity.binding.mapView.zoomByLocation(
                    Location("").apply {
                        latitude = CommonConstants.TURKEY_LATITUDE
                        longitude = CommonConstants.TURKEY_LONGITUDE
                    },
                    6.0f
                )
                if (!didSet) Log.e("map_mode", "Style parsing failed.")
            }
        }
    }

    /**
     * Only modes 2 and 4 use direction results, taking the first leg of the first route. A null
     * response or an empty route list leaves the stored values unchanged.
     */
    override fun onDirectionResultsListener(response: DirectionAPIResponse?) {
        when (mode) {
            0, 1 -> {}
            2 -> {
                val activity = host as ParkingLocationActivity
                val p = activity.viewModel!!
                response?.run {
                    routes.getOrNull(0)?.run {
                        legs[0]?.run {
                            p.address.value = end_address
                            val rawDist = distance.text.replace(Regex("\\P{L}"), "")
                            if (rawDist.equals("m")) {
                            }
                            val dist = distance.text
                            val time = duration.text
                            // The route text joins the duration and distance texts, for example
                            // "12 mins (4.3 km)".
                            p.routeInfo.value = "$time ($dist)"
                        }
                    }
                }
                // Progress is hidden even when the response is null or has no route.
                activity.viewModel!!.hideProgress()
                // focusLocations runs only when followCurrentLocation is exactly false; null or
                // true leaves the camera as it is.
                if (activity.viewModel?.followCurrentLocation?.value != null &&
                    activity.viewModel?.followCurrentLocation?.value == false
                ) {
                    activity.focusLocations()
                }
            }

            4 -> {
                // This local host shadows the property with the POIActivity cast. Address,
                // duration and distance are written as three separate view-model values.
                val host = host as POIActivity
                response?.run {
                    routes.getOrNull(0)?.run {
                        legs[0]?.run {
                            host.viewModel.address.value = end_address
                            host.viewModel.duration.value = duration.text
                            host.viewModel.distance.value = distance.text
                        }
                    }
                }
            }
        }
    }

    /**
     * Progress events are ignored in every mode.
     */
    override fun onProgressListener(success: Boolean) {
    }

    private fun onResultCode(code: Int, result: Any?) {
    }

    private fun onErrorCode(code: Int, result: Any?) {
    }

    private fun onStatusCode(code: Int, result: Any?) {
    }

    private fun onCancelCode(code: Int, result: Any?) {
    }

    private fun onRetryCode(code: Int, result: Any?) {
    }

    private fun onMapTap(latLng: ACVLatLng?) {
    }

    private fun onWaypointSelected(latLng: ACVLatLng?) {
    }

    private fun onEndPointSelected(latLng: ACVLatLng?) {
    }

    private fun onStartPointSelected(latLng: ACVLatLng?) {
    }

    private fun onDurationCalculated(response: DirectionAPIResponse?) {
    }

    private fun onDistanceCalculated(response: DirectionAPIResponse?) {
    }

    private fun onRouteSummary(response: DirectionAPIResponse?) {
    }

    private fun onLegEntry(response: DirectionAPIResponse?) {
    }

    private fun toggleZoom(state: Boolean) {
    }

    private fun toggleCompass(state: Boolean) {
    }

    private fun toggleTraffic(state: Boolean) {
    }

    private fun selectMarker(marker: MarkerModel?, index: Int) {
    }

    private fun onReady(ready: Boolean) {
    }

    private fun updateLocationState(state: Boolean) {
    }

    private fun onRotateGestureDetected(state: Boolean) {
    }
}
