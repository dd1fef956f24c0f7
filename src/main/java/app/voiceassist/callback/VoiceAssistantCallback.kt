/*
 * Routes one asynchronous result at a time to the voice assistant screen, and caseIndex picks the
 * branch when the object is built. Each branch casts data to the type it expects and updates the
 * activity, its viewModel, the application-wide static fields or the stored preferences. On an
 * ERROR status, an expired or invalid session signs the user out and a missing connection shows
 * the no-internet dialog. Case 4 can start the auth-code request whose result comes back through
 * case 1, and case 1 reads the pending URL that case 4 passes to initialize. Any caseIndex outside
 * 0 to 5 drives the progress dialog instead.
 */
package app.voiceassist.callback

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.bumptech.glide.d_2
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.ApiException
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerInfo
import com.elsanix.brilator.servicebooking.model.dealersearch.PreferredDealerResponse
import com.elsanix.brilator.utils.AppUtils
import com.elsanix.brilator.voiceassist.activity.VoiceAssistantActivity
import com.elsanix.brilator.voiceassist.model.AlexaAuthCodeReq
import com.elsanix.brilator.voiceassist.model.AlexaAuthCodeRes
import com.elsanix.brilator.voiceassist.model.PreferredVehicleRes
import com.brilator.turkey.R
import dealer.DealerFormatter
import app.callbacks3.CallbackDispatcher

/**
 * As a (Any?) -> Unit, an instance can be handed anywhere a callback of that shape is expected,
 * and caseIndex stays fixed for its lifetime. If data is not the type the selected branch casts
 * to, the cast throws a ClassCastException.
 */
class VoiceAssistantCallback(val activity: VoiceAssistantActivity, val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (caseIndex) {
            0 -> {
                // The cast checks only the DataWrapper type and not its generic argument; a null
                // data skips to the final else and shows the link error.
                val wrapper = data as DataWrapper<AlexaAuthCodeRes>?
                if (wrapper != null) {
                    if (wrapper.status == DataWrapper.Status.SUCCESS) {
                        // The success dialog has the tick icon and an empty second text, with okay
                        // and go-home actions.
                        activity.showInfoDialog(R.id.dialog_alexa_link_success,
                                R.drawable.ic_success_tick,
                                activity.getString(R.string.alexa_success_popup_content),
                                "",
                                R.string.action_okay,
                                R.string.go_home)
                        // The safe calls skip tracking when the application instance or its
                        // tracker is null.
                        NissanApplication.getInstance()?.adobeTracker?.trackState("VPA_Success_Pop")
                    }

                    else if (wrapper.status == DataWrapper.Status.ERROR) {
                        // Check for expired or invalid session
                        if (wrapper.exception?.type === ApiException.TYPE.SESSION_EXPIRED ||
                                wrapper.exception?.type === ApiException.TYPE.INVALID_SESSION
                        ) {
                            // Expired and invalid sessions are handled alike, by returning to
                            // sign-in.
                            activity.logoutToSignIn()
                        } else if (wrapper.exception?.type === ApiException.TYPE.NO_INTERNET
                        ) {
                            activity.showNoInternetDialog()
                        } else {
                            activity.showAlexaLinkError()
                        }
                    } else {
                        // Any status other than SUCCESS or ERROR also counts as a failed link.
                        activity.showAlexaLinkError()
                    }
                } else {
                    activity.showAlexaLinkError()
                }
                // The progress indicator is hidden after every path of this case, including null
                // data.
                activity.hideProgress()
            }
            1 -> {
                // This case handles the same response type as case 0, but on success it returns
                // the auth code to the waiting redirect instead of showing a dialog.
                val wrapper = data as DataWrapper<AlexaAuthCodeRes>?
                if (wrapper != null) {
                    if (wrapper.status == DataWrapper.Status.SUCCESS) {
                        var authCode: String? = null
                        val response: AlexaAuthCodeRes? = wrapper.data
                        if (response != null) {
                            authCode = response.getAuthCode()
                        }
                        // The pending URL is read from a static field on the activity; when it is
                        // null, no browser is opened but the activity still finishes.
                        val pendingUrl: String? = VoiceAssistantActivity.implicitAlexaUrl
                        if (pendingUrl != null) {
                            val uriIn = Uri.parse(pendingUrl)
                            val redirectURI = uriIn.getQueryParameter(activity.redirectUriKey) + "?code=" +
                                    authCode + "&state=" + uriIn.getQueryParameter(activity.stateKey)
                            println("RedirectURI:" + uriIn.getQueryParameter(activity.redirectUriKey))
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(redirectURI))
                            // When no default browser is set, the intent is pinned to one fixed
                            // browser package so ACTION_VIEW has a definite target.
                            if (!AppUtils.hasDefaultBrowser(activity.applicationContext)) {
                                intent.setPackage("com.android.chrome")
                            }
                            activity.startActivityChecked(intent, true)
                        }
                        // The activity finishes on every success path of this case, whether or not
                        // a redirect was launched.
                        activity.finish()
                    } else if (wrapper.status == DataWrapper.Status.ERROR) {
                        // Check for expired or invalid session
                        if (wrapper.exception?.type === ApiException.TYPE.SESSION_EXPIRED ||
                                wrapper.exception?.type === ApiException.TYPE.INVALID_SESSION
                        ) {
                            activity.logoutToSignIn()
                        } else if (wrapper.exception?.type === ApiException.TYPE.NO_INTERNET
                        ) {
                            activity.showNoInternetDialog()
                        } else {
                            activity.showAlexaLinkError()
                        }
                    } else {
                        activity.showAlexaLinkError()
                    }
                } else {
                    activity.showAlexaLinkError()
                }
                activity.hideProgress()
            }
            2 -> {
                // Unlike cases 0 and 1, progress is hidden before the status is checked, so no
                // path of this case leaves it showing.
                val wrapper = data as DataWrapper<PreferredVehicleRes>?
                activity.hideProgress()
                if (wrapper != null) {
                    // updateHasMultipleCars runs here and again after success handling, so it sees
                    // state from both before and after the selected car changes.
                    activity.updateHasMultipleCars()
                    if (wrapper.status === DataWrapper.Status.SUCCESS) {
                        // The activity's view model is published into a static field on the
                        // application object.
                        NissanApplication.myVoiceAssistanceViewModel = activity.viewModel
                        // Only the first preferred entry is used; it is null when the list is null
                        // or empty.
                        val preferredVehicle = wrapper.data?.getPreferredVinList()?.firstOrNull()
                        val carDetailsResult = NissanApplication.getInstance()?.preferences?.getUserData()
                        val carDetailsArray = carDetailsResult?.vin
                        if (carDetailsArray != null && carDetailsArray.size > 0) {
                            // The scan stops at the first car whose VIN equals the preferred VIN.
                            // When preferredVehicle is null, only a car whose VIN is also null
                            // would match.
                            for (carDetails in carDetailsArray) {
                                if (carDetails.getVinNumber() == preferredVehicle?.getVinNumber()) {
                                    activity.updateSelectedCar(carDetails)
                                    break
                                }
                            }
                        }
                        // The brand of the first preferred entry is saved under preferred_vehicle;
                        // nothing is saved when it is null.
                        val preferredVehicleName = wrapper.data
                            ?.getPreferredVinList()?.firstOrNull()?.getCarBrand()
                        if (preferredVehicleName != null) {
                            NissanApplication.getInstance()?.preferences
                                ?.saveDefaultString("preferred_vehicle", preferredVehicleName)
                        }
                        // The label is the model name, the plate, or both: model name M and plate
                        // AB12 give "M - AB12", and the plate alone gives "AB12".
                        var preferredVehicleText = ""
                        if (!preferredVehicle?.getModelCode().isNullOrEmpty()) {
                            preferredVehicleText = AppUtils.getModelName(preferredVehicle?.getModelCode())
                        }
                        if (!preferredVehicle?.getPlateNumber().isNullOrEmpty()) {
                            preferredVehicleText = if (!preferredVehicleText.isEmpty()) {
                                "$preferredVehicleText - ${preferredVehicle?.getPlateNumber()}"
                            } else {
                                preferredVehicle?.getPlateNumber().toString()
                            }
                        }
                        // With no model and no plate, the connected vehicle is selected and the
                        // content shown; a non-empty label triggers neither call here.
                        if (preferredVehicleText == "") {
                            activity.selectConnectedVehicle()
                            activity.showContent()
                        }
                        activity.updateHasMultipleCars()
                    } else {
                        // Session and connection errors return early and skip the fallback
                        // selection. Other errors and any other status fall through to
                        // selectConnectedVehicle.
                        if (wrapper.status === DataWrapper.Status.ERROR) {
                            if (wrapper.exception?.type === ApiException.TYPE.SESSION_EXPIRED
                            ) {
                                activity.logoutToSignIn()
                                return
                            }
                            if (wrapper.exception?.type === ApiException.TYPE.INVALID_SESSION
                            ) {
                                activity.logoutToSignIn()
                                return
                            }
                            if (wrapper.exception?.type === ApiException.TYPE.NO_INTERNET
                            ) {
                                activity.showNoInternetDialog()
                                return
                            }
                        }
                        activity.selectConnectedVehicle()
                    }
                }
            }
            3 -> {
                // A star projection is enough because this case reads only the status and
                // exception, never the payload.
                val wrapperX = data as DataWrapper<*>?
                activity.hideProgress()

                if (wrapperX != null) {
                    if (wrapperX.status === DataWrapper.Status.SUCCESS) {
                        activity.updateHasMultipleCars()
                        var selectedModelCode = ""
                        // viewModel must be non-null here, because the !! throws otherwise.
                        val selectedCar = NissanApplication.getInstance()?.getCarListData()
                            ?.get(activity.viewModel!!.selectedIndex)
                        if (selectedCar != null) {
                            var carDetails: CustomerVinDetails? = NissanApplication.getInstance()?.getCarListData()
                                ?.get(activity.viewModel!!.selectedIndex)
                            // The label is built from the model name first, then the plate if
                            // present, else the VIN. Model M, no plate and VIN V1 give "M - V1".
                            if (!carDetails?.getModelCode().isNullOrEmpty()) {
                                selectedModelCode = AppUtils.getModelName(carDetails?.getModelCode())
                            }
                            if (!carDetails?.getPlateNumber().isNullOrEmpty()) {
                                if (selectedModelCode.isEmpty()) {
                                    selectedModelCode = carDetails?.getPlateNumber().toString()
                                } else {
                                    selectedModelCode = "$selectedModelCode - ${carDetails?.getPlateNumber()}"
                                }
                            } else if (!carDetails?.getVinNumber().isNullOrEmpty()) {
                                if (selectedModelCode.isEmpty()) {
                                    selectedModelCode = carDetails?.getVinNumber().toString()
                                } else {
                                    selectedModelCode = "$selectedModelCode - ${carDetails?.getVinNumber()}"
                                }
                            }
                        }
                        // The label is saved even when no car was found at selectedIndex, and in
                        // that case it is an empty string.
                        NissanApplication.getInstance()?.preferences
                            ?.saveDefaultString("preferred_vehicle", selectedModelCode)
                    } else {
                        // Error types other than the three checked leave the screen unchanged.
                        if (wrapperX.status === DataWrapper.Status.ERROR) {
                            if (wrapperX.exception?.type === ApiException.TYPE.SESSION_EXPIRED
                            ) {
                                activity.logoutToSignIn()
                            } else if (wrapperX.exception?.type === ApiException.TYPE.INVALID_SESSION
                            ) {
                                activity.logoutToSignIn()
                            } else if (wrapperX.exception?.type === ApiException.TYPE.NO_INTERNET
                            ) {
                                activity.showNoInternetDialog()
                            }
                        }
                    }
                }
            }
            4 -> {
                val wrapper = data as DataWrapper<PreferredDealerResponse>?
                activity.hideProgress()
                // When the intent has no extras, an empty Bundle makes both assistant-type checks
                // fail, so no initialization happens.
                var bundle =  activity.intent.extras
                if(bundle == null)
                    bundle = Bundle()
                // Both assistant types do the same thing: they clear the application's stored URL
                // and initialize the viewModel from the activity's implicitAlexaUrl, which is a
                // different field.
                if(bundle.getString("VoiceAssistantType") == "AlexaApp"){
                    NissanApplication.IMPLICIT_ALEXA_URL = ""
                    activity.showProgress()
                    activity.viewModel?.initialize(VoiceAssistantActivity.implicitAlexaUrl)
                }
                else if(bundle.getString("VoiceAssistantType") == "GoogleAssistantApp"){
                    NissanApplication.IMPLICIT_ALEXA_URL = ""
                    activity.showProgress()
                    activity.viewModel?.initialize(VoiceAssistantActivity.implicitAlexaUrl)
                }
                // The stored auth code is matched case-sensitively against access_denied or
                // Access. A match broadcasts through CallbackDispatcher and sends no request.
                if (NissanApplication.AMAZON_AUTH_CODE.contains(
                        "access_denied", false
                    ) || NissanApplication.AMAZON_AUTH_CODE.contains(
                        "Access", false
                    )
                ) {
                    CallbackDispatcher.broadcastInfo();
                } else {
                    if (!NissanApplication.AMAZON_AUTH_CODE.equals("")) {
                        activity.showProgress()
                        // The wrapper only carries the request through success(), and the request
                        // is read back from its data before sending.
                        val wrapperX = DataWrapper<AlexaAuthCodeReq>()
                        var alexaAuthCodeReq: AlexaAuthCodeReq? = AlexaAuthCodeReq()

                        alexaAuthCodeReq?.setAuthCode(NissanApplication.AMAZON_AUTH_CODE)
                        wrapperX.success(alexaAuthCodeReq, null)
                        if (!alexaAuthCodeReq?.getAuthCode().isNullOrEmpty()) {
                            val viewModel = activity.viewModel
                            if (viewModel != null) {
                                val request = wrapperX.data
                                if (request != null) {
                                    // The result of this request comes back through case 1.
                                    viewModel.sendAuthCode(request)
                                }
                            }
                        }
                        // The code is cleared even when nothing was sent, so a later case-4 call
                        // cannot resend it.
                        NissanApplication.AMAZON_AUTH_CODE = ""
                    }
                }


                // Dealer handling runs whatever happened to the auth code above. On success, the
                // dealer info goes through populateDealerInfo before it is posted to
                // preferredDealer.
                if (wrapper != null && wrapper.status === DataWrapper.Status.SUCCESS) {                                    // When preferred dealers are available
                    val dealerName = activity.viewModel?.preferredDealer
                    if (dealerName != null) {
                        val dealerInfo = wrapper.data?.getPreferredDealer()
                        DealerFormatter.populateDealerInfo(dealerInfo)
                        dealerName.setValue(dealerInfo)
                    }
                    // The button is hidden only when preferred dealers loaded successfully.
                    activity.binding.button.visibility = View.GONE
                } else {

                    if (wrapper != null && wrapper.status === DataWrapper.Status.ERROR) {
                        // On error, the second card is hidden first, before the session and
                        // connection checks.
                        activity.viewModel?.showPreferredSecondCard?.setValue(false)
                        if (wrapper.exception != null) {
                            if (wrapper.exception?.errorCode != null) {
                                val errorCode =
                                    wrapper.exception?.errorCode
                            }
                        }

                        if (wrapper.exception?.type === ApiException.TYPE.SESSION_EXPIRED
                        ) {
                            activity.logoutToSignIn()
                        } else if (wrapper.exception?.type === ApiException.TYPE.INVALID_SESSION
                        ) {
                            activity.logoutToSignIn()
                        } else if (wrapper.exception?.type === ApiException.TYPE.NO_INTERNET
                        ) {
                            activity.showNoInternetDialog()
                        } else {
                            activity.showContent()
                        }
                    } else {
                        // A null wrapper or any status other than SUCCESS or ERROR ends here,
                        // showing the content.
                        activity.showContent()
                    }
                }
                // Case 4 has no early return, so this call runs on every path.
                activity.updateHasMultipleCars()
            }
            5 -> {
                // This case receives a DealerInfo directly instead of a wrapper; null data does
                // nothing, not even hide progress.
                val dealerInfo = data as DealerInfo?
                if (dealerInfo != null) {
                    activity.hideProgress()
                    val enabled = activity.viewModel?.showPreferredSecondCard
                    if (enabled != null) {
                        // The second card shows when the display name is non-empty, or else when
                        // the address has a non-empty contact number; otherwise it is set to
                        // false.
                        enabled.setValue(if (!dealerInfo.displayName.isNullOrEmpty()) true else if (dealerInfo.address != null && !dealerInfo.address
                                    ?.contactNumber.isNullOrEmpty()
                        ) true else false)
                    }
                    // The label and the address message are set only for a non-empty display name,
                    // and the message gets fullAddress after populateDealerInfo.
                    if (!dealerInfo.displayName.isNullOrEmpty()) activity.viewModel?.preferredVehicleLabel?.setValue(
                        dealerInfo.displayName
                    )
                    if (!dealerInfo.displayName.isNullOrEmpty()) {
                        if (activity.viewModel?.message != null) {
                            DealerFormatter.populateDealerInfo(dealerInfo)
                            activity.viewModel?.message!!.setValue(dealerInfo.fullAddress)
                        }
                    }
                    if (dealerInfo.address != null) {
                        // The phone is set only for a non-empty contact number; otherwise it keeps
                        // its previous value.
                        if (!dealerInfo.address!!.contactNumber.isNullOrEmpty()) if (activity.viewModel?.dealerPhone != null) activity.viewModel?.dealerPhone!!.setValue(
                            dealerInfo.address!!.contactNumber
                        )
                    }
                    // favoriteDealer is updated for every non-null dealerInfo.
                    activity.viewModel?.favoriteDealer?.setValue(dealerInfo.favoriteDealer)
                }
            }
            else -> if (data != null && data == true) {
                // Only a Boolean true takes this call with the loading text; null, false or any
                // other value takes the dismiss call.
                d_2.showProgressDialog(
                    activity.getSupportFragmentManager(),
                    activity.getText(R.string.loading)
                )
            } else {
                d_2.dismissProgressDialog(activity.getSupportFragmentManager())
            }
        }
    }

}
