/*
 * Routes callbacks from several Android screens and data sources through one adapter that
 * implements place-detail, Retrofit, location, status and item-click listener interfaces. The
 * constructor fixes a delegate and an integer kind, and every callback then picks a branch by kind
 * and casts the delegate to the type that branch expects, so a mismatched pair throws
 * ClassCastException at callback time. Location results feed a POI screen or a Qibla permission
 * screen. Network results are turned into wrappers by the delegate's errorMapper and handed to its
 * LiveData-style holders. Two static helpers wrap EdgeEffect pulling across API levels.
 */
package app.dispatch2

import android.location.Location
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.EdgeEffect
import androidx.activity.result.IntentSenderRequest
import androidx.databinding.DataBindingUtil
import app.adapters.ItemClickListener
import ambient.picker.AmbientColorPickerFragment
import ambient.picker.FavoriteFragment
import ambient.picker.FavoriteMenuClickListener
import app.base.BaseActivity
import app.config.LocationStore
import app.databinding.AmbientFavEditBottomSheetBinding
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.campaign.GuestHomeFragment
import app.repository.PmpRepository
import app.response.ResponseHolder
import app.picker.StatusCallback

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elsanix.brilator.ambientlight.model.Favorite
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.ErrorDetail
import com.elsanix.brilator.login.model.CommonResponse
import com.elsanix.brilator.pmp.model.PMPStatusCheckRes
import com.elsanix.brilator.poi.activity.POIActivity
import com.elsanix.brilator.qibla.activity.QiblaPermissionActivity
import com.elsanix.brilator.testdrive.activity.TDDealerListingActivity
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.listeners.ACVLocationDataListener
import com.tortavex.acvgooglemapskit.listeners.ACVPlaceDetailListener
import com.tortavex.acvgooglemapskit.model.ACVAddressDetail





import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import androidx.lifecycle.d

class DispatchAdapter : ACVPlaceDetailListener, Callback<Any?>, ACVLocationDataListener, StatusCallback,
    ItemClickListener {

    /**
     * Exposed as a plain Java field; selects the branch inside onStatus, the location callbacks,
     * onFailure and onResponse, but onItemClick and the place-detail callbacks ignore it.
     */
    @JvmField
    val kind: Int

    /**
     * Owner of the state the callbacks change; its runtime type must match what the branch for
     * kind casts it to, for example POIActivity for kind 10.
     */
    @JvmField
    val delegate: Any?

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }


    /**
     * Stateless helpers that let edge-glow code call one method on every API level.
     */
    companion object {
        @JvmStatic
        fun getDistance(edgeEffect: EdgeEffect?): Float {
            // Below API 31 there is no stretch distance to read, so 0 is returned; on 31 and above
            // the effect must be non-null.
            if (Build.VERSION.SDK_INT >= 31) {
                return androidx.core.widget.EdgeEffectCompat.getDistance(edgeEffect!!)
            }
            return 0.0f
        }

        @JvmStatic
        fun pullEdge(edgeEffect: EdgeEffect?, deltaDistance: Float, displacement: Float): Float {
            // On API 31+ the return value is how much of the pull the effect actually consumed,
            // which can be less than deltaDistance.
            if (Build.VERSION.SDK_INT >= 31) {
                return androidx.core.widget.EdgeEffectCompat.onPullDistance(edgeEffect!!, deltaDistance, displacement)
            }
            // Older devices only get the classic pull and report the whole delta as consumed:
            // pullEdge(e, 0.2f, 0.5f) returns 0.2f there.
            edgeEffect?.onPull(deltaDistance, displacement)
            return deltaDistance
        }
    }

    /**
     * Opens the options bottom sheet for a tapped favorite; the item must be a Favorite and the
     * delegate a FavoriteFragment whatever kind is.
     */
    override fun onItemClick(item: Any) {
        val fragment = delegate as FavoriteFragment
        // The tapped favorite is stored in the view model first, and the subtitle below is then
        // read back from that same state.
        fragment.viewModel?.brightnessState?.value = item as Favorite
        // The sheet is kept on the fragment field rather than a local, and a new one replaces any
        // earlier one on each tap.
        fragment.optionsSheet =
            BottomSheetDialog(fragment.requireActivity(), R.style.CustomBottomSheetDialogTheme)
        val sheetBinding: AmbientFavEditBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(fragment.requireActivity()),
            R.layout.ambient_fav_edit_bottom_sheet, null, false
        )
        // Each of the four rows gets its own FavoriteMenuClickListener, told apart by the codes 1
        // to 4.
        sheetBinding.titleTextView.setOnClickListener(FavoriteMenuClickListener(fragment, 1))
        val favorite = fragment.viewModel?.brightnessState?.value as Favorite?
        if (favorite != null) {
            val name = favorite.name
            sheetBinding.subtitleTextView.setText(name ?: "")
        }
        sheetBinding.contentLayout.setOnClickListener(FavoriteMenuClickListener(fragment, 2))
        val deleteButton = sheetBinding.rootLayout
        deleteButton.setOnClickListener(FavoriteMenuClickListener(fragment, 3))
        sheetBinding.footerLayout.setOnClickListener(FavoriteMenuClickListener(fragment, 4))
        val favoritesAdapter = fragment.adapter
        // The row that rootLayout is bound to is hidden only when the list holds exactly one item;
        // a null adapter, zero items or two or more items leave it visible.
        if (favoritesAdapter != null && favoritesAdapter.itemCount == 1) {
            deleteButton.visibility = View.GONE
        } else {
            deleteButton.visibility = View.VISIBLE
        }
        // Without a lifecycle owner, LiveData bindings in the sheet layout would not update.
        sheetBinding.setLifecycleOwner(fragment)
        fragment.optionsSheet?.setContentView(sheetBinding.root)
        fragment.optionsSheet?.show()
    }

    override fun onStatus(position: Int) {
        // Kind 14 drives the ambient color picker; every other kind is treated as the guest home
        // vehicle selection.
        when (kind) {
            14 -> {
                val fragment = delegate as AmbientColorPickerFragment
                // The color is applied on every call, but the state below changes only for a new
                // position: with selectedDefaultColorCode 3, position 3 just reapplies and
                // position 5 runs the update.
                fragment.applyColor(position, true)
                val ambient = fragment.currentAmbient
                if (ambient != null && ambient.selectedDefaultColorCode != position) {
                    // commandMode is set before setSelectedAmbient so the selection is pushed with
                    // mode 8 already in place.
                    fragment.viewModel.commandMode = 8
                    fragment.currentAmbient?.selectedDefaultColorCode = position
                    // Choosing a default color resets the picker color code to 0, so the two
                    // selections do not both stay active.
                    fragment.currentAmbient?.selectedPickerColorCode = 0
                    fragment.viewModel.setSelectedAmbient(fragment.currentAmbient)
                    fragment.updateSeekBars()
                    fragment.viewModel.defaultColorState.value = true
                }
            }

            else -> {
                val fragment = delegate as GuestHomeFragment
                // The position is recorded before the network check, so it is kept even when the
                // no-internet dialog is shown.
                fragment.viewModel?.selectedVehiclePosition?.value = position
                if ((fragment.requireActivity() as BaseActivity).isNetworkConnected()) {
                    // Any dialog already open is dismissed first, so only the new confirmation is
                    // showing.
                    fragment.dismissDialog()
                    val dialogConfig = DialogConfig(
                        R.id.dialog_req_fav_vehicle,
                        0,
                        fragment.getString(
                            if (fragment.isSelectedVehicleNotFavorite()) R.string.req_fav_vehicle_dialog_txt
                            else R.string.req_unfav_vehicle_dialog_txt
                        ),
                        null,
                        R.string.action_yes,
                        R.string.label_cancel
                    )
                    val confirmDialog = ConfirmationDialog2(fragment.requireActivity(), dialogConfig, fragment).create()
                    // The confirmation is kept in the progressDialog field, which lets a later
                    // dismissDialog call reach it.
                    fragment.progressDialog = confirmDialog
                    confirmDialog?.show()
                } else {
                    (fragment.requireActivity() as BaseActivity).showNoInternetDialog()
                }
            }
        }
    }

    /**
     * errorCode and message are not used; for POI the spinner is hidden and location updates are
     * stopped, and for every other kind the Qibla screen's pending state is cleared.
     */
    override fun locationErrorListener(errorCode: Int, message: String) {
        when (kind) {
            10 -> {
                val activity = delegate as POIActivity
                activity.viewModel.hideProgress()
                activity.locationDataProvider?.removeLocationCallBack()
            }

            else -> {
                (delegate as QiblaPermissionActivity).clearPendingState()
            }
        }
    }

    override fun locationExceptionListener(errorCode: Int, exception: Exception?) {
        when (kind) {
            10 -> {
                val activity = delegate as POIActivity
                activity.viewModel.hideProgress()
                // Only a resolvable exception leads to a resolution request through
                // detailResultLauncher; any throwable raised while building or launching it is
                // swallowed.
                if (exception != null && exception is ResolvableApiException) {
                    try {
                        val pendingIntent = exception.resolution
                        val intentSender = pendingIntent.intentSender
                        val request = IntentSenderRequest.Builder(intentSender).setFillInIntent(null).setFlags(0, 0).build()
                        activity.detailResultLauncher.launch(request)
                    } catch (e: Throwable) {
                    }
                }
                // Updates stop on every kind 10 path, whether or not a resolution was launched.
                activity.locationDataProvider?.removeLocationCallBack()
            }

            else -> {
                (delegate as QiblaPermissionActivity).clearPendingState()
            }
        }
    }

    override fun locationSuccessListener(location: Location) {
        when (kind) {
            10 -> {
                val activity = delegate as POIActivity
                // Updates are removed first, so only one fix drives the search.
                activity.locationDataProvider?.removeLocationCallBack()
                val latitude = location.latitude
                val longitude = location.longitude
                // The shared LocationStore gets the coordinates on both branches.
                LocationStore.getInstance().latitude = latitude
                LocationStore.getInstance().longitude = longitude
                val newLocation = Location("A")
                // currentLocation is assigned before its coordinates are filled; newLocation and
                // the field are the same object, so both setters land on it.
                activity.currentLocation = newLocation
                newLocation.latitude = latitude
                activity.currentLocation?.longitude = longitude
                // Old results are cleared, refreshing is turned off, and any pager adapter is
                // detached, so a stale page cannot show during the new search.
                activity.viewModel.resultsData.k(null)
                activity.viewModel.refreshingState?.k(false)
                if (activity.poiPagerAdapter != null) {
                    activity.binding.viewPager?.adapter = null
                    activity.poiPagerAdapter = null
                }
                val placeLocation: Location
                val placeType: String
                // The selected tab decides the search: fuel and parking search nearby places from
                // a copy of currentLocation, dealer runs a dealer search, and with none selected
                // the method returns with no search.
                if (activity.binding.fuelStationTextView.isSelected) {
                    placeLocation = Location(activity.currentLocation!!)
                    placeType = "gas_station"
                } else if (activity.binding.dealerTextView.isSelected) {
                    // Dealer mode clears the map markers and route itself and returns early, so
                    // searchNearbyPlaces is not called.
                    activity.binding.mapView.removeAllMarkers()
                    activity.binding.mapView.removeRoute()
                    val viewModel = activity.viewModel
                    val vinDetails = NissanApplication.Companion.getInstance()
                        ?.preferences
                        ?.selectedCar
                    viewModel.showProgress()
                    viewModel.locationSource.searchDealers(
                        vinDetails?.hashedVehicleId.toString(),
                        latitude,
                        longitude,
                        "1,2,3"
                    )
                    return
                } else {
                    if (!activity.binding.parkingTextView.isSelected) {
                        return
                    }
                    placeLocation = Location(activity.currentLocation!!)
                    placeType = "parking"
                }
                activity.searchNearbyPlaces(placeLocation, placeType)
            }

            else -> {
                (delegate as QiblaPermissionActivity).clearPendingState()
                LocationStore.getInstance().latitude = location.latitude
                LocationStore.getInstance().longitude = location.longitude
            }
        }
    }

    /**
     * Failures become wrappers through errorMapper.wrapError; when errorMapper is null, nothing is
     * delivered.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        when (kind) {
            // Kind 3 and the default branch are handled the same way, through a ResponseHolder.
            3 -> {
                val holder = delegate as ResponseHolder
                val errorMapper = holder.errorMapper
                if (errorMapper != null) {
                    val wrapper = errorMapper.wrapError(t)
                    holder.responseData.i(wrapper)
                }
            }

            // Kinds 6 and 7 both use PmpRepository but post to different holders: responseData for
            // 6 and resultData for 7.
            6 -> {
                val holder = delegate as PmpRepository
                val errorMapper = holder.errorMapper
                if (errorMapper != null) {
                    val wrapper = errorMapper.wrapError(t)
                    holder.responseData.postValue(wrapper)
                }
            }

            7 -> {
                val holder = delegate as PmpRepository
                val errorMapper = holder.errorMapper
                if (errorMapper != null) {
                    val wrapper = errorMapper.wrapError(t)
                    holder.resultData.postValue(wrapper)
                }
            }

            else -> {
                val holder = delegate as ResponseHolder
                val errorMapper = holder.errorMapper
                if (errorMapper != null) {
                    val wrapper = errorMapper.wrapError(t)
                    holder.responseData.i(wrapper)
                }
            }
        }
    }

    /**
     * Only hides the dealer-list progress; the arguments are not used.
     */
    override fun onPlaceDetailErrorCallBack(o: Any, s: String) {
        (delegate as TDDealerListingActivity).viewModel.hideProgress()
    }

    /**
     * Progress updates from the place lookup are ignored.
     */
    override fun onPlaceDetailProgressCallBack(showProgress: Boolean) {
    }

    override fun onPlaceDetailSuccessCallBack(list: List<ACVAddressDetail?>, s: String) {
        // An empty result list does nothing; otherwise only the first address is used.
        if (!list.isEmpty()) {
            val activity = delegate as TDDealerListingActivity
            // The editor action is fired on the search input before dealers are fetched for the
            // first result's coordinates.
            activity.binding.mapOverlay.inputText.onEditorAction(6)
            activity.viewModel.showProgress()
            LatLng((list[0] as ACVAddressDetail).latitude, (list[0] as ACVAddressDetail).longitude)
            activity.viewModel.fetchDealers(
                (list[0] as ACVAddressDetail).latitude,
                (list[0] as ACVAddressDetail).longitude
            )
        }
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // Stays null unless a branch finds an error detail, and is passed to toDataWrapper either
        // way.
        var errorDetail: ErrorDetail? = null
        when (kind) {
            3 -> {
                val holder = delegate as ResponseHolder
                val errorMapper = holder.errorMapper
                if (errorMapper != null) {
                    if (response.body() != null) {
                        // Kinds 3 and 7 read the error detail from a CommonResponse body and kind
                        // 6 from a PMPStatusCheckRes body; a null body leaves it null.
                        errorDetail = (response.body() as CommonResponse?)?.errorDetail
                    }
                    val wrapper = errorMapper.toDataWrapper(response, errorDetail)
                    holder.responseData.i(wrapper)
                }
            }

            6 -> {
                val holder = delegate as PmpRepository
                val errorMapper = holder.errorMapper
                if (errorMapper != null) {
                    if (response.body() != null) {
                        errorDetail = (response.body()!! as PMPStatusCheckRes).errorDetail
                    }
                    val wrapper = errorMapper.toDataWrapper(response, errorDetail)
                    holder.responseData.postValue(wrapper)
                }
            }

            7 -> {
                val holder = delegate as PmpRepository
                val errorMapper = holder.errorMapper
                if (errorMapper != null) {
                    if (response.body() != null) {
                        errorDetail = (response.body()!! as CommonResponse).errorDetail
                    }
                    val wrapper = errorMapper.toDataWrapper(response, errorDetail)
                    holder.resultData.postValue(wrapper)
                }
            }

            else -> {
                // The default branch works the other way round: the error body is parsed only when
                // there is no body, for example on a 404 whose body is null.
                if (response.body() == null) {
                    errorDetail = AppUtils.parseErrorDetail(response.errorBody())
                }
                val holder = delegate as ResponseHolder
                // Unlike kinds 3, 6 and 7, this branch requires errorMapper to be non-null and
                // throws if it is missing.
                val wrapper = holder.errorMapper!!.toDataWrapper(response, errorDetail)
                holder.responseData.i(wrapper)
            }
        }
    }

}
