/*
 * Routes each value it receives to one of twenty-nine numbered handlers, or to a fallback, chosen
 * by callbackId. Each handler casts the stored receiver to the screen it serves: the drive map,
 * drive score and trip screens, the contact, emergency contact, account, car profile and personal
 * details screens, or the document screen. Most handlers hide that screen's progress indicator,
 * branch on the DataWrapper status, write the result into the receiver's view model or views, save
 * edited user data back through the application's preferences, and report the outcome to the
 * application's tracker. State lives in the receivers' view models and in the stored user data,
 * not in this class, so each call acts only on its argument and that state. A receiver or payload
 * of the wrong type for the id makes the casts throw.
 */
package app.action

import android.animation.ObjectAnimator
import android.app.DatePickerDialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import android.webkit.URLUtil
import androidx.appcompat.widget.AppCompatTextView
import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat
import app.servicelist.ServiceListAdapter
import app.callbacks.PreSignedUrlCallback
import app.common.EndPlaceCallback
import dealer.DealerFormatter
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.callback.ListenerDispatcher
import app.listeners.ExpiryDateCancelListener
import app.listeners.ExpiryDateSetListener
import app.logging.ErrorLogger
import app.retrofit.UploadService
import app.base.BaseActivity
import provider.AppProvider
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.ApiException
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.S3PreSignedURLData
import com.elsanix.brilator.base.model.UserData
import com.elsanix.brilator.document.activity.AddDocumentActivity
import com.elsanix.brilator.document.model.DocumentDetailItem
import com.elsanix.brilator.document.model.NcDocumentFileListItem
import com.elsanix.brilator.login.activity.BiometricActivity
import com.elsanix.brilator.login.activity.SetPinActivity
import com.elsanix.brilator.login.model.Contact
import com.elsanix.brilator.myaccount.activity.AddSecondaryContactActivity
import com.elsanix.brilator.myaccount.activity.ContactDetailsActivity
import com.elsanix.brilator.myaccount.activity.EmergencyContactActivity
import com.elsanix.brilator.myaccount.activity.MyAccountActivity
import com.elsanix.brilator.myaccount.activity.MyCarProfileActivity
import com.elsanix.brilator.myaccount.activity.MyPersonalDetailsActivity
import com.elsanix.brilator.myaccount.activity.SecondaryContactActivity
import com.elsanix.brilator.servicebooking.model.dealersearch.PreferredDealerResponse
import com.elsanix.brilator.smartdrivescore.activity.SmartDriveMapActivity
import com.elsanix.brilator.smartdrivescore.activity.SmartDriveScoreActivity
import com.elsanix.brilator.smartdrivescore.activity.SmartDriveScoreTripActivity
import com.elsanix.brilator.smartdrivescore.model.EcoAndSafetyDrivePatternResponse
import com.elsanix.brilator.smartdrivescore.model.FenlaNorListResponse
import com.elsanix.brilator.smartdrivescore.model.FenlaNorResponse
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.ACVReverseGeoCoder
import com.tortavex.acvgooglemapskit.model.direction_model.ACVLatLng
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import androidx.lifecycle.k

// Observer callback bound to an activity; callbackId selects which result it handles.
class ResultHandler(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val callbackId: Int
) : Function1<Any?, Any> {

    /**
     * The when picks exactly one handler per call, and any id outside 0 to 28, negative ones
     * included, falls to the last branch. Handlers that cast to a type without a trailing ? need a
     * non-null p1, so a null emission to them throws. Handlers that cast to a nullable type check
     * for null themselves.
     */
    override fun invoke(p1: Any?): Any {
        when (callbackId) {
            // Drive-pattern result for the map screen. p1 may be null. The map is rebuilt only for
            // a non-null result on a live activity, but the progress reset and the tracking at the
            // end run in every case.
            0 -> {
                val draw = p1 as DataWrapper<EcoAndSafetyDrivePatternResponse>?
                val host = receiver as SmartDriveMapActivity
                // surveyResult is set with postValue before any check, so it is cleared even for a
                // null result or a destroyed activity.
                host.viewModel.surveyResult?.postValue(false)

                // A null result or a destroyed host skips all list and map work and goes straight
                // to the progress reset and tracking below.
                if (draw != null && !host.isDestroyed) {
                    // These three lists are emptied before they are refilled, so that points from
                    // a trip shown earlier are not mixed into this one.
                    host.viewModel.buffer.clear()
                    host.viewModel.routePoints.clear()
                    host.viewModel.alerts.clear()

                    val searchResultData = draw.data
                    val drivePatternList =
                        searchResultData?.drivePatterns

                    // Both branches start by adding the start and end points, when set, to alerts.
                    // With patterns present, alerts then gets the route points. Without them it
                    // holds only those two, and the map is just centred on them.
                    if (drivePatternList.isNullOrEmpty().not()) {
                        host.viewModel.let { viewModelRef ->
                            if (viewModelRef.startLatLng?.value != null) {
                                // The null check above covers the `!!`. Start is added before end,
                                // so when both are set alerts begins [start, end].
                                viewModelRef.alerts.add(viewModelRef.startLatLng?.value!!)
                            }
                            if (viewModelRef.endLatLng?.value != null) {
                                viewModelRef.alerts.add(viewModelRef.endLatLng?.value!!)
                            }

                            // The inner let skips null entries in the pattern list.
                            drivePatternList?.forEach {
                                it?.let {
                                    val vgLatLng = ACVLatLng(
                                        it.latitude,
                                        it.longitude
                                    )
                                    // A point equal to one already in routePoints is dropped
                                    // entirely and added to no list a second time. Take patterns
                                    // at A, A, B with alert types 3, 4, 14: routePoints and alerts
                                    // gain A and B, pendingItems gets A and history gets B, and
                                    // the second A's type 4 is never recorded.
                                    if (!viewModelRef.routePoints.contains(vgLatLng)) {
                                        viewModelRef.routePoints.add(vgLatLng)
                                        viewModelRef.alerts.add(vgLatLng)
                                        // Only these three alert types also go into a third list.
                                        // A point with any other type stays only in routePoints
                                        // and alerts.
                                        when (it.alertType) {
                                            3 -> {
                                                viewModelRef.pendingItems.add(vgLatLng)
                                            }
                                            4 -> {
                                                viewModelRef.cache.add(vgLatLng)
                                            }
                                            14 -> {
                                                viewModelRef.history.add(vgLatLng)
                                            }
                                        }
                                    }
                                }
                            }

                            // The old route is removed and the polyline colour set before drawing,
                            // so the new route replaces the old one in that colour. Drawing and
                            // focusing are skipped when routePoints stayed empty, which happens
                            // when every pattern entry was null.
                            host.binding.mapView.let { reactiveVGMap ->
                                reactiveVGMap.removeRoute()
                                reactiveVGMap.setPolylineColor("#7ACAFF")
                                if (viewModelRef.routePoints.isNotEmpty()) {
                                    reactiveVGMap.drawRouteFor(viewModelRef.routePoints)
                                    reactiveVGMap.focusRegion(viewModelRef.routePoints)
                                }
                            }
                        }
                    } else {
                        // An empty or missing pattern list draws no route and only recentres the
                        // map on the start and end markers.
                        host.viewModel.hideProgress()
                        host.viewModel.let { viewModelRef ->
                            if (viewModelRef.startLatLng?.value != null) {
                                viewModelRef.alerts.add(viewModelRef.startLatLng?.value!!)
                            }
                            if (viewModelRef.endLatLng?.value != null) {
                                viewModelRef.alerts.add(viewModelRef.endLatLng?.value!!)
                            }
                            // alerts was cleared above and now holds at most the start and end
                            // points. With neither set, focusRegion receives an empty list.
                            host.binding.mapView.focusRegion(viewModelRef.alerts)
                        }
                    }
                }

                // This is reached on every path, including a null result, so the progress
                // indicator is always hidden once this handler ends. The empty-list path above has
                // already called it once.
                host.viewModel.hideProgress()

                // The tracker is read through safe calls, so a missing application instance or
                // tracker only skips the report.
                val adobeTracker = NissanApplication.instance?.adobeTracker

                // A null result counts as a failure here. draw?.status is then null, and
                // draw?.exception?.errorCode reports null as the code, the same as an error that
                // carries no exception.
                if (draw?.status == DataWrapper.Status.SUCCESS) {
                    adobeTracker?.trackBackendResult(
                        "API_ConnectedDrivePattern",
                        "UIO",
                        "Success"
                    )
                } else {
                    adobeTracker?.trackBackendResult(
                        "API_ConnectedDrivePattern",
                        "UIO",
                        draw?.exception?.errorCode
                    )
                }
            }

            // Single-trip result for the map screen. p1 must be non-null. surveyResult and
            // progress are cleared first, whatever the status.
            1 -> {
                val t = p1 as DataWrapper<FenlaNorResponse>
                val mapActivity = receiver as SmartDriveMapActivity
                mapActivity.viewModel.surveyResult?.postValue(false)
                mapActivity.viewModel.hideProgress()
                // A success without data changes nothing more. With data, the view model is handed
                // the response before showAllMarkers is called with the title view.
                if (t.status == DataWrapper.Status.SUCCESS) {
                    if (t.data != null) {
                        mapActivity.viewModel.onFenlaNorLoaded(t)
                        mapActivity.showAllMarkers(mapActivity.binding.titleText)
                    }
                } else if (t.status == DataWrapper.Status.ERROR) {
                    // hideProgress runs a second time here. An expired session signs out and no
                    // internet shows its dialog. Any other error, and any status besides SUCCESS
                    // and ERROR, stops after the resets above.
                    mapActivity.viewModel.hideProgress()
                    if (t.exception?.type == ApiException.TYPE.SESSION_EXPIRED) {
                        mapActivity.logoutToSignIn()
                    } else if (t.exception?.type == ApiException.TYPE.NO_INTERNET) {
                        mapActivity.showNoInternetDialog()
                    }
                }
            }

            // Trip list result for the score screen. Only a SUCCESS with a non-empty list can
            // build the chart. An empty list or an error ends in a dialog or a sign-out.
            2 -> {
                val t = p1 as DataWrapper<FenlaNorListResponse>
                val mapActivity = receiver as SmartDriveScoreActivity

                // Success is reported twice, under "UIO" here and under "NC" at the end of this
                // path, and both reports are sent even when the list is empty.
                if (t.status == DataWrapper.Status.SUCCESS) {
                    NissanApplication.instance?.adobeTracker?.trackBackendResult(
                        "API_ConnectedFenlanorList",
                        "UIO",
                        "Success"
                    )
                    val eList = t.data?.fenlaNorList
                    // The null check and size > 0 together form the non-empty test. Nothing on
                    // this path hides progress. The single-trip handler for the same activity,
                    // case 3, calls hideProgress first when its response arrives.
                    if (eList != null && eList.size > 0) {
                        mapActivity.binding.editLoadingIndicator.visibility = View.VISIBLE
                        // reverseScores is applied once to pick lastQuery from the first element,
                        // and again, to that result, to produce the order the chart plots.
                        val reversedList = SmartDriveScoreActivity.reverseScores(eList)
                        // The chart, lastQuery and the follow-up fetches are set up only while
                        // lastQuery is null or empty. If a later list arrives with lastQuery
                        // already set, it shows the indicator and reports success, but it redraws
                        // nothing and fetches nothing.
                        if (TextUtils.isEmpty(mapActivity.viewModel.lastQuery)) {
                            // lastQuery becomes the first element's id as text, or "" when that id
                            // is null. In the "" case lastQuery stays empty, so the next list
                            // emission takes this path again.
                            mapActivity.viewModel.lastQuery =
                                if (reversedList[0]?.id != null) reversedList[0]?.id.toString()
                                    ?: "" else ""
                            val chartList = SmartDriveScoreActivity.reverseScores(reversedList)
                            if (reversedList.isNotEmpty()) {
                                // x positions start at 1 and step by one per entry, and a missing
                                // score is plotted as 0. For scores 82, null and 64 the entries
                                // are (1, 82), (2, 0) and (3, 64).
                                val values: MutableList<Entry> = ArrayList()
                                var i = 1f
                                for (fenlaNorList in chartList) {
                                    values.add(
                                        Entry(
                                            i,
                                            (if (fenlaNorList.smartDriveScore != null) fenlaNorList.smartDriveScore!!.toFloat() else 0f)
                                        )
                                    )
                                    i++
                                }
                                // The data set is created with an empty label. accentColor, read
                                // once below, is passed to it several times.
                                val lineDataSet = LineDataSet(values, "")
                                val accentColor =
                                    mapActivity.getColor(com.tortavex.uicomponents.R.color.btn_blue_color)
                                lineDataSet.j(accentColor)
                                lineDataSet.l(accentColor)
                                lineDataSet.E = accentColor
                                lineDataSet.m = com.github.mikephil.charting.utils.Utils.convertDpToPixel(9f)
                                lineDataSet.k(accentColor)
                                lineDataSet.B = true
                                lineDataSet.y = ContextCompat.getDrawable(
                                    mapActivity,
                                    R.drawable.smart_drive_chart_gradient
                                )
                                lineDataSet.C = 3
                                lineDataSet.j = true
                                lineDataSet.f = ChartValueFormatter(0)
                                // LineData wraps this single data set, and setData hands it to the
                                // chart held in binding.tripStartTime.
                                val lineData = LineData(lineDataSet)
                                val dashChart = mapActivity.binding.tripStartTime
                                dashChart.description.a = false
                                dashChart.setData(lineData)
                                dashChart.setBackgroundResource(R.drawable.gray_stroke_white_bg)
                                // Animate the chart in along both axes over two seconds
                                val easing = com.github.mikephil.charting.animation.Easing.EaseOutQuad
                                // ObjectAnimator finds phaseX and phaseY on chartAnimator by
                                // property name, so those names must match its setters. Both
                                // animators share the same easing and 2000 ms, so the two phases
                                // move in step, and only animatorY registers the update listener.
                                val chartAnimator = dashChart.w
                                val animatorX = ObjectAnimator.ofFloat(chartAnimator, "phaseX", 0f, 1f)
                                animatorX.setInterpolator(easing)
                                animatorX.setDuration(2000)
                                val animatorY = ObjectAnimator.ofFloat(chartAnimator, "phaseY", 0f, 1f)
                                animatorY.setInterpolator(easing)
                                animatorY.setDuration(2000)
                                animatorY.addUpdateListener(chartAnimator.a)
                                animatorX.start()
                                animatorY.start()
                                val xAxis = dashChart.xAxis
                                xAxis.o = 1f
                                xAxis.p = true
                                dashChart.xAxis.r = false
                                dashChart.xAxis.s = false
                                dashChart.xAxis.B = 1f
                                dashChart.xAxis.A = 10f
                                // The assigned value is the entry count clamped to the range 2 to
                                // 25: 1 entry gives 2, 12 entries give 12 and 40 give 25.
                                dashChart.xAxis.n = if (values.size <= 25) if (values.size < 2) 2 else values.size else 25
                                dashChart.xAxis.q = (false)
                                dashChart.xAxis.g(values.size)
                                dashChart.xAxis.E = 2
                                dashChart.xAxis.e = mapActivity.getColor(com.tortavex.uicomponents.R.color.blackColor)
                                val l = dashChart.legend
                                l.a = false
                                dashChart.axisLeft?.a = false
                                dashChart.axisLeft?.r = false
                                dashChart.axisLeft.t = true
                                dashChart.axisLeft.s = false
                                dashChart.axisLeft.e = mapActivity.getColor(com.tortavex.uicomponents.R.color.blackColor)
                                dashChart.axisRight.t = false
                                dashChart.axisRight.s = false
                                dashChart.axisRight.r = false
                                dashChart.axisRight.t = false
                                dashChart.axisRight.e = mapActivity.getColor(com.tortavex.uicomponents.R.color.blackColor)
                                // The chart library stops drawing value labels once more than 10
                                // entries are visible. With pinch zoom off, the x and y axes are
                                // zoomed separately rather than together.
                                dashChart.setMaxVisibleValueCount(10)
                                dashChart.setPinchZoom(false)
                            }
                            // lastQuery was just assigned, so the `!!` holds. Eco scores for the
                            // chosen trip are requested before fetchMissingTrips runs, and both
                            // happen only on this first-setup path.
                            mapActivity.viewModel.fetchEcoScores(mapActivity.viewModel.lastQuery!!)
                            mapActivity.fetchMissingTrips()
                        }
                    } else {
                        // A successful but empty or missing list hides progress and shows the
                        // no-data dialog with only a close action.
                        mapActivity.viewModel.hideProgress()
                        mapActivity.showInfoDialog(
                            mapActivity.getString(R.string.no_data_found),
                            "",
                            R.id.dialog_smart_drive_no_data,
                            0,
                            R.string.action_close
                        )
                    }

                    // The second success report uses the "NC" category. It follows the dialog or
                    // chart work, so it is sent whether or not the list had entries.
                    NissanApplication.instance?.adobeTracker?.trackBackendResult(
                        "API_ConnectedFenlanorList",
                        "NC",
                        "Success"
                    )
                } else if (t.status == DataWrapper.Status.ERROR) {
                    // An error is reported with the exception's code, and progress is hidden. An
                    // expired session then signs out, no internet shows its dialog, and any other
                    // error shows the no-data dialog. Statuses besides SUCCESS and ERROR do
                    // nothing here.
                    NissanApplication.instance?.adobeTracker?.trackBackendResult(
                        "API_ConnectedFenlanorList",
                        "UIO",
                        t.exception?.errorCode
                    )
                    mapActivity.viewModel.hideProgress()
                    if (t.exception?.type == ApiException.TYPE.SESSION_EXPIRED) {
                        mapActivity.logoutToSignIn()
                    } else if (t.exception?.type == ApiException.TYPE.NO_INTERNET) {
                        mapActivity.showNoInternetDialog()
                    } else {
                        mapActivity.showInfoDialog(
                            mapActivity.getString(R.string.no_data_found),
                            "",
                            R.id.dialog_smart_drive_no_data,
                            0,
                            R.string.action_close
                        )
                    }
                }
            }

            // Single-trip result for the score screen, and p1 must be non-null. Only a response
            // whose id matches lastQuery updates the score view and the map coordinates. Responses
            // for other trips are cached in toastEvent.
            3 -> {
                val t = p1 as DataWrapper<FenlaNorResponse>
                val mapActivity = receiver as SmartDriveScoreActivity

                mapActivity.viewModel.hideProgress()

                if (t.status == DataWrapper.Status.SUCCESS) {
                    NissanApplication.instance?.adobeTracker?.trackBackendResult(
                        "API_ConnectedFenlanor",
                        "UIO",
                        "Success"
                    )
                    // The indicator is shown on every success, even when data is null.
                    mapActivity.binding.editLoadingIndicator.visibility = View.VISIBLE
                    if (t.data != null) {
                        // The id is compared as text with lastQuery. A response with a null id
                        // matches only when lastQuery is also null.
                        if (mapActivity.viewModel.lastQuery == t.data?.id?.toString()) {
                            // A missing vehicleScore becomes 0. toInt truncates toward zero, so
                            // 79.9 becomes 79 and is shown and banded as 79.
                            val score = t.data?.vehicleScore?.toFloat() ?: 0f
                            mapActivity.binding.segmentBar.setProgress(score)
                            val scoreText = score.toInt()
                            mapActivity.binding.segmentBar.setCircleColor(
                                ContextCompat.getColor(
                                    mapActivity,
                                    com.dalteno.R.color.colorPrimary
                                )
                            )
                            mapActivity.binding.segmentBar.setScoreText(scoreText.toString(), mapActivity.resources.getDimensionPixelSize(R.dimen.smart_drive_score_value_txt_size), mapActivity.resources.getDimensionPixelSize(R.dimen.smart_drive_score_pers_txt_size), mapActivity.resources.getDimensionPixelSize(R.dimen.label_txt_size), ContextCompat.getColor(mapActivity, R.color.whiteColor))
                            // The bands use the truncated score. -1 gets the same wow and
                            // great-drive texts as 80 and above. Any other value up to 50, other
                            // negatives included, gets oops. 51 to 79 gets cheers. So 50 gives
                            // oops, 51 gives cheers and 80 gives wow.
                            if (scoreText == -1) {
                                mapActivity.binding.editTripScoreLayer.text = mapActivity.getString(R.string.label_wow)
                                mapActivity.binding.editTripScoreLayerPopup.text = mapActivity.getString(R.string.great_drive)
                                mapActivity.binding.editTripScoreLayerPopup.setTextColor(
                                    ContextCompat.getColor(
                                        mapActivity,
                                        R.color.sb_landing_active_green
                                    )
                                )
                            } else if (scoreText <= 50) {
                                mapActivity.binding.editTripScoreLayer.text = mapActivity.getString(R.string.label_oops)
                                mapActivity.binding.editTripScoreLayerPopup.text = mapActivity.getString(R.string.label_harsh_driving)
                                mapActivity.binding.editTripScoreLayerPopup.setTextColor(
                                    ContextCompat.getColor(
                                        mapActivity,
                                        R.color.warning_icon_color
                                    )
                                )
                            } else if (scoreText <= 79) {
                                mapActivity.binding.editTripScoreLayer.text = mapActivity.getString(R.string.label_cheers)
                                mapActivity.binding.editTripScoreLayerPopup.text = mapActivity.getString(R.string.label_good_drive)
                                mapActivity.binding.editTripScoreLayerPopup.setTextColor(
                                    ContextCompat.getColor(
                                        mapActivity,
                                        R.color.dashboard_widget_sb_status_color
                                    )
                                )
                            } else {
                                mapActivity.binding.editTripScoreLayer.text = mapActivity.getString(R.string.label_wow)
                                mapActivity.binding.editTripScoreLayerPopup.text = mapActivity.getString(R.string.great_drive)
                                mapActivity.binding.editTripScoreLayerPopup.setTextColor(
                                    ContextCompat.getColor(
                                        mapActivity,
                                        R.color.sb_landing_active_green
                                    )
                                )
                            }
                            // The view model is handed the response after the score widgets are
                            // set and before the addresses and coordinates are reset.
                            mapActivity.viewModel.onFenlaNorLoaded(t)
                            val fenlaNorResponse = t.data
                            // The geocoder is created on first use and kept on the activity, and
                            // later responses reuse it.
                            if (mapActivity.reverseGeoCoder == null) {
                                mapActivity.reverseGeoCoder = ACVReverseGeoCoder(
                                    mapActivity
                                )
                            }
                            // Addresses and coordinates are blanked first, so a response without
                            // start or end coordinates leaves those fields empty rather than
                            // showing the previous trip's values.
                            mapActivity.viewModel.startAddress?.value = ""
                            mapActivity.viewModel.endAddress?.value = ""
                            mapActivity.viewModel.startLatLng?.value = null
                            mapActivity.viewModel.endLatLng?.value = null
                            // t.data was checked above, so the `!!` holds. Both start values must
                            // be present, and only then is the trip route cleared before the new
                            // start is set and looked up.
                            if (fenlaNorResponse!!.startLatitude != null && fenlaNorResponse.startLongitude != null) {
                                mapActivity.viewModel.clearTripRoute()
                                // The `?: 0.0` fallbacks cannot apply after the null checks above.
                                mapActivity.viewModel.startLatLng?.value = ACVLatLng(
                                    fenlaNorResponse.startLatitude ?: 0.0,
                                    fenlaNorResponse.startLongitude ?: 0.0
                                )
                                // The start lookup reports to ListenerDispatcher, built with this
                                // activity and 1, and the end lookup below reports to
                                // EndPlaceCallback with the same arguments. The trip screen's
                                // handler passes 2 to both.
                                mapActivity.reverseGeoCoder?.let {
                                    it.getPlaceDetailsFrom(
                                        mapActivity.viewModel.startLatLng?.value,
                                        ListenerDispatcher(
                                            mapActivity,
                                            1
                                        )
                                    )
                                }
                            }
                            // The end point is handled independently of the start, so a response
                            // can set either one alone.
                            if (fenlaNorResponse.endLatitude != null && fenlaNorResponse.endLongitude != null) {
                                mapActivity.viewModel.endLatLng?.value = ACVLatLng(
                                    fenlaNorResponse.endLatitude ?: 0.0,
                                    fenlaNorResponse.endLongitude ?: 0.0
                                )
                                mapActivity.reverseGeoCoder?.let {
                                    it.getPlaceDetailsFrom(
                                        mapActivity.viewModel.endLatLng?.value,
                                        EndPlaceCallback(
                                            mapActivity,
                                            1
                                        )
                                    )
                                }
                            }
                        } else {
                            // A response for another trip is stored in the toastEvent map under
                            // its id as text, or under "" when the id is null, so responses
                            // without an id replace each other. A later response with the same id
                            // overwrites the earlier one. The existing map, or a new HashMap when
                            // there is none, is updated and assigned back.
                            if (t.data != null) {
                                val map = (mapActivity.viewModel.toastEvent.value
                                    ?: HashMap()) as HashMap<String, FenlaNorResponse>
                                map[t.data?.id?.toString() ?: ""] = t.data!!
                                mapActivity.viewModel.toastEvent.value = map
                            }
                            // needsInit is cleared only on this non-matching path. The matching
                            // path above leaves it as it was.
                            mapActivity.viewModel.needsInit = (false)
                        }
                    }
                } else if (t.status == DataWrapper.Status.ERROR) {
                    NissanApplication.instance?.adobeTracker?.trackBackendResult(
                        "API_ConnectedFenlanor",
                        "UIO",
                        t.exception?.errorCode
                    )
                    // Errors go to the activity's handleApiError. Other statuses stop after the
                    // progress reset at the top.
                    mapActivity.handleApiError(t.exception)
                }
            }

            // Trip list for the score screen's adapter. The list passed in is changed in place, so
            // whoever holds it sees the removal.
            4 -> {
                var fenlaNorResponseListHashMap =
                    p1 as MutableList<FenlaNorResponse>
                val mapActivity = receiver as SmartDriveScoreActivity

                // The first entry whose id matches lastQuery is removed, and the loop stops at
                // once so the index range computed at the start stays valid. For ids 7, 5 and 3
                // with lastQuery "5", the adapter shows 7 and 3.
                for (i in fenlaNorResponseListHashMap.indices) {
                    if (fenlaNorResponseListHashMap[i].id?.toString() == mapActivity.viewModel.lastQuery) {
                        fenlaNorResponseListHashMap.removeAt(i)
                        break
                    }
                }
                // The adapter is built on the first call, with a TripSelectListener for this
                // activity, and attached to verticalLine. Later calls replace its items and call
                // notifyDataSetChanged, which rebinds the whole list.
                if (mapActivity.tripMapHelper == null) {
                    mapActivity.tripMapHelper = ServiceListAdapter(
                        mapActivity,
                        fenlaNorResponseListHashMap,
                        TripSelectListener(mapActivity),
                        0
                    )
                    mapActivity.binding.verticalLine.adapter = (mapActivity.tripMapHelper)
                } else {
                    mapActivity.tripMapHelper?.items = (fenlaNorResponseListHashMap)
                    mapActivity.tripMapHelper!!.notifyDataSetChanged()
                }
            }

            // Cached trips, a map keyed by id text, are turned into a list for previousList on the
            // score screen. An empty map yields an empty list.
            5 -> {
                val fenlaNorResponseHashMap =
                    p1 as HashMap<String, FenlaNorResponse>
                val mapActivity = receiver as SmartDriveScoreActivity
                val fenlaNorResponseList: MutableList<FenlaNorResponse> =
                    ArrayList()
                for (item in fenlaNorResponseHashMap.entries) {
                    fenlaNorResponseList.add(item.value)
                }
                val temp: MutableList<FenlaNorResponse> = ArrayList()
                // HashMap iteration order is unspecified, so the values are sorted with
                // SortingComparator(0) to get a fixed display order. sortedWith returns a new
                // list, and that list is copied into temp.
                fenlaNorResponseList.sortedWith(
                    SortingComparator(0)
                ).let { it.toCollection(temp) }

                // previousList gets a new list on every call, never a collection belonging to the
                // map.
                mapActivity.viewModel.previousList.value = temp
            }

            // Single-trip result for the trip screen. It follows the score screen's flow with
            // these differences: no loading indicator, the score labels are set after the
            // geocoding, both lookups pass 2, and needsInit is not touched.
            6 -> {
                val t = p1 as DataWrapper<FenlaNorResponse>
                val mapActivity = receiver as SmartDriveScoreTripActivity
                mapActivity.viewModel.hideProgress()
                if (t.status == DataWrapper.Status.SUCCESS) {
                    NissanApplication.instance?.adobeTracker?.trackBackendResult(
                        "API_ConnectedFenlanor",
                        "UIO",
                        "Success"
                    )
                    if (t.data != null) {
                        // As on the score screen, only the response whose id text equals lastQuery
                        // updates the widgets. A missing score shows as 0, and the score is
                        // truncated before it is banded.
                        if (mapActivity.viewModel.lastQuery == t.data?.id?.toString()) {
                            val score = t.data?.vehicleScore?.toFloat() ?: 0f
                            mapActivity.binding.segmentBar.setProgress(score)
                            val scoreText = score.toInt()
                            mapActivity.binding.segmentBar.setCircleColor(
                                ContextCompat.getColor(
                                    mapActivity,
                                    com.dalteno.R.color.colorPrimary
                                )
                            )
                            mapActivity.binding.segmentBar.setScoreText(scoreText.toString(), mapActivity.resources.getDimensionPixelSize(R.dimen.smart_drive_score_value_txt_size), mapActivity.resources.getDimensionPixelSize(R.dimen.smart_drive_score_pers_txt_size), mapActivity.resources.getDimensionPixelSize(R.dimen.label_txt_size), ContextCompat.getColor(mapActivity, R.color.whiteColor))
                            mapActivity.viewModel.onFenlaNorLoaded(t)
                            val fenlaNorResponse = t.data
                            if (mapActivity.reverseGeoCoder == null) {
                                mapActivity.reverseGeoCoder = ACVReverseGeoCoder(
                                    mapActivity
                                )
                            }
                            mapActivity.viewModel.startAddress?.value = ""
                            mapActivity.viewModel.endAddress?.value = ""
                            mapActivity.viewModel.startLatLng?.value = null
                            mapActivity.viewModel.endLatLng?.value = null
                            // t.data was checked above. Both start values must be present before
                            // the route is cleared and the start is set and looked up.
                            if (fenlaNorResponse!!.startLatitude != null && fenlaNorResponse.startLongitude != null) {
                                mapActivity.viewModel.clearTripRoute()
                                mapActivity.viewModel.startLatLng?.value = ACVLatLng(
                                    fenlaNorResponse.startLatitude ?: 0.0,
                                    fenlaNorResponse.startLongitude ?: 0.0
                                )
                                mapActivity.reverseGeoCoder?.let {
                                    // ListenerDispatcher and EndPlaceCallback receive 2 here,
                                    // against 1 on the score screen.
                                    it.getPlaceDetailsFrom(
                                        mapActivity.viewModel.startLatLng?.value,
                                        ListenerDispatcher(
                                            mapActivity,
                                            2
                                        )
                                    )
                                }
                            }
                            if (fenlaNorResponse.endLatitude != null && fenlaNorResponse.endLongitude != null) {
                                mapActivity.viewModel.endLatLng?.value = ACVLatLng(
                                    fenlaNorResponse.endLatitude ?: 0.0,
                                    fenlaNorResponse.endLongitude ?: 0.0
                                )
                                mapActivity.reverseGeoCoder?.let {
                                    it.getPlaceDetailsFrom(
                                        mapActivity.viewModel.endLatLng?.value,
                                        EndPlaceCallback(
                                            mapActivity,
                                            2
                                        )
                                    )
                                }
                            }
                            // Same bands as the score screen: -1 and 80 or more give wow, any
                            // other value up to 50 gives oops, and 51 to 79 gives cheers.
                            if (scoreText == -1) {
                                mapActivity.binding.editTripScoreLayer.text = mapActivity.getString(R.string.label_wow)
                                mapActivity.binding.editTripScoreLayerPopup.text = mapActivity.getString(R.string.great_drive)
                                mapActivity.binding.editTripScoreLayerPopup.setTextColor(
                                    ContextCompat.getColor(
                                        mapActivity,
                                        R.color.sb_landing_active_green
                                    )
                                )
                            } else if (scoreText <= 50) {
                                mapActivity.binding.editTripScoreLayer.text = mapActivity.getString(R.string.label_oops)
                                mapActivity.binding.editTripScoreLayerPopup.text = mapActivity.getString(R.string.label_harsh_driving)
                                mapActivity.binding.editTripScoreLayerPopup.setTextColor(
                                    ContextCompat.getColor(
                                        mapActivity,
                                        R.color.warning_icon_color
                                    )
                                )
                            } else if (scoreText <= 79) {
                                mapActivity.binding.editTripScoreLayer.text = mapActivity.getString(R.string.label_cheers)
                                mapActivity.binding.editTripScoreLayerPopup.text = mapActivity.getString(R.string.label_good_drive)
                                mapActivity.binding.editTripScoreLayerPopup.setTextColor(
                                    ContextCompat.getColor(
                                        mapActivity,
                                        R.color.dashboard_widget_sb_status_color
                                    )
                                )
                            } else {
                                mapActivity.binding.editTripScoreLayer.text = mapActivity.getString(R.string.label_wow)
                                mapActivity.binding.editTripScoreLayerPopup.text = mapActivity.getString(R.string.great_drive)
                                mapActivity.binding.editTripScoreLayerPopup.setTextColor(
                                    ContextCompat.getColor(
                                        mapActivity,
                                        R.color.sb_landing_active_green
                                    )
                                )
                            }
                        } else {
                            // Responses for other trips are cached in toastEvent under their id
                            // text, or "" when the id is null, as on the score screen.
                            if (t.data != null) {
                                val map = (mapActivity.viewModel.toastEvent.value
                                    ?: HashMap()) as HashMap<String, FenlaNorResponse>
                                map[t.data?.id?.toString() ?: ""] = t.data!!
                                mapActivity.viewModel.toastEvent.value = map
                            }
                        }
                    }
                } else if (t.status == DataWrapper.Status.ERROR) {
                    // Errors are reported with their code and passed to handleApiError. Progress
                    // was already hidden at the top.
                    NissanApplication.instance?.adobeTracker?.trackBackendResult(
                        "API_ConnectedFenlanor",
                        "UIO",
                        t.exception?.errorCode
                    )
                    mapActivity.handleApiError(t.exception)
                }
            }

            // Trip list for the trip screen's adapter. Unlike case 4, no entry is removed, and the
            // item listener is DeviceHelper(0).
            7 -> {
                val fenlaNorResponseList =
                    p1 as MutableList<FenlaNorResponse>
                val mapActivity = receiver as SmartDriveScoreTripActivity
                // The adapter is created and attached on the first call. Later calls swap its
                // items and rebind the whole list.
                if (mapActivity.tripHelper == null) {
                    mapActivity.tripHelper = ServiceListAdapter(
                        mapActivity,
                        fenlaNorResponseList,
                        DeviceHelper(0),
                        0
                    )
                    mapActivity.binding.verticalLine.adapter =
                        mapActivity.tripHelper
                } else {
                    mapActivity.tripHelper!!.items = fenlaNorResponseList
                    mapActivity.tripHelper!!.notifyDataSetChanged()
                }
            }

            // Cached trips for the trip screen become a list in the map's iteration order. No
            // sorting is done here, unlike case 5, so the order is whatever the HashMap yields.
            8 -> {
                val fenlaNorResponseHashMap =
                    p1 as HashMap<String, FenlaNorResponse>
                val mapActivity = receiver as SmartDriveScoreTripActivity
                val fenlaNorResponseList: MutableList<FenlaNorResponse> =
                    ArrayList()
                for (item in fenlaNorResponseHashMap.entries) {
                    fenlaNorResponseList.add(item!!.value)
                }
                mapActivity.viewModel.previousList.value = fenlaNorResponseList
            }

            // Email text for a new secondary contact. p1 must be non-null. Every change clears the
            // input error before the new text is checked.
            9 -> {
                val p = p1 as String
                (receiver as AddSecondaryContactActivity).binding.inputLayout.isErrorEnabled =
                    false
                // value stays "" for empty input, and otherwise holds the trimmed text.
                var value = ""
                if (!TextUtils.isEmpty(p)) {
                    value = p.trim()
                }
                if (!TextUtils.isEmpty(value)) {
                    if (value.equals(
                            (receiver as AddSecondaryContactActivity).viewModel.originalEmail,
                            true
                        )
                    ) {
                        (receiver as AddSecondaryContactActivity).viewModel.pendingSave!!.value = (false)
                    } else {
                        (receiver as AddSecondaryContactActivity).viewModel.pendingSave!!.value =
                            (!value.equals(
                                (receiver as AddSecondaryContactActivity).viewModel.originalEmail,
                                true
                            ) && value.length >= 10)
                    }
                } else {
                    (receiver as AddSecondaryContactActivity).viewModel.pendingSave!!.value = (false)
                }
            }

            // Save result for a secondary contact. Progress is hidden first, and a null wrapper
            // stops there.
            10 -> {
                val dataWrapper =
                    p1 as DataWrapper<UserData>?
                val activity = receiver as AddSecondaryContactActivity
                activity.viewModel.hideProgress()
                if (dataWrapper != null) {
                    if (dataWrapper.status == DataWrapper.Status.SUCCESS) {
                        // On success, the stored user gets viewModel.countries as its secondary
                        // contact, pendingSave is cleared, the user is saved back, the refresh
                        // flag is reset and a success dialog is shown. The same object is changed
                        // and then saved, so the assignment reaches the saved copy.
                        val userData =
                            NissanApplication.instance?.preferences?.getUserData()
                        userData?.secondaryContact = activity.viewModel.countries
                        activity.viewModel.pendingSave!!.value = (false)
                        NissanApplication.instance?.preferences?.saveUserData(
                            userData
                        )
                        AppUtils.setRefreshRequired(
                            false
                        )
                        activity.showDialog(
                            R.id.dialog_sec_contact_update_success,
                            R.drawable.ic_success_tick,
                            "",
                            R.string.successfully_updated_label,
                            R.string.action_ok,
                            0
                        )
                    } else if (dataWrapper.exception != null) {
                        // With an exception, handleApiError takes over. With neither success nor
                        // an exception, a generic error dialog with OK is shown.
                        activity.handleApiError(dataWrapper.exception)
                    } else {
                        activity.showDialog(
                            R.id.dialog_do_nothing_id,
                            0,
                            activity.getString(R.string.login_unknown_error_title),
                            R.string.error_label,
                            R.string.action_ok,
                            0
                        )
                    }
                }
            }

            11 -> {
                val dataWrapper =
                    p1 as DataWrapper<Any>?
                val contactDetailsActivity = receiver as ContactDetailsActivity
                // loadingLive is cleared before the null check, so even a null emission ends the
                // loading state.
                contactDetailsActivity.viewModel.loadingLive.value = (false)
                if (dataWrapper != null) {
                    if (dataWrapper.status
                        == DataWrapper.Status.SUCCESS
                    ) {
                        // A missing body or a missing dealer clears dealerLive. Any
                        // non-SUCCESS status hides the dealer section instead.
                        if (dataWrapper.data != null
                            && (dataWrapper.data as PreferredDealerResponse).preferredDealer != null
                        ) {
                            val preferredDealer =
                                (dataWrapper.data as PreferredDealerResponse).preferredDealer
                            // The dealer's display fields are filled in before it is exposed to the
                            // view.
                            DealerFormatter.populateDealerInfo(preferredDealer)
                            contactDetailsActivity.viewModel.dealerLive.value = preferredDealer
                        } else {
                            contactDetailsActivity.viewModel.dealerLive.value = null
                        }
                    } else {
                        // Any non-SUCCESS status sets preferredLive to false and leaves dealerLive
                        // unchanged.
                        contactDetailsActivity.viewModel.preferredLive.value = (false)
                    }
                }
            }

            12 -> {
                val dataWrapper =
                    p1 as DataWrapper<UserData>?
                val contactDetailsActivity = receiver as ContactDetailsActivity
                // Feedback save result. Loading is cleared first, and a null wrapper stops there.
                contactDetailsActivity.viewModel.loadingLive.value = (false)
                if (dataWrapper != null) {
                    if (dataWrapper.status
                        === DataWrapper.Status.SUCCESS
                    ) {
                        // An open dialog is dismissed before activeDialog is replaced, so the
                        // dialog that loses its reference is not left on screen.
                        if (contactDetailsActivity.activeDialog != null) {
                            contactDetailsActivity.activeDialog!!.dismiss()
                        }
                        // The thank-you dialog offers only a button back to the dashboard. It is
                        // stored in activeDialog so that a later result can dismiss it the same
                        // way.
                        val dialogBuilder = ConfirmationDialog2(
                            contactDetailsActivity,
                            DialogConfig(
                                R.id.dialog_feedback_btn_click,
                                R.drawable.ic_success_tick,
                                contactDetailsActivity.getString(R.string.thanks_feedback_text),
                                "",
                                R.string.go_to_dashboard,
                                0
                            ), contactDetailsActivity
                        )
                        contactDetailsActivity.activeDialog = dialogBuilder.create()
                        contactDetailsActivity.activeDialog!!.show()
                        NissanApplication.instance?.adobeTracker?.trackBackendResult(
                            "API_FeedbackSave",
                            "User",
                            "Success"
                        )
                    } else if (dataWrapper.exception != null) {
                        // Errors with an exception go to handleApiError and are reported with that
                        // exception's code. Other non-success results only clear loading.
                        contactDetailsActivity.handleApiError(dataWrapper.exception)
                        NissanApplication.instance?.adobeTracker?.trackBackendResult(
                            "API_FeedbackSave",
                            "User",
                            dataWrapper.exception?.errorCode
                        )
                    }
                }
            }

            13 -> {
                val userEmergencyContact =
                    p1 as UserData?
                val emergencyContactActivity = receiver as EmergencyContactActivity
                // The emitted value only gates this update. The fields themselves are read from
                // viewModel.userDataLive; nothing is copied while it holds no user.
                if (userEmergencyContact != null) {
                    val userData =
                        emergencyContactActivity.viewModel.userDataLive
                            .value
                    if (userData != null) {
                        if (!TextUtils.isEmpty(
                                userData.emergencyContact?.name
                            )
                        ) {
                            emergencyContactActivity.viewModel.nameText
                                .value = (userData.emergencyContact?.name)
                        }
                        if (!TextUtils.isEmpty(
                                userData.emergencyContact?.emailId
                            )
                        ) {
                            emergencyContactActivity.viewModel.extraText
                                .value = (userData.emergencyContact?.emailId)
                        }
                        if (!TextUtils.isEmpty(
                                userData.emergencyContact?.phoneNo
                            )
                        ) {
                            emergencyContactActivity.viewModel.phoneText
                                .value = (userData.emergencyContact?.phoneNo)
                        }
                        // relationship is copied even when it is null or empty, unlike the three
                        // text fields above, which change only when the stored value is non-empty.
                        emergencyContactActivity.viewModel.countLive
                            .value = (userData.emergencyContact?.relationship)
                    }
                }
            }

            14 -> {
                val dataWrapper =
                    p1 as DataWrapper<UserData?>?
                val emergencyContactActivity = receiver as EmergencyContactActivity
                // Emergency contact save result. isLoading is cleared first, and a null wrapper
                // stops there.
                emergencyContactActivity.viewModel.isLoading.value = (false)
                if (dataWrapper != null) {
                    if (dataWrapper.status
                        === DataWrapper.Status.SUCCESS
                    ) {
                        // The stored contact is reused when there is one, and otherwise a new
                        // Contact is made. Only fields whose view model value is non-null are
                        // overwritten, so a null field keeps its stored value. Only the name is
                        // trimmed.
                        val userData =
                            NissanApplication.instance?.preferences?.getUserData()
                        val userData1 =
                            if (userData != null) NissanApplication.instance?.preferences?.getUserData() else null
                        var contact =
                            userData1?.emergencyContact
                        if (contact == null) {
                            contact = Contact()
                        }
                        if (emergencyContactActivity.viewModel.nameText
                                .value != null
                        ) {
                            val name =
                                emergencyContactActivity.viewModel.nameText.value
                                    ?.trim()
                            contact.name = name
                        }
                        if (emergencyContactActivity.viewModel.extraText.value != null) {
                            contact.emailId =
                                emergencyContactActivity.viewModel.extraText
                                    .value
                        }
                        if (emergencyContactActivity.viewModel.phoneText.value != null) {
                            contact.phoneNo =
                                emergencyContactActivity.viewModel.phoneText
                                    .value
                        }
                        // The contact is attached to the freshly read user, and that user is saved
                        // back, so the next read of the stored user includes the edits.
                        userData1?.emergencyContact = contact
                        NissanApplication.instance?.preferences?.saveUserData(
                            userData1
                        )
                        // After saving, a success snackbar is shown, enabledLive is set to false
                        // and the update is reported.
                        BaseActivity.showSnackbar(
                            emergencyContactActivity.binding.rootLayout,
                            emergencyContactActivity.applicationContext,
                            emergencyContactActivity.getString(R.string.successfully_updated_label),
                            R.drawable.ic_toast_positive
                        )
                        emergencyContactActivity.viewModel.enabledLive.value = (false)
                        NissanApplication.instance?.adobeTracker?.trackBackendResult(
                            "API_UpdateEmergencyContact",
                            "UIO",
                            "Success"
                        )
                    } else {
                        // A failure with an exception goes to handleApiError. Otherwise the
                        // progress dialog is hidden and a generic error dialog is shown and kept
                        // in activeDialog. Both report the exception's code, which is null when
                        // there is no exception.
                        if (dataWrapper.exception != null) {
                            emergencyContactActivity.handleApiError(dataWrapper.exception)
                        } else {
                            emergencyContactActivity.hideProgressDialog()
                            val dialogBuilder = ConfirmationDialog2(
                                emergencyContactActivity,
                                DialogConfig(
                                    R.id.dialog_do_nothing_id,
                                    0,
                                    emergencyContactActivity.getString(R.string.error_label),
                                    emergencyContactActivity.getString(R.string.login_unknown_error_title),
                                    0,
                                    R.string.action_ok
                                ), emergencyContactActivity
                            )
                            emergencyContactActivity.activeDialog = dialogBuilder.create()
                            emergencyContactActivity.activeDialog!!.show()
                        }
                        NissanApplication.instance?.adobeTracker?.trackBackendResult(
                            "API_UpdateEmergencyContact",
                            "UIO",
                            dataWrapper.exception?.errorCode
                        )
                    }
                }
            }

            15 -> {
                val dataWrapper =
                    p1 as DataWrapper<String>?
                val myAccountActivity = receiver as MyAccountActivity
                // Sign-out result. Only SUCCESS acts, and other statuses or a null wrapper only
                // hide progress.
                myAccountActivity.viewModel.hideProgress()
                if (dataWrapper != null) {
                    if (dataWrapper.status
                        === DataWrapper.Status.SUCCESS
                    ) {
                        // Sign-out is recorded before the watch data is blanked and the next
                        // screen is started.
                        NissanApplication.instance?.preferences?.setSignOut(
                            true
                        )
                        // Three stored watch values are blanked: entry 0 through putEntry, the
                        // vehicle key written straight into the provider's SharedPreferences with
                        // apply, and the text through putText. apply updates memory at once and
                        // writes to disk later, so the screens started below already read the
                        // blank value.
                        val watchPreferences = AppProvider(myAccountActivity)
                        watchPreferences.putEntry(0, "")
                        watchPreferences.let {
                            (it.sharedPreferences as SharedPreferences).edit()
                                .putString(
                                    "key_watch_vehicle_vin",
                                    ""
                                ).apply()
                        }
                        watchPreferences.putText("")
                        NissanApplication.instance?.preferences?.getUserData()
                        // If canAuthenticate returns any of the six listed codes,
                        // biometricAvailable is false. Any other result, such as 0, falls back to
                        // the stored touch ID setting. That setting is read through safe calls and
                        // can be null, and null is treated like false below.
                        val biometricStatus =
                            BiometricManager.from(myAccountActivity).canAuthenticate()
                        // Biometric login is offered only when the device can authenticate
                        val biometricAvailable =
                            if (biometricStatus == -2 || biometricStatus == -1 || biometricStatus == 1 || biometricStatus == 15 || biometricStatus == 11 || biometricStatus == 12) {
                                false
                            } else {
                                NissanApplication.instance?.preferences
                                    ?.isTouchIdEnabled()
                            }
                        val intent: Intent
                        // true opens BiometricActivity and anything else opens SetPinActivity,
                        // both with mode "ENTER". NEW_TASK with CLEAR_TASK removes every activity
                        // in the task before the new one starts, so Back cannot return to the
                        // account screens, and finish ends this one as well.
                        if (biometricAvailable == true) {
                            intent =
                                Intent(myAccountActivity, BiometricActivity::class.java)
                            intent.putExtra("mode", "ENTER")
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            myAccountActivity.startActivity(intent)
                            myAccountActivity.finish()
                        } else {
                            intent = Intent(myAccountActivity, SetPinActivity::class.java)
                            intent.putExtra("mode", "ENTER")
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            myAccountActivity.startActivity(intent)
                            myAccountActivity.finish()
                        }
                    }
                }
            }

            16 -> {
                val t = p1 as DataWrapper<String>?
                val myAccountActivity = receiver as MyAccountActivity
                // Account deletion result. Stored preferences are cleared only on SUCCESS. Any
                // other status, with or without an exception, shows the failure dialog with call
                // and cancel actions. A null wrapper only hides progress.
                myAccountActivity.viewModel.hideProgress()

                if (t != null) {
                    if (t.status === DataWrapper.Status.SUCCESS) {
                        NissanApplication.instance?.preferences?.clearPreferences()
                        myAccountActivity.hideProgressDialog()
                        val alertDialogData =
                            DialogConfig(
                                R.id.dialog_delete_success,
                                R.drawable.ic_success,
                                myAccountActivity.getString(R.string.title_account_deleted),
                                "",
                                R.string.action_ok,
                                0
                            )
                        myAccountActivity.activeDialog =
                            ConfirmationDialog2(myAccountActivity, alertDialogData, myAccountActivity).create()
                        myAccountActivity.activeDialog?.show()
                        NissanApplication.instance?.adobeTracker?.trackBackendResult(
                            "API_UserAccountDelete",
                            "Authentication",
                            "Success"
                        )
                    } else {
                        // On failure the progress dialog is hidden before the warning dialog is
                        // built and stored in activeDialog, and the failure is reported with the
                        // exception's code or null.
                        myAccountActivity.hideProgressDialog()
                        val alertDialogData =
                            DialogConfig(
                                R.id.dialog_delete_failure,
                                R.drawable.ic_warning,
                                myAccountActivity.getString(R.string.title_deletion_error),
                                myAccountActivity.getString(R.string.deletion_error_desc),
                                R.string.call_us_label,
                                R.string.action_cancel
                            )
                        val builder = ConfirmationDialog2(myAccountActivity, alertDialogData, myAccountActivity)
                        myAccountActivity.activeDialog =
                            builder.create()
                        myAccountActivity.activeDialog?.show()
                        NissanApplication.instance?.adobeTracker?.trackBackendResult(
                            "API_UserAccountDelete",
                            "Authentication",
                            t.exception?.errorCode
                        )
                    }
                }
            }

            17 -> {
                // p1 may be null. The cast to String? accepts it, and the visibility test below
                // treats null as blank.
                val vin = p1 as String?
                val myCarProfileActivity = receiver as MyCarProfileActivity
                (myCarProfileActivity.binding.toolbarBinding.toolbarAction as AppCompatTextView).visibility =
                    (!TextUtils.isEmpty(vin) && !TextUtils.isEmpty(vin?.trim())).let {
                        // The Save action is shown only when the pending image name is not blank.
                        // Null, "" and a value of only spaces all hide it.
                        if (it) View.VISIBLE else View.GONE
                    }
            }

            18 -> {
                val userData =
                    p1 as UserData?
                val myPersonalDetailsActivity = receiver as MyPersonalDetailsActivity
                // Fills the personal details form from the emitted user. A null user changes
                // nothing.
                if (userData != null) {
                    // userName is written only when both names are non-null and the first name is
                    // non-empty. "Ana" and "Silva" give "Ana Silva", "Ana" and "" give "Ana", and
                    // an empty first name leaves userName as it was.
                    if (userData.firstName != null && userData.lastName != null) {
                        if (!TextUtils.isEmpty(userData.firstName)) {
                            if (!TextUtils.isEmpty(
                                    userData.lastName
                                )
                            ) {
                                myPersonalDetailsActivity.viewModel?.userName?.value =
                                    (userData.firstName + " " + userData.lastName)
                            } else {
                                myPersonalDetailsActivity.viewModel?.userName
                                    ?.value = (userData.firstName)
                            }
                        }
                    }
                    // The first and last name inputs take any non-null value, empty included,
                    // while the email input needs a non-empty value.
                    if (userData.firstName != null) {
                        myPersonalDetailsActivity.viewModel?.firstNameInput
                            ?.value = (userData.firstName)
                    }
                    if (userData.lastName != null) {
                        myPersonalDetailsActivity.viewModel?.lastNameInput
                            ?.value = (userData.lastName)
                    }
                    if (!TextUtils.isEmpty(userData.emailId)) {
                        myPersonalDetailsActivity.viewModel?.emailInput
                            ?.value = (userData.emailId)
                    }
                    // The phone number goes both into the view model and directly into
                    // fourthInput's text.
                    if (userData.phoneNo != null && !TextUtils.isEmpty(
                            userData.phoneNo
                        )
                    ) {
                        myPersonalDetailsActivity.viewModel?.phoneInput
                            ?.value = (userData.phoneNo)
                        myPersonalDetailsActivity.binding.fourthInput.setText(
                            userData.phoneNo)
                    }
                    // A non-null picture URL first sets the placeholder. A non-empty URL then
                    // becomes both profileImageUrl and lastSaved, so a later save in case 19
                    // writes the same URL back. An empty URL shows the default image, and a null
                    // URL changes no image.
                    if (userData.profilePicUrl != null) {
                        myPersonalDetailsActivity.binding.transitionImage.setImageResource(
                            R.drawable.ic_profile_place_holder
                        )
                        if (!TextUtils.isEmpty(
                                userData.profilePicUrl
                            )
                        ) {
                            myPersonalDetailsActivity.viewModel?.profileImageUrl
                                ?.value = (userData.profilePicUrl)
                            myPersonalDetailsActivity.viewModel?.lastSaved
                                ?.value = (userData.profilePicUrl)
                        } else {
                            myPersonalDetailsActivity.showDefaultProfileImage()
                        }
                    }
                    if (userData.title != null) {
                        myPersonalDetailsActivity.viewModel?.titleInput
                            ?.value = (userData.title)
                    }
                    if (!TextUtils.isEmpty(userData.emailId)) {
                        myPersonalDetailsActivity.binding.firstInputLayout.visibility = View.VISIBLE
                        myPersonalDetailsActivity.binding.titleText.visibility = View.VISIBLE
                    } else {
                        myPersonalDetailsActivity.binding.firstInputLayout.visibility = View.VISIBLE
                        myPersonalDetailsActivity.binding.titleText.visibility = View.VISIBLE
                    }
                    val userData1 =
                        NissanApplication.instance?.preferences?.getUserData()
                    // Field access follows customerType from the stored user, read again for each
                    // rule. Type 3 enables fifthInput in black, and any other type, or none,
                    // disables it in black60.
                    val isEnabled = userData1?.customerType == 3
                    myPersonalDetailsActivity.binding.secondInput.setTextColor(
                        ContextCompat.getColor(
                            myPersonalDetailsActivity,
                            R.color.black60
                        )
                    )
                    myPersonalDetailsActivity.binding.thirdInput.setTextColor(
                        ContextCompat.getColor(
                            myPersonalDetailsActivity,
                            R.color.black60
                        )
                    )
                    myPersonalDetailsActivity.binding.fifthInput.setTextColor(
                        if (isEnabled) ContextCompat.getColor(
                            myPersonalDetailsActivity,
                            com.tortavex.uicomponents.R.color.blackColor
                        ) else ContextCompat.getColor(myPersonalDetailsActivity, R.color.black60)
                    )
                    myPersonalDetailsActivity.binding.fifthInputLayout.isEnabled =
                        isEnabled
                    myPersonalDetailsActivity.binding.fifthInput.isEnabled =
                        isEnabled
                    // secondInput and thirdInput are always disabled and grey, whatever the user
                    // type.
                    myPersonalDetailsActivity.binding.secondInputLayout.isEnabled =
                        false
                    myPersonalDetailsActivity.binding.secondInput.isEnabled =
                        false
                    myPersonalDetailsActivity.binding.thirdInputLayout.isEnabled =
                        false
                    myPersonalDetailsActivity.binding.thirdInput.isEnabled =
                        false
                    // firstInput is enabled in black unless customerType is 2. With no stored
                    // user, customerType is null, so it stays enabled.
                    val userData2 =
                        NissanApplication.instance?.preferences?.getUserData()
                    val isEnabled1 = userData2?.customerType != 2
                    myPersonalDetailsActivity.binding.firstInputLayout.isEnabled =
                        isEnabled1
                    myPersonalDetailsActivity.binding.firstInput.isEnabled =
                        isEnabled1
                    myPersonalDetailsActivity.binding.firstInput.setTextColor(
                        if (isEnabled1) ContextCompat.getColor(
                            myPersonalDetailsActivity,
                            com.tortavex.uicomponents.R.color.blackColor
                        ) else ContextCompat.getColor(myPersonalDetailsActivity, R.color.black60)
                    )
                    // fourthInputLayout is enabled when there is no stored user, or when
                    // customerType is neither 2 nor 3. So type 2 disables the first, fourth and
                    // fifth fields, type 3 disables only the fourth, and any other type disables
                    // only the fifth.
                    val userData3 =
                        NissanApplication.instance?.preferences?.getUserData()
                    val customerType2 = userData3?.customerType
                    val isEnabled2 =
                        userData3 == null || customerType2 != 2 && customerType2 != 3
                    myPersonalDetailsActivity.binding.fourthInputLayout.isEnabled =
                        isEnabled2
                    myPersonalDetailsActivity.binding.fourthInput.setTextColor(
                        if (isEnabled2) ContextCompat.getColor(
                            myPersonalDetailsActivity,
                            com.tortavex.uicomponents.R.color.blackColor
                        ) else ContextCompat.getColor(myPersonalDetailsActivity, R.color.black60)
                    )
                    // The phone prefix uses the same black or black60 colour as fourthInput's
                    // text, so both follow the same enabled rule.
                    val colorStateList =
                        if (isEnabled2) ColorStateList.valueOf(
                            ContextCompat.getColor(
                                myPersonalDetailsActivity,
                                com.tortavex.uicomponents.R.color.blackColor
                            )
                        ) else ColorStateList.valueOf(
                            ContextCompat.getColor(myPersonalDetailsActivity, R.color.black60)
                        )
                    myPersonalDetailsActivity.binding.fourthInputLayout.setPrefixTextColor(
                        colorStateList
                    )
                }
            }

            19 -> {
                val t = p1 as DataWrapper<*>?
                val myPersonalDetailsActivity = receiver as MyPersonalDetailsActivity
                // Personal details save result. Progress is hidden first, and a null wrapper stops
                // there.
                myPersonalDetailsActivity.viewModel!!.hideProgress()
                if (t != null) {
                    if (t.status === DataWrapper.Status.SUCCESS) {
                        AppUtils.setRefreshRequired(
                            false
                        )
                        // On success, the stored user takes the form values from the view model,
                        // with null values copied as null. userName is the exception and is kept
                        // when the view model's value is null. The picture URL comes from
                        // lastSaved.
                        val userToUpdate =
                            NissanApplication.instance?.preferences?.getUserData()
                        if (userToUpdate != null) {
                            userToUpdate.emailId = myPersonalDetailsActivity.viewModel?.emailInput
                                ?.value
                        }
                        if (userToUpdate != null) {
                            userToUpdate.phoneNo = myPersonalDetailsActivity.viewModel?.phoneInput
                                ?.value
                        }
                        if (userToUpdate != null) {
                            userToUpdate.firstName = myPersonalDetailsActivity.viewModel?.firstNameInput
                                ?.value
                        }
                        if (userToUpdate != null) {
                            userToUpdate.lastName = myPersonalDetailsActivity.viewModel?.lastNameInput
                                ?.value
                        }
                        if (userToUpdate != null) {
                            userToUpdate.title = myPersonalDetailsActivity.viewModel?.titleInput
                                ?.value
                        }
                        if (myPersonalDetailsActivity.viewModel?.userName
                                ?.value != null && userToUpdate != null
                        ) {
                            userToUpdate.userName = myPersonalDetailsActivity.viewModel?.userName
                                ?.value
                        }
                        if (userToUpdate != null) {
                            userToUpdate.profilePicUrl = myPersonalDetailsActivity.viewModel?.lastSaved
                                ?.value
                        }
                        // Saving before loadUserData means the view model is reloaded from the
                        // copy just written, not from stale data.
                        NissanApplication.instance?.preferences?.saveUserData(
                            userToUpdate
                        )
                        BaseActivity.showSnackbar(
                            myPersonalDetailsActivity.binding.container,
                            myPersonalDetailsActivity.applicationContext,
                            myPersonalDetailsActivity.getString(R.string.successfully_updated_label),
                            R.drawable.ic_toast_positive
                        )
                        myPersonalDetailsActivity.viewModel!!.loadUserData(
                            NissanApplication.instance?.preferences?.getUserData()
                        )
                        // Leaving edit mode follows the reload, and the success report is sent
                        // last.
                        myPersonalDetailsActivity.viewModel?.isEditMode
                            ?.value = (false)
                        NissanApplication.instance?.adobeTracker?.trackBackendResult(
                            "API_CustContactUpdate",
                            "DMS",
                            "Success"
                        )
                    } else {
                        // A failure with an exception goes to handleApiError, and otherwise a
                        // generic error dialog with OK is shown. Both are reported with the
                        // exception's code or null.
                        if (t.exception != null) {
                            myPersonalDetailsActivity.handleApiError(t.exception)
                        } else {
                            myPersonalDetailsActivity.showDialogWithButtons(
                                R.id.dialog_do_nothing_id,
                                0,
                                myPersonalDetailsActivity.getString(R.string.login_unknown_error_title),
                                R.string.error_label,
                                0,
                                R.string.action_ok
                            )
                        }
                        NissanApplication.instance?.adobeTracker?.trackBackendResult(
                            "API_CustContactUpdate",
                            "DMS",
                            t.exception?.errorCode
                        )
                    }
                }
            }

            20 -> {
                // Profile image value to display. p1 must be non-null.
                val tempImageUrl = p1 as String
                val myPersonalDetailsActivity = receiver as MyPersonalDetailsActivity
                try {
                    if (!TextUtils.isEmpty(tempImageUrl)) {
                        // A full valid URL is loaded directly. Any other non-empty value goes to
                        // the pre-signed URL request below, and an empty value shows the default
                        // image.
                        if (URLUtil.isValidUrl(tempImageUrl)) {
                            myPersonalDetailsActivity.loadProfileImage(tempImageUrl, null)
                        } else {
                            // Stored value is an S3 key: fetch a pre-signed URL for it first
                            (myPersonalDetailsActivity.uploadManager!!.first as UploadService?)?.requestPresignedUrl(
                                S3PreSignedURLData(
                                    2,
                                    1, tempImageUrl
                                ),
                                PreSignedUrlCallback(myPersonalDetailsActivity)
                            )
                        }
                    } else {
                        myPersonalDetailsActivity.showDefaultProfileImage()
                    }
                } catch (ex: Exception) {
                    // Any exception in these steps, including the one from `!!` when uploadManager
                    // is null, is logged and leaves the image as it was.
                    ErrorLogger.log()
                }
            }

            21 -> {
                val t = p1 as DataWrapper<String>?
                val myPersonalDetailsActivity = receiver as MyPersonalDetailsActivity

                // Deletion result on the personal details screen. It uses the same dialogs as the
                // account screen's case 16, but nothing is reported to the tracker.
                myPersonalDetailsActivity.viewModel!!.hideProgress()
                if (t != null) {
                    if (t.status === DataWrapper.Status.SUCCESS) {
                        NissanApplication.instance?.preferences?.clearPreferences()
                        myPersonalDetailsActivity.hideProgressDialog()
                        val alertDialogData =
                            DialogConfig(
                                R.id.dialog_delete_success,
                                R.drawable.ic_success,
                                myPersonalDetailsActivity.getString(R.string.title_account_deleted),
                                "",
                                R.string.action_ok,
                                0
                            )
                        myPersonalDetailsActivity.activeDialog =
                            ConfirmationDialog2(myPersonalDetailsActivity, alertDialogData, myPersonalDetailsActivity).create()
                        myPersonalDetailsActivity.activeDialog?.show()
                    } else {
                        myPersonalDetailsActivity.hideProgressDialog()
                        val alertDialogData =
                            DialogConfig(
                                R.id.dialog_delete_failure,
                                R.drawable.ic_warning,
                                myPersonalDetailsActivity.getString(R.string.title_deletion_error),
                                myPersonalDetailsActivity.getString(R.string.deletion_error_desc),
                                R.string.call_us_label,
                                R.string.action_cancel
                            )
                        myPersonalDetailsActivity.activeDialog =
                            ConfirmationDialog2(myPersonalDetailsActivity, alertDialogData, myPersonalDetailsActivity).create()
                        myPersonalDetailsActivity.activeDialog?.show()
                    }
                }
            }

            22 -> {
                val profileData =
                    p1 as DataWrapper<UserData>?
                val secondaryContactActivity = receiver as SecondaryContactActivity
                // Secondary contact list save result. It works like case 10, except that the list
                // is refreshed instead of a success dialog being shown, and the refresh flag is
                // not touched.
                secondaryContactActivity.viewModel.hideProgress()
                if (profileData != null) {
                    if (profileData.status == DataWrapper.Status.SUCCESS) {
                        val updatedUserData =
                            NissanApplication.instance?.preferences?.getUserData()
                        updatedUserData?.secondaryContact = secondaryContactActivity.viewModel.countries
                        secondaryContactActivity.viewModel.pendingSave!!.value = (false)
                        NissanApplication.instance?.preferences?.saveUserData(
                            updatedUserData
                        )
                        secondaryContactActivity.refreshContacts()
                    } else if (profileData.exception != null) {
                        secondaryContactActivity.handleApiError(profileData.exception)
                    } else {
                        secondaryContactActivity.showConfirmDialog(
                            R.id.dialog_do_nothing_id,
                            0,
                            R.string.error_label,
                            secondaryContactActivity.getString(R.string.login_unknown_error_title),
                            R.string.action_ok,
                            0
                        )
                    }
                }
            }

            23 -> {
                val p = p1 as String
                // Title text for the document screen. p1 must be non-null, and an empty string
                // keeps the current title.
                if (p.isNotEmpty()) {
                    ((receiver as AddDocumentActivity).binding.toolbarBinding.titleText as
                            AppCompatTextView).text = p
                }
            }

            24 -> {
                val value = p1 as Boolean
                // true shows the progress dialog with the view model's progressMessage, and false
                // dismisses it, both through the activity's supportFragmentManager.
                if (value) {
                    com.bumptech.glide.d_2.showProgressDialog(
                        (receiver as AddDocumentActivity).supportFragmentManager,
                        (receiver as AddDocumentActivity).viewModel.progressMessage
                    )
                } else {
                    com.bumptech.glide.d_2.dismissProgressDialog((receiver as AddDocumentActivity).supportFragmentManager)
                }
            }

            25 -> {
                val p1Result = p1 as Boolean
                // Connectivity is checked first, so without a connection the no-internet dialog
                // appears whatever p1 is.
                if ((receiver as AddDocumentActivity).isNetworkConnected()) {
                    if (p1Result) {
                        // The save runs only when p1 is true and the form is valid. Otherwise the
                        // name field takes focus. A false p1 while online does nothing.
                        if ((receiver as AddDocumentActivity).viewModel.isFormValid()) {
                            (receiver as AddDocumentActivity).viewModel.saveDocument(receiver as AddDocumentActivity)
                        } else (receiver as AddDocumentActivity).binding.nameInput.requestFocus()
                    }
                } else {
                    (receiver as AddDocumentActivity).showNoInternetDialog()
                }
            }

            26 -> {
                val p1Result = p1 as Boolean
                val activity = receiver as AddDocumentActivity
                // Opens the expiry date picker only when p1 is true. The keyboard for emailInput
                // is hidden first.
                if (p1Result) {
                    activity.hideSoftKeyboard(activity.binding.emailInput)
                    // The picker opens on tomorrow by default. A stored expiry in day/month/year
                    // form replaces that default, and a value with fewer than three parts keeps
                    // tomorrow.
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                    var year = calendar[Calendar.YEAR]
                    var month = calendar[Calendar.MONTH]
                    var dayOfMonth = calendar[Calendar.DAY_OF_MONTH]

                    if (activity.viewModel.expiryDate!!.value.orEmpty().isNotEmpty()) {
                        val dateParts = activity.viewModel.expiryDate!!.value.orEmpty().split("/")
                        if (dateParts.isNotEmpty() && dateParts.size > 2) {
                            // Calendar and DatePicker count months from 0, hence the minus one:
                            // "15/08/2030" opens on day 15, month index 7, year 2030.
                            dayOfMonth = dateParts[0].toInt()
                            month = dateParts[1].toInt() - 1
                            year = dateParts[2].toInt()
                        }
                    }
                    // The picked date is delivered to ExpiryDateSetListener built with this
                    // activity.
                    val dialog =
                        DatePickerDialog(
                            activity,
                            R.style.DatePickerTheme,
                            ExpiryDateSetListener(activity, 0),
                            year,
                            month,
                            dayOfMonth
                        )

                    // minDate is set one second before now, so earlier days cannot be picked.
                    dialog.datePicker.minDate = System.currentTimeMillis() - 1000
                    // setCancelable(false) blocks Back and taps outside the dialog. The cancel
                    // listener still runs whenever the dialog is cancelled, for example through
                    // its cancel button.
                    dialog.setCancelable(false)
                    dialog.setOnCancelListener(ExpiryDateCancelListener(activity, 0))
                    dialog.show()
                }
            }

            27 -> {
                val item =
                    p1 as DocumentDetailItem?
                val activity = receiver as AddDocumentActivity
                // Fills the document form from a loaded document. A null item changes nothing.
                if (item != null) {
                    if (!TextUtils.isEmpty(item.expiryDate)) {
                        try {
                            // Expiry dates arrive as yyyy-MM-dd and are stored and shown as
                            // dd/MM/yyyy, the form that case 26 splits on "/". "2030-08-15"
                            // becomes "15/08/2030". A parse failure is logged and leaves both
                            // fields untouched.
                            val dateFormat: DateFormat =
                                SimpleDateFormat("yyyy-MM-dd")
                            val date = dateFormat.parse(item.expiryDate!!)
                            val formatter: DateFormat =
                                SimpleDateFormat("dd/MM/yyyy")
                            date?.let {
                                val dateOutput = formatter.format(it)
                                activity.viewModel.expiryDate!!.value = dateOutput
                                activity.binding.emailInput.setText(dateOutput)
                            }
                        } catch (e: ParseException) {
                            ErrorLogger.log()
                        }
                    }
                    // The reminder fields are filled only when an expiry date is present and
                    // remindMeBefore is not 0. A null remindMeBefore passes this check.
                    if ((item.remindMeBefore == null || item.remindMeBefore != 0) && !TextUtils.isEmpty(
                            item.expiryDate
                        )
                    ) {
                        activity.binding.phoneInput.setText(item.remindMeBefore.toString())
                        activity.viewModel.remindMeBefore!!.value = (item.remindMeBefore)
                        activity.getString(R.string.suffix_months)
                        val oneMonth = "1" + activity.getString(R.string.suffix_month)
                        val twoWeeks = "2" + activity.getString(R.string.suffix_weeks)
                        val oneWeek = "1" + activity.getString(R.string.suffix_week)
                        val twoDays = "2" + activity.getString(R.string.suffix_days)
                        activity.getString(R.string.suffix_day)
                        // Only 30, 14, 7 and 2 have labels. Any other value, or null, leaves
                        // lastDateText set to null.
                        activity.viewModel.lastDateText.value = (hashMapOf<Int?, String>(
                            30 to oneMonth,
                            14 to twoWeeks,
                            7 to oneWeek,
                            2 to twoDays
                        )[item.remindMeBefore])
                    }
                    if (item.fileList.isNotEmpty()) {
                        activity.viewModel.isAttachmentListUpdated.postValue(true)
                        // isAttachmentListUpdated is raised whenever the list has any files, but file rows are
                        // added only in "edit" mode.
                        if (TextUtils.equals(activity.viewModel.mode!!.value, "edit")) {
                            for (i in item.fileList.indices) {
                                // Each file entry must be non-null, and a missing size counts as
                                // 0.0 when the row is added.
                                val fileItem = item.fileList[i]!!
                                val fileSize = fileItem.fileSize ?: 0.0
                                activity.addAttachment(
                                    fileItem.documentURL, fileItem.id, false, fileSize, false
                                )
                            }
                        }
                    }
                }
            }

            28 -> {
                val docAddResponseDataDataWrapper =
                    p1 as DataWrapper<Any>?
                val activity = receiver as AddDocumentActivity
                // Document save result. Progress is hidden first.
                activity.viewModel.hideProgress()
                // unusedState (upload completed) is set before the status is checked, so it is true even after a
                // failure or a null wrapper.
                activity.viewModel.unusedState.value = (true)
                if (docAddResponseDataDataWrapper != null) {
                    if (docAddResponseDataDataWrapper.status == DataWrapper.Status.SUCCESS) {
                        activity.showAlertDialog(
                            R.id.dialog_document_add_success,
                            R.drawable.ic_success_tick,
                            activity.getString(R.string.document_added_successfully),
                            R.string.successful,
                            R.string.view_document,
                            R.string.label_go_to_home
                        )
                        // The reported pop-up state depends on mode. "edit" gives the Edit names,
                        // and any other value, null included, gives the Add names.
                        if (activity.viewModel.mode.value == "edit") {
                            NissanApplication.instance?.adobeTracker?.trackState(
                                "MyDoc_Edit_Success_Pop"
                            )
                        } else {
                            NissanApplication.instance?.adobeTracker?.trackState(
                                "MyDoc_Add_Success_Pop"
                            )
                        }
                        NissanApplication.instance?.adobeTracker?.trackBackendResult(
                            "API_DocWalletSave",
                            "User",
                            "Success"
                        )
                    } else if (docAddResponseDataDataWrapper.status == DataWrapper.Status.ERROR) {
                        activity.showAlertDialog(
                            R.id.dialog_document_add_failure,
                            R.drawable.ic_failed_cross_red,
                            activity.getString(R.string.upload_failed_segrecate),
                            R.string.label_failed,
                            R.string.upload_again,
                            R.string.label_go_to_home
                        )
                        if (activity.viewModel.mode.value == "edit") {
                            NissanApplication.instance?.adobeTracker?.trackState(
                                "MyDoc_Edit_Failed_Pop"
                            )
                        } else {
                            NissanApplication.instance?.adobeTracker?.trackState("MyDoc_Add_Failed_Pop")
                        }
                        // Only errors that carry an exception go to handleApiError and report a
                        // backend result. Statuses besides SUCCESS and ERROR show no dialog.
                        if (docAddResponseDataDataWrapper.exception != null) {
                            activity.handleApiError(docAddResponseDataDataWrapper.exception)
                            NissanApplication.instance?.adobeTracker?.trackBackendResult(
                                "API_DocWalletSave",
                                "User",
                                docAddResponseDataDataWrapper.exception?.errorCode
                            )
                        }
                    }
                }
            }

            else -> {
                // Fallback for every other id. p1 must be a non-null ArrayList of file items. It
                // replaces the adapter's items, and the whole list is rebound.
                val list = p1 as ArrayList<NcDocumentFileListItem>
                val activity = receiver as AddDocumentActivity
                activity.adapter.items = list
                activity.adapter.notifyDataSetChanged()
            }
        }
        // Function1<Any?, Any> needs a non-null result, so Unit is returned after every handler.
        return Unit
    }
}
