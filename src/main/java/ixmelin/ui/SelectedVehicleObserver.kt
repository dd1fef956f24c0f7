/*
 * Updates the bottom bar for the vehicle at the observed position in the view model's vehicle
 * list. It loads that vehicle's car image and publishes its plate number, model name and hashed id
 * to the view model. Nothing happens while the list is null or empty.
 */
package ixmelin.ui

import android.text.TextUtils
import android.webkit.URLUtil
import androidx.lifecycle.Observer
import app.config.CarImageConfigHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.elsanix.brilator.ixmelin.activity.ExpenseReportActivity
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R

class SelectedVehicleObserver(private val activity: ExpenseReportActivity) : Observer<Int> {
    override fun onChanged(position: Int) {
        val vehicles = activity.viewModel.vehicleList.value
        if (vehicles != null && vehicles.isNotEmpty()) {
            // The position is used as an index without a bounds check, so it must lie inside the
            // current vehicle list.
            val details = vehicles[position]
            val carImageConfig = CarImageConfigHolder.carImageConfig
            val modelName = AppUtils.getModelName(details.modelCode)
            val imageUrl = AppUtils.getCarImageUrl(details.modelCode, details.variantCode, details.colorCode)
            // Only a non-empty, valid URL goes to Glide, with disk caching turned off and the
            // default car drawable as both placeholder and error image; anything else shows the
            // default drawable directly.
            if (!TextUtils.isEmpty(imageUrl) && URLUtil.isValidUrl(imageUrl)) {
                val requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.default_car).error(R.drawable.default_car)
                Glide.with(activity).load(imageUrl).apply(requestOptions).into(activity.binding.bottomBar!!.emptyIcon)
            } else {
                activity.binding.bottomBar!!.emptyIcon.setImageResource(R.drawable.default_car)
            }
            val plateNumber = details.plateNumber
            // The plate number is stored in fuelSummary and the model name in fuelChartData.
            activity.viewModel.fuelSummary.value = plateNumber
            activity.viewModel.fuelChartData.value = modelName
            activity.viewModel.hashedVehicleId.value = details.hashedVehicleId
        }
    }
}
