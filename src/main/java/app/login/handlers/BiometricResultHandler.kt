/*
 * Single callback whose behavior is fixed by the type code given at construction. Code 0 clears
 * stored preferences, code 1 shows or hides a loading dialog from a Boolean, and any other code
 * handles a login result wrapper. The value must suit the branch's cast, because a non-null value
 * of another class throws ClassCastException. On success it opens a dashboard in a fresh task and
 * finishes the biometric activity; on error it tells the user and shows the biometric prompt
 * again.
 */
package app.login.handlers

import android.content.Intent
import android.widget.Toast
import com.bumptech.glide.d_2
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.UserData
import com.elsanix.brilator.dashboard.activity.OwnerDashboardActivity
import com.elsanix.brilator.guest.activity.GuestDashboardActivity
import com.elsanix.brilator.login.activity.BiometricActivity
import com.brilator.turkey.R

class BiometricResultHandler(
    private val activity: BiometricActivity,
    private val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // onLogout

                // Clear preferences
                val app = NissanApplication.getInstance()
                app?.let { it.preferences?.clearPreferences() }
            }

            1 -> {
                // onLoginLoading
                val isLoading = value as Boolean?
                if (isLoading == true) {
                    // Only an explicit true shows the dialog; both false and null dismiss it.
                    d_2.showProgressDialog(
                        activity.supportFragmentManager,
                        activity.getText(R.string.loading)
                    )
                } else {
                    d_2.dismissProgressDialog(activity.supportFragmentManager)
                }
            }

            else -> {
                // onLoginState
                val wrapper = value as DataWrapper<UserData?>?

                activity.viewModel?.surveyResult?.k(false)

                // Handle wrapper success/failure
                if (wrapper != null) {
                    // Only SUCCESS and ERROR are handled. Any other status, like a null wrapper,
                    // does nothing beyond the surveyResult call above.
                    if (wrapper.getStatus() == DataWrapper.Status.SUCCESS) {
                        val app = NissanApplication.getInstance()
                        val pref = app?.preferences

                        pref?.setSignOut(false)

                        // If the application instance or its preferences are null, userData is
                        // null and the owner dashboard is chosen.
                        val userData: UserData? = NissanApplication.getInstance()?.preferences?.getUserData()
                        val intent: Intent

                        // Customer type 3 opens the guest dashboard
                        val customerType = userData?.customerType
                        // For example, customerType 3 opens the guest dashboard, while 2, a null
                        // type or missing user data falls through to the owner dashboard.
                        if (userData != null && customerType != null &&
                            customerType == 3) {
                            intent = Intent(activity, GuestDashboardActivity::class.java)
                        } else {
                            intent = Intent(activity, OwnerDashboardActivity::class.java)
                        }

                        // Clearing the task means back navigation cannot return to the biometric
                        // screen or to anything before it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.putExtra("from_splash", true)
                        activity.startActivityChecked(intent, false)
                        activity.finish()
                    } else if (wrapper.getStatus() == DataWrapper.Status.ERROR) {
                        Toast.makeText(
                            activity.applicationContext,
                            activity.getString(R.string.login_unknown_error_title),
                            Toast.LENGTH_SHORT
                        ).show()
                        // The prompt is shown again so the user can retry. Any exception in the
                        // wrapper is then passed to handleSessionExpired.
                        activity.showBiometricPrompt()

                        wrapper.getException()?.let { exception ->
                            activity.handleSessionExpired(exception)
                        }
                    }
                }
            }
        }
    }
}
