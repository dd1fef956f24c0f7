/*
 * Acts as an observer callback whose behaviour is fixed by the type given at construction. With
 * type 0, it treats the emitted value as a vehicle-list DataWrapper and hides progress. On success
 * it installs a fresh CarListAdapter filled with the list. On failure it passes the exception to
 * the activity's error handler. Both outcomes are reported to the tracker. Any other type reads
 * the value as a Boolean that shows or dismisses the progress dialog.
 */
package app.booking.ui

import booking.ui.CarListAdapter
import com.fennolio.brilator.model.testDrive.VehicleListItem
import com.fennolio.brilator.model.testDrive.VehicleListResponse
import com.bumptech.glide.d_2
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.testdrive.activity.TestDriveLandingActivity
import com.brilator.turkey.R

// Type 0 handles the vehicle list result, any other type handles the loading state.
class TestDriveObserver(val activity: TestDriveLandingActivity, val type: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (type) {
            0 -> {
                // A null emission only hides progress. A value that is not a DataWrapper throws
                // ClassCastException here.
                val wrapper = data as DataWrapper<*>?
                activity.viewModel.hideProgress()

                if (wrapper != null) {
                    if (wrapper.status == DataWrapper.Status.SUCCESS) {
                        NissanApplication.instance?.adobeTracker?.trackBackendResult(
                            "API_TestdriveVehicleList",
                            "UIO",
                            "Success"
                        )
                        // Only a null list is skipped. An empty list still replaces the adapter.
                        if ((wrapper.data as VehicleListResponse?)?.vehicleList != null) {
                            // Each success builds a new adapter, so rows from an earlier adapter
                            // are dropped rather than merged.
                            activity.adapter = CarListAdapter(activity, activity.listener)
                            activity.binding.recyclerView.adapter = activity.adapter
                            activity.viewModel.vehicleList =
                                (wrapper.data as VehicleListResponse?)?.vehicleList!!
                            activity.adapter?.apply {
                                // toCollection appends into the adapter's own vehicles collection
                                // and returns that same collection. The cast to
                                // List<VehicleListItem> is unchecked.
                                vehicles =
                                    (activity.viewModel.vehicleList as List<VehicleListItem>).toCollection(vehicles)
                                notifyDataSetChanged()
                            }
                        }
                    } else {
                        activity.handleApiError(wrapper.exception)
                        // The error code may be null when the exception or its code is missing.
                        NissanApplication.instance?.adobeTracker?.trackBackendResult(
                            "API_TestdriveVehicleList",
                            "UIO",
                            wrapper.exception?.errorCode
                        )
                    }
                }
            }

            else -> {
                // Only true shows the dialog, while false or null dismisses it. The label falls
                // back to the loading string when the view model gives none.
                if (data as Boolean? == true) {
                    d_2.showProgressDialog(activity.supportFragmentManager, activity.viewModel.loadingBarLabel ?: activity.getText(R.string.loading))
                } else {
                    d_2.dismissProgressDialog(activity.supportFragmentManager)
                }
            }
        }
    }

}
