/*
 * Routes callbacks from several sources through one listener class: two-way data-binding change
 * events, device location results, reverse-geocoding place details, bottom-sheet picks and
 * Retrofit responses. The integer given at construction picks which screen, view holder or
 * repository receives each result. Every callback method switches on that integer and casts the
 * stored target to the class its branch expects, so the code and the target must be paired the way
 * that branch assumes. Network results become DataWrapper values handed to a result holder on the
 * target. A location success can chain into a reverse-geocode or nearby-search call whose own
 * results go to ActivityCallbackDispatcher rather than back here.
 */
package app.callback

import androidx.lifecycle.k
import app.auth.ApiErrorMapper
import app.config.LocationStore
import app.data.repository.SecondaryContactRepository
import app.data.repository.UserDataRepository
import app.databinding.AddCommentBinding
import app.databinding.CarRechargeBinding
import app.databinding.ContactFormBinding
import app.databinding.CurfewAlertDetailBinding
import app.databinding.DocumentDetailBinding
import app.databinding.FeedbackContactBinding
import app.databinding.ExpenseSettingsActivityBindingImpl
import app.databinding.OtpBindingImpl
import app.databinding.OwnerSignupBinding
import app.databinding.PinSecurityBinding
import app.databinding.SeverityFilterBindingImpl
import app.databinding.SpeedLimitBinding
import app.databinding.TollInfoBinding
import app.databinding.TollRouteBinding
import app.listener.ActivityCallbackDispatcher
import app.retrofit.callback.FailureHolder
import app.servicelist.LocationItemViewHolder

import android.location.Location
import android.text.TextUtils

import androidx.activity.result.IntentSenderRequest
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

import com.google.android.gms.common.api.ResolvableApiException
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.ErrorDetail
import com.elsanix.brilator.ixmelin.activity.AddLogActivity
import com.elsanix.brilator.ixmelin.activity.FuelExpenseDetailActivity
import com.elsanix.brilator.myaccount.activity.MyPersonalDetailsActivity
import com.elsanix.brilator.poi.model.NearByFuelStationReq
import com.elsanix.brilator.smartdrivescore.activity.SmartDriveScoreActivity
import com.elsanix.brilator.smartdrivescore.activity.SmartDriveScoreTripActivity
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.listeners.ACVLocationDataListener
import com.tortavex.acvgooglemapskit.listeners.ACVPlaceDetailListener
import com.tortavex.acvgooglemapskit.model.ACVAddressDetail
import com.tortavex.acvgooglemapskit.model.direction_model.ACVLatLng
import com.tortavex.uicomponents.listener.BottomSheetItemClickListener
import com.tortavex.uicomponents.model.BottomPickerContentItemObj



import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shared listener whose behaviour is chosen by [type]; [target] holds the object the callbacks act on.
 */
class ListenerDispatcher : Callback<Any?>, ACVPlaceDetailListener, BottomSheetItemClickListener, InverseBindingListener,
    ACVLocationDataListener {
    /**
     * Selects the branch in every callback and is fixed at construction. Codes 10–22 pick
     * data-binding screens in onChange, 28 the log screen in the location callbacks, 1 and 2 the
     * drive-score screens in the place-detail callbacks, and 0, 8 and 24 the network result
     * holders. Any other value falls to each method's else branch.
     */
    @JvmField
    val type: Int

    /**
     * Each branch casts this to a concrete type. If it does not match the type code, a
     * ClassCastException is thrown when the callback runs, and a null target also fails at the
     * cast.
     */
    @JvmField
    var target: Any? = null

    /**
     * Nothing here checks that the target's class fits the code; only the casts inside each
     * callback test that pairing.
     */
    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    private fun updateFlagC(flag: Boolean) {
    }

    private fun updateFlagD(flag: Boolean) {
    }

    private fun updateFlagE(flag: Boolean) {
    }

    // Pushes the edited view value back into the bound view model.
    override fun onChange() {
        // Each branch reads one widget, either a checkbox or switch state or an edit-text string
        // through TextViewBindingAdapter.getTextString, and stores it in one holder on the
        // binding's view model. If the view model or that holder is null, the change is dropped
        // without error.
        when (this.type) {
            // Example: with type 10, ticking rememberMeCheckBox makes isChecked true, and true is
            // written to the view model's pinEntered.
            10 -> {
                var otpBinding = this.target as OtpBindingImpl
                var rememberMe = otpBinding.rememberMeCheckBox.isChecked
                var viewModel = otpBinding.viewModel?.pinEntered
                if (viewModel != null) {
                    viewModel.value = rememberMe
                }
            }
            11 -> {
                var profileEditBinding = this.target as DocumentDetailBinding
                // getTextString turns the edit text's current content into a String before it is
                // handed to k.
                var rememberMe = TextViewBindingAdapter.getTextString(profileEditBinding.emailInput)
                var viewModel = profileEditBinding.viewModel?.expiryDate
                if (viewModel != null) {
                    viewModel.k(rememberMe)
                }
            }
            12 -> {
                var feedbackContactBinding = this.target as FeedbackContactBinding
                var email = TextViewBindingAdapter.getTextString(feedbackContactBinding.amountEditText)
                var vm = feedbackContactBinding.viewModel?.feedbackMessage
                if (vm != null) {
                    vm.value = email
                }
            }
            13 -> {
                var pinSecurityBinding = this.target as PinSecurityBinding
                var biometricsEnabled = pinSecurityBinding.toggleSwitch.isChecked
                var vm = pinSecurityBinding.viewModel?.sourceData
                if (vm != null) {
                    vm.value = biometricsEnabled
                }
            }
            14 -> {
                var profileEditBinding = this.target as ContactFormBinding
                var phone = TextViewBindingAdapter.getTextString(profileEditBinding.firstNameEdit)
                var vm = profileEditBinding.profileViewModel?.phoneInput
                if (vm != null) {
                    vm.value = phone
                }
            }
            15 -> {
                var formBinding = this.target as CurfewAlertDetailBinding
                val driverId = TextViewBindingAdapter.getTextString(formBinding.inputField)
                var vm = formBinding.viewModel?.alertTitle
                if (vm != null) {
                    vm.value = driverId
                }
            }
            16 -> {
                var formBinding = this.target as ExpenseSettingsActivityBindingImpl
                val locationso = formBinding.contactSwitch.isChecked
                var vm = formBinding.mViewModel?.notificationsEnabled
                if (vm != null) {
                    vm.value = locationso
                }
            }
            17 -> {
                var editFormBinding = this.target as OwnerSignupBinding
                var search = TextViewBindingAdapter.getTextString(editFormBinding.primaryInput)
                var vm = editFormBinding.viewModel?.pointsText
                if (vm != null) {
                    vm.k(search)
                }
            }
            18 -> {
                var formBinding = this.target as SeverityFilterBindingImpl
                var idx = TextViewBindingAdapter.getTextString(formBinding.queryInput)
                var vm = formBinding.viewModel?.events
                if (vm != null) {
                    vm.k(idx)
                }
            }
            19 -> {
                var formBinding = this.target as CarRechargeBinding
                var idx = TextViewBindingAdapter.getTextString(formBinding.searchInput)
                var vm = formBinding.mViewModel?.searchText
                if (vm != null) {
                    vm.value = idx
                }
            }
            20 -> {
                var formBinding = this.target as AddCommentBinding
                var idx = TextViewBindingAdapter.getTextString(formBinding.firstInput)
                var vm = formBinding.viewModel?.description
                if (vm != null) {
                    vm.k(idx)
                }
            }
            21 -> {
                var settingsBinding = this.target as SpeedLimitBinding
                var driverId = settingsBinding.alertsSwitch.isChecked
                var vm = settingsBinding.mViewModel?.idleState
                if (vm != null) {
                    vm.value = driverId
                }
            }
            22 -> {
                var locationBinding = this.target as TollRouteBinding
                var driverId = locationBinding.mapMachine1.isChecked
                var vm = locationBinding.viewModel?.isSingleJourney
                if (vm != null) {
                    vm.k(driverId)
                }
            }
            else -> {
                // Any code outside 10–22 lands here, so the target must be a TollInfoBinding
                // whenever onChange fires with such a code.
                var radioOptionsBinding = this.target as TollInfoBinding
                var locationso = radioOptionsBinding.radioFirst.isChecked
                var vm = radioOptionsBinding.viewModel?.isSingleJourney
                if (vm != null) {
                    vm.value = locationso
                }
            }
        }
    }

    /**
     * Both branches end the visible progress and unregister the location callback, so no later fix
     * is delivered after the error. The error code and message are not used.
     */
    override fun locationErrorListener(errorCode: Int, msg: String) {
        when (this.type) {
            28 -> {
                var addLogActivity1 = this.target as AddLogActivity
                addLogActivity1.viewModel.hideProgress()
                addLogActivity1.locationProvider.removeLocationCallBack()
            }
            else -> {
                var addLogActivity1 = this.target as FuelExpenseDetailActivity
                addLogActivity1.viewModel.hideProgress()
                addLogActivity1.locationDataProvider.removeLocationCallBack()
            }
        }
    }

    /**
     * Hides progress, then, if the failure is a ResolvableApiException, builds an
     * IntentSenderRequest from its resolution and launches it through the screen's activity-result
     * launcher. The location callback is removed afterwards whether or not a resolution was
     * launched.
     */
    override fun locationExceptionListener(errorCode: Int, exception: Exception?) {
        when (this.type) {
            28 -> {
                var addLogActivity1 = this.target as AddLogActivity
                addLogActivity1.viewModel.hideProgress()
                if (exception != null) {
                    if (exception is ResolvableApiException) {
                        // Any throwable from reading the resolution, building the request or
                        // launching it is swallowed, so the callback removal below still runs.
                        try {
                            val pendingIntent = exception.resolution
                            val rae = pendingIntent.intentSender
                            val request = IntentSenderRequest.Builder(rae).build()
                            addLogActivity1.locationSettingsLauncher.launch(request)
                        } catch (sie: Throwable) {
                            // Ignore the error.
                        }

                    }
                }
                addLogActivity1.locationProvider.removeLocationCallBack()
            }
            else -> {
                var addLogActivity1 = this.target as FuelExpenseDetailActivity
                addLogActivity1.viewModel.hideProgress()
                if (exception != null) {
                    if (exception is ResolvableApiException) {
                        try {
                            val pendingIntent = exception.resolution
                            val rae = pendingIntent.intentSender
                            val request = IntentSenderRequest.Builder(rae).build()
                            // Same flow as the log-screen branch, except that the fuel expense
                            // screen's addLogLauncher receives the resolution request.
                            addLogActivity1.addLogLauncher.launch(request)
                        } catch (sie: Throwable) {
                            // Ignore the error.
                        }

                    }
                }
                addLogActivity1.locationDataProvider.removeLocationCallBack()
            }
        }
    }

    /**
     * Type 28 turns the fix into an address by reverse geocoding, with results going to
     * ActivityCallbackDispatcher code 27. Any other type stores the fix and starts a nearby
     * gas-station search for the fuel expense screen.
     */
    override fun locationSuccessListener(location: Location) {
        when (this.type) {
            28 -> {
                var addLogActivity1 = this.target as AddLogActivity
                addLogActivity1.viewModel.hideProgress()
                val lat = location.latitude
                val lng = location.longitude
                // The geocoder takes an ACVLatLng, so the raw latitude and longitude are copied
                // into one.
                val latLng = ACVLatLng(lat, lng)
                addLogActivity1.reverseGeoCoder.getPlaceDetailsFrom(
                    latLng,
                    ActivityCallbackDispatcher(addLogActivity1, 27)
                )
            }
            else -> {
                var addLogActivity1 = this.target as FuelExpenseDetailActivity
                addLogActivity1.viewModel.hideProgress()
                addLogActivity1.locationDataProvider.removeLocationCallBack()
                val latFromApi = location.latitude
                val lngFromApi = location.longitude
                // Copies the fix into the shared LocationStore singleton's latitude and longitude,
                // so code reading that store sees these coordinates.
                LocationStore.getInstance().latitude = latFromApi
                LocationStore.getInstance().longitude = lngFromApi
                addLogActivity1.currentLocation = Location("A")
                addLogActivity1.currentLocation?.latitude = latFromApi
                addLogActivity1.currentLocation?.longitude = lngFromApi
                addLogActivity1.currentLocation = location
                // The request is built from a copy made by the Location copy constructor, so it
                // reads the coordinates held at this moment.
                val searchLocation = Location(addLogActivity1.currentLocation!!)
                // Progress is shown again for the nearby search. Nothing in this class hides it
                // afterwards; the search result is handed to ActivityCallbackDispatcher with code
                // 28.
                addLogActivity1.viewModel.showProgress()
                val nearbyFuelStationReq: NearByFuelStationReq =
                    NearByFuelStationReq(
                        searchLocation.latitude,
                        searchLocation.longitude,
                        "gas_station"
                    )
                // Builds the nearby-search endpoint from the application's service-provider base
                // URL, with a path that ends at the location query parameter.
                val portionUrl: String =
                    NissanApplication.SERVICE_PROVIDER_BASE_URL + "/api/v1/place/nearbysearch?location="
                addLogActivity1.placeSearchRequest.setNearbySearchAPIBaseUrl(portionUrl)
                // Passes the request's type, rankBy and location, plus the key from
                // AppUtils.getApiKey, to the screen's place search request.
                addLogActivity1.placeSearchRequest.makeNearByServiceCall(
                    nearbyFuelStationReq.type,
                    nearbyFuelStationReq.rankBy,
                    nearbyFuelStationReq.location,
                    ActivityCallbackDispatcher(addLogActivity1, 28),
                    AppUtils.getApiKey()
                )
            }
        }
    }

    /**
     * Ignores type and assumes the target is MyPersonalDetailsActivity. A picked
     * BottomPickerContentItemObj with a non-null, non-empty id sets the view model's titleInput to
     * the item's title. Objects of other classes, or items whose id is empty, change nothing, but
     * the picker is dismissed in every case.
     */
    override fun onBottomSheetItemClick(obj: Any) {
        if (obj is BottomPickerContentItemObj) {
            var bottomPickerContentItemObj: BottomPickerContentItemObj? =
                obj as BottomPickerContentItemObj?
            if (!TextUtils.isEmpty(bottomPickerContentItemObj!!.id)) {
                var viewModel = (target as MyPersonalDetailsActivity).viewModel
                viewModel?.titleInput?.value = bottomPickerContentItemObj.title
            }
        }
        (target as MyPersonalDetailsActivity).pickerView.dismiss()
    }

    /**
     * Cancel leaves both the title and the picker untouched.
     */
    override fun onCancelItemClick() {
    }

    /**
     * Wraps the throwable with ApiErrorMapper.wrapError and hands it to the result holder of the
     * target chosen by type. For codes 0 and 8 the target's retrofit reference must be non-null;
     * for the others the holder itself must be. Otherwise the failure is dropped.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        when (this.type) {
            0 -> {
                var answerPrefiller = this.target as AnswerPrefiller
                if (answerPrefiller.retrofit != null) {
                    var d: DataWrapper<*> = ApiErrorMapper.wrapError(t)
                    answerPrefiller.resultLiveData.i(d)
                }
            }
            8 -> {
                var failureHolder = this.target as FailureHolder
                if (failureHolder.retrofit != null) {
                    var errorWithCAUSE: DataWrapper<*> = ApiErrorMapper.wrapError(t)
                    // This branch hands the error over with postValue, which defers delivery to
                    // the main thread. The matching success branch in onResponse assigns value
                    // directly instead.
                    failureHolder.resultLiveData.postValue(errorWithCAUSE)
                }
            }
            24 -> {
                var repo = this.target as UserDataRepository
                if (repo.eventsResult != null) {
                    var errorWithCAUSE: DataWrapper<*> = ApiErrorMapper.wrapError(t)
                    repo.eventsResult.i(errorWithCAUSE)
                }
            }
            else -> {
                var secondaryContactRepository = this.target as SecondaryContactRepository
                if (secondaryContactRepository.secondaryContactResult != null) {
                    var errorWithCAUSE: DataWrapper<*> = ApiErrorMapper.wrapError(t)
                    secondaryContactRepository.secondaryContactResult.i(errorWithCAUSE)
                }
            }
        }
    }

    /**
     * For a non-2xx reply Retrofit leaves body null and fills errorBody. In that case the error
     * body is parsed into an ErrorDetail, and ApiErrorMapper.toDataWrapper combines the response
     * with that detail into one DataWrapper for the target's result holder.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // Stays null whenever the response has a body, so toDataWrapper then receives no error
        // detail.
        var requestLiveData: ErrorDetail? = null
        when (this.type) {
            // Example: type 0 with an HTTP 400 reply has a null body. The error body is parsed,
            // and the wrapped result carrying that detail goes to the prefiller's resultLiveData.
            0 -> {
                var answerPrefiller = this.target as AnswerPrefiller
                if (answerPrefiller.retrofit != null) {
                    if (response.body() == null) {
                        requestLiveData = AppUtils.parseErrorDetail(response.errorBody())
                    }
                    val wrap: DataWrapper<*> = ApiErrorMapper.toDataWrapper(response, requestLiveData)
                    answerPrefiller.resultLiveData.i(wrap)
                }
            }
            8 -> {
                var failureHolder = this.target as FailureHolder
                if (failureHolder.retrofit != null) {
                    if (response.body() == null) {
                        requestLiveData = AppUtils.parseErrorDetail(response.errorBody())
                    }
                    val wrap: DataWrapper<*> = ApiErrorMapper.toDataWrapper(response, requestLiveData)
                    // set, not posted: several trips answer together, and posted values would overwrite each other unseen
                    failureHolder.resultLiveData.value = wrap
                }
            }
            // Same flow for the user data repository. The null check is on eventsResult itself
            // rather than on a retrofit reference.
            24 -> {
                var func = this.target as UserDataRepository
                if (func.eventsResult != null) {
                    if (response.body() == null) {
                        requestLiveData = AppUtils.parseErrorDetail(response.errorBody())
                    }
                    val wrap: DataWrapper<*> = ApiErrorMapper.toDataWrapper(response, requestLiveData)
                    func.eventsResult.i(wrap)
                }
            }
            else -> {
                // Any code other than 0, 8 and 24 treats the target as SecondaryContactRepository,
                // and onFailure does the same.
                var repo = this.target as SecondaryContactRepository
                if (repo.secondaryContactResult != null) {
                    if (response.body() == null) {
                        requestLiveData = AppUtils.parseErrorDetail(response.errorBody())
                    }
                    val errorWithCAUSE: DataWrapper<*> = ApiErrorMapper.toDataWrapper(response, requestLiveData)
                    repo.secondaryContactResult.i(errorWithCAUSE)
                }
            }
        }
    }

    /**
     * On a reverse-geocode failure, codes 1 and 2 hide the drive-score screen's progress and set
     * the no_starting_address text as the start address. Any other code writes that text straight
     * into the view holder's extraTextView3. The error message is not shown.
     */
    override fun onPlaceDetailErrorCallBack(o: Any, errorMsg: String) {
        when (this.type) {
            1 -> {
                (target as SmartDriveScoreActivity).viewModel.hideProgress()
                (target as SmartDriveScoreActivity).viewModel.startAddress.k((target as SmartDriveScoreActivity).resources.getString(
                    R.string.no_starting_address))
            }
            2 -> {
                (target as SmartDriveScoreTripActivity).viewModel.hideProgress()
                (target as SmartDriveScoreTripActivity).viewModel.startAddress.k((target as SmartDriveScoreTripActivity).resources.getString(
                    R.string.no_starting_address))
            }
            else -> {
                (target as LocationItemViewHolder).binding.extraTextView3.setText((target as LocationItemViewHolder).context.resources.getString(
                    R.string.no_starting_address))
            }
        }
    }

    /**
     * Progress updates from the geocoder are ignored for every code.
     */
    override fun onPlaceDetailProgressCallBack(flag: Boolean) {
        when (this.type) {
            else -> {
            }
        }
    }

    /**
     * Only the first address in the list is used. An empty list, a null first entry or an empty
     * address string falls back to the no_starting_address text, so the start address is not left
     * blank.
     */
    override fun onPlaceDetailSuccessCallBack(
        list: List<ACVAddressDetail?>,
        errorMsg: String
    ) {
        when (this.type) {
            1 -> {
                var address: String
                (target as SmartDriveScoreActivity).viewModel.hideProgress()
                // Example: the list [null, someAddress] still yields the fallback text, because
                // only index 0 is checked.
                if (list.size > 0 && list[0] != null) {
                    address = list[0]!!.getAddress()
                } else {
                    address = ""
                }
                if (TextUtils.isEmpty(address)) {
                    address =
                        (target as SmartDriveScoreActivity).resources.getString(R.string.no_starting_address)
                }
                (target as SmartDriveScoreActivity).viewModel.startAddress.k(address)
            }
            2 -> {
                var address: String
                (target as SmartDriveScoreTripActivity).viewModel.hideProgress()
                if (list.size > 0 && list[0] != null) {
                    address = list[0]!!.getAddress()
                } else {
                    address = ""
                }
                if (TextUtils.isEmpty(address)) {
                    address =
                        (target as SmartDriveScoreTripActivity).resources.getString(R.string.no_starting_address)
                }
                (target as SmartDriveScoreTripActivity).viewModel.startAddress.k(address)
            }
            else -> {
                // The view-holder branch has no progress to hide. It sets the text directly on the
                // holder's bound extraTextView3, using the holder's context for the fallback
                // string.
                var address: String
                if (list.size > 0 && list[0] != null) {
                    address = list[0]!!.getAddress()
                } else {
                    address = ""
                }
                if (TextUtils.isEmpty(address)) {
                    address =
                        (target as LocationItemViewHolder).context.resources.getString(R.string.no_starting_address)
                }
                (target as LocationItemViewHolder).binding.extraTextView3.setText(address)
            }
        }
    }

    /**
     * Right-action clicks are ignored for every code.
     */
    override fun onRightActionClick() {
    }
}
