/*
 * Routes one dashboard callback result to the UI and stored preferences, choosing the handling by
 * the branch fixed at construction. Branch 0 handles a Boolean result: on success while the shared
 * dashboard view model is fetching, it stores the terms versions, and when not fetching it signs
 * the user out. Branch 1 records communication opt-in in the cached user data and then shows the
 * notification widget prompt. Branch 2 shows or dismisses the loading dialog. Any other branch
 * reacts only to vehicle-not-found errors, asking for a store review and dropping the selected
 * car's stored case-creation entry.
 */
package app.dashboard

import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.ApiException
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.dashboard.activity.OwnerDashboardActivity
import com.brilator.turkey.R

/**
 * Can be passed wherever a (Any?) -> Unit observer is expected; invoke casts the value to the type
 * its branch expects.
 */
class DashboardResponseHandler(
    val activity: OwnerDashboardActivity,
    val branch: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                // A null value still clears the progress indicator below; only the preference work
                // and the sign-out check are skipped.
                val response = value as DataWrapper<Boolean>?
                OwnerDashboardActivity.dashboardViewModel?.hideProgress()
                response?.let {
                    if (response.status == DataWrapper.Status.SUCCESS) {
                        // The view model must be set whenever branch 0 receives a non-null value,
                        // because of the non-null assertion here and below.
                        if(OwnerDashboardActivity.dashboardViewModel!!.isFetching) {
                            NissanApplication.getInstance()?.preferences?.termsCondition?.let { vpCondition->
                                val appClarifyTxt = vpCondition.appClarificationText?.version?.toFloat()
                                // Both versions go through toFloat, so a version of "1.2" is
                                // stored as 1.2f.
                                val explicitTxt = vpCondition.explicitConsent?.version?.toFloat()
                                // Neither version is saved unless both parse, so the two stored
                                // values stay in step.
                                if (appClarifyTxt != null && explicitTxt != null) {
                                    NissanApplication.getInstance()?.preferences?.saveClarifyText(
                                        appClarifyTxt
                                    )
                                    NissanApplication.getInstance()?.preferences?.saveExplicitText(
                                        explicitTxt
                                    )
                                }
                            }
                        }
                    }
                    // Runs for any non-null response, successful or not.
                    if(!OwnerDashboardActivity.dashboardViewModel!!.isFetching)
                        activity.logoutToSignIn()
                }
                return
            }
            1 -> {
                val response = value as DataWrapper<Boolean>?
                OwnerDashboardActivity.dashboardViewModel?.hideProgress()
                // A null or failed response skips the update, but the widget prompt below still
                // runs.
                if (response?.status == DataWrapper.Status.SUCCESS) {
                    OwnerDashboardActivity.dashboardViewModel?.let {
                        val vpUData = NissanApplication.getInstance()?.preferences?.userData
                        // Writes the whole user data object back after the change; if no user data
                        // is stored, saveUserData receives null.
                        vpUData?.communicationOptStatus = true
                        vpUData?.whatsAppOptStatus = vpUData != null && vpUData.whatsAppOptStatus
                        NissanApplication.getInstance()?.preferences?.saveUserData(vpUData)
                    }
                }
                activity.addNotificationWidgetPrompt()
            }
            2 -> {
                // Null counts as false and dismisses the dialog.
                val isVisible = value as Boolean?
                if (isVisible != null && isVisible) {
                    com.bumptech.glide.d_2.showProgressDialog(
                        activity.supportFragmentManager,
                        activity.getText(R.string.loading)
                    )
                } else {
                    com.bumptech.glide.d_2.dismissProgressDialog(activity.supportFragmentManager)
                }
                return
            }
            else -> {
                val response = value as DataWrapper<Boolean>?
                if (response?.status == DataWrapper.Status.ERROR) {
                    // Other errors and successful results do nothing in this branch.
                    if(response.exception?.type == ApiException.TYPE.VEHICLE_NOT_FOUND){

                        activity.askStoreReview("RA001")
                        // The case-creation map is keyed by this hashed id; with no selected car,
                        // nothing is changed.
                        val vin = NissanApplication.getInstance()?.preferences?.selectedCar?.hashedVehicleId

                        if (vin != null) {
                            // If no map is stored, an empty map is used, so the removal is skipped
                            // and an empty map is saved.
                            val rsaCaseCreationMap = NissanApplication.getInstance()?.preferences?.rsaCaseCreationId ?: HashMap()
                            if (rsaCaseCreationMap[vin] != null) {
                                rsaCaseCreationMap.remove(vin)
                            }

                            // save updated caseCreationId map in shared Preference
                            NissanApplication.getInstance()?.preferences?.let { vp1 ->
                                vp1.saveDefaultString("rsa_case_creation_id", vp1.toJsonString(rsaCaseCreationMap))
                            }
                        }
                    }
                }
                return
            }
        }
    }
}
