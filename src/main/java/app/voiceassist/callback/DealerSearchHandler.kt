/*
 * Routes each callback value to one of five reactions chosen by kind. It casts the untyped
 * argument to the type that branch expects, then writes into the activity's view model LiveData
 * fields or calls activity methods. Branches 0 and 1 build a model and plate label for the
 * preferred or changed vehicle and, when they succeed, call loadPreferredDealer. Branch 2 stores a
 * dealer response, branch 3 fills the dealer card from a DealerInfo, and any other kind toggles
 * the loading dialog. Branches 0 to 2 first reset surveyResult to false, and only the paths that
 * call loadPreferredDealer set it back to true.
 */
package app.voiceassist.callback

import android.text.TextUtils
import android.view.View
import dealer.DealerFormatter
import app.text.StringHelpers
import com.bumptech.glide.d_2
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.ApiException
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerInfo
import com.elsanix.brilator.servicebooking.model.dealersearch.PreferredDealerResponse
import com.elsanix.brilator.utils.AppUtils
import com.elsanix.brilator.voiceassist.activity.VoiceAssistantDealerActivity
import com.elsanix.brilator.voiceassist.model.PreferredVehicleRes
import com.brilator.turkey.R

// kind: 0 preferred vehicle, 1 vehicle change, 2 preferred dealer, 3 dealer details, else loading state
class DealerSearchHandler(
    val activity: VoiceAssistantDealerActivity,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * The cast in each branch must match what the caller passes for that kind, or it throws
     * ClassCastException; every cast accepts null.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val response = p1 as DataWrapper<PreferredVehicleRes>?

                activity.viewModel?.surveyResult?.value = false

                // A null response leaves only the surveyResult reset in effect.
                if (response != null) {
                    activity.updateMultiCarFlag()
                    if (response.status === DataWrapper.Status.SUCCESS) {
                        NissanApplication.myVoiceAssistanceViewModel = activity.viewModel
                        // The first preferredVinList entry is matched by VIN against the stored
                        // user vehicles, and showCarDetails runs only when one matches.
                        val respVin = response.data?.preferredVinList?.firstOrNull()
                        NissanApplication.getInstance()?.preferences?.userData?.vin?.firstOrNull {
                            it.vinNumber.equals(respVin?.vinNumber)
                        }?.let { activity.showCarDetails(it) }
                        // Here the stored preferred_vehicle value is the car brand, while branch 1
                        // stores the model and plate label under the same key.
                        response.data?.preferredVinList?.firstOrNull()?.carBrand?.let {
                            NissanApplication.getInstance()?.preferences
                                ?.saveDefaultString("preferred_vehicle", it)
                        }

                        val v = response.data?.preferredVinList?.firstOrNull()
                        var preferredModelPlate = ""
                        // TextUtils.isEmpty treats null and "" alike, so a missing model code or
                        // plate just skips that part of the label.
                        if (!TextUtils.isEmpty(v?.modelCode)) {
                            preferredModelPlate = AppUtils.getModelName(v?.modelCode)
                        }
                        if (!TextUtils.isEmpty(v?.plateNumber)) {
                            preferredModelPlate = if (TextUtils.isEmpty(preferredModelPlate)) {
                                v?.plateNumber ?: ""
                            } else {
                                // Example: model name "M" and plate "P" are joined by concatThree
                                // around " - "; with no model name the label is just "P", and with
                                // neither it stays empty.
                                StringHelpers.concatThree(
                                    preferredModelPlate, " - ", v?.plateNumber.orEmpty()
                                )
                            }
                        }
                        // Only a non-empty label leads to a dealer load; otherwise the car list is
                        // refreshed and content shown without one.
                        if (preferredModelPlate != "") {
                            activity.viewModel?.surveyResult?.value = true
                            activity.viewModel?.loadPreferredDealer()
                        } else {
                            activity.refreshCarList()
                            activity.showContent()
                        }
                        // updateMultiCarFlag runs both before and after the success handling.
                        activity.updateMultiCarFlag()
                    } else {
                        // Session-expired and invalid-session errors log out and no-internet shows
                        // a dialog, each returning before refreshCarList. Any other error or
                        // status falls through to refresh the car list.
                        if (response.status === DataWrapper.Status.ERROR) {
                            if (response.exception?.type === ApiException.TYPE.SESSION_EXPIRED) {
                                activity.logoutToSignIn()
                                return
                            } else if (response.exception?.type === ApiException.TYPE.INVALID_SESSION) {
                                activity.logoutToSignIn()
                                return
                            } else if (response.exception?.type === ApiException.TYPE.NO_INTERNET) {
                                activity.showNoInternetDialog()
                                return
                            }
                        }
                        activity.refreshCarList()
                    }
                }
            }
            1 -> {
                val response = p1 as DataWrapper<*>?

                activity.viewModel?.surveyResult?.value = false

                if (response != null && response.status === DataWrapper.Status.SUCCESS) {
                    activity.updateMultiCarFlag()
                    var preferredModelPlate = ""
                    // The vehicle comes from the app's car list at the view model's selected
                    // index; the response is read only for its status.
                    val vin = NissanApplication.getInstance()?.getCarListData()?.get(
                        activity.viewModel!!.selectedIndex)
                    if (vin != null) {
                        val vinData = vin
                        if (!TextUtils.isEmpty(vinData.modelCode)) {
                            preferredModelPlate = AppUtils.getModelName(vinData.modelCode)
                        }
                        // With no plate the VIN stands in. Example: model "M", no plate and VIN
                        // "V" gives "M - V", while only a VIN gives "V".
                        if (!TextUtils.isEmpty(vinData.plateNumber)) {
                            if (TextUtils.isEmpty(preferredModelPlate)) {
                                preferredModelPlate = vinData.plateNumber.toString()
                            } else {
                                preferredModelPlate = StringHelpers.concatThree(
                                    preferredModelPlate, " - ", vinData.plateNumber
                                )
                            }
                        } else if (TextUtils.isEmpty(preferredModelPlate)) {
                            preferredModelPlate = vinData.vinNumber.orEmpty()
                        } else if (!TextUtils.isEmpty(vinData.vinNumber)) {
                            preferredModelPlate = StringHelpers.concatThree(
                                preferredModelPlate, " - ", vinData.vinNumber
                            )
                        }
                    }
                    // The label is saved even when empty, as when getCarListData returns null.
                    NissanApplication.getInstance()?.preferences
                        ?.saveDefaultString("preferred_vehicle", preferredModelPlate)
                    activity.viewModel?.surveyResult?.value = true
                    activity.viewModel?.loadPreferredDealer()
                } else if (response?.status === DataWrapper.Status.ERROR) {
                    if (response.exception?.type === ApiException.TYPE.SESSION_EXPIRED) {
                        activity.logoutToSignIn()
                    } else if (response.exception?.type === ApiException.TYPE.INVALID_SESSION) {
                        activity.logoutToSignIn()
                    } else if (response.exception?.type === ApiException.TYPE.NO_INTERNET) {
                        activity.showNoInternetDialog()
                    }
                }
            }
            2 -> {
                val response = p1 as DataWrapper<PreferredDealerResponse?>?

                activity.viewModel?.surveyResult?.value = false

                if (response != null && response.status === DataWrapper.Status.SUCCESS) {
                    // populateDealerInfo runs on the dealer through also before the LiveData
                    // receives it, and the button is hidden only after a successful load.
                    activity.viewModel?.preferredDealer?.value = response.data?.preferredDealer.also {
                        DealerFormatter.populateDealerInfo(it)
                    }
                    activity.binding.button.visibility = View.GONE
                } else if (response!!.status === DataWrapper.Status.ERROR) {
                    // An error hides the second dealer card before its type picks logout, the
                    // no-internet dialog or plain content.
                    activity.viewModel?.showPreferredSecondCard?.value = false
                    if (response.exception != null && response.exception?.errorCode != null) {
                        response.exception?.errorCode
                    }

                    if (response.exception?.type === ApiException.TYPE.SESSION_EXPIRED) {
                        activity.logoutToSignIn()
                    } else if (response.exception?.type === ApiException.TYPE.INVALID_SESSION) {
                        activity.logoutToSignIn()
                    } else if (response.exception?.type === ApiException.TYPE.NO_INTERNET) {
                        activity.showNoInternetDialog()
                    } else {
                        activity.showContent()
                    }
                } else {
                    // Statuses other than SUCCESS and ERROR just show content.
                    activity.showContent()
                }
                // No branch here returns early, so updateMultiCarFlag also runs after a logout.
                activity.updateMultiCarFlag()
            }
            3 -> {
                val preferredDealer = p1 as DealerInfo?
                if (preferredDealer != null) {
                    // The second card shows when either the display name or the contact number is
                    // non-empty. For example, a dealer with an empty name but a phone number still
                    // shows it.
                    activity.viewModel?.showPreferredSecondCard?.value =
                        (preferredDealer.displayName != null && (preferredDealer.displayName?.length ?: 0) > 0)
                            || ((preferredDealer.address?.contactNumber?.length ?: 0) > 0)
                    // Label and message are set only when there is a display name, so a nameless
                    // dealer leaves the previous values in place. The message is fullAddress, read
                    // after populateDealerInfo has run on the same object.
                    if (!TextUtils.isEmpty(preferredDealer.displayName)) {
                        activity.viewModel?.preferredVehicleLabel?.value = preferredDealer.displayName
                        activity.viewModel?.message?.value =
                            preferredDealer.let {
                                DealerFormatter.populateDealerInfo(it)
                                it.fullAddress
                            }
                    }
                    if (!TextUtils.isEmpty(preferredDealer.address?.contactNumber)) {
                        activity.viewModel?.dealerPhone?.value =
                            preferredDealer.address?.contactNumber
                    }
                    // favoriteDealer is copied for every non-null dealer, even when name and phone
                    // are empty.
                    activity.viewModel?.favoriteDealer?.value = preferredDealer.favoriteDealer
                }
            }
            else -> {
                // A null argument counts as false and dismisses the progress dialog.
                val loading = p1 as Boolean? ?: false
                if (loading) {
                    d_2.showProgressDialog(
                        activity.supportFragmentManager,
                        activity.getText(R.string.loading)
                    )
                } else {
                    d_2.dismissProgressDialog(activity.supportFragmentManager)
                }
            }
        }
    }
}
