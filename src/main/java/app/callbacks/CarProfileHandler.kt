/*
 * Routes values from many observed sources into updates of the car profile screen, with one
 * instance per source and the constructor's caseIndex choosing which handler runs. Each handler
 * casts the untyped value to the type it expects, then updates the activity's view model LiveData
 * fields and bound views, shows errors, and reports backend outcomes to the tracker on the
 * application instance. The vehicle details handler also writes responses into a preferences map
 * keyed per vehicle, reformats coupon dates and kilometers in place, and stores the filtered
 * coupons in AndroidUtils.cachedList. The cast depends only on caseIndex, so an instance must be
 * attached to a source that emits the matching type.
 */
package app.callbacks

import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.webkit.URLUtil
import androidx.appcompat.widget.AppCompatTextView
import app.action.SortingComparator
import app.base.BaseActivity
import app.files.AndroidUtils
import app.text.StringHelpers
import app.viewmodel.VehicleViewModel
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.ErrorPopupModel
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.document.model.NcDocumentFileListItem
import com.elsanix.brilator.myaccount.activity.MyCarProfileActivity
import com.elsanix.brilator.myaccount.model.VehicleDetailsResponse
import com.elsanix.brilator.myaccount.model.WarrantyDetail
import com.elsanix.brilator.pmp.model.Coupon
import com.elsanix.brilator.rsa.model.RSACaseOrderResponse
import com.elsanix.brilator.rsa.model.RSAPolicyResponse
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import java.io.File
import java.text.DateFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Objects

/**
 * Implements the function type (Any?) -> Unit, so an instance can be passed wherever a
 * one-argument lambda is expected; caseIndex is fixed at construction and decides the branch for
 * every call.
 */
class CarProfileHandler(
    private val activity: MyCarProfileActivity,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    /**
     * The casts are unchecked because generic arguments are erased: a DataWrapper carrying another
     * payload passes the cast and fails only when its data is read. Cases 4 and 11 cast to
     * non-null types, so a null value throws at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?) {
        // For example, an instance built with 7 treats every value as VehicleDetailsResponse?,
        // while 12, 13 or -1 all reach the RSA policy handler in the else branch.
        when (caseIndex) {
            0 -> onCaseHistoryResult(o as DataWrapper<RSACaseOrderResponse>?)
            1 -> onVinDetailsChanged(o as CustomerVinDetails?)
            // Indices 2 and 3 accept any value and change nothing on screen.
            2, 3 -> {
                // Nothing to update
            }
            4 -> onModelNameChanged(o as String)
            5 -> onActionFromChanged(o as String?)
            6 -> onVehicleDetailsResult(o as DataWrapper<VehicleDetailsResponse>?)
            7 -> onVehicleDetailsChanged(o as VehicleDetailsResponse?)
            8 -> onProfileSaveResult(o as DataWrapper<*>?)
            9 -> onProfileImageUrlChanged(o as String?)
            10 -> onLoaderVisibilityChanged(o as Boolean?)
            11 -> onSubtitleVisibilityChanged(o as Boolean)
            else -> onRsaPolicyResult(o as DataWrapper<RSAPolicyResponse>?)
        }
    }

    private fun onLoaderVisibilityChanged(it: Boolean?) {
        // Null is treated like false, so a null emission dismisses the dialog instead of showing
        // it.
        if (it != null && it) {
            // The cast requires selectedColorCode to hold a CharSequence when the loader is shown.
            com.bumptech.glide.d_2.showProgressDialog(
                activity.supportFragmentManager,
                activity.viewModel.selectedColorCode as CharSequence
            )
        } else {
            com.bumptech.glide.d_2.dismissProgressDialog(activity.supportFragmentManager)
        }
    }

    private fun onSubtitleVisibilityChanged(it: Boolean) {
        // GONE rather than INVISIBLE, so the hidden subtitle also gives up its space in the
        // toolbar layout.
        if (it) {
            (activity.binding.toolbarBinding.subtitleView as AppCompatTextView).visibility =
                View.VISIBLE
        } else {
            (activity.binding.toolbarBinding.subtitleView as AppCompatTextView).visibility =
                View.GONE
        }
    }

    private fun onVinDetailsChanged(it: CustomerVinDetails?) {
        // A null value leaves the screen untouched.
        if (it != null) {
            it.modelCode
            it.colorCode
            it.variantCode
            // Resets the logo to the default car drawable and hides the footer before the title is
            // rebuilt.
            activity.binding.logoImage.setImageResource(R.drawable.default_car)
            activity.binding.logoImage.visibility = View.VISIBLE
            activity.binding.footerLayout.visibility = View.GONE
            // The title is taken from the car selected in preferences, not from the passed
            // details; a missing application instance, preferences or selected car gives a null
            // model code and an empty plate.
            val carModelCode: String? = NissanApplication.getInstance()
                ?.preferences
                ?.getSelectedCar()
                ?.modelCode
            val modelName: String? =
                AppUtils.formatModelName(carModelCode)
            val carReg: String =
                NissanApplication.getInstance()
                    ?.preferences
                    ?.getSelectedCar()
                    ?.plateNumber ?: ""
            // Model name, the " - " separator and the plate are passed in that order.
            val title: String = StringHelpers.concatThree(
                modelName,
                " - ",
                carReg
            )
            // Assigning the LiveData value notifies its observers with the new title.
            activity.viewModel.selectedVariant.value = title
        }
    }

    private fun onModelNameChanged(it: String) {
        // Locale.ROOT keeps the uppercasing independent of the device locale, so, for instance, a
        // Turkish locale does not turn "i" into a dotted capital.
        val title =
            activity.getString(R.string.txt_my) + " " + it.uppercase(Locale.ROOT)
        val arabicTitle =
            it.uppercase(Locale.ROOT) + " " + activity.getString(R.string.txt_my)
        // Word order flips for right-to-left locales: if txt_my resolved to "My" and the model
        // were "note", the left-to-right title is "My NOTE" and the right-to-left one "NOTE My".
        if (AppUtils.isRtlLocale()) {
            (activity.binding.toolbarBinding.titleView as AppCompatTextView).text =
                arabicTitle
        } else {
            (activity.binding.toolbarBinding.titleView as AppCompatTextView).text = title
        }
    }

    private fun onVehicleDetailsResult(it: DataWrapper<VehicleDetailsResponse>?) {
        // Progress is hidden before the wrapper is checked, so the loader ends even when the value
        // is null.
        activity.viewModel.hideProgress()
        if (it != null) {
            // The header becomes visible for both success and failure once a non-null wrapper
            // arrives.
            activity.binding.headerLayout.visibility = View.VISIBLE
            // Identity comparison works here because enum constants are singletons.
            if (it.status === DataWrapper.Status.SUCCESS) {
                // The response goes into selectedColor, whose observers then receive the full
                // vehicle details.
                activity.viewModel.selectedColor.value = it.data
                val tracker = NissanApplication.getInstance()?.adobeTracker
                if (tracker != null) {
                    tracker.trackBackendResult("API_Vehicle", "DMS", "Success")
                }
            } else {
                // On failure the footer is hidden and an error is shown: the exception-specific
                // popup when an exception is attached, otherwise the generic error_label and
                // login_unknown_error_title pair.
                activity.binding.footerLayout.visibility = View.GONE
                if (it.exception != null) {
                    val popupModel: ErrorPopupModel = activity.buildErrorPopup(it.exception)
                    activity.showErrorMessage(popupModel.titleId, popupModel.contentId)
                } else {
                    activity.showErrorMessage(
                        R.string.error_label,
                        R.string.login_unknown_error_title
                    )
                }
                // Tracking is skipped without error when the application instance or its tracker
                // is null.
                val tracker = NissanApplication.getInstance()?.adobeTracker
                if (tracker != null) {
                    tracker.trackBackendResult("API_Vehicle", "DMS", "Failure")
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun onVehicleDetailsChanged(it: VehicleDetailsResponse?) {
        if (it != null) {
            // Store the vehicle details in preferences, keyed by vehicle
            val existingVehicleKey: String? = AppUtils.getVehicleKey(it)
            // A null or empty key skips caching only; every later step still runs for the same
            // response.
            if (!TextUtils.isEmpty(existingVehicleKey)) {
                val vehicleKey: String? =
                    AppUtils.getVehicleKey(it)

                // The stored map is fetched once to test it and once more to cast it. When it
                // exists it is reused and changed in place; otherwise a new HashMap is created.
                val currentVDMap: MutableMap<String?, VehicleDetailsResponse?>? =
                    if (NissanApplication.getInstance()?.preferences?.getVehicleDetail() != null) {
                        NissanApplication.getInstance()?.preferences?.getVehicleDetail()
                            as MutableMap<String?, VehicleDetailsResponse?>
                    } else {
                        null
                    }
                val vdMap: MutableMap<String?, VehicleDetailsResponse?> =
                    currentVDMap ?: HashMap()

                // A later response with the same key replaces the earlier entry, and the whole map
                // is saved back each time.
                vdMap[vehicleKey] = it
                NissanApplication.getInstance()?.preferences?.saveVehicleDetail(vdMap)
            }
            val vehicleName: String? = if (!TextUtils.isEmpty(it.modelCodeName)) {
                AppUtils.joinParts(arrayOf(
                    it.modelCodeName,
                    activity.viewModel.registrationNumber.value,
                    activity.viewModel.vin.value
                ))
            } else {
                ""
            }
            if (!TextUtils.isEmpty(it.plateNumber)) {
                TextUtils.isEmpty(vehicleName)
                it.plateNumber
            }

            // hasVariantImage starts false and turns true only when all of these hold:
            // selectedColor has a non-empty modelCode, the image config list exists and is not
            // empty, its first entry's carModel equals that code ignoring case, that entry has
            // variants, and one of the lookups below succeeds.
            val viewModel = activity.viewModel
            val selectedDetails = viewModel.selectedColor
            var hasVariantImage = false
            if (selectedDetails.value != null) {
                val selectedModelCode: String? = selectedDetails.value!!.modelCode
                if (!TextUtils.isEmpty(selectedModelCode)) {
                    val imageConfigRes = viewModel.carImageConfigRes
                    if (imageConfigRes.value != null && imageConfigRes.value?.carImageConfig != null) {
                        val configList = imageConfigRes.value?.carImageConfig
                        if (configList != null && !configList.isEmpty()) {
                            val iterator = imageConfigRes.value!!.carImageConfig!!.iterator()
                            // Only the first image config is checked
                            if (iterator.hasNext()) {
                                val imageConfig = iterator.next()
                                if (selectedDetails.value != null) {
                                    val colorName: String? = selectedDetails.value?.colorName
                                    val registration: String? = viewModel.registrationNumber.value
                                    val carModel: String? =
                                        if (TextUtils.isEmpty(imageConfig.carModel)) "" else imageConfig.carModel
                                    if (!TextUtils.isEmpty(selectedModelCode)
                                        && carModel.equals(selectedModelCode, true)
                                        && imageConfig.variants != null
                                    ) {
                                        if (!imageConfig.variants!!.isEmpty()) {
                                            // The lookup by registration is tried first and
                                            // "default" second; an empty registration goes
                                            // straight to the "default" lookup.
                                            hasVariantImage = if (!TextUtils.isEmpty(registration)) {
                                                VehicleViewModel.hasVariantImage(registration, imageConfig, colorName)
                                            } else {
                                                false
                                            }
                                            if (!hasVariantImage) {
                                                hasVariantImage =
                                                    VehicleViewModel.hasVariantImage("default", imageConfig, colorName)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The variant image result is stored in isNameValid.
            activity.viewModel.isNameValid.value = hasVariantImage
            val modelName: String? = it.modelCode
            val colorCode: String? = it.colorCode
            val reg: String? = activity.viewModel.registrationNumber.value
            // isEditing is set false only when a model code exists and the built image URL passes
            // URLUtil.isValidUrl; otherwise it keeps its previous value.
            if (!TextUtils.isEmpty(modelName)) {
                val imageUrl: String? = AppUtils.getCarImageUrl(modelName, reg, colorCode)
                if (!TextUtils.isEmpty(imageUrl) && URLUtil.isValidUrl(imageUrl)) {
                    activity.viewModel.isEditing.value = false
                }
            }
            // The profile image is loaded for every non-null response, whatever the branches above
            // decided.
            activity.loadProfileImage()

            // Stays empty when the response has no warranty entries.
            var dateText: String? = ""
            try {
                if (it.lastServiceData != null && it.lastServiceData!!.warranty != null && it.lastServiceData!!.warranty!!.size > 0) {
                    var startDate: String? = ""
                    val warranty = it.lastServiceData!!.warranty
                    if (warranty != null) {
                        // Sorts the response's own warranty list in place with
                        // SortingComparator(4), so the start date shown comes from whichever entry
                        // that comparator places first.
                        java.util.Collections.sort(warranty, SortingComparator(4))
                    }
                    var warrantyDetail: WarrantyDetail? = null
                    if (warranty != null && warranty.size > 0 && warranty.iterator().hasNext()) {
                        warrantyDetail = warranty.iterator().next()
                    }
                    if (warrantyDetail != null && !TextUtils.isEmpty(warrantyDetail.startDate)) {
                        startDate = VehicleViewModel.formatDate(warrantyDetail.startDate)
                    }
                    dateText = startDate
                }
            } catch (e: Exception) {
                e.printStackTrace()
                dateText = ""
            }
            activity.viewModel.dateText.value = dateText
            // variantName is preferred over modelName; when both are null the title is the empty
            // string.
            var titleValue: String? = it.variantName ?: it.modelName
            titleValue = if (titleValue != null) {
                titleValue.uppercase(Locale.ROOT)
            } else {
                ""
            }
            activity.viewModel.titleText.value = titleValue
            // The free service can be redeemed while the plan has no open request.
            activity.viewModel.subtitleText.value = it.pmpInfo != null && TextUtils.isEmpty(it.pmpInfo!!.openCaseId)
        }
        // The coupons are rewritten in place. A coupon whose date or kilometer no longer parses,
        // for example one already formatted by an earlier pass over the same list, is left as it
        // is.
        if (it != null && it.pmpInfo != null && it.pmpInfo!!.listCoupon != null && it.pmpInfo!!.listCoupon!!
                .size > 0
        ) {
            for (coupon in it.pmpInfo!!.listCoupon!!) {
                try {
                // Both formats are rebuilt from the activity's patterns for every coupon; a
                // SimpleDateFormat built from a pattern alone uses the default locale.
                val originalDateFormat = SimpleDateFormat(
                    activity.apiDateFormat.toPattern()
                )
                val apiDateString: String? = coupon.expirationDate
                val date = originalDateFormat.parse(apiDateString)
                val outputDateFormat = SimpleDateFormat(
                    activity.displayDateFormat.toPattern()
                )
                val outputDateString: String = outputDateFormat.format(date)
                // The date is written before the kilometer is parsed, so a coupon with a good date
                // and a bad kilometer keeps the new date and its old kilometer.
                coupon.expirationDate = outputDateString


                //** To Adding Comas
                val myFormat = NumberFormat.getInstance(Locale.getDefault())
                val numberTest: String = myFormat.format(Integer.parseInt(coupon.kilometer))
                coupon.kilometer = numberTest
                } catch (e: ParseException) {
                    e.printStackTrace()
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
            val coupons = it.pmpInfo!!.listCoupon
            val filteredList = coupons!!.any { coupon -> !(coupon.status == 1 && coupon.status == 4) }
                .let { shouldFilter ->
                    if (shouldFilter) {
                        // Keeps the coupons whose status is neither 1 nor 4; statuses 1, 2, 4 and
                        // 3 leave the coupons with 2 and 3. The result replaces whatever
                        // AndroidUtils.cachedList held before.
                        coupons.filter { coupon -> coupon.status != 1 && coupon.status != 4 }
                    } else {
                        // Empty list: nothing to cache
                        emptyList<Coupon>()
                    }
                }
            // Update the cachedList with the modified list
            AndroidUtils.cachedList = filteredList
        }
    }

    private fun onProfileSaveResult(it: DataWrapper<*>?) {
        // Progress is hidden first, so the loader ends even for a null result.
        activity.viewModel.hideProgress()
        if (it != null) {
            if (it.status === DataWrapper.Status.SUCCESS) {
                // On success a positive snackbar is anchored to the header layout and statusText
                // is cleared before the success is tracked.
                BaseActivity.showSnackbar(
                    activity.binding.headerLayout,
                    activity.applicationContext,
                    activity.getString(R.string.successfully_car_profile_success_label),
                    R.drawable.ic_toast_positive
                )
                activity.viewModel.statusText.value = ""
                val tracker = NissanApplication.getInstance()?.adobeTracker
                if (tracker != null) {
                    tracker.trackBackendResult(
                        "API_UserVehicleProfile",
                        "User",
                        "Success"
                    )
                }
            } else {
                if (it.exception != null) {
                    val popupModel: ErrorPopupModel = activity.buildErrorPopup(it.exception)
                    activity.showErrorMessage(popupModel.titleId, popupModel.contentId)
                } else {
                    activity.showErrorMessage(
                        R.string.error_label,
                        R.string.login_unknown_error_title
                    )
                }
                // The failure is tracked with the exception's errorCode, which is null when no
                // exception is attached.
                val tracker = NissanApplication.getInstance()?.adobeTracker
                if (tracker != null) {
                    tracker.trackBackendResult(
                        "API_UserVehicleProfile",
                        "User", it.exception?.errorCode
                    )
                }
            }
        }
    }

    private fun onCaseHistoryResult(it: DataWrapper<RSACaseOrderResponse>?) {
        // isLoading is nullable, so the safe call skips the update when the view model has no such
        // LiveData.
        activity.viewModel.isLoading?.value = false
        var count = 0
        // The count is the number of case history entries only for a successful, non-empty
        // response; null, failure or an empty list leave it at 0.
        if (it != null && it.status === DataWrapper.Status.SUCCESS && it.data != null && it.data!!.caseHistory != null && it.data!!.caseHistory!!.size > 0) {
            count = it.data!!.caseHistory!!.size
        }
        // Three entries give "3"; a count of zero gives the empty string rather than "0".
        activity.viewModel.lastUpdated.value = if (count > 0) {
            count.toString()
        } else {
            ""
        }
    }

    private fun onRsaPolicyResult(it: DataWrapper<RSAPolicyResponse>?) {
        activity.viewModel.isLoading?.value = false
        if (it != null) {
            val details = it.data?.policies
            // Only a successful response with at least one policy reaches the screen updates;
            // every other non-null result is only tracked.
            if (it.status === DataWrapper.Status.SUCCESS && details != null && !details.isEmpty()) {
                val tracker = NissanApplication.getInstance()?.adobeTracker
                if (tracker != null) {
                    tracker.trackBackendResult(
                        "API_RSAMembershipStatus",
                        "UIO",
                        "Success"
                    )
                }
                val dateFormat = SimpleDateFormat(
                    "yyyy-MM-dd"
                )

                // Sorts the policies in place by expiry, earliest first; compareBy treats a null
                // key as smallest, so policies without an expiredDate come before dated ones.
                Collections.sort(
                    details,
                    compareBy<com.elsanix.brilator.rsa.model.Memberships> { policy -> policy.expiredDate?.let { dateFormat.parse(it) } }
                )

                if (!details.isEmpty()) {
                    activity.viewModel
                    // A negative rsaExpiredDays takes the branch styled as active (green subtext,
                    // selected_dot, label_active, rsa_end_date); zero or more takes the one styled
                    // as expired.
                    if (activity.rsaExpiredDays < 0) {
                        activity.binding.card6.visibility = View.VISIBLE
                        activity.viewModel.isOwnerValid.value = false
                        activity.viewModel.isAddressValid.value = false
                        activity.viewModel.isVinValid.value = false

                        activity.binding.actionSubtext.setTextColor(
                            activity.resources.getColor(
                                R.color.sb_landing_active_green
                            )
                        )
                        activity.binding.actionIcon.setImageResource(R.drawable.selected_dot)
                        activity.binding.actionText.text = null
                        activity.binding.actionSubtext.text = activity.getText(R.string.label_active)
                        activity.binding.buttonText.text =
                            activity.getString(R.string.rsa_end_date)


                        //Upload Document
                        if (activity.isUploading) {
                            val fileUri = activity.viewModel.warningText.value
                            if (fileUri != null && !TextUtils.isEmpty(fileUri)) {
                                var fileSize: Double = 0.0
                                val uri = Uri.fromFile(File(fileUri))
                                if (uri != null && !TextUtils.isEmpty(uri.path)) {
                                    fileSize = AndroidUtils.getFileSizeInMb(activity, uri)
                                }
                                // An attachments list is created when none exists, so the addAll
                                // below has a list to add to.
                                if (activity.imageViewModel?.attachments?.value == null) {
                                    activity.imageViewModel?.attachments?.value = ArrayList()
                                }
                                if (activity.imageViewModel?.attachments?.value != null) {
                                    val fileName: String =
                                        activity.getString(R.string.rsa_renewal_doc_title) + " " + activity.viewModel.vehicleName.value
                                    val documentItemList = ArrayList<NcDocumentFileListItem>()
                                    val nr = NcDocumentFileListItem()
                                    nr.documentURL = fileUri
                                    nr.fileName = fileName
                                    nr.fileName = "0"
                                    nr.id = 0
                                    nr.fileSize = fileSize
                                    documentItemList.add(nr)

                                    activity.imageViewModel?.attachments?.value?.addAll(
                                        documentItemList
                                    )
                                    activity.imageViewModel?.documentName?.value = fileName

                                    // Convert the date to dd/MM/yyyy for the document expiry
                                    if (!TextUtils.isEmpty(activity.viewModel.nickname.value)) {
                                        try {
                                            val input: DateFormat = SimpleDateFormat("yyyy-MM-dd")
                                            val d: Date? = input.parse(
                                                Objects.requireNonNull(activity.viewModel.nickname.value)
                                            )
                                            val output: DateFormat =
                                                SimpleDateFormat("dd/MM/yyyy")
                                            if (d != null) {
                                                val formatted = output.format(d)
                                                activity.imageViewModel?.expiryDate?.value = formatted
                                            }
                                        } catch (e: ParseException) {
                                            e.printStackTrace()
                                        }
                                    }

                                    activity.imageViewModel?.saveDocument(activity)
                                }
                            }
                        }
                        // Clearing the path and date means a later result reaching this branch
                        // finds no path and uploads nothing again.
                        activity.viewModel.nickname.value = null
                        activity.viewModel.warningText.value = null
                    } else {
                        // Expired styling: red subtext and dot, rsa_expired label, and the same
                        // clearing of the stored path and date, without any upload.
                        activity.binding.actionLayout.visibility = View.VISIBLE
                        activity.viewModel.isVinValid.value = false
                        activity.viewModel.isAddressValid.value = true


                        activity.binding.actionSubtext.setTextColor(
                            activity.resources.getColor(
                                R.color.connect_car_health_emergency
                            )
                        )
                        activity.binding.actionText.text = null
                        activity.binding.actionIcon.setImageResource(R.drawable.selected_red_dot)
                        activity.binding.actionSubtext.text = activity.getText(R.string.rsa_expired)
                        activity.binding.buttonText.text =
                            activity.getString(R.string.rsa_expired_date)
                        activity.viewModel.nickname.value = null
                        activity.viewModel.warningText.value = null

                        activity.binding.card6.visibility = View.VISIBLE
                        activity.viewModel.isOwnerValid.value = false
                    }
                }
                // Recorded for every successful result with policies, whether or not a document
                // was saved.
                val docTracker = NissanApplication.getInstance()?.adobeTracker
                if (docTracker != null) {
                    docTracker.trackBackendResult(
                        "API_DocWalletSave",
                        "User",
                        "Success"
                    )
                }
            } else {
                // A failure, or a success with no policies, is tracked with the exception's
                // errorCode, which is null when no exception is attached.
                val tracker = NissanApplication.getInstance()?.adobeTracker
                if (tracker != null) {
                    tracker.trackBackendResult(
                        "API_RSAMembershipStatus",
                        "UIO",
                        it.exception?.errorCode
                    )
                }
            }
        }
    }

    private fun onProfileImageUrlChanged(it: String?) {
        // A non-empty URL is passed on with null as the second argument; a null or empty one only
        // sets isEditing false.
        if (it != null && !TextUtils.isEmpty(it)) {
            activity.setProfileImage(it, null)
        } else {
            activity.viewModel.isEditing.value = false
        }
    }

    private fun onActionFromChanged(it: String?) {
        // isSaveSuccess is set false only when the value is non-empty, imageUrl is non-empty and
        // the value equals "car_profile_details_list"; any other combination changes nothing.
        if (!TextUtils.isEmpty(it)) {
            if (!TextUtils.isEmpty(activity.viewModel.imageUrl.value)) {
                if (TextUtils.equals(it, "car_profile_details_list")) {
                    activity.viewModel.isSaveSuccess.value = false
                }
            }
        }
    }
}
