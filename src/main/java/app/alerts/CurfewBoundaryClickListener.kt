/*
 * Reacts to a click on one of the two boundary bottom sheet buttons of the curfew/geofence alert
 * screen, with one instance per button picked by mode. Each click first records an analytics page
 * name. The name depends on whether the view model marks the alert as curfew, whether the activity
 * holds a new alert, and isAddMode. Mode 0 then closes the activity's bottom sheet. The other mode
 * also records an add or update state, then starts AddBoundaryActivity through the activity's
 * result launcher, passing the current coordinates and radius as extras. All inputs are read from
 * the activity and its view model when the click happens.
 */
package app.alerts

import android.content.Intent
import android.view.View
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.alnonia.activity.AddBoundaryActivity
import com.elsanix.brilator.alnonia.activity.CurfewGeofenceAlertUpdateActivity

// Mode 0 cancels and dismisses the bottom sheet, any other mode opens the boundary screen
class  CurfewBoundaryClickListener (
    val activity:CurfewGeofenceAlertUpdateActivity,
    val isAddMode:Boolean,
    val mode:Int):View.OnClickListener{
    override fun onClick(view: View?) {
        when(mode){
            0->{
                // A null isCurfewAlert counts as geofence here and in every later check, so the
                // geofence names are used until the view model sets the value to true.
                if(activity.viewModel.isCurfewAlert.value == true){
                    if(isAddMode){
                        NissanApplication.getInstance()?.adobeTracker?.trackPage("CarAlerts_Curfew_Add_Cancel", "CAR ALERTS")
                    }
                    else{
                        NissanApplication.getInstance()?.adobeTracker?.trackPage("CarAlerts_Curfew_Edit_Cancel", "CAR ALERTS")
                    }
                }
                else{
                    if(isAddMode){
                        NissanApplication.getInstance()?.adobeTracker?.trackPage("CarAlerts_Geofence_Add_Cancel", "CAR ALERTS")
                    }
                    else{
                        NissanApplication.getInstance()?.adobeTracker?.trackPage("CarAlerts_Geofence_Edit_Cancel", "CAR ALERTS")
                    }
                }

                // When bottomSheet is null, the click only records the page.
                activity.bottomSheet?.dismiss()
            }
            else->{
                if( activity.viewModel.isCurfewAlert.value == true){
                    // For a new alert, isAddMode true records the UpdateBoundary page and false
                    // records the AddBoundary page. An existing alert always records the Edit
                    // page, whatever isAddMode is.
                    if(activity.isNewAlert) {
                        if(isAddMode){
                            NissanApplication.getInstance()?.adobeTracker?.trackPage("CarAlerts_Curfew_Add_UpdateBoundary" , "CAR ALERTS")
                        }
                        else{
                            NissanApplication.getInstance()?.adobeTracker?.trackPage("CarAlerts_Curfew_Add_AddBoundary" , "CAR ALERTS")
                        }
                    }else{
                        NissanApplication.getInstance()?.adobeTracker?.trackPage("CarAlerts_Curfew_Edit_UpdateBoundary", "CAR ALERTS")
                    }

                }else{
                    if(activity.isNewAlert){
                        if(isAddMode){
                            NissanApplication.getInstance()?.adobeTracker?.trackPage("CarAlerts_Geofence_Add_UpdateBoundary" , "CAR ALERTS")
                        }
                        else{
                            NissanApplication.getInstance()?.adobeTracker?.trackPage("CarAlerts_Geofence_Add_AddBoundary" , "CAR ALERTS")
                        }
                    }else{
                        NissanApplication.getInstance()?.adobeTracker?.trackPage("CarAlerts_Geofence_Edit_UpdateBoundary", "CAR ALERTS")
                    }
                }
                // A boundary counts as existing only when the saved latitude is present and above
                // zero. For example, 37.5 selects the UpdateBoundary state below, while a missing
                // detail, a null latitude or 0.0 selects AddBoundary.
                val isEditBoundary = activity.viewModel.alertDetail.value?.latitude != null && activity.viewModel.alertDetail.value?.latitude!! > 0

                if( activity.viewModel.isCurfewAlert.value == true){
                    if(isEditBoundary) {
                        NissanApplication.getInstance()?.adobeTracker?.trackState("CarAlerts_Curfew_UpdateBoundary")
                    }else{
                        NissanApplication.getInstance()?.adobeTracker?.trackState("CarAlerts_Curfew_AddBoundary")
                    }

                }else{
                    if(isEditBoundary){
                        NissanApplication.getInstance()?.adobeTracker?.trackState("CarAlerts_Geofence_UpdateBoundary")
                    }else{
                        NissanApplication.getInstance()?.adobeTracker?.trackState("CarAlerts_Geofence_AddBoundary")
                    }
                }
                // Each missing coordinate or radius is sent as 0.0, so the boundary screen always
                // gets all three extras. Its result goes back through the activity's
                // resultLauncher, not to this listener.
                val intent = Intent(activity, AddBoundaryActivity::class.java)
                intent.putExtra("boundary_lat_tag",activity.viewModel.alertDetail.value?.latitude?:0.0)
                intent.putExtra("boundary_lng_tag", activity.viewModel.alertDetail.value?.longitude?:0.0)
                intent.putExtra("boundary_radius_tag", activity.viewModel.alertDetail.value?.areaLimit?:0.0)
                activity.resultLauncher.launch(intent)
            }
        }
    }
}
