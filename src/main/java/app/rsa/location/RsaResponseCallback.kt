/*
 * Routes observed results to RSAActivity, and the constructor's caseIndex fixes which branch
 * handles every value passed to invoke. The branches cover the membership policy response, which
 * may start a case-list request, the case history, case cancellation, a licence plate that
 * triggers a vehicle-details fetch, vehicle details, dealer search, and a Boolean toggling a
 * progress dialog for any other index. Most branches cast the value to a DataWrapper, act on
 * SUCCESS or ERROR, and write into the activity's view model LiveData or dialogs. Several success
 * paths return early and leave the loading indicator as it is.
 */
package app.rsa.location

import android.location.Location
import retrofit2.Callback
import app.action.SortingComparator
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.network.callback.StatusCallback
import app.rsa.viewmodel.RsaCaseViewModel
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.ApiException
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.myaccount.model.VehicleDetailsResponse
import com.elsanix.brilator.rsa.activity.RSAActivity
import com.elsanix.brilator.rsa.model.RSACaseOrderModel
import com.elsanix.brilator.rsa.model.RSACaseOrderResponse
import com.elsanix.brilator.rsa.model.RSAPolicyResponse
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerSearchResponse
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import java.util.Arrays
import java.util.Date

    /**
     * Handles the observed results of [RSAActivity]; [caseIndex] selects which result is handled.
     */
    class RsaResponseCallback(private val activity: RSAActivity,
                              private val caseIndex: Int) : (Any?) -> Unit {

        /**
         * The DataWrapper casts check only the wrapper class, not its type argument, so a payload
         * of the wrong kind fails only when its fields are used. The String and Boolean casts fail
         * at once on a wrong type.
         */
        override fun invoke(data: Any?) {
            when (caseIndex) {
                0 -> {
            // Policy response: a null value is ignored. SUCCESS searches for an active membership,
            // and ERROR shows a dialog or an error message.
            val rsaPolicyResponse = data as DataWrapper<RSAPolicyResponse>?
            val rsaActivity = activity

            if (rsaPolicyResponse == null) {
                return
            }
            if (rsaPolicyResponse.status == DataWrapper.Status.SUCCESS) {
                // The condition reduces to data being non-null and policies being non-empty.
                // Otherwise the loop is skipped and the expired-membership dialog below is shown.
                if (rsaPolicyResponse
                        .data != null && rsaPolicyResponse
                        .data?.policies != null && (rsaPolicyResponse
                        .data != null) && !rsaPolicyResponse.data?.policies.isNullOrEmpty()) {
                    val memberships = rsaPolicyResponse.data?.policies!!

                    for (i in memberships.indices) {
                        val membership = memberships[i]
                        // Today is taken through the same yyyy-MM-dd pattern as the membership's
                        // start and expiry strings, so all three values are compared in one form.
                        val date = AppUtils.parseDate(AppUtils.formatDate("yyyy-MM-dd",
                                Date()).toString(),
                                "yyyy-MM-dd")
                        //  check active membership
                        if (date?.compareTo(AppUtils.parseDate(membership.expiredDate, "yyyy-MM-dd"))!! < 0 &&
                                date.compareTo(AppUtils.parseDate(membership.startDate, "yyyy-MM-dd")) >= 0) {
                            // The membership id is stored before the view model null check below.
                            // The case-list request itself needs both a non-null view model and a
                            // non-null rsaCaseApi.
                            rsaActivity.viewModel?.membershipId?.value = membership.id
                            // request the case list of the active membership
                            val viewModel = rsaActivity.viewModel
                            if (viewModel != null) {
                                val membershipId = membership.id
                                viewModel.surveyResult?.value = true
                                val repository = viewModel.rsaCaseApi
                                if (repository != null) {
                                    // The request is built from the view model's hashed vehicle id
                                    // and the chosen membership id. Its result is handed to a
                                    // StatusCallback on the repository, not to this branch.
                                    val vin = viewModel.hashedVehicleId.value as String?
                                    val call = repository.retrofit?.create(APIInterface::class.java)
                                            ?.getCaseList("ncksa", vin, membershipId)
                                    call?.enqueue(StatusCallback(repository, 2) as Callback<RSACaseOrderResponse>)
                                }
                            }
                            // Returning here skips hideLoading, so the loading indicator is left
                            // as it is.
                            return
                        }
                    }
                }
                // Reached when policies are null or empty, or when none of them is active on
                // today's date.
                rsaActivity.hideLoading()
                rsaActivity.showMembershipExpiredDialog()
            } else if (rsaPolicyResponse.status ===
                    DataWrapper.Status.ERROR) {
                rsaActivity.hideLoading()
                val title = rsaActivity.getString(R.string.rsa_unknown_error)
                if (rsaPolicyResponse.exception != null) {
                    if (rsaPolicyResponse.exception?.type ===
                            ApiException.TYPE.VEHICLE_NOT_FOUND) {
                        // Any dialog currently shown is dismissed first, and the new one is kept
                        // in activeDialog.
                        rsaActivity.dismissDialog()
                        val dialogConfig = DialogConfig(6, 0, rsaActivity.getString(R.string.membership_not_found_title), rsaActivity.getString(R.string.membership_not_found_message),
                                R.string.call_us_label,
                                R.string.action_close)
                        val alertDialog =
                                ConfirmationDialog2(rsaActivity,
                                        dialogConfig, rsaActivity).create()
                        rsaActivity.activeDialog = alertDialog
                        alertDialog?.show()
                    } else {
                        // Other exception types are passed to the activity, while a null exception
                        // falls back to the generic unknown-error text.
                        rsaActivity.handleApiError(rsaPolicyResponse.exception)
                    }
                } else {
                    rsaActivity.showErrorMessage(title)
                }
            }
                }
                1 -> {
                // Case history response. For any non-null value the pending case call is cleared
                // before the status is examined.
                val caseOrderResponseDataWrapper = data as DataWrapper<RSACaseOrderResponse>?
                if (caseOrderResponseDataWrapper != null) {
                    activity.viewModel?.pendingCaseCall = null

                    if (caseOrderResponseDataWrapper.status == DataWrapper.Status.SUCCESS) {
                        // Success is tracked as soon as the status is SUCCESS, before the history
                        // is inspected.
                        NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                                "API_RSACaseHistory",
                                "UIO",
                                "Success")

                        // If data or caseHistory is null, neither return below runs, and control
                        // falls through to hideLoading at the end of this branch.
                        if (caseOrderResponseDataWrapper.data != null && caseOrderResponseDataWrapper.data?.caseHistory != null) {
                            if (!caseOrderResponseDataWrapper.data?.caseHistory.isNullOrEmpty()) {
                                // loop and display the current case
                                var currentCase: RSACaseOrderModel? = null
                                val caseHistory = caseOrderResponseDataWrapper.data?.caseHistory
                                if (caseHistory != null) {
                                    //get active case
                                    caseHistory.sortedWith(SortingComparator(23))
                                    // The scan walks caseHistory in its received order and stops
                                    // at the first non-null case whose statusId, as a string, is
                                    // one of 1 to 5. For example, statuses 7, 3, 2 select the
                                    // second case. A null view model makes every case fail the
                                    // check.
                                    for (localCase in caseHistory) {
                                        if (localCase != null && activity.viewModel != null) {
                                            val statusId = localCase.statusId.toString()
                                            if (Arrays.asList(*arrayOf("1"))
                                                            .contains(statusId) || Arrays
                                                            .asList(*arrayOf("2"))
                                                            .contains(statusId) || Arrays
                                                            .asList(*arrayOf("3"))
                                                            .contains(statusId) || Arrays
                                                            .asList(*arrayOf("4", "5"))
                                                            .contains(statusId)) {
                                                // this is the record to be displayed
                                                currentCase = localCase
                                                break
                                            }
                                        }
                                    }
                                }
                                // A matching case opens the status fragment and returns without
                                // hiding loading. An empty history or no matching status resets
                                // the form instead.
                                if (currentCase != null) {
                                    val caseId = currentCase.id

                                    activity.showCaseStatusFragment()
                                    return
                                }
                            }
                            activity.resetFormState()
                            return
                        }
                    } else if (caseOrderResponseDataWrapper.status == DataWrapper.Status.ERROR) {

                        // Track API error
                        NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                                "API_RSACaseHistory",
                                "UIO",
                                caseOrderResponseDataWrapper.exception?.errorCode
                        )

                        // Handle exception
                        val title = activity.getString(R.string.login_unknown_error_title)
                        // NO_DATA_FOUND and VEHICLE_NOT_FOUND are treated like an empty history:
                        // the form is reset and no error is shown.
                        if (caseOrderResponseDataWrapper.exception != null) {
                            // No case found
                            if (caseOrderResponseDataWrapper.exception?.type != null &&
                                    (caseOrderResponseDataWrapper.exception?.type ===
                                            ApiException.TYPE.NO_DATA_FOUND)) {
                                activity.resetFormState()
                            }
                            // Vehicle not found
                            else if (caseOrderResponseDataWrapper.exception?.type != null &&
                                    (caseOrderResponseDataWrapper.exception?.type ===
                                            ApiException.TYPE.VEHICLE_NOT_FOUND)) {
                                activity.resetFormState()
                            }
                            // Other API errors
                            else {
                                activity.handleApiError(caseOrderResponseDataWrapper.exception)
                            }
                        } else {
                            activity.showErrorMessage(title)
                        }
                    } else {
                        // Statuses other than SUCCESS and ERROR return before hideLoading.
                        return
                    }
                    // Reached only on ERROR, or on SUCCESS when data or caseHistory is null.
                    activity.hideLoading()
                }
                }
                2 -> {
                val dataWrapper = data as DataWrapper<*>?
            }
                3 -> {
                val dataWrapper = data as DataWrapper<*>?

                if (dataWrapper != null) {
                    // Cancellation result. On SUCCESS, a confirmation dialog is shown and kept in
                    // activeDialog, the widget is refreshed, and both a state and the backend
                    // result are tracked.
                    if (dataWrapper.status == DataWrapper.Status.SUCCESS) {
                        val dialogConfig = DialogConfig(4, R.drawable.ic_confirmation_sent, activity.getString(
                                R.string.rsa_case_cancel_success), null, R.string
                                .action_ok, 0)
                        val alertDialog =
                                ConfirmationDialog2(activity, dialogConfig,
                                        activity).create()

                        activity.activeDialog = alertDialog
                        alertDialog!!.show()

                        // ADOBE UPDATE
                        NissanApplication.getInstance()?.adobeTracker?.trackState("RSA_Cancel_Pop")

                        activity.updateWidget()

                        // Track API success
                        NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                                "API_RSACaseCancel",
                                "UIO & RSA",
                                "Success"
                        )

                        // Reset cancel result livedata
                        activity.viewModel?.loadingState?.value = null
                        // Setting the value directly clears it at once for current observers, and
                        // postValue then queues one more null for the main thread.
                        activity.viewModel?.loadingState?.postValue(null)
                    } else if (dataWrapper.status == DataWrapper.Status.ERROR) {
                        val title = activity.getString(R.string.login_unknown_error_title)
                        if (dataWrapper.exception != null) {
                            // An exception goes to the activity's API error handling, while a
                            // missing exception shows the generic unknown-error title.
                            activity.handleApiError(dataWrapper.exception)
                        } else {
                            activity.showErrorMessage(title)
                        }

                        // Track API error
                        NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                                "API_RSACaseCancel",
                                "UIO & RSA",
                                dataWrapper.exception?.errorCode
                        )
                    }
                }
                // hideLoading runs for every value in this branch, including null and statuses
                // other than SUCCESS or ERROR.
                activity.hideLoading()
                }
                4 -> {
                // The plate string is passed unchanged to fetchCarDetailsByVin, and a null value
                // does nothing.
                val licensePlate = data as String?
                if (licensePlate != null) {
                    activity.viewModel?.carDetailsRepository?.fetchCarDetailsByVin(licensePlate)
                }
                }
                5 -> {
                val dataWrapper = data as DataWrapper<VehicleDetailsResponse>?
                if (dataWrapper != null) {
                    if (dataWrapper.status == DataWrapper.Status.SUCCESS) {
                        activity.viewModel?.apply {
                            // The vehicle fields are read from the view model's progressState
                            // value, while the received wrapper only selects success or error.
                            // Nothing is written when that value or its data is null.
                            val vehicleDataWrapper = progressState.value as DataWrapper<VehicleDetailsResponse>?
                            val vehicleDetailsResponse =
                                    vehicleDataWrapper?.data
                            if (vehicleDetailsResponse != null) {
                                // The plate number is copied only when the VIN is non-empty,
                                // whatever the plate itself holds.
                                if (vehicleDetailsResponse.vinNumber != null && vehicleDetailsResponse.vinNumber?.length!! > 0) {
                                    plateNumberLiveData.value = vehicleDetailsResponse.plateNumber
                                }
                                if (vehicleDetailsResponse.modelCode != null && vehicleDetailsResponse
                                        .modelCode?.length!! > 0) {
                                    // remove the "My " prefix
                                    val normalizedString = AppUtils.getModelName(vehicleDetailsResponse.modelCode).replace("My ", "")
                                    // replace removes every occurrence of "My ", not just a
                                    // leading one, so a model name "My X" becomes "X".
                                    modelNameLiveData.value = normalizedString
                                }
                                if (vehicleDetailsResponse.purchaseDate != null && vehicleDetailsResponse
                                        .purchaseDate?.length!! > 0) {
                                    purchaseDateLiveData.value = vehicleDetailsResponse.purchaseDate
                                }
                                val regularWarranty = vehicleDetailsResponse.warrantyDetail
                                val extendedWarranty =
                                        vehicleDetailsResponse.extendedWarrantyDetail
                                val warrantyType = warrantyTypeLiveData
                                val warrantyStatus = warrantyStatusLiveData
                                val warrantyEndDate = warrantyEndDateLiveData
                                val warrantyStartDate = warrantyStartDateLiveData
                                // Warranty is chosen by priority. A regular warranty whose end
                                // date passes isValidDate gives status 1, otherwise a valid
                                // extended warranty gives 2, otherwise status 3 with type Non
                                // Member.
                                if (regularWarranty != null && RsaCaseViewModel.isValidDate(regularWarranty.endDate)) {
                                    warrantyStatus.value = 1
                                    warrantyType.value = "Warranty"
                                    warrantyStartDate.value = regularWarranty.startDate
                                    warrantyEndDate.value = regularWarranty.endDate
                                } else {
                                    if (extendedWarranty != null && RsaCaseViewModel.isValidDate(extendedWarranty.endDate)) {
                                        warrantyStatus.value = 2
                                        warrantyType.value = "Extended warranty"
                                        warrantyStartDate.value = extendedWarranty.startDate
                                        warrantyEndDate.value = extendedWarranty.endDate
                                    } else {
                                        // For status 3, the start and end date LiveData keep
                                        // whatever values they held before.
                                        warrantyStatus.value = 3
                                        warrantyType.value = "Non Member"
                                    }
                                }
                            }
                        }
                        // Success is tracked even when no vehicle data was found to copy.
                        NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                                "API_Vehicle",
                                "DMS",
                                "Success"
                        )
                    } else if (dataWrapper.status == DataWrapper.Status.ERROR) {

                    // Runs for error results only.
                    NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                            "API_Vehicle",
                            "DMS",
                            dataWrapper.exception?.errorCode
                    )
                    }
                }
                }
                6 -> {
                val dealerSearchResponseDataWrapper = data as DataWrapper<DealerSearchResponse>?

                if (dealerSearchResponseDataWrapper != null) {
                    if (dealerSearchResponseDataWrapper.status == DataWrapper.Status.SUCCESS) {
                        activity.viewModel?.apply {
                            // As in the vehicle branch, the dealer data comes from the view
                            // model's failureState value rather than from the received wrapper,
                            // and only the first dealer in the list is used.
                            val dealerResponseDataWrapper = failureState.value as DataWrapper<DealerSearchResponse>?
                            val dealerSearchResponse =
                                    dealerResponseDataWrapper?.data
                            if (dealerSearchResponse != null && dealerSearchResponse.dealers != null) {
                                val dealerList = dealerSearchResponse.dealers
                                if (dealerList != null && dealerList?.size!! > 0) {
                                    val dealerInfo = dealerList.get(0)
                                    if (dealerInfo != null) {
                                        // cache dealer name
                                        if (dealerInfo.name != null && dealerInfo.name?.length!! > 0) {
                                            // The dealer name is copied only when it is non-empty,
                                            // so an empty name leaves the previous value in place.
                                            dealerNameLiveData.value = dealerInfo.name!!
                                        }
                                        val dealerAddress = dealerInfo.address
                                        if (dealerAddress != null) {
                                            // cache dealer location
                                            val dealerLatLng = Location("")
                                            // Missing coordinates default to 0.0, so an address
                                            // without latitude or longitude still yields a
                                            // Location at 0, 0.
                                            dealerLatLng.latitude = dealerAddress.latitude ?: 0.0
                                            dealerLatLng.longitude = dealerAddress.longitude ?: 0.0
                                            dealerLocationLiveData.value = dealerLatLng
                                            // addressLine is asserted non-null, so a dealer
                                            // address without one throws after the location has
                                            // already been set.
                                            dealerAddressLiveData.value = dealerAddress.addressLine!!
                                        }
                                    }
                                }
                            }
                        }

                        // Track API Success
                        NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                                "API_DealerSearch",
                                "DMS",
                                "Success"
                        )
                    } else if (dealerSearchResponseDataWrapper.status == DataWrapper.Status.ERROR) {
                    // On ERROR only the error code is tracked, and the dealer LiveData is left
                    // untouched.
                    NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                            "API_DealerSearch",
                            "DMS",
                            dealerSearchResponseDataWrapper.exception?.errorCode
                    )
                    }
                }
                }
                else -> {
                    // show or hide the enquiry label
                    if (data as Boolean? == true) {
                        // Any caseIndex outside 0 to 6 lands here. Only true shows the progress
                        // dialog, titled with the view model's surveyTitle.
                        com.bumptech.glide.d_2.showProgressDialog(activity.supportFragmentManager, activity.viewModel?.surveyTitle as CharSequence)

                    }else{
                        // Both false and null dismiss the progress dialog.
                        com.bumptech.glide.d_2.dismissProgressDialog(activity.supportFragmentManager)
                    }
                }
            }
        }
    }
