/*
 * Picks the action from the clickType fixed at construction: types 0 and 1 do the same steps,
 * while any other value asks for confirmation before a document is deleted. The listener deletes
 * nothing itself; it only passes a dialog id with the dialog texts to the activity.
 */
package loyalty

import android.view.View
import com.elsanix.brilator.loyaltyProgram.activity.LoyaltyRegisterActivity
import com.brilator.turkey.R

/**
 * Click listener for upload/delete buttons.
 * Types 0 and 1: Upload buttons
 * Other types: Delete document button
 */
class LoyaltyRegisterClickListener(
    private val activity: LoyaltyRegisterActivity,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                // Show upload options
                activity.viewModel.pointsHistory.k(true)
                activity.showUploadOptions()
            }

            // This branch repeats branch 0 exactly, so a change to one upload button's behaviour
            // must be made in both.
            1 -> {
                // Show upload options
                activity.viewModel.pointsHistory.k(true)
                activity.showUploadOptions()
            }

            else -> {
                // Show delete confirmation dialog
                val message = activity.getString(R.string.document_delete_desc)
                // The message is resolved to a string here, while the title and button labels go
                // as resource ids; the warning dialog in LoyaltyRegisterResultHandler uses the
                // same argument order with 0 in the first and last slots.
                activity.showAlertDialog(
                    R.drawable.ic_document_delete,
                    R.id.dialog_confirm_document_wallet_delete,
                    message,
                    R.string.are_you_sure,
                    R.string.delete,
                    R.string.action_cancel
                )
            }
        }
    }
}
