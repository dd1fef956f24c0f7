/*
 * Picking the second language sets the preferred code to "TR" and the loading message, starts the
 * language update, then tracks the chosen code.
 */
package app.callbacks

import android.view.View
import app.picker.SingleClickListener
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.myaccount.activity.CommunicationPrefActivity
import com.brilator.turkey.R

internal class TurkishSelectListener(private val activity: CommunicationPrefActivity) : SingleClickListener() {
    override fun onSingleClick(v: View) {
        activity.viewModel.preferredLanguage.value = "TR"
        activity.viewModel.loadingMessage = activity.getText(R.string.updating_communication_lng).toString()
        activity.viewModel.updateLanguage()
        // The tracked value is read back from preferredLanguage after updateLanguage has run, not
        // taken from the constant.
        NissanApplication.getInstance()?.adobeTracker?.trackActivityData("MyAccount_CommLanguage_List_Select",
            "UserInput", activity.viewModel.preferredLanguage.value, "MY ACCOUNT")

    }

}
