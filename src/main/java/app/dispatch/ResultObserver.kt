/*
 * Routes LiveData observer callbacks from many screens through one function-reference class. Each
 * instance carries an index, and invoke uses it to pick a handler; the handler casts the bound
 * receiver to the screen it expects and the emitted value to the type that screen's LiveData
 * produces. Most handlers take a DataWrapper whose status is SUCCESS or ERROR: they clear progress
 * first, then either copy response fields into the screen's view model, adapter and views, or pass
 * the ApiException to the screen's error handling and dialogs, and report the outcome to the
 * application's analytics tracker under a per-API name. The class holds no state beyond the index,
 * so the index must match the receiver's class or the first cast throws ClassCastException. Some
 * handlers start follow-up requests whose results arrive through other callback objects.
 */
package app.dispatch

import app.action.DeviceHelper

import android.content.Intent
import android.location.Location
import android.text.TextUtils
import android.view.View

import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.activity.NCWebViewActivity
import com.elsanix.brilator.base.model.ApiException
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.S3PreSignedURLData
import com.elsanix.brilator.document.activity.AddDocumentActivity
import com.elsanix.brilator.document.activity.MyDocumentActivity
import com.elsanix.brilator.document.activity.ViewDocumentActivity
import com.elsanix.brilator.document.activity.ViewDocumentDetailActivity
import com.elsanix.brilator.document.model.AddDeleteDocumentResponse
import com.elsanix.brilator.document.model.DocumentDetailItem
import com.elsanix.brilator.document.model.DocumentWalletResponse
import com.elsanix.brilator.document.model.ImageBitmapObject
import com.elsanix.brilator.taltazo.activity.TaltazoTransactionDetailActivity
import com.elsanix.brilator.taltazo.activity.ManageTaltazoActivity
import com.elsanix.brilator.taltazo.activity.RechargeTaltazoActivity
import com.elsanix.brilator.taltazo.model.TaltazoPaymentStatus
import com.elsanix.brilator.taltazo.model.RechargeTaltazoResponse
import com.elsanix.brilator.taltazo.model.RechargeTaltazoStatusResponse
import com.elsanix.brilator.taltazo.model.Transaction
import com.elsanix.brilator.taltazo.model.TransactionHistoryResponse
import com.elsanix.brilator.taltazo.model.ValidatedBankResponse
import com.elsanix.brilator.alnonia.activity.AlnoNiaActivity
import com.elsanix.brilator.parking.activity.ParkingLocationActivity
import com.elsanix.brilator.parking.model.ConnectedLocationResponse
import com.elsanix.brilator.parking.model.GetCarLocationResponse
import com.elsanix.brilator.pmp.activity.PMPRedemptionStatusActivity
import com.elsanix.brilator.pmp.activity.PMPServiceBookingActivity
import com.elsanix.brilator.pmp.model.PMPStatusCheckRes
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerSearchResponse
import com.elsanix.brilator.testdrive.activity.TDDealerListingActivity
import com.elsanix.brilator.testdrive.activity.TestDriveLandingActivity
import com.elsanix.brilator.testdrive.activity.TestDriveLogActivity
import com.elsanix.brilator.testdrive.model.BookingInfo
import com.elsanix.brilator.testdrive.model.TDOrderHistoryResponse
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.utils.ACVConfig

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import app.booking.ui.BookingDateComparator
import app.booking.ui.ExtensionDispatcher
import app.campaign.pager.ScreenPagerAdapter
import app.config.DateParser
import app.taltazo.TaltazoPaymentCallback
import app.network.viewmodel.VehicleCallback
import app.retrofit.UploadService
import app.util.date.DateUtils2
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that dispatches LiveData callbacks to the receiver's handlers by index.
 */
class ResultObserver(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val index: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * Indexes 0 to 28 each map to one handler; 29 and any other value, negative ones included,
     * fall to handleTransactions. Every handler returns Unit, which serves as the Any? result that
     * Function1 requires, so callers get nothing useful back.
     */
    override fun invoke(p: Any?): Any? = when (index) {
        0 -> handleEdit(p)
        1 -> handleDateDialog(p)
        2 -> handleDocWallet(p)
        3 -> handleDelete(p)
        4 -> handleDocList(p)
        5 -> handleShareResult(p)
        6 -> handleDetailList(p)
        7 -> handleDownloadResult(p)
        8 -> handleAlertDialog(p)
        9 -> handleFabState(p)
        10 -> handleLocationResult(p)
        11 -> handleSaveResult(p)
        12 -> handleDeleteResult(p)
        13 -> handleRefresh(p)
        14 -> handleCurrentLocationRefresh(p)
        15 -> handleSheetExpand(p)
        16 -> handleDriveMode(p)
        17 -> handleConnectedLocation(p)
        18 -> handleDealerSearch(p)
        19 -> handleBookingHistory(p)
        20 -> handleBookingLog(p)
        21 -> handlePmpStatus(p)
        22 -> handlePmpStatusUpdate(p)
        23 -> handlePmpMileageSubmit(p)
        24 -> handleTaltazoTransaction(p)
        25 -> handleBankValidation(p)
        26 -> handlePaymentUrl(p)
        27 -> handleOrderGenerated(p)
        28 -> handlePaymentStatus(p)
        else -> handleTransactions(p)
    }

    /**
     * Shows the file chosen for a document. A non-empty string is tried in order as a URL, a
     * cached bitmap entry, an existing local file, and finally a key to fetch through a pre-signed
     * URL request; an empty string shows the ic_img placeholder instead. A null value fails the
     * cast to String before any of this runs.
     */
    private fun handleEdit(p: Any?) {
        val s = p as String
        val activity = receiver as AddDocumentActivity
        if (s.length > 0) {
            // URLs go straight to showSelectedFile, with no lookup in the shared bitmap map and no
            // existence check.
            if (AppUtils.isUrl(s)) {
                activity.showSelectedFile(s)
            } else {
                app.ui.state.SurveyViewModel.getImageBitmapMap()
                // The shared map is keyed by the same string that was emitted. An entry that
                // already holds a bitmap is shown on closeButton and the method returns, so no
                // file check or network request follows.
                val imageBitmapObject = app.ui.state.SurveyViewModel.getImageBitmapMap()[s] as ImageBitmapObject?
                if (imageBitmapObject != null) {
                    if (imageBitmapObject.imageBitmap != null) {
                        activity.binding.closeButton.setImageBitmap(imageBitmapObject.imageBitmap)
                        return
                    }
                    val imageBitmap: Any = imageBitmapObject.imageBitmap ?: false
                    if (imageBitmap == true) {
                        return
                    }
                }
                // A path that exists on local storage is shown by its absolute path and the method
                // returns. Any exception raised while checking is printed and treated as not
                // found, so control moves on to the remote fetch.
                try {
                    val file = File(s)
                    if (file.exists()) {
                        activity.showSelectedFile(file.absolutePath)
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Mark the path as being fetched before requesting a pre-signed URL
                app.ui.state.SurveyViewModel.getImageBitmapMap().put(s, ImageBitmapObject(s, null, true))
                val uploadService = UploadService()
                HashMap<String, Any>()
                // The request is built from 2, 3 and the path. ResultCallbackImpl receives both
                // the activity and the path, so its response handling has both the screen and the
                // map key at hand.
                uploadService.requestPresignedUrl(
                    S3PreSignedURLData(2, 3, s),
                    ResultCallbackImpl(activity, s),
                )
            }
        } else {
            // Glide loads the drawable resource by its boxed Integer id into closeButton,
            // replacing any earlier preview shown there.
            Glide.with(activity.applicationContext)
                .load(Integer.valueOf(R.drawable.ic_img))
                .into(activity.binding.closeButton)
        }
    }

    /**
     * Acts only on a non-empty emitted value, but reads expiryDate from the view model rather than
     * using the emitted string. The expiry date is marked filled only when it parses as dd/MM/yyyy
     * and falls on the current day or the next day; an empty value leaves everything unchanged.
     */
    private fun handleDateDialog(p: Any?) {
        val dataString = p as String
        val activity = receiver as AddDocumentActivity
        if (!TextUtils.isEmpty(dataString)) {
            // A null result, from a missing or unparsable expiry date, skips both comparisons and
            // goes straight to marking the field unfilled.
            val date = AppUtils.parseDate(activity.viewModel.expiryDate.value as String?, "dd/MM/yyyy")
            if (date != null) {
                // The first check compares the expiry date with the current time; only when it
                // fails is the same comparison repeated against the current moment shifted forward
                // one day.
                var isTodayOrTomorrow = DateUtils2.isSameDay(date, Calendar.getInstance().time)
                if (!isTodayOrTomorrow) {
                    val tomorrow = Calendar.getInstance()
                    tomorrow.time = Date()
                    // Field 5 is Calendar.DATE, so this adds one day to the copy of now, with
                    // Calendar rolling over month and year ends.
                    tomorrow.add(5, 1)
                    isTodayOrTomorrow = DateUtils2.isSameDay(date, tomorrow.time)
                }
                // Only on this branch does the screen set the filled flag, refresh the calendar
                // reminder and show the save button, in that order. The early return keeps the
                // flag from being set back to false below.
                if (isTodayOrTomorrow) {
                    val viewModel = activity.viewModel
                    viewModel.isExpiryDateFilled.k(true)
                    viewModel.updateCalendarReminder()
                    viewModel.isSaveButtonVisible.k(true)
                    return
                }
            }
            // Any other parsed date, earlier than today or more than one day ahead, leaves the
            // filled flag false.
            activity.viewModel.isExpiryDateFilled.k(false)
        }
    }

    /**
     * Handles the document wallet fetch on MyDocumentActivity. A SUCCESS with at least one
     * document fills the view model and adapter and may then open one document automatically; a
     * SUCCESS with no documents, or an ERROR, leaves loading false. A null wrapper only hides
     * progress.
     */
    private fun handleDocWallet(p: Any?) {
        val documentWalletResponse = p as DataWrapper<*>?
        val activity = receiver as MyDocumentActivity
        // Progress is hidden before the null check, so it is cleared for every emission, null
        // included.
        activity.viewModel.hideProgress()
        if (documentWalletResponse != null) {
            if (documentWalletResponse.status == DataWrapper.Status.SUCCESS) {
                // Success is tracked as soon as the status is SUCCESS, before the list is checked,
                // so an empty wallet is still reported as a successful fetch.
                NissanApplication.instance?.adobeTracker?.trackBackendResult("API_DocWalletFetch", "User", "Success")
                val documentDetail = (documentWalletResponse.data as DocumentWalletResponse?)?.documentDetail
                // Requires non-null data and a non-empty documentDetail; anything less is handled
                // as the no-document state further down.
                if (documentWalletResponse.data != null && documentDetail != null && documentDetail.isNotEmpty()) {
                    activity.viewModel.documents = (documentWalletResponse.data as DocumentWalletResponse?)?.documentDetail!!
                    // loading is set true on this branch and false on both the empty and error
                    // branches, so the screen can tell a filled list from an empty or failed one.
                    activity.viewModel.loading.value = true
                    val adapter = activity.adapter
                    adapter.documents = (documentWalletResponse.data as DocumentWalletResponse?)?.documentDetail!!
                    adapter.notifyDataSetChanged()
                    // Rebuilds the options menu now that the document state has changed; the error
                    // branch does the same after clearing loading.
                    activity.invalidateOptionsMenu()
                    // A fileName extra on the launching intent takes priority. The first document
                    // whose documentName equals it is opened with second argument 1 and the
                    // handler returns at once, skipping the recentFileName search and the landing
                    // state tracking.
                    if (activity.intent != null && activity.intent.hasExtra("fileName")) {
                        val documents = activity.viewModel.documents
                        if (documents != null) {
                            val iterator = documents.iterator()
                            while (iterator.hasNext()) {
                                val documentDetailItem = iterator.next()
                                if (documentDetailItem.documentName == activity.intent.getStringExtra("fileName")) {
                                    activity.openDocument(documentDetailItem, 1)
                                    return
                                }
                            }
                        }
                    }
                    // Without such a match, a non-empty recentFileName starts a nested search
                    // through each document's fileList. The first file with that name clears
                    // recentFileName so it cannot trigger again on a later emission, opens its
                    // document with second argument 2, and found stops both loops.
                    if (!TextUtils.isEmpty(activity.recentFileName)) {
                        var found = false
                        val documentDetailItems = (documentWalletResponse.data as DocumentWalletResponse?)?.documentDetail!!
                        for (documentDetailItem2 in documentDetailItems) {
                            // Null documents and documents with an empty fileList are skipped;
                            // null file entries and null file names are skipped inside.
                            if (documentDetailItem2 != null && documentDetailItem2.fileList.size > 0) {
                                val fileListItems = documentDetailItem2.fileList
                                for (fileListItem in fileListItems) {
                                    if (fileListItem != null && fileListItem.fileName != null && fileListItem.fileName == activity.recentFileName) {
                                        activity.recentFileName = ""
                                        activity.openDocument(documentDetailItem2, 2)
                                        found = true
                                        break
                                    }
                                }
                            }
                            if (found) break
                        }
                    }
                    // Reached after a non-empty list whenever no fileName match returned early,
                    // whether or not the recentFileName search opened anything.
                    NissanApplication.instance?.adobeTracker?.trackState("MyDoc_Landing")
                    return
                }
                // Reached on SUCCESS with null data or an empty list: loading goes false and the
                // no-document landing state is tracked instead of the regular one.
                activity.viewModel.loading.value = false
                NissanApplication.instance?.adobeTracker?.trackState("MyDoc_Landing_NoDoc")
            } else if (documentWalletResponse.status == DataWrapper.Status.ERROR) {
                // The error code is reported only when an exception is present; loading and the
                // menu are reset in either case.
                val exception = documentWalletResponse.exception
                if (exception != null) {
                    activity.handleApiError(exception)
                    NissanApplication.instance?.adobeTracker?.trackBackendResult("API_DocWalletFetch", "User", exception.errorCode)
                }
                activity.viewModel.loading.value = false
                activity.invalidateOptionsMenu()
            }
        }
    }

    /**
     * Reports a document deletion on MyDocumentActivity. loadingLiveData is cleared first for
     * every emission; SUCCESS shows the success dialog and ERROR shows the generic error dialog,
     * while any other status returns without a dialog.
     */
    private fun handleDelete(p: Any?) {
        val dataWrapper = p as DataWrapper<*>?
        val activity = receiver as MyDocumentActivity
        activity.viewModel.loadingLiveData?.value = false
        if (dataWrapper != null) {
            when (dataWrapper.status) {
                DataWrapper.Status.SUCCESS -> {
                    NissanApplication.instance?.adobeTracker?.trackBackendResult("API_DocWalletDelete", "User", "Success")
                    // The success dialog carries R.id.dialog_doc_delete_success and the tick icon,
                    // so the screen's dialog handling can tell it apart from the error dialog
                    // below.
                    activity.showConfirmDialog(
                        R.id.dialog_doc_delete_success,
                        R.drawable.ic_success_tick,
                        activity.getString(R.string.doc_deleted_successfully),
                        R.string.successful,
                        R.string.action_close,
                        0,
                    )
                    val status = (dataWrapper.data as AddDeleteDocumentResponse?)?.status
                    TextUtils.equals(status, "200")
                }
                DataWrapper.Status.ERROR -> {
                    // The error dialog is shown before handleApiError runs, so both can appear. A
                    // missing exception still gets the dialog but no call to handleApiError and no
                    // tracking.
                    activity.showConfirmDialog(
                        R.id.dialog_do_nothing_id,
                        0,
                        activity.getString(R.string.login_unknown_error_title),
                        0,
                        R.string.action_close,
                        0,
                    )
                    if (dataWrapper.exception != null) {
                        activity.handleApiError(dataWrapper.exception)
                        NissanApplication.instance?.adobeTracker?.trackBackendResult(
                            "API_DocWalletDelete",
                            "User",
                            dataWrapper.exception?.errorCode,
                        )
                    }
                }
                else -> return
            }
        }
    }

    /**
     * Replaces the ViewDocumentActivity adapter's list with the emitted list and copies
     * isLargeViewSelected into previewHidden before a full refresh, so the layout mode is applied
     * to every new list.
     */
    private fun handleDocList(p: Any?) {
        val list = p as ArrayList<DocumentDetailItem>
        val activity = receiver as ViewDocumentActivity
        val adapter = activity.adapter
        val isSelected = activity.isLargeViewSelected
        // The cast to MutableList<Any> is unchecked; the elements remain DocumentDetailItem
        // objects.
        adapter.documents = list as MutableList<Any>
        adapter.previewHidden = isSelected
        adapter.notifyDataSetChanged()
    }

    /**
     * Follows the same flow as handleDelete on ViewDocumentActivity, with hideProgress first. On
     * ERROR, handleApiError and tracking run before the error dialog, and tracking runs even
     * without an exception, then passing a null error code.
     */
    private fun handleShareResult(p: Any?) {
        val dataWrapper = p as DataWrapper<*>?
        val activity = receiver as ViewDocumentActivity
        // Progress is hidden before the null check, so a null emission still ends the progress
        // display.
        activity.viewModel.hideProgress()
        if (dataWrapper != null) {
            when (dataWrapper.status) {
                DataWrapper.Status.SUCCESS -> {
                    activity.showConfirmDialog(
                        R.id.dialog_doc_delete_success,
                        R.drawable.ic_success_tick,
                        activity.getString(R.string.doc_deleted_successfully),
                        R.string.successful,
                        R.string.action_close,
                        0,
                    )
                    NissanApplication.instance?.adobeTracker?.trackBackendResult("API_DocWalletDelete", "User", "Success")
                }
                DataWrapper.Status.ERROR -> {
                    if (dataWrapper.exception != null) {
                        activity.handleApiError(dataWrapper.exception)
                    }
                    NissanApplication.instance?.adobeTracker?.trackBackendResult(
                        "API_DocWalletDelete",
                        "User",
                        dataWrapper.exception?.errorCode,
                    )
                    activity.showConfirmDialog(
                        R.id.dialog_do_nothing_id,
                        0,
                        activity.getString(R.string.login_unknown_error_title),
                        0,
                        R.string.action_close,
                        0,
                    )
                }
                else -> return
            }
        }
    }

    /**
     * Mirrors handleDocList for ViewDocumentDetailActivity: same adapter replacement,
     * previewHidden taken from isLargeViewSelected, then a full refresh.
     */
    private fun handleDetailList(p: Any?) {
        val list = p as ArrayList<DocumentDetailItem>
        val activity = receiver as ViewDocumentDetailActivity
        val adapter = activity.adapter
        val isSelected = activity.isLargeViewSelected
        adapter.documents = list as MutableList<Any>
        adapter.previewHidden = isSelected
        adapter.notifyDataSetChanged()
    }

    /**
     * Only ERROR wrappers do anything here; SUCCESS and other statuses are ignored, and a null
     * value fails the non-null cast. On ERROR, surveyResult goes false, then session expiry logs
     * out, no internet shows its dialog, and any other error, a null exception included, goes to
     * handleException.
     */
    private fun handleDownloadResult(p: Any?) {
        val dataWrapper = p as DataWrapper<*>
        val activity = receiver as AlnoNiaActivity
        if (dataWrapper.status == DataWrapper.Status.ERROR) {
            activity.viewModel.surveyResult.value = false
            val exception = dataWrapper.exception
            // The session check comes first and returns, so an expired session never reaches the
            // no-internet or generic paths.
            if (exception?.type == ApiException.TYPE.SESSION_EXPIRED) {
                activity.logoutToSignIn()
                return
            }
            val exception2 = dataWrapper.exception
            if (exception2?.type == ApiException.TYPE.NO_INTERNET) {
                activity.showNoInternetDialog()
            } else {
                activity.handleException(dataWrapper.exception)
            }
        }
    }

    /**
     * showDefaultAddress becomes true only when the emitted flag is true and isConnectedCar holds
     * exactly false; a null isConnectedCar value gives false. With a null view model nothing is
     * set.
     */
    private fun handleAlertDialog(p: Any?) {
        val booleanValue = p as Boolean
        val activity = receiver as ParkingLocationActivity
        val viewModel = activity.viewModel
        val liveData = viewModel?.showDefaultAddress
        if (liveData != null) {
            liveData.value = booleanValue && viewModel?.isConnectedCar?.value == false
        }
    }

    /**
     * true asks the view model to load the marked location details; false clears isFindingCar and
     * isCarLocationMarked. A null view model makes either branch do nothing.
     */
    private fun handleFabState(p: Any?) {
        val booleanValue = p as Boolean
        val activity = receiver as ParkingLocationActivity
        if (booleanValue) {
            val viewModel = activity.viewModel
            viewModel?.loadMarkedLocationDetails()
        } else {
            val viewModel = activity.viewModel
            if (viewModel != null) {
                viewModel.isFindingCar.value = false
                viewModel.isCarLocationMarked.value = false
            }
        }
    }

    /**
     * Processes the parking location fetch on ParkingLocationActivity. A SUCCESS whose latitude
     * and longitude both parse to non-zero numbers restores the marked location, updates the car
     * marker, enables the route controls and restarts a 60-second refresh; every other SUCCESS is
     * tracked as unmarked, and ERROR with an exception resets carTitle to the hint text.
     */
    private fun handleLocationResult(p: Any?) {
        val dataWrapper = p as DataWrapper<*>?
        val activity = receiver as ParkingLocationActivity
        val viewModel = activity.viewModel
        if (viewModel != null) {
            // isFirstLoad is cleared on the first response of any status, null included.
            viewModel.isFirstLoad = false
        }
        viewModel!!.hideProgress()
        // The bottom layout is made visible before the status is checked, so it appears after
        // errors and null emissions too.
        activity.binding?.bottomLayout?.visibility = View.VISIBLE
        if (dataWrapper != null) {
            if (dataWrapper.status == DataWrapper.Status.SUCCESS) {
                NissanApplication.instance?.adobeTracker?.trackBackendResult("API_ParkingLocationFetch", "UIO", "Success")
                if ((dataWrapper.data as GetCarLocationResponse?)?.latitude != null
                    && (dataWrapper.data as GetCarLocationResponse?)?.longitude != null
                ) {
                    // The response holds its coordinates as strings, read as numbers here and compared against 0.0
                    val latitude: Any = (dataWrapper.data as GetCarLocationResponse?)?.latitude?.toDoubleOrNull() ?: 0.0
                    // A coordinate that is null, unparsable or exactly 0.0 stops here and ends up
                    // tracked as unmarked. For example "0" parses to 0.0 and is treated as
                    // unmarked, while "12.97" passes on to the longitude check.
                    if (latitude != 0.0) {
                        val longitude: Any = (dataWrapper.data as GetCarLocationResponse?)?.longitude?.toDoubleOrNull() ?: 0.0
                        if (longitude != 0.0) {
                            val viewModel1 = activity.viewModel!!
                            // The coordinates placed on the map come from markLocationResponse in
                            // the view model, not from the emitted wrapper. When that LiveData
                            // holds no data, the marker update below still runs with whatever
                            // location was set earlier.
                            if (viewModel1.markLocationResponse?.value != null
                                && (viewModel1.markLocationResponse?.value as DataWrapper<*>?)?.data != null
                            ) {
                                val response = (viewModel1.markLocationResponse!!.value as DataWrapper<*>).data as GetCarLocationResponse
                                viewModel1.parkedTime.value = response.locatedDate
                                val doubleValue = if (response.latitude != null) response.latitude!!.toDouble() else null
                                val doubleValue2 = if (response.longitude != null) response.longitude!!.toDouble() else null
                                // The Location is given an empty provider name and only latitude
                                // and longitude; the same object goes into both parkingLocation
                                // and markedLocation.
                                val location = Location("").apply {
                                    setLatitude(doubleValue ?: 0.0)
                                    setLongitude(doubleValue2 ?: 0.0)
                                }
                                viewModel1.isLocationMarked.value = true
                                viewModel1.isCarLocationMarked.value = true
                                viewModel1.parkingLocation.value = location
                                viewModel1.markedLocation.value = location
                            }
                            // The marker update runs after the view model values are set, so it
                            // reads the freshly restored location.
                            activity.updateCarMarker()
                            activity.viewModel?.hideProgress()
                            val viewModel2 = activity.viewModel
                            viewModel2?.showAddressLayout?.value = true
                            activity.viewModel!!.isEnabledTrue.value = true
                            val viewModel3 = activity.viewModel
                            viewModel3?.isCarLocationMarked?.value = true
                            val viewModel5 = activity.viewModel
                            if (viewModel5 != null) {
                                // surveyTitle is set to the fetching-route text while the route is
                                // requested; it is a plain field, not LiveData, so observers are
                                // not notified.
                                viewModel5.surveyTitle = activity.getString(R.string.fetching_direction_route)
                            }
                            val viewModel6 = activity.viewModel
                            val liveData = viewModel6?.followCurrentLocation
                            if (liveData != null) {
                                // followCurrentLocation is true only when driveMode holds the
                                // DRIVING constant itself, compared by reference.
                                liveData.value = viewModel6?.driveMode?.value === ACVConfig.DIRECTION_DRIVE_MODE.DRIVING
                            }
                            activity.updateParkingTime()
                            // Removing the runnable before posting it again keeps a single pending
                            // refresh; without the removal each successful fetch would add another
                            // 60000 ms callback on the same handler.
                            val runnableObj = activity.refreshRunnable
                            val handlerObj = activity.refreshHandler
                            if (runnableObj != null) {
                                handlerObj.removeCallbacks(runnableObj)
                            }
                            val runnableObj2 = activity.refreshRunnable
                            if (runnableObj2 != null) {
                                handlerObj.postDelayed(runnableObj2, 60000L)
                            }
                            NissanApplication.instance?.adobeTracker?.trackState("ParkingLocation_Marked")
                            activity.viewModel?.hideProgress()
                            return
                        }
                    }
                }
                // Reached for any SUCCESS that did not return above, including missing, unparsable
                // or zero coordinates.
                NissanApplication.instance?.adobeTracker?.trackState("ParkingLocation_Unmarked")
            } else if (dataWrapper.status == DataWrapper.Status.ERROR && dataWrapper.exception != null) {
                // Only ERROR with a non-null exception gets here; the hint text replaces carTitle
                // and the error code is tracked, with no dialog shown. ERROR without an exception
                // changes nothing besides the final hideProgress.
                activity.viewModel?.carTitle?.value = activity.getString(R.string.hint)
                val location2 = activity.viewModel?.markedLocation?.value as Location?
                NissanApplication.instance?.adobeTracker?.trackBackendResult(
                    "API_ParkingLocationFetch",
                    "UIO",
                    dataWrapper.exception?.errorCode,
                )
            }
        }
        // The closing hideProgress covers every path that did not return early.
        activity.viewModel?.hideProgress()
    }

    /**
     * Handles saving the parking location. SUCCESS promotes the pending parkingLocation to
     * markedLocation, sets the marked flags, then checks the mark, draws the route and updates the
     * parking time in that order. ERROR calls handleApiError or, with no exception, shows a
     * generic message; both outcomes are tracked.
     */
    private fun handleSaveResult(p: Any?) {
        val dataWrapper = p as DataWrapper<*>?
        val activity = receiver as ParkingLocationActivity
        activity.viewModel!!.hideProgress()
        if (dataWrapper != null) {
            when (dataWrapper.status) {
                DataWrapper.Status.SUCCESS -> {
                    NissanApplication.instance?.adobeTracker?.trackBackendResult("API_ParkingLocationSave", "User", "Success")
                    val viewModel = activity.viewModel
                    val customerVin = viewModel?.markedLocation
                    if (customerVin != null) {
                        // markedLocation is copied from parkingLocation only after the save
                        // succeeds, so a failed save leaves the previous mark in place.
                        customerVin.value = viewModel?.parkingLocation?.value as Location?
                    }
                    activity.viewModel?.isLocationMarked?.value = true
                    activity.viewModel?.showAddressLayout?.value = true
                    activity.viewModel?.isCarLocationMarked?.value = true
                    // checkMarkedLocation runs after the flags are set, so it sees the location as
                    // marked; drawRoute then uses the newly promoted markedLocation.
                    ParkingLocationActivity.checkMarkedLocation(activity)
                    activity.drawRoute()
                    activity.updateParkingTime()
                }
                DataWrapper.Status.ERROR -> {
                    val unknown = activity.getString(R.string.login_unknown_error_title)
                    if (dataWrapper.exception != null) {
                        activity.handleApiError(dataWrapper.exception!!)
                    } else {
                        activity.showMessageDialog(unknown)
                    }
                    NissanApplication.instance?.adobeTracker?.trackBackendResult(
                        "API_ParkingLocationSave",
                        "User",
                        dataWrapper.exception?.errorCode,
                    )
                }
                else -> {}
            }
        }
        // Runs for every status and for null. The route control is enabled only when
        // isConnectedCar is exactly false and isCarLocationMarked is exactly true: after a
        // successful save on a car that is not connected both hold, so it becomes true; after an
        // error with nothing marked it becomes false.
        val vm = activity.viewModel!!
        vm.isEnabledTrue.value = vm.isConnectedCar.value == false && vm.isCarLocationMarked.value == true
    }

    /**
     * Handles deleting the parking mark. SUCCESS clears every location flag and value and removes
     * markers, route and marker animation from the map; when location permission and GPS are both
     * available it also schedules a location check and zooms to the current location. ERROR is
     * reported the same way as in handleSaveResult.
     */
    private fun handleDeleteResult(p: Any?) {
        val dataWrapper = p as DataWrapper<*>?
        val activity = receiver as ParkingLocationActivity
        activity.viewModel!!.hideProgress()
        if (dataWrapper != null) {
            when (dataWrapper.status) {
                DataWrapper.Status.SUCCESS -> {
                    // The route control is disabled first, so it cannot be used while the cleared
                    // values propagate.
                    activity.viewModel?.isEnabledTrue?.value = false
                    activity.viewModel?.isLocationMarked?.value = false
                    activity.viewModel?.parkedTime?.value = null
                    activity.viewModel?.parkingLocation?.value = null
                    activity.viewModel?.showAddressLayout?.value = false
                    activity.viewModel?.markedLocation?.value = null
                    activity.viewModel?.isCarLocationMarked?.value = false
                    activity.binding!!.mapView.removeAllMarkers()
                    activity.binding!!.mapView.removeRoute()
                    activity.binding!!.mapView.removeMarkerAnim()
                    // Permission is checked with argument false. The zoom happens only when
                    // currentLocation already holds a value, and parkingLocation is then set to
                    // that current location so a new mark starts from where the device is.
                    val flag = activity.permissionHelper!!.checkAnyLocationPermission(false)
                    if (flag && activity.isGpsEnabled()) {
                        activity.scheduleLocationCheck()
                        val viewModel2 = activity.viewModel
                        val location = viewModel2?.currentLocation?.value as Location?
                        if (location != null) {
                            val viewModel3 = activity.viewModel
                            val location2 = viewModel3?.currentLocation?.value as Location?
                            activity.zoomToLocation(location2!!)
                            val viewModel4 = activity.viewModel
                            viewModel4?.parkingLocation?.value = viewModel4?.currentLocation?.value as Location?
                            activity.viewModel?.hideProgress()
                        }
                    }
                    NissanApplication.instance?.adobeTracker?.trackBackendResult("API_ParkingLocationDelete", "User", "Success")
                }
                DataWrapper.Status.ERROR -> {
                    val unknown = activity.getString(R.string.login_unknown_error_title)
                    if (dataWrapper.exception != null) {
                        activity.handleApiError(dataWrapper.exception!!)
                    } else {
                        activity.showMessageDialog(unknown)
                    }
                    NissanApplication.instance?.adobeTracker?.trackBackendResult(
                        "API_ParkingLocationDelete",
                        "User",
                        dataWrapper.exception?.errorCode,
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Ignores the emitted location, null included, and refocuses the map on the locations the
     * activity already holds.
     */
    private fun handleRefresh(p: Any?) {
        val location = p as Location?
        (receiver as ParkingLocationActivity).focusLocations()
    }

    /**
     * Same as handleRefresh: any emission of the current location simply refocuses the map.
     */
    private fun handleCurrentLocationRefresh(p: Any?) {
        val location = p as Location?
        (receiver as ParkingLocationActivity).focusLocations()
    }

    /**
     * Keeps the two mode buttons mutually exclusive: true selects drivingMode and deselects
     * walkingMode, false the reverse.
     */
    private fun handleSheetExpand(p: Any?) {
        val booleanValue = p as Boolean
        val activity = receiver as ParkingLocationActivity
        activity.binding?.drivingMode?.isSelected = booleanValue
        activity.binding?.walkingMode?.isSelected = !booleanValue
    }

    /**
     * Pairs each mode with a join type, DRIVING with DEFAULT and WALKING with ROUND. drawRoute
     * runs in both cases, after both values are set, so the route is redrawn with the new pair.
     */
    private fun handleDriveMode(p: Any?) {
        val booleanValue = p as Boolean
        val activity = receiver as ParkingLocationActivity
        val viewModel = activity.viewModel
        if (booleanValue) {
            viewModel?.driveMode?.value = ACVConfig.DIRECTION_DRIVE_MODE.DRIVING
            viewModel?.directionJoinType?.value = ACVConfig.DIRECTION_JOIN_TYPE.DEFAULT
        } else {
            viewModel?.driveMode?.value = ACVConfig.DIRECTION_DRIVE_MODE.WALKING
            viewModel?.directionJoinType?.value = ACVConfig.DIRECTION_JOIN_TYPE.ROUND
        }
        activity.drawRoute()
    }

    /**
     * Handles the connected car location. SUCCESS with both coordinates shows the bottom layout
     * and address, restores the location from connectedLocationResponse, animates the marker when
     * ignition is on and stops following the current location. Success is tracked even without
     * coordinates.
     */
    private fun handleConnectedLocation(p: Any?) {
        val dataWrapper = p as DataWrapper<*>?
        val activity = receiver as ParkingLocationActivity
        val viewModel0 = activity.viewModel
        if (viewModel0 != null) {
            viewModel0.isFirstLoad = false
        }
        // isFirstLoad is cleared and progress hidden before the null check, as in
        // handleLocationResult.
        viewModel0!!.hideProgress()
        if (dataWrapper != null) {
            if (dataWrapper.status == DataWrapper.Status.SUCCESS) {
                if ((dataWrapper.data as ConnectedLocationResponse?)?.latitude != null
                    && (dataWrapper.data as ConnectedLocationResponse?)?.longitude != null
                ) {
                    activity.binding?.bottomLayout?.visibility = View.VISIBLE
                    activity.viewModel!!.showAddressLayout.value = true
                    val viewModel = activity.viewModel!!
                    // As in handleLocationResult, the coordinates come from the view model's
                    // connectedLocationResponse, not from the emitted wrapper; if it holds no
                    // data, the earlier location stays.
                    if (viewModel.connectedLocationResponse?.value != null
                        && (viewModel.connectedLocationResponse?.value as DataWrapper<*>?)?.data != null
                    ) {
                        val response = (viewModel.connectedLocationResponse!!.value as DataWrapper<*>).data as ConnectedLocationResponse
                        viewModel.parkedTime.value = response.lastUpdateAt
                        // Unlike the parking response, these coordinates are used as numbers
                        // directly, and null falls back to 0.0.
                        val latitude = response.latitude
                        val longitude = response.longitude
                        val location = Location("").apply {
                            setLatitude(latitude ?: 0.0)
                            setLongitude(longitude ?: 0.0)
                        }
                        viewModel.isLocationMarked.value = true
                        viewModel.isCarLocationMarked.value = true
                        viewModel.parkingLocation.value = location
                        viewModel.markedLocation.value = location
                    }
                    val viewModel2 = activity.viewModel
                    if (viewModel2 != null) {
                        // animateMarker follows ignitionOn from the emitted wrapper, defaulting to
                        // false when it is null.
                        viewModel2.animateMarker =
                            (dataWrapper.data as ConnectedLocationResponse?)?.ignitionOn ?: false
                    }
                    activity.viewModel?.hideProgress()
                    val viewModel3 = activity.viewModel
                    // Following the current location is switched off so the view is not pulled
                    // away from the car's position.
                    viewModel3?.followCurrentLocation?.value = false
                }
                NissanApplication.instance?.adobeTracker?.trackBackendResult("API_ConnectedLocation", "NC", "Success")
            } else if (dataWrapper.status == DataWrapper.Status.ERROR) {
                val exception = dataWrapper.exception!!
                activity.handleApiError(exception)
                NissanApplication.instance?.adobeTracker?.trackBackendResult(
                    "API_ConnectedLocation",
                    "NC",
                    dataWrapper.exception?.errorCode,
                )
            }
        }
    }

    /**
     * Shows dealer search results on TDDealerListingActivity. The title count is read from
     * dealerSearchLiveData in the view model, while the list comes from the emitted wrapper. A
     * SUCCESS with at least one dealer shows them and returns; every other outcome clears the
     * adapter and shows either a no-dealer dialog or handleApiError.
     */
    private fun handleDealerSearch(p: Any?) {
        val response = p as DataWrapper<*>
        val activity = receiver as TDDealerListingActivity
        activity.viewModel.hideProgress()
        // With 3 dealers stored, showing_nearest_dealer is formatted with 3 and the title shown;
        // with none, or no data, the title is hidden.
        val size = ((activity.viewModel.dealerSearchLiveData?.value as DataWrapper<*>?)?.data as DealerSearchResponse?)
            ?.dealers?.size ?: 0
        if (size > 0) {
            val binding = activity.binding
            val format = activity.getString(R.string.showing_nearest_dealer)
            val count = ((activity.viewModel.dealerSearchLiveData?.value as DataWrapper<*>?)?.data as DealerSearchResponse?)
                ?.dealers?.size
            binding.titleView.text = String.format(format, count)
            activity.binding.titleView.visibility = View.VISIBLE
        } else {
            activity.binding.titleView.visibility = View.GONE
        }
        // Null data, a null dealer list or an empty list all fall through to the failure path
        // below, even with SUCCESS status.
        if (response.status == DataWrapper.Status.SUCCESS && response.data != null) {
            if ((response.data as DealerSearchResponse?)?.dealers != null) {
                val dealerCount = (response.data as DealerSearchResponse?)?.dealers?.size
                if (dealerCount!! > 0) {
                    NissanApplication.instance?.adobeTracker?.trackBackendResult("API_TestdriveDealerSearch", "UIO", "Success")
                    activity.showDealers((response.data as DealerSearchResponse?)?.dealers)
                    // isEnabledTrue is set from the same list size that was just checked, so on
                    // this path it is true.
                    activity.viewModel.isEnabledTrue.value = (response.data as DealerSearchResponse?)?.dealers!!.size > 0
                    NissanApplication.instance?.adobeTracker?.trackBackendResult("API_DealerSearch", "DMS", "Success")
                    return
                }
            }
        }
        // On the failure path the error code may be null, as for a successful search that found
        // nothing.
        NissanApplication.instance?.adobeTracker?.trackBackendResult(
            "API_TestdriveDealerSearch",
            "UIO",
            response.exception?.errorCode,
        )
        activity.viewModel.hideProgress()
        // The adapter gets a new empty list so dealers from an earlier search disappear.
        val dealerAdapter = activity.dealerAdapter
        if (dealerAdapter != null) {
            dealerAdapter.items = ArrayList<Any?>()
            dealerAdapter.notifyDataSetChanged()
        }
        // NO_DATA_FOUND and VEHICLE_NOT_FOUND get the same no-dealer dialog. Any open dialog is
        // dismissed first and the new one is stored in activeDialog; all other errors go to
        // handleApiError.
        val isNoData = response.exception?.type == ApiException.TYPE.NO_DATA_FOUND
        val isNoVehicle = response.exception?.type == ApiException.TYPE.VEHICLE_NOT_FOUND
        if (isNoData || isNoVehicle) {
            activity.dismissDialog()
            val dialog = ConfirmationDialog2(
                activity,
                DialogConfig(
                    0,
                    0,
                    null,
                    activity.getString(R.string.no_dealer_found_msg),
                    R.string.action_ok,
                    0,
                ),
                activity,
            ).create()
            activity.activeDialog = dialog
            dialog!!.show()
            NissanApplication.instance?.adobeTracker?.trackState("S&M_LocateDealer_NoData")
        } else {
            activity.handleApiError(response.exception)
        }
        NissanApplication.instance?.adobeTracker?.trackBackendResult(
            "API_DealerSearch",
            "DMS",
            response.exception?.errorCode,
        )
    }

    /**
     * Builds the test drive landing pager from booking history. A SUCCESS with at least one
     * booking becomes pager pages, with tabs when there are two or more; anything else is tracked
     * with its error code. In every case it then shows progress and enqueues the vehicle list
     * request, whose response goes to VehicleCallback.
     */
    private fun handleBookingHistory(p: Any?) {
        val dataWrapper = p as DataWrapper<*>
        val activity = receiver as TestDriveLandingActivity
        var handled = false
        if (dataWrapper.status == DataWrapper.Status.SUCCESS
            && dataWrapper.data != null
            && (dataWrapper.data as TDOrderHistoryResponse?)?.bookingHistory != null
        ) {
            val itemCount = (dataWrapper.data as TDOrderHistoryResponse?)?.bookingHistory?.size ?: 0
            if (itemCount > 0) {
                NissanApplication.instance?.adobeTracker?.trackBackendResult("API_TestdriveBookingHistory", "UIO", "Success")
                activity.viewModel
                val bookingHistory = (dataWrapper.data as TDOrderHistoryResponse?)?.bookingHistory!!
                val items = ArrayList<BookingInfo>()
                if (bookingHistory.size > 0) {
                    // With more than one booking, the list is sorted by BookingDateComparator
                    // using yyyy-MM-dd HH:mm, and bookings with an empty id or an id equal to "16"
                    // are dropped; a single booking is kept without that filter. For example,
                    // three bookings with ids "3", "16" and "" give one page, so the tab strip
                    // stays hidden.
                    if (bookingHistory.size > 1) {
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                        val sortedHistory = bookingHistory.sortedWith(BookingDateComparator(dateFormat, 1))
                        for (i in sortedHistory.indices) {
                            val statusId = sortedHistory[i].id ?: ""
                            if (!TextUtils.isEmpty(statusId) && !statusId.equals(16.toString(), ignoreCase = true)) {
                                items.add(sortedHistory[i])
                            }
                        }
                    } else {
                        items.add(bookingHistory[0])
                    }
                }
                // The pager adapter is replaced on every successful emission, so the pages always
                // match the latest filtered items.
                val pagerAdapter = ScreenPagerAdapter(
                    activity.supportFragmentManager,
                    activity.lifecycle,
                    activity.viewModel,
                    items,
                    DeviceHelper(17),
                )
                activity.binding.viewPager.adapter = pagerAdapter
                activity.viewModel.hideProgress()
                activity.viewModel.isLoadingState.value = true
                // Tabs are shown and linked to the pager only for two or more items; a single page
                // hides the tab strip.
                if (items.size > 1) {
                    activity.binding.tabLayout.visibility = View.VISIBLE
                    TabLayoutMediator(
                        activity.binding.tabLayout,
                        activity.binding.viewPager,
                        ExtensionDispatcher(2),
                    ).attach()
                } else {
                    activity.binding.tabLayout.visibility = View.GONE
                }
                handled = true
            }
        }
        // handled stays false for ERROR, null data, a null history or an empty list; in those
        // cases isLoadingState is cleared and progress hidden.
        if (!handled) {
            NissanApplication.instance?.adobeTracker?.trackBackendResult(
                "API_TestdriveBookingHistory",
                "UIO",
                dataWrapper.exception?.errorCode,
            )
            activity.viewModel.isLoadingState.value = false
            activity.viewModel.hideProgress()
        }
        // The vehicle list request is made on every emission, success or not, after progress is
        // shown; the call is skipped only when retrofit or the created call is null.
        activity.viewModel.showProgress()
        val viewModel = activity.viewModel
        viewModel.showProgress()
        val repository = viewModel.repository
        val call = repository.retrofit?.create(APIInterface::class.java)?.tdVehicleList()
        call?.enqueue(VehicleCallback(repository, 1) as retrofit2.Callback<com.fennolio.brilator.model.testDrive.VehicleListResponse>)
    }

    /**
     * Adds a page of booking history to the test drive log. SUCCESS with bookings sorts them by
     * yyyy-MM-dd with BookingDateComparator, adds them to the adapter and stores totalRecord; an
     * empty page hides the data. ERROR is passed to handleApiError only when errorState is null or
     * 0.
     */
    private fun handleBookingLog(p: Any?) {
        val dataWrapper = p as DataWrapper<*>
        val activity = receiver as TestDriveLogActivity
        if (dataWrapper.status == DataWrapper.Status.SUCCESS) {
            NissanApplication.instance?.adobeTracker?.trackBackendResult("API_TestdriveBookingHistory", "UIO", "Success")
            val bookingHistoryList =
                (dataWrapper.data as TDOrderHistoryResponse?)?.bookingHistory as MutableList<BookingInfo>
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            if (bookingHistoryList.isNotEmpty()) {
                if (bookingHistoryList.size > 1) {
                    // Sorting uses date-only format and second argument 0, unlike the landing
                    // screen's yyyy-MM-dd HH:mm with argument 1.
                    bookingHistoryList.sortWith(BookingDateComparator(dateFormat, 0))
                }
                // The new bookings are added to the adapter's existing items rather than replacing
                // them, so each SUCCESS page extends the list already shown.
                val adapter = activity.adapter!!
                if (adapter.items.size >= 0) {
                    (adapter.items as MutableList<Any?>).addAll(bookingHistoryList)
                } else {
                    adapter.items = bookingHistoryList
                }
                adapter.notifyDataSetChanged()
                activity.viewModel.totalRecord.value =
                    (dataWrapper.data as TDOrderHistoryResponse?)?.totalRecord
                // setDataVisible(true) is called only after the adapter has the new items and
                // totalRecord is stored.
                activity.setDataVisible(true)
            } else {
                activity.setDataVisible(false)
            }
        } else {
            NissanApplication.instance?.adobeTracker?.trackBackendResult(
                "API_TestdriveBookingHistory",
                "UIO",
                dataWrapper.exception?.errorCode,
            )
            // A non-zero errorState means the screen is already in an error state, so the new
            // error is tracked but neither handled nor used to hide the data.
            val errorState = activity.viewModel.errorState.value as Int?
            if (errorState == null || errorState == 0) {
                if (dataWrapper.exception != null) {
                    activity.handleApiError(dataWrapper.exception)
                }
                activity.setDataVisible(false)
            }
        }
        // These closing steps run for every status: isEmptyState goes false and the adapter's
        // isCelsius flag is cleared before a refresh.
        activity.viewModel.isEmptyState.value = false
        val adapter = activity.adapter!!
        adapter.isCelsius = false
        adapter.notifyDataSetChanged()
    }

    /**
     * Shows a redemption request status on PMPRedemptionStatusActivity. SUCCESS sets
     * statusLiveData, reveals redemptionStatusLayout, fills the dealer and odometer texts and
     * stores caseId as pmpId; a failure routes the exception to the no-internet dialog, logout, or
     * a generic dialog.
     */
    private fun handlePmpStatus(p: Any?) {
        val data = p as DataWrapper<*>?
        val activity = receiver as PMPRedemptionStatusActivity
        activity.viewModel.hideProgress()
        if (data != null) {
            if (data.status == DataWrapper.Status.SUCCESS) {
                activity.viewModel.statusLiveData.value = (data.data as PMPStatusCheckRes?)?.status
                activity.binding.root.findViewById<View>(R.id.redemptionStatusLayout).visibility = View.VISIBLE
                val dealerName = (data.data as PMPStatusCheckRes?)?.dealerName
                val dealerId = (data.data as PMPStatusCheckRes?)?.dealerId
                // The dealer text is the name followed by the id in parentheses, for example
                // "Dealer(42)"; a null part prints as "null".
                activity.binding.root.findViewById<android.widget.TextView>(R.id.pmpDealerDescTextView).text = dealerName + "(" + dealerId + ")"
                // %,d with the default locale adds grouping separators after toInt drops the
                // fraction, so an odometer of 12345.6 becomes 12,345 in an English locale; a null
                // odometer formats as "null".
                val odometer = String.format(
                    Locale.getDefault(),
                    "%,d",
                    (data.data as PMPStatusCheckRes?)?.odometer?.toInt(),
                )
                activity.binding.root.findViewById<android.widget.TextView>(R.id.pmpOdometerDescTextView).text = odometer + " " + activity.getString(R.string.kms_text)
                // pmpId falls back to an empty string when caseId is null.
                activity.viewModel.pmpId = (data.data as PMPStatusCheckRes?)?.caseId ?: ""
                NissanApplication.instance?.adobeTracker?.trackBackendResult("API_PMPRequestStatus", "DMS", "Success")
            } else {
                // Any non-SUCCESS status lands here; without an exception no dialog is shown, but
                // tracking still runs with a null code.
                val exception = data.exception
                if (exception != null) {
                    when (exception.type) {
                        ApiException.TYPE.NO_INTERNET -> {
                            activity.showNoInternetDialog()
                        }
                        ApiException.TYPE.SESSION_EXPIRED -> {
                            activity.logoutToSignIn()
                        }
                        else -> {
                            val unknown = activity.getString(R.string.login_unknown_error_title)
                            activity.dismissDialog()
                            val dialog = ConfirmationDialog2(
                                activity,
                                DialogConfig(
                                    R.id.dialog_do_nothing_id,
                                    0,
                                    "",
                                    unknown,
                                    R.string.pmp_ok,
                                    0,
                                ),
                                activity,
                            ).create()
                            activity.activeDialog = dialog
                            dialog?.show()
                        }
                    }
                }
                NissanApplication.instance?.adobeTracker?.trackBackendResult(
                    "API_PMPRequestStatus",
                    "DMS",
                    data.exception?.errorCode,
                )
            }
        }
    }

    /**
     * pmpState chooses the outcome. 1, 2 and 3 show the accept, reject and cancel dialogs, and any
     * other value shows nothing.
     */
    private fun handlePmpStatusUpdate(p: Any?) {
        val data = p as DataWrapper<*>?
        val activity = receiver as PMPRedemptionStatusActivity
        activity.viewModel.hideProgress()
        if (data != null) {
            if (data.status == DataWrapper.Status.SUCCESS) {
                NissanApplication.instance?.adobeTracker?.trackBackendResult("API_PMPRequestStatusUpdate", "DMS", "Success")
                // pmpState is read when the response arrives, so it has to be set before the
                // update request is sent; the failure path below reads it again to choose the
                // tracked state name.
                when (activity.viewModel.pmpState) {
                    1 -> {
                        NissanApplication.instance?.adobeTracker?.trackState("PMP_RequestStatus_Accept_Success_Pop")
                        activity.dismissDialog()
                        // Each success dialog dismisses any open dialog first and is stored in
                        // activeDialog; the three cases differ only in ids, texts and button
                        // arguments.
                        val dialog = ConfirmationDialog2(
                            activity,
                            DialogConfig(
                                R.id.dialog_pmp_status_accept_id,
                                R.drawable.ic_success_tick,
                                activity.getString(R.string.pmp_successful),
                                activity.getString(R.string.pmp_status_accept_desc),
                                R.string.pmp_ok,
                            ),
                            activity,
                        ).create()
                        activity.activeDialog = dialog
                        dialog!!.show()
                    }
                    2 -> {
                        NissanApplication.instance?.adobeTracker?.trackState("PMP_RequestStatus_Reject_Success_Pop")
                        activity.dismissDialog()
                        val dialog = ConfirmationDialog2(
                            activity,
                            DialogConfig(
                                R.id.pmp_status_reject_pop,
                                R.drawable.ic_success_tick,
                                activity.getString(R.string.rejected),
                                activity.getString(R.string.pmp_reject_desc),
                                R.string.pmp_ok,
                            ),
                            activity,
                        ).create()
                        activity.activeDialog = dialog
                        dialog!!.show()
                    }
                    3 -> {
                        NissanApplication.instance?.adobeTracker?.trackState("PMP_RequestStatus_Cancel_Success_Pop")
                        activity.dismissDialog()
                        val dialog = ConfirmationDialog2(
                            activity,
                            DialogConfig(
                                R.id.dialog_pmp_status_cancel_pop_id,
                                R.drawable.ic_success_tick,
                                activity.getString(R.string.cancelled),
                                activity.getString(R.string.pmp_cancelled_desc),
                            ),
                            activity,
                        ).create()
                        activity.activeDialog = dialog
                        dialog!!.show()
                    }
                    // (A 4 -> car-selection-sheet branch merged in from the test-drive landing screen was dropped:
                    // this screen has no such sheet and sets pmpState only to 1, 2 or 3.)
                }
            } else {
                val exception = data.exception
                if (exception != null) {
                    when (exception.type) {
                        ApiException.TYPE.NO_INTERNET -> {
                            activity.showNoInternetDialog()
                        }
                        ApiException.TYPE.SESSION_EXPIRED -> {
                            activity.logoutToSignIn()
                        }
                        else -> {
                            // The failure dialog is the same for all three states; only the
                            // tracked state name depends on pmpState, and a value other than 1, 2
                            // or 3 is not tracked.
                            activity.dismissDialog()
                            val dialog = ConfirmationDialog2(
                                activity,
                                DialogConfig(
                                    R.id.dialog_pmp_status_failed_id,
                                    R.drawable.ic_failed,
                                    activity.getString(R.string.label_failed),
                                    activity.getString(R.string.pmp_failed_desc),
                                ),
                                activity,
                            ).create()
                            activity.activeDialog = dialog
                            dialog!!.show()
                            when (activity.viewModel.pmpState) {
                                1 -> NissanApplication.instance?.adobeTracker?.trackState("PMP_RequestStatus_Accept_Failed_Pop")
                                2 -> NissanApplication.instance?.adobeTracker?.trackState("PMP_RequestStatus_Reject_Failed_Pop")
                                3 -> NissanApplication.instance?.adobeTracker?.trackState("PMP_RequestStatus_Cancel_Failed_Pop")
                            }
                        }
                    }
                }
                // The backend result is tracked for every non-SUCCESS status, with a null code
                // when there is no exception.
                NissanApplication.instance?.adobeTracker?.trackBackendResult(
                    "API_PMPRequestStatusUpdate",
                    "DMS",
                    data.exception?.errorCode,
                )
            }
        }
    }

    /**
     * Reports the odometer submission on PMPServiceBookingActivity. SUCCESS replaces any open
     * dialog with the submit info dialog; failures go to the no-internet dialog, logout, or a
     * failure dialog with try-again and go-home buttons. Non-SUCCESS results are always tracked.
     */
    private fun handlePmpMileageSubmit(p: Any?) {
        val dataWrapper = p as DataWrapper<*>?
        val activity = receiver as PMPServiceBookingActivity
        activity.viewModel.hideProgress()
        if (dataWrapper != null) {
            if (dataWrapper.status == DataWrapper.Status.SUCCESS) {
                NissanApplication.instance?.adobeTracker?.trackBackendResult("API_PMPSubmitMileageInternal", "DMS", "Success")
                activity.dismissDialog()
                val dialog = ConfirmationDialog2(
                    activity,
                    DialogConfig(
                        R.id.dialog_pmp_odometer_submit_info_id,
                        R.drawable.ic_info,
                        activity.getString(R.string.odometer_submit_info_label),
                        activity.getString(R.string.odometer_submit_desc),
                        R.string.pmp_ok,
                    ),
                    activity,
                ).create()
                activity.activeDialog = dialog
                dialog!!.show()
                NissanApplication.instance?.adobeTracker?.trackState("PMP_RequestSubmitted_Pop")
            } else {
                val exception = dataWrapper.exception
                if (exception != null) {
                    when (exception.type) {
                        ApiException.TYPE.NO_INTERNET -> {
                            activity.showNoInternetDialog()
                        }
                        ApiException.TYPE.SESSION_EXPIRED -> {
                            activity.logoutToSignIn()
                        }
                        else -> {
                            val dialog = ConfirmationDialog2(
                                activity,
                                DialogConfig(
                                    R.id.dialog_do_nothing_id,
                                    R.drawable.ic_failed,
                                    activity.getString(R.string.odometer_submit_failed_info_label),
                                    activity.getString(R.string.odometer_submit_failed_desc),
                                    R.string.pmp_try_again,
                                    R.string.action_go_home,
                                ),
                                activity,
                            ).create()
                            activity.activeDialog = dialog
                            dialog!!.show()
                        }
                    }
                }
                NissanApplication.instance?.adobeTracker?.trackBackendResult(
                    "API_PMPSubmitMileageInternal",
                    "DMS",
                    dataWrapper.exception?.errorCode,
                )
            }
        }
    }

    /**
     * Fills the transaction detail screen and builds a timeline of status steps: an Initiation
     * step always, then at most one payment step, then recharge or refund steps that depend on the
     * payout status. The last step sets the title, the logo and the tracked value.
     */
    private fun handleTaltazoTransaction(p: Any?) {
        val transaction = p as Transaction
        val activity = receiver as TaltazoTransactionDetailActivity
        // A null, empty or exactly "N/A" reference shows "--"; the comparison is case-sensitive.
        activity.binding.root.findViewById<android.widget.TextView>(R.id.transactionID).text =
            if (transaction.paymentReferenceId != null
                && !TextUtils.isEmpty(transaction.paymentReferenceId)
                && !transaction.paymentReferenceId.equals("N/A", false)
            ) transaction.paymentReferenceId else "--"
        activity.binding.root.findViewById<android.widget.TextView>(R.id.orderID).text = transaction.orderId ?: "--"
        activity.binding.root.findViewById<android.widget.TextView>(R.id.paidAmount).text =
            activity.resources.getString(R.string.rupee_symbol) + transaction.orderAmount.toInt().toString()
        val binding = activity.binding
        activity.viewModel
        val updatedAt = transaction.updatedAt
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            .apply { timeZone = TimeZone.getTimeZone("utc") }
        // The display pattern dd MMM yyyy hh:mm a uses the device locale and time zone and is
        // applied to the value DateParser.parse returns for updatedAt.
        binding.root.findViewById<android.widget.TextView>(R.id.paidDate).text = SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.getDefault())
            .format(DateParser.parse(updatedAt))
        activity.viewModel
        val statusItems = ArrayList<TaltazoPaymentStatus>()
        statusItems.add(
            TaltazoPaymentStatus(
                R.drawable.ic_recharge_successful,
                "Initiation",
                null,
                "Initiation",
            ),
        )
        // Payment step: status 1, 4 or 5 adds Payment in progress; 2 adds Payment successful; 0, 6
        // or 8 adds Payment cancelled; 3, 7 or 99 adds Payment failed; null or any other value
        // adds nothing. The nested negated checks test those groups in that order.
        run {
            val paymentStatus = transaction.paymentStatusId
            if ((paymentStatus == null || paymentStatus.toInt() != 1)
                && (paymentStatus == null || paymentStatus.toInt() != 4)
                && (paymentStatus == null || paymentStatus.toInt() != 5)
            ) {
                if (paymentStatus == null || paymentStatus.toInt() != 2) {
                    if ((paymentStatus == null || paymentStatus.toInt() != 0)
                        && (paymentStatus == null || paymentStatus.toInt() != 6)
                        && (paymentStatus == null || paymentStatus.toInt() != 8)
                    ) {
                        // The failure note about a deduction being credited back is included only
                        // when isRefund is false.
                        if (paymentStatus == 3 || paymentStatus == 7 || paymentStatus == 99) {
                            statusItems.add(
                                TaltazoPaymentStatus(
                                    R.drawable.ic_failed,
                                    "Payment failed",
                                    if (transaction.isRefund) null
                                    else "If any amount is deducted from your account, it will be credited to your Bank account within 24 hours",
                                    "Payment failed",
                                ),
                            )
                        }
                    } else {
                        statusItems.add(
                            TaltazoPaymentStatus(
                                R.drawable.ic_failed,
                                "Payment cancelled",
                                null,
                                "Payment cancelled",
                            ),
                        )
                    }
                } else {
                    statusItems.add(
                        TaltazoPaymentStatus(
                            R.drawable.ic_recharge_successful,
                            "Payment successful",
                            null,
                            "Payment successful",
                        ),
                    )
                }
            } else {
                statusItems.add(
                    TaltazoPaymentStatus(
                        R.drawable.ic_progress,
                        "Payment in progress",
                        null,
                        "Payment in progress",
                    ),
                )
            }
        }
        // Payout step, added after the payment step. Payout 0, 1, 2 or 11 adds Recharge in
        // progress, 15 adds Recharge successful, and 12, 13, 16 or 99 adds Recharge failed, each
        // only when paymentStatusId is 2. For example, payment 2 with payout 15 ends the list with
        // Recharge successful, while payment 3 with payout 15 ends with Payment failed.
        run {
            val payoutStatus = transaction.payoutStatusId
            if ((payoutStatus == null || payoutStatus.toInt() != 1)
                && (payoutStatus == null || payoutStatus.toInt() != 11)
                && (payoutStatus == null || payoutStatus.toInt() != 0)
                && (payoutStatus == null || payoutStatus.toInt() != 2)
            ) {
                if (payoutStatus == null || payoutStatus.toInt() != 15) {
                    if (payoutStatus == 12 || payoutStatus == 13 || payoutStatus == 16 || payoutStatus == 99) {
                        val paymentStatus = transaction.paymentStatusId
                        // The Recharge failed note appears only when isRefund is false and
                        // refundStatus is neither 9 nor 99, so it is not shown next to a refund
                        // step.
                        if (paymentStatus == 2) {
                            statusItems.add(
                                TaltazoPaymentStatus(
                                    R.drawable.ic_failed,
                                    "Recharge failed",
                                    if (!transaction.isRefund && transaction.refundStatus != 9 && transaction.refundStatus != 99)
                                        "If any amount is deducted from your account, it will be credited to your Bank account within 24 hours."
                                    else null,
                                    "Recharge failed",
                                ),
                            )
                        }
                        // Refund steps depend only on refundStatus inside the failed-payout group:
                        // 9 adds Refund success or Refund initiated depending on isRefund, and 99
                        // adds Refund failed. With payment 2 the list can hold Recharge failed
                        // followed by a refund step, and without payment 2 a refund step can
                        // directly follow the payment step.
                        if (transaction.refundStatus == 9) {
                            var refundTitle: String
                            var refundDesc: String
                            var refundIcon: Int
                            if (transaction.isRefund) {
                                refundTitle = "Refund success"
                                refundDesc = "Your refund has been successfully credited to your bank account"
                                refundIcon = R.drawable.ic_recharge_successful
                            } else {
                                refundTitle = "Refund initiated"
                                refundDesc = "Your refund process has been initiated."
                                refundIcon = R.drawable.ic_progress
                            }
                            statusItems.add(
                                TaltazoPaymentStatus(refundIcon, refundTitle, refundDesc, refundTitle),
                            )
                        }
                        if (transaction.refundStatus == 99) {
                            statusItems.add(
                                TaltazoPaymentStatus(
                                    R.drawable.ic_failed,
                                    "Refund failed",
                                    "Your refund process has been failed.",
                                    "Refund failed",
                                ),
                            )
                        }
                    }
                } else {
                    val paymentStatus = transaction.paymentStatusId
                    if (paymentStatus == 2) {
                        statusItems.add(
                            TaltazoPaymentStatus(
                                R.drawable.ic_recharge_successful,
                                "Recharge successful",
                                "Your recharge should reflect shortly in your TaltaZo account.",
                                "Recharge successful",
                            ),
                        )
                    }
                }
            } else {
                val paymentStatus = transaction.paymentStatusId
                if (paymentStatus == 2) {
                    statusItems.add(
                        TaltazoPaymentStatus(
                            R.drawable.ic_progress,
                            "Recharge in progress",
                            null,
                            "Recharge in progress",
                        ),
                    )
                }
            }
        }
        // statusItems always holds the Initiation entry, so the last index is at least 0 and this
        // read stays in range.
        activity.binding.titleText.text = statusItems[statusItems.size - 1].detailTitle
        activity.binding.logoView.setImageResource(statusItems[statusItems.size - 1].imgRes)
        // The adapter receives the same list whose last entry set the title, so the timeline and
        // the title agree; a null adapter skips only the list update.
        val adapter = activity.adapter
        if (adapter != null) {
            adapter.items = statusItems
            adapter.notifyDataSetChanged()
        }
        // The tracked value is the title of the last step, the same text shown as the screen
        // title.
        NissanApplication.instance?.adobeTracker?.trackActivityData(
            "Taltazo_Transactions_Detail",
            "UserInput",
            statusItems[statusItems.size - 1].detailTitle,
            "MANAGE TALTAZO",
        )
    }

    /**
     * Handles the registered bank handle check on ManageTaltazoActivity. SUCCESS stores the
     * vehicle type, shows the fragment with the bank details and argument 1, then loads the
     * balance when handle already has a value. ERROR shows the fragment with null details and
     * argument 0 before passing the exception on.
     */
    private fun handleBankValidation(p: Any?) {
        val response = p as DataWrapper<*>?
        val activity = receiver as ManageTaltazoActivity
        activity.viewModel.hideProgress()
        if (response != null) {
            // showProgress is cleared only for non-null responses, after hideProgress has already
            // run for every emission.
            activity.viewModel.showProgress.value = false
            if (response.status == DataWrapper.Status.SUCCESS) {
                NissanApplication.instance?.adobeTracker?.trackBackendResult("API_TaltazoRegisteredBankHandle", "UIO", "Success")
                val viewModel = activity.viewModel
                viewModel.vehicleTypeLiveData.value = (response.data as ValidatedBankResponse?)?.vehicleTypeId
                val bankHandle = (response.data as ValidatedBankResponse?)?.bankHandle
                val bankName = (response.data as ValidatedBankResponse?)?.bankName
                val vehicleId = (response.data as ValidatedBankResponse?)?.vehicleId
                val vehicleTypeId = (response.data as ValidatedBankResponse?)?.vehicleTypeId
                activity.showFragment(vehicleTypeId, bankHandle, bankName, 1, vehicleId)
                val viewModel2 = activity.viewModel
                val balanceBankHandle = viewModel2.handle.value
                // The balance is loaded only when the view model's handle already holds a value;
                // otherwise nothing further is requested here.
                if (balanceBankHandle != null) {
                    viewModel2.loadBalance()
                }
            } else if (response.status == DataWrapper.Status.ERROR) {
                activity.viewModel.hideProgress()
                NissanApplication.instance?.adobeTracker?.trackBackendResult(
                    "API_TaltazoRegisteredBankHandle",
                    "UIO",
                    response.exception?.errorCode,
                )
                activity.showFragment(null, null, null, 0, null)
                activity.handleApiError(response.exception)
            }
        }
    }

    /**
     * After the bank handle registration succeeds, starts the next step: with a bank handle in the
     * view model it sets loading again, parses amountLiveData as a Double and enqueues
     * generatePaymentUrl, whose response goes to TaltazoPaymentCallback. ERROR logs out on session
     * expiry, otherwise shows the invalid handle dialog.
     */
    private fun handlePaymentUrl(p: Any?) {
        val response = p as DataWrapper<*>?
        val activity = receiver as RechargeTaltazoActivity
        // Loading is cleared first and set again only when the follow-up call is actually made.
        activity.viewModel.loadingLiveData?.value = false
        if (response != null) {
            if (response.status == DataWrapper.Status.SUCCESS) {
                NissanApplication.instance?.adobeTracker?.trackBackendResult("API_TaltazoBankHandleRegister", "UIO", "Success")
                val viewModel = activity.viewModel
                val bankHandle = viewModel.bankHandleLiveData.value as String?
                if (bankHandle != null) {
                    viewModel.loadingLiveData?.value = true
                    // amountLiveData must hold a numeric string: "250" becomes 250.0, while null
                    // or text such as "250 Rs" throws.
                    val amount = (viewModel.amountLiveData.value!! as String).toDouble()
                    val repo = viewModel.repository
                    val resp = repo.retrofit?.create(APIInterface::class.java)?.generatePaymentUrl(bankHandle, amount)
                    if (resp != null) {
                        resp.enqueue(TaltazoPaymentCallback(repo, 3))
                    }
                }
            } else if (response.status == DataWrapper.Status.ERROR) {
                NissanApplication.instance?.adobeTracker?.trackBackendResult(
                    "API_TaltazoBankHandleRegister",
                    "UIO",
                    response.exception?.errorCode,
                )
                val exceptionType = response.exception?.type
                // Session expiry returns before the dialog, so the invalid handle dialog is never
                // shown on top of a logout.
                if (exceptionType === ApiException.TYPE.SESSION_EXPIRED) {
                    activity.logoutToSignIn()
                    return
                }
                // Any open dialog is dismissed and the new one stored in activeDialog, as in the
                // other dialog paths of this class.
                activity.dismissDialog()
                val dialog = ConfirmationDialog2(
                    activity,
                    DialogConfig(
                        R.id.dialog_do_nothing_id,
                        0,
                        activity.getString(R.string.title_invalid_vpa),
                        activity.getString(R.string.invalid_taltazo_detail),
                        R.string.action_ok,
                        0,
                    ),
                    activity,
                ).create()
                activity.activeDialog = dialog
                dialog?.show()
            }
        }
    }

    /**
     * On a generated order, stores orderId and opens NCWebViewActivity through
     * taltazoResultLauncher with the payment session id and order id as extras, so the web
     * screen's result comes back through that launcher. ERROR is tracked and passed to
     * handleApiError.
     */
    private fun handleOrderGenerated(p: Any?) {
        val response = p as DataWrapper<*>?
        val activity = receiver as RechargeTaltazoActivity
        activity.viewModel.loadingLiveData?.value = false
        if (response != null) {
            if (response.status == DataWrapper.Status.SUCCESS) {
                NissanApplication.instance?.adobeTracker?.trackBackendResult("API_TaltazoGenerateOrder", "UIO", "Success")
                // orderIdLiveData is set before the launch, so the id is already in the view model
                // when the launched screen returns.
                activity.viewModel.orderIdLiveData.value = (response.data as RechargeTaltazoResponse?)?.orderId
                val intent = Intent(activity, NCWebViewActivity::class.java)
                intent.putExtra(
                    "response_value_payment_Session_ID",
                    (response.data as RechargeTaltazoResponse?)?.paymentSessionId,
                )
                intent.putExtra(
                    "response_value_order_ID",
                    (response.data as RechargeTaltazoResponse?)?.orderId,
                )
                activity.taltazoResultLauncher.launch(intent)
            } else if (response.status == DataWrapper.Status.ERROR) {
                NissanApplication.instance?.adobeTracker?.trackBackendResult(
                    "API_TaltazoGenerateOrder",
                    "UIO",
                    response.exception?.errorCode,
                )
                activity.handleApiError(response.exception)
            }
        }
    }

    /**
     * Chooses the payment result dialog. A cancelled flag on the view model wins over the server
     * status; otherwise orderStatusId 2 shows the success dialog with details and OK buttons, 0
     * shows cancelled, 1 shows pending, and anything else, null data included, shows failure.
     */
    private fun handlePaymentStatus(p: Any?) {
        val dataWrapper = p as DataWrapper<*>?
        val activity = receiver as RechargeTaltazoActivity
        activity.viewModel.loadingLiveData?.value = false
        if (dataWrapper != null) {
            if (dataWrapper.status == DataWrapper.Status.SUCCESS) {
                NissanApplication.instance?.adobeTracker?.trackBackendResult("API_TaltazoPaymentStatus", "UIO", "Success")
                // The amount text is " Rs." followed by the integer part of orderAmount, for
                // example " Rs.500" for 500.75; a null amount gives " Rs.null".
                val paymentStatus = " Rs." +
                    (dataWrapper.data as RechargeTaltazoStatusResponse?)?.orderAmount?.toInt().toString()
                // The cancelled check ignores orderStatusId entirely, so even a completed order
                // shows the dropped-payment dialog while the flag is set.
                if (activity.viewModel.cancelled) {
                    activity.showInfoDialog(
                        R.drawable.ic_failure,
                        activity.getString(R.string.payment_canceled),
                        activity.getString(R.string.payment_dropped),
                    )
                } else if (dataWrapper.data != null
                    && (dataWrapper.data as RechargeTaltazoStatusResponse?)!!.orderStatusId == 2
                ) {
                    val message = activity.getString(R.string.payment_prefix) +
                        paymentStatus + " " + activity.getString(R.string.payment_suffix_success)
                    val title = activity.getString(R.string.payment_success)
                    // Only the success outcome uses ConfirmationDialog2 with activeDialog; the
                    // other outcomes go through showInfoDialog.
                    activity.dismissDialog()
                    val dialog = ConfirmationDialog2(
                        activity,
                        DialogConfig(
                            R.id.dialog_success,
                            R.drawable.ic_confirmation_sent,
                            title,
                            message,
                            R.string.action_details,
                            R.string.action_ok,
                        ),
                        activity,
                    ).create()
                    activity.activeDialog = dialog
                    dialog?.show()
                    // Only the success outcome tracks the amount and a successful transaction
                    // status.
                    NissanApplication.instance?.adobeTracker?.trackActivityData(
                        "Taltazo_TaltazoAmount",
                        "Data",
                        paymentStatus,
                        "MANAGE TALTAZO",
                    )
                    NissanApplication.instance?.adobeTracker?.trackBackendResult("Taltazo_TaltazoTranStatus", "UIO", "Success")
                } else if (dataWrapper.data != null
                    && (dataWrapper.data as RechargeTaltazoStatusResponse?)!!.orderStatusId == 0
                ) {
                    val message = activity.getString(R.string.payment_prefix) +
                        paymentStatus + " " + activity.getString(R.string.payment_suffix_canceled)
                    val title = activity.getString(R.string.payment_canceled)
                    activity.showInfoDialog(R.drawable.ic_failure, title, message)
                } else if (dataWrapper.data != null
                    && (dataWrapper.data as RechargeTaltazoStatusResponse?)!!.orderStatusId == 1
                ) {
                    val title = activity.getString(R.string.payment_pending_title)
                    val message = activity.getString(R.string.payment_pending)
                    activity.showInfoDialog(R.drawable.ic_error, title, message)
                } else {
                    val message = activity.getString(R.string.payment_prefix) +
                        paymentStatus + " " + activity.getString(R.string.payment_suffix_failure)
                    val title = activity.getString(R.string.payment_failure)
                    activity.showInfoDialog(R.drawable.ic_failure, title, message)
                }
            } else if (dataWrapper.status == DataWrapper.Status.ERROR) {
                // Errors are tracked under both the payment status name and the transaction status
                // name before handleApiError runs.
                NissanApplication.instance?.adobeTracker?.trackBackendResult(
                    "API_TaltazoPaymentStatus",
                    "UIO",
                    dataWrapper.exception?.errorCode,
                )
                NissanApplication.instance?.adobeTracker?.trackBackendResult(
                    "Taltazo_TaltazoTranStatus",
                    "UIO",
                    dataWrapper.exception?.errorCode,
                )
                activity.handleApiError(dataWrapper.exception)
            }
        }
    }

    /**
     * Last handler, used for index 29 and any index not matched above. It clears loading,
     * dismisses any dialog and publishes a non-empty transaction list to transactionsLiveData; an
     * empty or missing list leaves the previous value unchanged, and ERROR goes to handleApiError.
     */
    private fun handleTransactions(p: Any?) {
        val transactionHistoryResponse = p as DataWrapper<*>?
        val activity = receiver as RechargeTaltazoActivity
        activity.viewModel.loadingLiveData?.value = false
        // dismissDialog runs before the status check, so any open dialog closes even for a null
        // wrapper.
        activity.dismissDialog()
        if (transactionHistoryResponse != null) {
            if (transactionHistoryResponse.status == DataWrapper.Status.SUCCESS) {
                NissanApplication.instance?.adobeTracker?.trackBackendResult("API_TaltazoTransactionHistory", "UIO", "Success")
                val transactions = (transactionHistoryResponse.data as TransactionHistoryResponse?)?.transactions
                if (transactionHistoryResponse.data != null
                    && transactions != null
                    && transactions.isNotEmpty()
                ) {
                    // The list is read from the response again when it is published; since
                    // non-empty transactions were just checked, the published value is that list
                    // rather than null.
                    val txnLiveData = activity.viewModel.transactionsLiveData
                    val response = transactionHistoryResponse.data as TransactionHistoryResponse?
                    txnLiveData.value = if (response != null) response.transactions else null
                }
            } else if (transactionHistoryResponse.status == DataWrapper.Status.ERROR) {
                NissanApplication.instance?.adobeTracker?.trackBackendResult(
                    "API_TaltazoTransactionHistory",
                    "UIO",
                    transactionHistoryResponse.exception?.errorCode,
                )
                activity.handleApiError(transactionHistoryResponse.exception)
            }
        }
    }
}
