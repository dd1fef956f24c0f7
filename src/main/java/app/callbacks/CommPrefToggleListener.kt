/*
 * Handles clicks on the two communication toggles: mode 0 is the switchFirst toggle, and any other
 * mode is the switchSecond toggle. Each click first checks connectivity. Online, it either opens a
 * confirmation dialog whose answer goes to the activity as listener, or starts the update
 * directly. It then reports the switch state to the analytics tracker.
 */
package app.callbacks

import android.text.TextUtils
import android.view.View
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.myaccount.activity.CommunicationPrefActivity
import com.brilator.turkey.R

internal class CommPrefToggleListener(
    private val activity: CommunicationPrefActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                if (!activity.isNetworkConnected) {
                    activity.showNoInternetDialog()
                    // Reassigning the current value, with null turned into false, notifies its
                    // observers again so they get the stored state back.
                    activity.viewModel.userDataLive.value = (activity.viewModel.userDataLive.value == true)
                } else {
                    // The text follows the current state: true gets the disable message and
                    // confirm button, while false or unset gets the enable message and agree
                    // button.
                    val subKey = if (activity.viewModel.userDataLive.value == true) R.string.promo_poup_disable_msg else R.string.promo_poup_enable_msg
                    val btn = if (activity.viewModel.userDataLive.value == true) R.string.confirm_label else R.string.agree_label
                    activity.dismissDialog()
                    var title = activity.getString(R.string.owner_nissan)
                    // title defaults to the owner string and is replaced by a non-empty modelName;
                    // it fills the format slot in the message.
                    if (!TextUtils.isEmpty(activity.viewModel.modelName)) title = activity.viewModel.modelName
                    val desc: String = java.lang.String.format(activity.getString(subKey), title)
                    activity.activeDialog = ConfirmationDialog2(activity, DialogConfig(R.id.dialog_promo_noti_enalbe, 0, null, desc, btn, R.string.action_cancel), activity).create()
                    activity.activeDialog?.show()
                    // The tracked value is switchFirst's checked state at click time, not
                    // userDataLive.
                    NissanApplication.getInstance()?.adobeTracker?.trackActivity(
                        "MyAccount_CommPrefer_Promotion_Toggle",
                        "UserInput",
                        activity.binding.switchFirst.isChecked.toString(),
                        "MY ACCOUNT"
                    )
                }
            }
            else -> {
                if (!activity.isNetworkConnected) {
                    // This is the same re-notify step as the first branch, done here before the
                    // dialog.
                    activity.viewModel.errorLive.value = (activity.viewModel.errorLive.value == true)
                    activity.showNoInternetDialog()
                } else {
                    // Only turning this option off asks for confirmation; turning it on updates at
                    // once.
                    if (activity.viewModel.errorLive.value == true) {
                        activity.dismissDialog()
                        val title = activity.getString(R.string.title_dialog_disable_watsapp)
                        val desc = activity.getString(R.string.watsapp_poup_disable_msg)
                        activity.activeDialog = ConfirmationDialog2(activity, DialogConfig(R.id.dialog_watsapp, R.drawable.ic_excla, title, desc, R.string.action_okay, R.string.action_cancel), activity).create()
                        activity.activeDialog?.show()
                    } else {
                        // errorLive is false or unset here. The update asks for true, with an unset
                        // value treated as false.
                        activity.viewModel.updateCommunication(activity.viewModel.errorLive.value != true)
                    }
                    NissanApplication.getInstance()?.adobeTracker?.trackActivity(
                        "MyAccount_CommPrefer_WhatsApp_Toggle",
                        "UserInput",
                        activity.binding.switchSecond.isChecked.toString(),
                        "MY ACCOUNT"
                    )
                }

            }
        }



    }

}
