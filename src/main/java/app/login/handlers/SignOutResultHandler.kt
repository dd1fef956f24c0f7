package app.login.handlers

import com.elsanix.brilator.login.activity.SignOutActivity
import com.brilator.turkey.R

/** Kind 0 enables sign-out while a device is selected; kind 1 shows or hides the progress dialog. */
class SignOutResultHandler(private val activity: SignOutActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) {
            activity.binding.mSubmitButton.isEnabled = value == true
        } else if (value == true) {
            com.bumptech.glide.d_2.showProgressDialog(activity.supportFragmentManager, activity.getText(R.string.loading))
        } else {
            com.bumptech.glide.d_2.dismissProgressDialog(activity.supportFragmentManager)
        }
    }
}
