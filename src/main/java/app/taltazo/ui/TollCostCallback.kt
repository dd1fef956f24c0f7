/*
 * Handles the toll cost screen's observed events in one class, where the caseVariant given at
 * construction picks the branch run on each value. Branches cover the weather result, the progress
 * dialog, resetting the map to the current location, route removal, drag setup for waypoint rows,
 * switching between input and results mode, keyboard hiding on focus, and the toll request and its
 * response. The toll flow runs through shared view-model state: branch 8 Base64-encodes
 * polylinePoints into encodedToken, the fallback branch sends that token with the current
 * location, and branch 7 turns a toll response into markers, fare text and a toll list adapter.
 */
package app.taltazo.ui

import android.util.Base64
import app.adapter2.TollsAdapter
import app.callbacks3.CallbackDispatcher
import app.logging.ErrorLogger
import app.taltazo.TaltazoPaymentCallback
import app.base.BaseActivity
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.sytelio.model.SytelioResponse
import com.elsanix.brilator.taltazo.activity.TollCostActivity
import com.elsanix.brilator.taltazo.model.TollDetailRequest
import com.elsanix.brilator.taltazo.model.TollDetailsResponse
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.model.MarkerModel
import ixmelin.ui.MapTypeCallback
import kotlin.jvm.internal.Lambda
import widget.animation.DragTouchListener
import widget.animation.SettleAnimatorHolder

/**
 * Observer callbacks of [TollCostActivity]; [caseVariant] selects which one this instance handles.
 */
class TollCostCallback(
    val activity: TollCostActivity,
    val caseVariant: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Each branch returns Unit, and a caseVariant outside 0 to 8 falls to the toll request branch.
     */
    override fun invoke(p1: Any?): Any? = when (caseVariant) {
        0 -> {
            val wrapper = p1 as DataWrapper<*>?
            activity.viewModel.hideProgress()
            // A null wrapper only hides progress, and statuses other than success or error are
            // ignored.
            wrapper?.let { dw ->
                if (dw.status == DataWrapper.Status.SUCCESS) {
                    NissanApplication.instance?.adobeTracker?.trackBackendResult("API_EnvironmentalCurrent", "Service Provider", "Success")
                    // Temperature and AQI are read from the view model's weatherData value, not
                    // from this wrapper, each taking the first list entry.
                    val w = activity.viewModel.weatherData.value as DataWrapper<*>?
                    (w?.data as SytelioResponse?)?.weather?.get(0)?.let { it ->
                        activity.viewModel.weatherValue.k("${e_2.l(it.temperature.value)}°C")
                    }
                    val w2 = activity.viewModel.weatherData.value as DataWrapper<*>?
                    (w2?.data as SytelioResponse?)?.airQuality?.get(0)?.let { it ->
                        activity.viewModel.weatherTitle.k(it.localAQI.aqiValue.toString())
                    }
                } else if (dw.status == DataWrapper.Status.ERROR) {
                    NissanApplication.instance?.adobeTracker?.trackBackendResult("API_EnvironmentalCurrent", "Service Provider", dw.exception?.errorCode)
                    activity.handleApiError(dw.exception)
                }
            }
            Unit
        }
        1 -> {
            // A null value counts as false and dismisses the dialog.
            if ((p1 as Boolean?) == true) {
                d_2.showProgressDialog(activity.supportFragmentManager, activity.getText(R.string.loading))
            } else {
                d_2.dismissProgressDialog(activity.supportFragmentManager)
            }
            Unit
        }
        2 -> {
            if (activity.viewModel.currentLocation.value != null) {
                val lat = activity.viewModel.currentLocation.value!!.latitude
                val lng = activity.viewModel.currentLocation.value!!.longitude
                // All markers are cleared first so the source icon at the current location is the
                // only marker left.
                activity.binding.mapView.removeAllMarkers()
                val m = MarkerModel().also {
                    it.latitude = lat
                    it.longitude = lng
                    it.markerIcon = AppUtils.getBitmapFromDrawable(activity, R.drawable.ic_toll_source)
                }
                activity.binding.mapView.addMarker(m)
                activity.binding.mapView.getMapAsync(MapTypeCallback(1))
            }
            // Zoom and route removal run even when no location is known.
            activity.binding.mapView.zoomByLocation(activity.viewModel.currentLocation.value, activity.defaultZoom)
            activity.binding.mapView.removeRoute()
            Unit
        }
        3 -> {
            activity.binding.mapView.removeRoute()
            Unit
        }
        4 -> {
            val dll = activity.binding.rlWayPoints
            val childCount = dll.childCount
            for (i in 0 until childCount) {
                val v = dll.getChildAt(i)
                // Only direct children get a drag listener and a settle holder keyed by their
                // child index, and any other view is logged as a warning.
                if (dll == v.parent) {
                    v.setOnTouchListener(DragTouchListener(dll, v))
                    val holder = SettleAnimatorHolder()
                    dll.holders.put(dll.indexOfChild(v), holder)
                } else {
                    ErrorLogger.logTag("DragLinearLayout")
                    v.toString()
                    CallbackDispatcher.broadcastWarn()
                }
            }
            Unit
        }
        5 -> {
            val showResults = p1 as Boolean
            activity.updateRouteState()
            // Inputs and results are mutually exclusive: true disables origin, destination and
            // waypoints and shows results, while false does the reverse.
            activity.viewModel.originEnabled.k(!showResults)
            activity.viewModel.destinationEnabled.k(!showResults)
            activity.viewModel.waypointsEnabled.k(!showResults)
            activity.viewModel.resultsVisible.k(showResults)

            if (showResults) {
                // fromDashboard comes from the launch intent only while results show, defaulting
                // to false, and is reset to false otherwise.
                val fromDash = activity.intent.getBooleanExtra("Toll_cost_from_dashboard", false)
                activity.viewModel.fromDashboard.k(fromDash)
            } else {
                activity.viewModel.fromDashboard.k(false)
            }
            Unit
        }
        6 -> {
            val hasFocus = p1 as Boolean
            if (hasFocus) {
                BaseActivity.hideKeyboard(activity)
            }
            Unit
        }
        7 -> {
            val wrapper = p1 as DataWrapper<*>?
            activity.viewModel.hideProgress()
            wrapper?.let { dw ->
                if (dw.status == DataWrapper.Status.SUCCESS) {
                    NissanApplication.instance?.adobeTracker?.trackBackendResult("API_RootPlannerToll", "UIO", "Success")
                    val response = dw.data as TollDetailsResponse?
                    if (!response?.tolls.isNullOrEmpty()) {
                        activity.viewModel.hasTolls.k(true)
                        activity.viewModel.resultsVisible.k(true)
                        activity.viewModel.isLoadingTolls.k(false)
                        activity.updateRouteText()
                        activity.showTollMarkers()
                        activity.viewModel.totalFareText.k("₹${activity.calculateTotalFare()}")
                        val list = activity.getTollList()
                        if (!list.isNullOrEmpty()) {
                            // The adapter starts with singleFare true, matching one-way fares, and
                            // is installed as the waypoint list adapter only when getTollList is
                            // not empty.
                            activity.mapHelper = TollsAdapter(list).also {
                                it.singleFare = true
                                it.notifyDataSetChanged()
                            }
                            activity.binding.includeWayPoints.itemsRecycler.adapter = activity.mapHelper
                        }
                    } else {
                        activity.showMessageDialog(activity.getString(R.string.login_unknown_error_title))
                    }
                } else if (dw.status == DataWrapper.Status.ERROR) {
                    NissanApplication.instance?.adobeTracker?.trackBackendResult("API_RootPlannerToll", "UIO", dw.exception?.errorCode)
                    // Unknown or missing exception types map to 0 and fall through to the generic error.
                    val index = ApiExceptionTypeMap.`$SwitchMap$com$elsanix$brilator$base$model$ApiException$TYPE`.getOrElse(
                        dw.exception?.type?.ordinal ?: -1,
                    ) {
                        0
                    }
                    // Mapped value 1 sends the user to sign in, 2 or 3 falls back to showResults,
                    // and anything else shows the generic error dialog; a null exception uses
                    // ordinal -1, gets 0 and lands in the last case.
                    if (index == 1) {
                        activity.logoutToSignIn()
                    } else if (index == 2 || index == 3) {
                        activity.showResults()
                    } else {
                        activity.showMessageDialog(activity.getString(R.string.login_unknown_error_title))
                    }
                }
            }
            Unit
        }
        8 -> {
            val token = activity.viewModel.polylinePoints.value
            if (token != null) {
                val data = token.toByteArray()
                // Kotlin's toByteArray encodes as UTF-8, and NO_WRAP keeps the Base64 on one line
                // with no trailing newline.
                val base64 = Base64.encodeToString(data, Base64.NO_WRAP)
                activity.viewModel.encodedToken.k(base64)
            }
            Unit
        }
        else -> {
            val token = activity.viewModel.encodedToken.value
            if (token != null) {
                // Nothing is sent until encodedToken holds a value, and progress is shown before
                // the request is built.
                activity.viewModel.showProgress()
                activity.viewModel.isFetching.k(false)
                // A missing location sends null latitude and longitude in the request.
                val location = activity.viewModel.currentLocation.value
                val repository = activity.viewModel.repository
                val call = repository.retrofit
                    ?.create(APIInterface::class.java)
                    ?.fetchTollData(
                        TollDetailRequest(
                            token,
                            location?.latitude,
                            location?.longitude,
                        ),
                    )
                // The response goes to TaltazoPaymentCallback with the repository, and a null
                // retrofit leaves call null so nothing is enqueued.
                call?.enqueue(TaltazoPaymentCallback(repository, 1))
            }
            Unit
        }
    }
}
