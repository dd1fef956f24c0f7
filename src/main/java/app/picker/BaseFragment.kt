/*
 * Base fragment that builds a Moshi instance and a DeeplinkHandler in onCreate, so both fields
 * stay null until then. It also offers shared helpers to dismiss the progress dialog, log out and
 * open the dialer. Subclasses can override handleError, whose default only dismisses the dialog.
 */
package app.picker

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.squareup.moshi.Moshi
import app.config.DeeplinkHandler
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.UserData
import com.elsanix.brilator.login.activity.SignInActivity

abstract class BaseFragment : Fragment() {

    var apiService: Moshi? = null
    var progressDialog: AlertDialog?=null
    var imageHelper: DeeplinkHandler? = null

    open fun handleError(responseCode: Int) {
        dismissDialog()
    }

    fun dismissDialog() {
        if (progressDialog != null)
            progressDialog?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        apiService = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        // requireActivity throws if the fragment is not attached, and onCreate runs after
        // attachment.
        imageHelper = DeeplinkHandler(requireActivity())
    }

    fun logout() {
        try {
            val userData: UserData? = NissanApplication.instance?.preferences?.getUserData()
            // Clearing and navigation happen only when stored user data exists; otherwise logout
            // does nothing.
            if (userData != null) {
                NissanApplication.instance?.preferences?.clearPreferences()
                val _intent = Intent(context, SignInActivity::class.java)
                // CLEAR_TASK with NEW_TASK drops the existing back stack, so Back cannot return to
                // screens opened before logout.
                _intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                context?.startActivity(_intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dialPhone(mobileNumber: String?) {
        try {
            // A null or empty number becomes an empty string, giving the bare URI tel: with no
            // digits; ACTION_DIAL only opens the dialer and places no call.
            val number = if (TextUtils.isEmpty(mobileNumber))"" else mobileNumber
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
