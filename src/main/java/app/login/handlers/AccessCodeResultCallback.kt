/*
 * Routes one of three results from the access-code screen, picked by the index fixed at
 * construction. Index 0 hides the keyboard when a true success value arrives, 1 shows or dismisses
 * a loading dialog, and any other index handles the terms response. For that response it hides
 * progress. On SUCCESS it copies the clarification and explicit-consent version numbers from the
 * stored terms into preferences as floats. It then starts the PIN-setup screen in reset mode as a
 * fresh task. The activity's viewModel must be non-null for the terms branch.
 */
package app.login.handlers

import android.content.Intent
import android.text.TextUtils
import com.elsanix.brilator.application.NissanApplication
import app.base.BaseActivity
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.login.activity.AccessCodeActivity
import com.elsanix.brilator.login.activity.SetPinActivity
import com.elsanix.brilator.login.model.TermsCondition
import com.brilator.turkey.R

class AccessCodeResultCallback(val activity: AccessCodeActivity, val index: Int) : (Any?) -> Unit
{
    override fun invoke(p1: Any?)
    {
        when (index) {
            0 -> {   // success
                // A null or non-Boolean value throws on this cast, so index 0 must only receive
                // Booleans.
                val boolean = p1 as Boolean
                if (boolean) {
                    BaseActivity.hideKeyboard(activity)
                }
            }
            1 -> {   // state
                when ({
                    // Null is kept as null and falls to the else branch, so a cleared state
                    // dismisses the dialog just as false does.
                    if (p1 == null) null else p1 as Boolean
                }()) {
                    true -> com.bumptech.glide.d_2.showProgressDialog(activity.supportFragmentManager, activity.getText(R.string.loading))
                    else -> com.bumptech.glide.d_2.dismissProgressDialog(activity.supportFragmentManager)
                }
            }
            else -> {   // termsresult
                val carResponse = p1 as DataWrapper<*>
                activity.viewModel!!.hideProgress()
                var carData: TermsCondition? = null
                if (carResponse.status == DataWrapper.Status.SUCCESS) {
                    val preferences = NissanApplication.getInstance()?.preferences
                    if (preferences != null) {
                        carData = preferences.termsCondition
                    }
                    if (carData != null) {
                        var savedClaryFile = 0f
                        if (carData.appClarificationText != null && carData.appClarificationText!!.version !=  null) {
                            val clarifyText: String = carData.appClarificationText!!.version!!
                            // A version such as "2.1" becomes 2.1f; a missing version leaves 0f,
                            // and a non-numeric string throws NumberFormatException.
                            savedClaryFile = clarifyText.toFloat()
                        }
                        var savedExpVersion = 0f
                        if (carData.explicitConsent != null && carData.explicitConsent!!.version != null) {
                            val explicitText = carData.explicitConsent!!.version
                            savedExpVersion = explicitText!!.toFloat()
                        }
                        // Both versions are written only when stored terms exist, with 0f for any
                        // version that was absent.
                        activity.let {
                            val pref = NissanApplication.getInstance()
                            pref?.preferences?.saveClarifyText(savedClaryFile)
                        }
                        activity.let {
                            val pref = NissanApplication.getInstance()
                            pref?.preferences?.saveExplicitText(savedExpVersion)
                        }
                    }
                }
                // Runs whatever the response status, so a failed terms fetch still moves on to PIN
                // setup.
                try {
                    val intent = Intent(activity, SetPinActivity::class.java)
                    val accId = activity.intent.getStringExtra("featureId")
                    if (!TextUtils.isEmpty(accId)) {
                        intent.putExtra("featureId", accId)
                    }
                    intent.putExtra("mode", "RESET")
                    intent.putExtra("change_pin", false)
                    // Clearing the task removes the access-code screen from the back stack, so
                    // Back cannot return to it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivityChecked(intent, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
