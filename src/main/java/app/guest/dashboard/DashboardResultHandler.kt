/*
 * Observer callback for the guest dashboard whose type decides how the incoming value is read.
 * Type 0 reads a DataWrapper of Boolean and hides progress. On success it either stores the
 * terms-and-conditions versions, when the main view model's isLoading is true, or builds the
 * activity's adapters. Any other type reads a Boolean and shows or dismisses a loading progress
 * dialog.
 */
package app.guest.dashboard

import com.bumptech.glide.d_2
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.guest.activity.GuestDashboardActivity
import com.brilator.turkey.R

// For GuestDashboardActivity
class DashboardResultHandler(
    private val activity: GuestDashboardActivity,
    private val type: Int
) : Function1<@ParameterName("it") Any?, @ParameterName("result") Unit> { // 0 = Observe Data Result, 1 = Observe Loading State

    override fun invoke(it: Any?) {
        when (type) {
            0 -> { // OBSERVE DATA RESULT
                // A null value passes the cast, then fails the SUCCESS check, so only the progress
                // is hidden. A value of another class throws ClassCastException.
                val dataWrapper = it as DataWrapper<Boolean>?

                GuestDashboardActivity.mainViewModel?.hideProgress()

                if (dataWrapper?.status == DataWrapper.Status.SUCCESS) {
                    if (GuestDashboardActivity.mainViewModel!!.isLoading.value == true) {
                        val termsConditionData = NissanApplication.instance?.preferences?.termsCondition
                        val appClarification = termsConditionData?.appClarificationText?.version?.toFloat()
                        val explicitConsent = termsConditionData?.explicitConsent?.version?.toFloat()

                        // Both versions are saved only when both are present, so if either is
                        // missing neither is written.
                        if (appClarification != null && explicitConsent != null) {
                            NissanApplication.instance?.preferences?.saveClarifyText(appClarification)
                            NissanApplication.instance?.preferences?.saveExplicitText(explicitConsent)
                        }
                    } else {
                        // Adapters are built only on a successful result when isLoading is not true.
                        activity.initAdapters()
                    }
                }
            }
            else -> { // OBSERVE LOADING STATE
                val boolean = it as Boolean?

                if (boolean == true) {
                    d_2.showProgressDialog(activity.supportFragmentManager, activity.getText(R.string.loading))
                } else {
                    d_2.dismissProgressDialog(activity.supportFragmentManager)
                }
            }
        }
    }
}
