/*
 * Handles two stages of SignOutActivity's flow, chosen by kind. Kind 0 reads the request's
 * DataWrapper, clears loading, and on success sets signOutEvent. Kind 1 observes that event and
 * restarts the app at SetPinActivity in reset mode.
 */
package app.login.handlers

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.Observer
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.login.activity.SetPinActivity
import com.elsanix.brilator.login.activity.SignOutActivity
import com.brilator.turkey.R

/** Kind 0 takes the sign-out result; kind 1 goes on to create the PIN once the devices are signed out. */
class SignOutStateObserver(private val activity: SignOutActivity, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (kind == 0) {
            // A null value returns early and leaves loading as it was.
            val wrapper = value as DataWrapper<*>? ?: return
            activity.viewModel.loading.value = false
            if (wrapper.status == DataWrapper.Status.SUCCESS) {
                activity.viewModel.signOutEvent.value = true
            } else {
                // Any failure, with or without an exception, ends in the same generic toast.
                wrapper.exception?.let { activity.handleSessionExpired(it) }
                Toast.makeText(activity.applicationContext, activity.getString(R.string.login_unknown_error_title), Toast.LENGTH_SHORT).show()
            }
        } else if (value == true) {
            val intent = Intent(activity, SetPinActivity::class.java)
            intent.putExtra("mode", "RESET")
            intent.putExtra("change_pin", false)
            // Clearing the task as the new one starts empties the back stack, so back cannot
            // return to sign-out.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivityChecked(intent, false)
            activity.finish()
        }
    }
}
