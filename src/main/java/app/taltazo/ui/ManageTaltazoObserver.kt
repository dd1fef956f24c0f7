/*
 * Reacts to view-model changes for the manage screen by updating that activity and its view model,
 * with one branch per observed value. Balance results and car changes feed further view-model
 * fields and tracking calls. Refresh and loading values drive network loading and the progress
 * dialog. Each branch casts the incoming value to the type it expects.
 */
package app.taltazo.ui

import android.text.TextUtils
import android.webkit.URLUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.taltazo.activity.ManageTaltazoActivity
import com.elsanix.brilator.taltazo.model.TaltazoBalanceResponse
import com.brilator.turkey.R
import com.elsanix.brilator.utils.AppUtils

// type picks the observed value: 0 refresh trigger, 1 balance result, 2 selected car, else loading state.
class ManageTaltazoObserver(
    val managefastagActivity: ManageTaltazoActivity,
    val type: Int
) : (Any?) -> Unit {

    override fun invoke(aBoolean: Any?) {
        when (type) {
            // A true value reloads the balance and calls showFragment with 0 and nulls when a
            // network is connected, and otherwise shows the no-internet dialog; false does
            // nothing.
            0 -> if (aBoolean as Boolean) {
                if (managefastagActivity.isNetworkConnected()) {
                    managefastagActivity.viewModel.loadBalance()
                    managefastagActivity.showFragment(null, null, null, 0, null)
                } else {
                    managefastagActivity.showNoInternetDialog()
                }
            }

            1 -> {
                // On success the result is logged, and a present balance is shown as the currency
                // symbol, a space and the balance, so 250 becomes the symbol followed by " 250". A
                // missing balance sets loading to false.
                val wrapper = aBoolean as DataWrapper<TaltazoBalanceResponse?>?
                if (wrapper != null && wrapper.status == DataWrapper.Status.SUCCESS) {
                    NissanApplication.getInstance()?.adobeTracker
                        ?.trackBackendResult("API_TaltazoBalance", "UIO", "Success")
                    if (wrapper.data?.balance != null) {
                        managefastagActivity.viewModel.loading.setValue(true)
                        managefastagActivity.viewModel.balanceText
                            .setValue(
                                managefastagActivity.getString(R.string.rupee_symbol) + " "
                                        + wrapper.data?.balance
                            )
                    } else {
                        managefastagActivity.viewModel.loading.setValue(false)
                    }
                } else if (wrapper != null && wrapper.status == DataWrapper.Status.ERROR) {
                    NissanApplication.getInstance()?.adobeTracker
                        ?.trackBackendResult("API_TaltazoBalance", "UIO", wrapper.exception?.errorCode)
                    managefastagActivity.viewModel.loading.setValue(false)
                }
            }

            2 -> {
                val item = aBoolean as CustomerVinDetails?
                var index = 0
                val selectedCar = managefastagActivity.viewModel.selectedCar.getValue()
                if (selectedCar != null) {
                    val carListData = NissanApplication.getInstance()?.carListData
                    if (carListData != null) {
                        for (i in carListData.indices) {
                            if (carListData[i].hashedVinNumber == selectedCar.hashedVinNumber) {
                                index = i
                                break
                            }
                        }
                    }
                }
                managefastagActivity.viewModel.selectedIndex.setValue(index)
                // item must be non-null here; the model code gives the name, and together with the
                // variant and color codes it gives the image URL.
                val carName = AppUtils.getModelName(item!!.modelCode)
                val carImageURL = AppUtils.getCarImageUrl(item.modelCode, item.variantCode, item.colorCode)
                // Only a non-empty, valid URL is loaded through Glide, with all data cached on
                // disk and the default car image shown while loading and on error; any other URL
                // sets the default image directly.
                if (!TextUtils.isEmpty(carImageURL) && URLUtil.isValidUrl(carImageURL)) {
                    val requestOptions = RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.default_car)
                        .error(R.drawable.default_car)
                    Glide.with(managefastagActivity)
                        .load(carImageURL).apply(requestOptions)
                        .into(managefastagActivity.binding.imageView)
                } else {
                    managefastagActivity.binding.imageView.setImageResource(R.drawable.default_car)
                }
                val plateNumber = item.plateNumber
                managefastagActivity.viewModel.plateNumber.setValue(plateNumber)
                managefastagActivity.viewModel.modelName.setValue(carName)
                managefastagActivity.viewModel.hashedVehicleId.setValue(item.hashedVehicleId)
                managefastagActivity.viewModel.vinNumber.setValue(item.vinNumber)
                // The same plate number fills both plateNumber and plateNumberDisplay.
                managefastagActivity.viewModel.plateNumberDisplay.setValue(plateNumber)
                // Car details are loaded last, after the new car's fields are already in the view
                // model.
                managefastagActivity.viewModel.loadCarDetails()
            }

            else -> {
                // True shows a progress dialog with the loading text on the activity's fragment
                // manager, while false or null dismisses it.
                val loading = aBoolean as Boolean?
                if (loading != null && loading) {
                    com.bumptech.glide.d_2.showProgressDialog(
                        managefastagActivity.supportFragmentManager,
                        managefastagActivity.getText(R.string.loading)
                    )
                } else {
                    com.bumptech.glide.d_2.dismissProgressDialog(managefastagActivity.supportFragmentManager)
                }
            }
        }
    }
}
