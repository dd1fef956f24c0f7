/*
 * Adds swipe-to-delete to two lists, with the constructor fixing mode and target: 0 for the
 * secondary contact activity and 1 for the notification fragment. getMovementFlags limits swiping
 * to the row holder type of that mode. onSwiped reads the row's tag and opens a delete
 * confirmation rather than removing anything itself.
 */
package app.callbacks

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ListenerViewHolder
import app.dashboard.cards.NotificationFragment
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.ui.holder2.NotificationViewHolder
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.dashboard.model.NotificationParentModel
import com.elsanix.brilator.dashboard.model.SwipeToDeleteCallback
import com.elsanix.brilator.myaccount.activity.SecondaryContactActivity
import com.brilator.turkey.R

/**
 * Swipe-to-delete for secondary contacts (mode 0) and notifications (mode 1); a swipe opens a delete confirmation.
 */
class SwipeActionCallback : SwipeToDeleteCallback {

    val mode: Int
    val target: Any

    constructor(activity: SecondaryContactActivity) : super(activity) {
        mode = 0
        target = activity
    }

    constructor(fragment: NotificationFragment, context: Context) : super(context) {
        mode = 1
        target = fragment
    }

    /**
     * Returning 0 disables swiping for any other holder type, so onSwiped normally sees only the
     * matching holder.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val allowSwipe = when (mode) {
            0 -> viewHolder is ListenerViewHolder
            else -> viewHolder is NotificationViewHolder
        }
        if (!allowSwipe) return 0
        return super.getMovementFlags(recyclerView, viewHolder)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                // A holder of another type ends the swipe silently.
                var listenerVh = viewHolder as? ListenerViewHolder ?: return
                val activity: SecondaryContactActivity = target as SecondaryContactActivity
                // The row tag holds the mobile string. It is stored in countryCode before the
                // dialog opens, as an empty string when the tag is null.
                val mobile: String? = listenerVh.itemView.tag as String?
                activity.viewModel.countryCode = mobile ?: ""
                val message: String = activity.getString(R.string.delete_secondary_contact)
                activity.showConfirmDialog(R.id.dialog_sec_contact_delete_confirmation, R.drawable.ic_document_delete, R.string.delete_contact, message, R.string.delete, R.string.action_cancel)
            }
            else -> {
                var notifyVh = viewHolder as? NotificationViewHolder ?: return
                // With no adapter the swipe ends here and no dialog is shown.
                val notifFragmentView = (target as NotificationFragment).adapter ?: return
                val notificationID: String? = notifyVh.itemView.tag as String?
                if (null != notifFragmentView && null != notifFragmentView.parentModelArrayList) {
                    // Every alert in every parent group is compared with the swiped row's tag id.
                    for (response in notifFragmentView.parentModelArrayList!!) {
                        val parentModelObj: NotificationParentModel = response as NotificationParentModel
                        val alertResponses = parentModelObj.alertResponses
                        for (alertResponse in alertResponses) {
                            if (notificationID == alertResponse.id) {
                                val fragment: NotificationFragment = (notifFragmentView.fragment)!!
                                // The matched id is saved as pendingDeleteId before the
                                // confirmation opens, as an empty string when it is null.
                                fragment.pendingDeleteId = alertResponse.id ?: ""
                                alertResponse.connectedNotification
                                fragment.viewModel?.dueDateState?.k(alertResponse.read)
                                // Any dialog already held in progressDialog is dismissed before
                                // the field is reused for the new confirmation, so only one dialog
                                // stays tracked.
                                if (null != fragment.progressDialog) {
                                    fragment.progressDialog!!.dismiss()
                                }
                                val dialogConfig = DialogConfig(R.id.dialog_confirm_delete, R.drawable.ic_notify_delete, fragment.getString(R.string.delete_confirm), "", R.string.action_yes, R.string.action_cancel)
                                fragment.progressDialog = ConfirmationDialog2(fragment.activity, dialogConfig, fragment).create()
                                if (fragment.progressDialog != null) fragment.progressDialog!!.show()
                                NissanApplication.getInstance()?.adobeTracker?.trackState("Notif_Landing_Delete_Pop")
                            }
                        }
                    }
                }
            }
        }
    }
}
