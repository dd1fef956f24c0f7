/*
 * Routes results from the terms screen by the index fixed at construction: 0 shows or hides a
 * loading dialog, 1 sets the title text, and any other index handles the logout response. A
 * successful logout while online clears stored preferences and restarts at sign-in in a new task.
 * If offline, it shows a no-internet dialog instead. Any other status only clears the loading
 * state.
 */
package app.login.handlers

import android.content.Intent
import androidx.appcompat.widget.AppCompatTextView
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.login.activity.SignInActivity
import com.elsanix.brilator.login.activity.TermsViewActivity
import com.brilator.turkey.R

class TermsViewCallback(val activity: TermsViewActivity, val index: Int) : (Any?) -> Unit
{
    override fun invoke(p1: Any?)
    {
        when (index) {
            0 -> {   // state
                when ({
                    if (p1 == null) null else p1 as Boolean
                }()) {
                    true -> com.bumptech.glide.d_2.showProgressDialog(activity.supportFragmentManager, activity.getText(R.string.loading))
                    else -> com.bumptech.glide.d_2.dismissProgressDialog(activity.supportFragmentManager)
                }
            }
            // p1 must be a String or null; null leaves the title empty.
            1 -> {   // title
                (activity.binding!!.viewModelHolder.titleText as AppCompatTextView).text = p1 as String?
            }
            else -> {   // logout
                val responseWrapper = p1 as DataWrapper<*>?
                activity.viewModel!!.state.value = false
                if (responseWrapper?.status == DataWrapper.Status.SUCCESS) {
                    // Connectivity is checked only after a successful response; when offline,
                    // preferences stay untouched.
                    if (activity.isNetworkConnected) {
                        NissanApplication.getInstance()?.preferences?.clearPreferences()
                        activity.startActivityChecked(Intent(activity, SignInActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK), false)
                    } else {
                        activity.showNoInternetDialog()
                    }
                }
            }
        }
    }
}
