/*
 * Acts as one callback type for several results of the curfew/geofence alert screen, with mode
 * choosing how the untyped argument is read. Mode 0 takes a Boolean loading flag and shows or
 * hides the progress dialog. Mode 1 takes a DataWrapper holding the alert list; it keeps the
 * alerts of the current kind, limits adding, installs a fresh UtilityAdapter, and handles error
 * results. Mode 2 takes the all-day switch value, tracks it and can fill a full-day range. Mode 2
 * ends by recomputing the save button, and every other mode only recomputes it.
 */
package app.alerts

import android.text.TextUtils
import app.adapters.UtilityAdapter
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.ApiException
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.alnonia.activity.CurfewGeofenceAlertUpdateActivity
import com.elsanix.brilator.alnonia.model.MyCarAlertResponse
import com.brilator.turkey.R

class CurfewUpdateCallback(val activity:CurfewGeofenceAlertUpdateActivity, val mode:Int):Function1<Any?,Unit>{
    override fun invoke(it: Any?) {
        when(mode){
            0->{
                // Only true shows the dialog; false and null both dismiss it.
                if((it as Boolean?) == true) {
                    val message =
                        if(!TextUtils.isEmpty(activity.viewModel.loadingText)) activity.viewModel.loadingText else activity.getText(R.string.loading)
                    message?.let {
                        com.bumptech.glide.d_2.showProgressDialog(activity.supportFragmentManager, it)
                    }
                }
                else {
                    com.bumptech.glide.d_2.dismissProgressDialog(activity.supportFragmentManager)
                }
            }
            1->{
                val listResult = it as DataWrapper<MyCarAlertResponse>?
                if(listResult !=null) {
                    if (listResult.status == DataWrapper.Status.SUCCESS) {
                        NissanApplication.getInstance()?.adobeTracker?.trackBackendResult("API_ConnectedAlertsFetch","UIO","Success")

                        val alerts = listResult.data?.alerts
                        // The list is replaced with a new empty one before filtering, so each
                        // successful fetch rebuilds it instead of adding to the previous one. A
                        // null alerts field leaves it empty.
                        activity.viewModel.alertList = arrayListOf()
                        if (alerts != null) {
                            // Curfew screens keep ids 5, 24 and 25, geofence screens keep ids 6,
                            // 26 and 27, and any other id is dropped.
                            val isCurfew = activity.viewModel.isCurfewAlert.value == true
                            // Keep only the alerts that belong to the current alert kind
                            alerts.forEach {
                                if(isCurfew)
                                {
                                    if (it.id == 5) {
                                        activity.viewModel.alertList.add(it)
                                    }
                                    else if(it.id == 24){
                                        activity.viewModel.alertList.add(it)
                                    }
                                    else if(it.id == 25){
                                        activity.viewModel.alertList.add(it)
                                    }
                                }
                                else
                                {
                                    if (it.id == 6) {
                                        activity.viewModel.alertList.add(it)
                                    }
                                    else if(it.id == 26){
                                        activity.viewModel.alertList.add(it)
                                    }
                                    else if(it.id == 27){
                                        activity.viewModel.alertList.add(it)
                                    }
                                }

                            }
                        }
                        // Adding stays allowed only below three kept alerts: zero, one or two give
                        // true, while three or more give false.
                        activity.viewModel.canAddAlert.value =
                            activity.viewModel.alertList.size < 3
                        // A new adapter is built on every successful fetch, sharing the rebuilt
                        // list and the view model, and row clicks go to AlertItemClickListener.
                        val adapter = UtilityAdapter(activity,  activity.viewModel.alertList, activity.viewModel, AlertItemClickListener(activity))
                        activity.binding.recyclerView.adapter = adapter
                        // surveyResult is set to false on both success and error, and the update
                        // is skipped when surveyResult itself is null.
                        activity.viewModel.surveyResult?.value = false
                    } else if (listResult.status == DataWrapper.Status.ERROR) {
                        NissanApplication.getInstance()?.adobeTracker?.trackBackendResult("API_ConnectedAlertSave","UIO", listResult.exception?.errorCode)
                        activity.viewModel.surveyResult?.value = false
                        // A session-expired error sends the user back to sign-in.
                        if (listResult.exception?.type == ApiException.TYPE.SESSION_EXPIRED) {
                            activity.logoutToSignIn()
                        } else if (listResult.exception?.type ?: "" == ApiException.TYPE.NO_INTERNET) {
                            activity.showNoInternetDialog()
                        }
                    }
                }
            }
            2->{
                val value = (it as Boolean)
                if(activity.viewModel.isCurfewAlert.value == true){
                    // Only curfew toggles are tracked; geofence all-day changes go straight to the
                    // time update below.
                    val trackingValue = if(value) "ON" else "OFF"
                    if(activity.isNewAlert) {
                        NissanApplication.getInstance()?.adobeTracker?.trackActivity("CarAlerts_Curfew_Add_AllDay_Toggle", "UserInput", trackingValue,"CAR ALERTS")
                    }
                    else{
                        NissanApplication.getInstance()?.adobeTracker?.trackActivity("CarAlerts_Curfew_Edit_AllDay_Toggle", "UserInput", trackingValue,"CAR ALERTS")
                    }
                }
                // Turning all-day on fills both the alert detail and the displayed texts with a
                // 12:00 AM to 11:59 PM span. Turning it off leaves the previous times in place.
                if(it==true){
                    activity.viewModel.alertDetail.value?.startTime = "12:00 AM"
                    activity.viewModel.alertDetail.value?.endTime = "11:59 PM"
                    activity.viewModel.startTimeText.value = "12:00 AM"
                    activity.viewModel.endTimeText.value = "11:59 PM"
                    // The detail was changed in place, so assigning the same object back makes
                    // observers of alertDetail run again and see the new times.
                    activity.viewModel.alertDetail.value = activity.viewModel.alertDetail.value
                }
                // The save button state is recomputed after the toggle, whether it went on or off.
                CurfewGeofenceAlertUpdateActivity.updateSaveButtonState(activity)
            }
            // Modes 3 through 6, and any mode not listed, only refresh the save button state.
            3->{
                CurfewGeofenceAlertUpdateActivity.updateSaveButtonState(activity)

            }
            4->{
                CurfewGeofenceAlertUpdateActivity.updateSaveButtonState(activity)

            }
            5->{
                CurfewGeofenceAlertUpdateActivity.updateSaveButtonState(activity)

            }
            6->{
                CurfewGeofenceAlertUpdateActivity.updateSaveButtonState(activity)

            }
            else->{
                CurfewGeofenceAlertUpdateActivity.updateSaveButtonState(activity)
            }
        }

    }
}
