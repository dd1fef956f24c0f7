/*
 * Handles picks from the car chooser bottom sheet on the fuel and expense dashboard. The picked
 * item's id is matched against each car's VIN in the application's car list. On a match, the pick
 * is tracked, the car goes to the view model and a fuel widget refresh is queued with WorkManager.
 * The sheet closes after every pick; cancelling only logs a tracking page.
 */
package ixmelin.ui

import android.content.Context
import android.text.TextUtils
import app.alerts.viewmodel.ObserverFunctionAdapter
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.ixmelin.activity.FuelExpenseDashboardActivity
import com.elsanix.brilator.utils.CommonConstants
import com.tortavex.uicomponents.listener.BottomSheetItemClickListener
import com.tortavex.uicomponents.model.BottomSheetContentItemObj
import java.util.HashMap
import androidx.lifecycle.k

class CarPickerListener(val activity: FuelExpenseDashboardActivity) :
    BottomSheetItemClickListener {

    override fun onBottomSheetItemClick(obj: Any) {
        if (obj is BottomSheetContentItemObj) {
            var targetVinDetail: CustomerVinDetails? = null

            // Find the car whose VIN matches the selected item
            val carsList = NissanApplication.getInstance()?.carListData
            // A null or empty car list leaves targetVinDetail null, so no widget work runs, but
            // the sheet still closes.
            if (!carsList.isNullOrEmpty()) {
                for (car in carsList) {
                    if (car != null && !TextUtils.isEmpty(car.vinNumber)) {
                        if (car.vinNumber != null && car.vinNumber == obj.id) {
                            targetVinDetail = car

                            // Track the car selection
                            NissanApplication.getInstance()?.adobeTracker?.trackActivityData(
                                "F&E_Landing_ChangeCar_Select",
                                "Data",
                                targetVinDetail?.modelCode,
                                "FUEL & EXPENSE LOG"
                            )
                            // Stops at the first car whose VIN equals the item id, so later
                            // duplicates in the list are ignored.
                            break
                        }
                    }
                }
            }

            if (targetVinDetail != null) {
                // Select the car and flag the fuel widget for an update
                activity.viewModel?.rangeLabel?.k(targetVinDetail)
                // The flag goes to private preferences through apply(), which saves asynchronously
                // and does not block the click.
                val widgetPreferences = activity.getSharedPreferences("SHARED_WIDGET_PREFERENCES", Context.MODE_PRIVATE)
                val editor = widgetPreferences.edit()
                editor.putBoolean("Widget_Update_Fuel", true)
                editor.apply()
                // Cancel pending widget work and enqueue a fuel widget refresh
                val workManager = WorkManager.getInstance(activity)
                // Cancels work tagged ALL; the new request carries only the FUEL tag, so this
                // cancellation does not touch it.
                workManager.cancelAllWorkByTag("ALL")

                // The worker's input data carries WidgetName set to FUEL.
                val workRequest = OneTimeWorkRequest.Builder(CommonConstants.WIDGET_TIME_UNIT)
                    .setInputData(Data.Builder().putString("WidgetName", "FUEL").build())
                    .addTag("FUEL")
                    .build()

                // Observe the state of the enqueued work
                val workStatusLiveData = workManager.getWorkInfoByIdLiveData(workRequest.id)
                // With the activity as lifecycle owner, the observer stops getting updates once
                // the activity is destroyed.
                workStatusLiveData.observe(activity) { WorkStateObserver.secondaryInstance(it) }
                workManager.enqueue(workRequest)
            }
        }
        // Runs on every click, including items of other types and VINs with no match.
        activity.bottomSheetView.dismiss()
    }

    override fun onRightActionClick() {}
    override fun onCancelItemClick() {
        NissanApplication.getInstance()?.adobeTracker?.trackPage(
            "F&E_Landing_ChangeCar_Cancel",
            "FUEL & EXPENSE LOG"
        )
    }
}
