/*
 * Routes callbacks to per-screen behaviour chosen by the integer kind, with target cast to
 * whatever type that kind expects. It also acts as a Retrofit converter for kind 23 and as a
 * plain-text request-body converter for every other kind. As an activity-result callback, each
 * kind refreshes, forwards or finishes its host activity, usually only when the result is
 * RESULT_OK. onCommitContent packages content committed by an input method and hands it to target
 * as a View. Nothing is stored between calls; each call reads only target, kind and its arguments,
 * and a kind paired with the wrong target type fails with ClassCastException.
 */
package app.callbacks

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputContentInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.document.activity.ViewDocumentActivity
import com.elsanix.brilator.ixmelin.activity.AddExpenseActivity
import com.elsanix.brilator.ixmelin.activity.AllExpenseActivity
import com.elsanix.brilator.ixmelin.activity.ExpenseSettingsActivity
import com.elsanix.brilator.ixmelin.activity.ImportExpenseActivity
import com.elsanix.brilator.taltazo.activity.ManageTaltazoActivity
import com.elsanix.brilator.taltazo.activity.TransactionListActivity
import com.elsanix.brilator.guest.activity.GuestDashboardActivity
import com.elsanix.brilator.myaccount.activity.ContactDetailsActivity
import com.elsanix.brilator.myaccount.activity.MyAccountActivity
import com.elsanix.brilator.myaccount.activity.OtherContactActivity
import com.elsanix.brilator.alnonia.activity.CurfewGeofenceAlertUpdateActivity
import com.elsanix.brilator.alnonia.model.AlertDetail
import com.elsanix.brilator.pmp.activity.PMPTermsAndConditionsActivity
import com.elsanix.brilator.qibla.activity.QiblaPermissionActivity
import com.elsanix.brilator.registration.activity.VehicleChassisActivity
import com.elsanix.brilator.testdrive.activity.TestDriveBookingActivity
import com.elsanix.brilator.testdrive.activity.TestDriveLandingActivity
import com.elsanix.brilator.voiceassist.activity.VoiceAssistantDealerActivity
import com.brilator.turkey.R
import app.callback.ListenerDispatcher
import app.picker.PlainTextConverterFactory
import app.booking.ui.ViewRemovalClickListener
import app.databinding.DealerItemBinding
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.files.AndroidUtils
import androidx.databinding.DataBindingUtil
import java.io.IOException
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * Shared callback implementation: [kind] selects which handler runs for the wrapped [target].
 */
@Suppress("UNCHECKED_CAST")
class CallbackDispatcher(val target: Any?, val kind: Int) :
    ActivityResultCallback<ActivityResult>,
    Converter<Any, Any> {

    // Cashfree event-sync upload, Adobe "mid" callback and Adobe SQLite data-queue insert: library internals no project code constructs.

    override fun convert(value: Any): Any? =
        when (kind) {
            // Wraps the response converter held in target so that a body reporting length 0 yields
            // null without calling it. Any other length, including -1 for unknown, runs the
            // wrapped converter: length 0 gives null, while length -1 or 512 goes through convert.
            23 -> {
                val converter = target as Converter<ResponseBody, Any>
                val body = value as ResponseBody
                val contentLength = body.contentLength()
                var converted: Any? = null
                if (contentLength != 0L) {
                    try {
                        converted = converter.convert(body)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        // The stack trace is printed and the same IOException is rethrown, so the
                        // caller still sees the failure.
                        throw e
                    }
                }
                converted
            }
            else -> {
                // Every other kind requires target to be the factory and value to be a String; the
                // text becomes a request body with the factory's textPlain media type.
                val factory = target as PlainTextConverterFactory
                RequestBody.create(factory.textPlain, value as String)
            }
        }

    /**
     * Every branch casts target to the activity type its kind expects. Most act only on RESULT_OK,
     * while kind 18 ignores the result code and kind 11 also acts on a non-OK result.
     */
    override fun onActivityResult(result: ActivityResult) {
        val host = target
        when (kind) {
            0 -> {
                val activity = host as ContactDetailsActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.viewModel.checkPreferredDealer()
                }
            }
            1 -> {
                val activity = host as MyAccountActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.populateUserInfo()
                }
            }
            2 -> {
                val activity = host as OtherContactActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.loadContacts()
                }
            }
            // Passes the outcome up to this activity's own caller and then finishes it. When
            // refresh_doc_list is true or there is no data, an empty file name is forwarded;
            // otherwise recent_file_name is passed on, so "a.pdf" stays "a.pdf".
            3 -> {
                val activity = host as ViewDocumentActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val refreshList = data?.getBooleanExtra("refresh_doc_list", false) ?: false
                    var fileName = ""
                    if (!refreshList && data != null) {
                        val recentFileName = data.getStringExtra("recent_file_name")
                        if (recentFileName != null) {
                            fileName = recentFileName
                        }
                    }
                    val intent = Intent()
                    intent.putExtra("recent_file_name", fileName)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
            4 -> {
                val activity = host as CurfewGeofenceAlertUpdateActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    // Takes the detail before any update, then writes the returned radius into
                    // both the detail and the live area limit. A missing radius extra gives 0.0,
                    // and missing data gives null.
                    val detail = activity.viewModel.alertDetail.d() as AlertDetail?
                    val data = result.data
                    val latitude = data?.getDoubleExtra("boundary_lat_tag", 0.0)
                    val longitude = data?.getDoubleExtra("boundary_lng_tag", 0.0)
                    detail?.areaLimit = data?.getDoubleExtra("boundary_radius_tag", 0.0)
                    activity.viewModel.areaLimitLive.k(data?.getDoubleExtra("boundary_radius_tag", 0.0))
                    // sameLocation stays true only when both returned coordinates equal the
                    // current detail's values. With current (1.0, 2.0) and a result of (1.0, 3.0),
                    // it becomes false and place details are fetched again.
                    var sameLocation = true
                    val current = activity.viewModel.alertDetail.d() as AlertDetail?
                    if (latitude == current?.latitude) {
                        val latest = activity.viewModel.alertDetail.d() as AlertDetail?
                        if (longitude != latest?.longitude) {
                            sameLocation = false
                        }
                    } else {
                        sameLocation = false
                    }
                    activity.viewModel.latitudeLive.k(latitude ?: 0.0)
                    // Coordinates that are missing are written as 0.0; the comparison above used
                    // the raw nullable values.
                    detail?.latitude = latitude ?: 0.0
                    detail?.longitude = longitude ?: 0.0
                    // The mutated detail is pushed back so that observers of alertDetail see the
                    // new area and position.
                    activity.viewModel.alertDetail.k(detail)
                    if (!sameLocation) {
                        activity.fetchPlaceDetails()
                    }
                }
            }
            6 -> {
                val activity = host as AddExpenseActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.setResult(Activity.RESULT_OK, Intent())
                    activity.finish()
                }
            }
            7 -> {
                val activity = host as AllExpenseActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.resetFilter()
                }
            }
            8 -> {
                val activity = host as ExpenseSettingsActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.setResult(Activity.RESULT_OK, Intent())
                    activity.finish()
                }
            }
            // Import flow: the picked URI is resolved to a file and read fully as text. Blank
            // content shows upload_fail, content over 2.0 MB shows the size dialog, and anything
            // else is handed to the activity as the selected file.
            9 -> {
                val activity = host as ImportExpenseActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    val uri = result.data?.data
                    if (uri != null) {
                        try {
                            val file = AndroidUtils.getFileFromUri(activity, uri)
                            val content = file.readText()
                            // The trim predicate drops every character up to and including space,
                            // so a file holding only spaces, tabs or newlines counts as empty.
                            if (!TextUtils.isEmpty(content.trim { it <= ' ' })) {
                                var withinSizeLimit: Boolean? = null
                                if (activity.viewModel != null) {
                                    // The limit is inclusive: 2.0 MB passes and 2.1 MB shows the
                                    // dialog.
                                    withinSizeLimit = AndroidUtils.getFileSizeInMb(activity, uri) <= 2.0
                                }
                                if (!withinSizeLimit!!) {
                                    val dialogData = DialogConfig(
                                        R.id.dialog_confirm_document_wallet_delete, 0,
                                        activity.getString(R.string.dialog_title_alert),
                                        activity.getString(R.string.dialog_msg_file_size_exceed),
                                        R.string.action_ok, 0
                                    )
                                    val dialog = ConfirmationDialog2(activity, dialogData, activity).create()
                                    // The dialog is kept in activeDialog before it is shown.
                                    activity.activeDialog = dialog
                                    dialog?.show()
                                    // Returning here means a file that is too large never reaches
                                    // onFileSelected or updateFileName.
                                    return
                                }
                                activity.onFileSelected(file)
                                activity.updateFileName(file.absolutePath.toString())
                                return
                            }
                            val message = activity.getString(R.string.upload_fail)
                            activity.showAlertDialog(
                                message, R.id.dialog_warning_msg, R.string.dialog_title_alert,
                                R.string.action_ok, 0
                            )
                            return
                        } catch (e: IOException) {
                            e.printStackTrace()
                            activity.showAlertDialog(
                                activity.getString(R.string.upload_fail), R.id.dialog_warning_msg,
                                R.string.dialog_title_alert, R.string.action_ok, 0
                            )
                        }
                    }
                }
            }
            // The extra key names are matched exactly as written. A different dealer rebuilds the
            // dealer card; finishing happens only when both flags are explicitly false. With no
            // data, both values are null and nothing happens; a refresh with no dealer change also
            // does nothing.
            10 -> {
                val activity = host as TestDriveBookingActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val refreshLanding = data?.getBooleanExtra("td_refresh_landing_page", false)
                    val differentDealerSelected = data?.getBooleanExtra("td_is_differenr_dealer_selected", false)
                    if (differentDealerSelected == true) {
                        // Service info is reloaded from preferences before the old selection is
                        // cleared, and loaded again below before the card is filled in.
                        activity.viewModel.serviceInfo = NissanApplication.instance?.preferences?.getServiceInfo()
                        activity.clearDealerSelection()
                        val dealerBinding = DataBindingUtil.inflate<DealerItemBinding>(LayoutInflater.from(activity), R.layout.td_dealer_selected_layout, null, false)
                        dealerBinding.lifecycleOwner = activity
                        activity.viewModel
                        dealerBinding.container.tag = 2
                        val changeDealer = dealerBinding.titleTextView
                        changeDealer.setOnClickListener(ViewRemovalClickListener(activity, 0))
                        activity.binding.toolbarLayout.titleView.text =
                            activity.getString(R.string.title_book_a_test_drive)
                        activity.viewModel.serviceInfo = NissanApplication.instance?.preferences?.getServiceInfo()
                        val serviceInfo = activity.viewModel.serviceInfo
                        if (serviceInfo != null) {
                            // The card text is the dealer's display name with the county appended
                            // when it is not empty. For example, "Dealer A" in county "X" shows
                            // "Dealer A, X".
                            var displayName = serviceInfo.dealerInfo?.displayName
                            if (activity.viewModel.serviceInfo?.dealerInfo?.address != null) {
                                if (!TextUtils.isEmpty(activity.viewModel.serviceInfo?.dealerInfo?.address?.county)) {
                                    val county = activity.viewModel.serviceInfo?.dealerInfo?.address?.county
                                    displayName = "$displayName, $county"
                                }
                            }
                            dealerBinding.descriptionTextView.text = displayName
                            // When the service info already carries a booking ID, the
                            // change-dealer control is hidden.
                            if (!TextUtils.isEmpty(activity.viewModel.serviceInfo?.bookingID)) {
                                changeDealer.visibility = View.GONE
                            }
                        }
                        // The card is added only after it is populated, and then date selection is
                        // shown.
                        activity.binding.slotContainer.addView(dealerBinding.root)
                        activity.showDateSelection()
                    } else if (refreshLanding == false && differentDealerSelected == false) {
                        activity.finish()
                    }
                }
            }
            // A refresh reloads the test logs and the campaign and clears the list selection to
            // -1. A change-car-model request opens the bottom sheet only when a car model is set,
            // and any other OK result just clears the selection.
            11 -> {
                val activity = host as TestDriveLandingActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val refreshLanding = data?.getBooleanExtra("td_refresh_landing_page", false)
                    val changeCarModel = data?.getBooleanExtra("td_change_car_model_tag", false)
                    if (refreshLanding == true) {
                        val viewModel = activity.viewModel
                        viewModel.showProgress()
                        viewModel.repository.fetchTestLogs(100, 0, "1,2,3,5,7")
                        activity.showCampaignOrPromotion("TD001", "")
                        val adapter = activity.adapter
                        if (adapter != null) {
                            adapter.selectedPosition = -1
                            adapter.notifyDataSetChanged()
                        }
                    } else if (changeCarModel == true) {
                        if (!TextUtils.isEmpty(activity.viewModel.serviceInfo?.carModel)) {
                            activity.showCarSelectionBottomSheet()
                        }
                    } else {
                        val adapter = activity.adapter
                        if (adapter != null) {
                            adapter.selectedPosition = -1
                            adapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    // Any non-OK result clears the stored service info by saving null.
                    NissanApplication.instance?.preferences?.saveServiceInfo(null)
                }
            }
            13 -> {
                val activity = host as PMPTermsAndConditionsActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    // The success flag is forwarded only when it is true; an OK result without it
                    // leaves this activity open.
                    val success = result.data?.getBooleanExtra("result_pmp_success", false)
                    if (success == true) {
                        val intent = Intent()
                        intent.putExtra("result_pmp_success", true)
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                    }
                }
            }
            16 -> {
                val activity = host as ManageTaltazoActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.showCampaignOrPromotion("MF001", "")
                }
            }
            17 -> {
                val activity = host as TransactionListActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    // The returned hashedVin is stored and then read back from the view model;
                    // transactions are fetched only when that value is non-null.
                    activity.viewModel.hashedVin.k(result.data?.getStringExtra("hashedVin"))
                    activity.viewModel.isRefreshing.k(false)
                    val viewModel = activity.viewModel
                    val hashedVin = viewModel.hashedVin.d() as String?
                    if (hashedVin != null) {
                        viewModel.startLoading()
                        viewModel.repository.fetchTransactions(hashedVin)
                    }
                }
            }
            18 -> {
                val activity = host as QiblaPermissionActivity
                // The result code is not checked, so only the current location permission decides
                // between refreshing and finishing.
                if (activity.permissionHelper!!.checkAnyLocationPermission(false)) {
                    activity.refreshLocation()
                } else {
                    // The activity finishes first, and then the permission-denied page and state
                    // are tracked.
                    activity.finish()
                    NissanApplication.instance?.adobeTracker
                        ?.trackPage("ParkingLocation_PermissionDenied_Pop_Ok", "PARKING LOCATION")
                    NissanApplication.instance?.adobeTracker
                        ?.trackState("ParkingLocation_PermissionDenied_Pop")
                }
            }
            20 -> {
                val activity = host as GuestDashboardActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    // Location updates are requested one second later on the pager's handler.
                    activity.binding.viewPager.postDelayed({ activity.requestCurrentLocation() }, 1000L)
                }
            }
            21 -> {
                val activity = host as VehicleChassisActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.setResult(Activity.RESULT_OK, Intent())
                    activity.finish()
                }
            }
            else -> {
                // Handles every kind not matched above. An OK result re-requests the preferred
                // dealer asynchronously, and the response goes to a ListenerDispatcher built on
                // the repository with kind 21.
                val activity = host as VoiceAssistantDealerActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    val viewModel = activity.viewModel
                    if (viewModel != null) {
                        val repository = viewModel.dealerRepository
                        val retrofit = repository.retrofit!!
                        retrofit.create(APIInterface::class.java).getPreferredDealer()
                            .enqueue(ListenerDispatcher(repository, 21) as retrofit2.Callback<com.elsanix.brilator.servicebooking.model.dealersearch.PreferredDealerResponse>)
                    }
                }
            }
        }
    }

    /**
     * Turns an input method commit into a ContentInfoCompat and offers it to target as a View. It
     * returns true only when performReceiveContent hands back null, meaning no part of the payload
     * was left unconsumed.
     */
    fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        val sdkInt = Build.VERSION.SDK_INT
        var extras = opts
        // 1 = INPUT_CONTENT_GRANT_READ_URI_PERMISSION
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                // On API 25 and later, when the grant flag is set, read access to the content URI
                // is requested first. If that fails, the commit is rejected with false.
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val info = inputContentInfo.unwrap() as InputContentInfo
            // The caller's bundle is copied instead of modified, or a new one is made when it is
            // null, before the platform content info is added.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
        }
        // The clip holds a single item, the committed content URI, under the input method's
        // description; the link URI and extras travel on the payload.
        val clip = ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri))
        val payload = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
            .setLinkUri(inputContentInfo.linkUri)
            .setExtras(extras)
            .build()
        return ViewCompat.performReceiveContent(target as View, payload) == null
    }

    // Cashfree network-state check: library internal, no project code constructs it.

}
