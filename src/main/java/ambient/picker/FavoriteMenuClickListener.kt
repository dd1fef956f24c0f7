/*
 * Click handler for the favorites screen, and kind picks the action. Kind 0 calls showFragment(2,
 * false), kind 1 closes the options sheet, kind 2 calls showFragment(2, true), kind 3 asks to
 * confirm deletion and any other kind opens the rename dialog. Delete and rename act on the
 * Favorite held in the view model's brightnessState and do nothing when it is null. Each path also
 * reports a page or state to the tracker when one exists.
 */
package ambient.picker

import android.view.View
import ambientlight.ui.RenameDialog
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import com.elsanix.brilator.ambientlight.activity.AmbientLightActivity
import com.elsanix.brilator.ambientlight.model.Favorite
import com.elsanix.brilator.application.NissanApplication
import com.brilator.turkey.R

class FavoriteMenuClickListener(private val owner: FavoriteFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val application = NissanApplication.getInstance()
                application?.adobeTracker?.trackState("Ambient_Fav_Add")
                // The safe call skips navigation when the fragment has no activity. Kind 2 below
                // uses !! instead.
                val ambientActivity = owner.getActivity() as AmbientLightActivity?
                ambientActivity?.showFragment(2, false)
                NissanApplication.getInstance()?.adobeTracker?.trackPage("Ambient_Fav_Add", "AMBIENT LAMP")
            }
            1 -> {
                NissanApplication.getInstance()?.adobeTracker?.trackPage("Ambient_Fav_More_Cancel", "AMBIENT LAMP")
                owner.optionsSheet?.dismiss()
            }
            2 -> {
                owner.optionsSheet?.dismiss()
                val ambientActivity2 = owner.getActivity() as AmbientLightActivity?
                ambientActivity2!!.showFragment(2, true)
                NissanApplication.getInstance()?.adobeTracker?.trackPage("Ambient_Fav_More_Edit", "AMBIENT LAMP")
            }
            3 -> {
                owner.optionsSheet?.dismiss()
                NissanApplication.getInstance()?.adobeTracker?.trackPage("Ambient_Fav_More_Delete", "AMBIENT LAMP")
                val viewModel = owner.viewModel
                if (viewModel != null) {
                    val brightnessState = viewModel.brightnessState
                    if (brightnessState != null) {
                        // The delete prompt is shown only when brightnessState holds a Favorite.
                        val favorite = brightnessState.getValue() as Favorite?
                        if (favorite != null) {
                            val message = owner.getString(R.string.dialog_favourite_delete_msg)
                            // Any rename dialog still open is closed before the confirmation is
                            // created.
                            owner.renameDialog?.dismiss()
                            val config = DialogConfig(R.id.dialog_confirm_delete_favorite, R.drawable.ic_dialog_ambient_fav_delete, message, "", R.string.action_yes, R.string.label_no)
                            // The callback gets the favorite captured at this point, so a later
                            // brightnessState change does not alter which favorite is deleted.
                            val alertDialogCreate = ConfirmationDialog2(owner.requireActivity(), config, FavoriteDeleteCallback(owner, favorite)).create()
                            // Stored on the fragment so FavoriteDeleteCallback can dismiss it.
                            owner.confirmDialog = alertDialogCreate
                            alertDialogCreate.show()
                            NissanApplication.getInstance()?.adobeTracker?.trackState("Ambient_Fav_Delete_Pop")
                        }
                    }
                }
            }
            else -> {
                owner.optionsSheet?.dismiss()
                val viewModel2 = owner.viewModel
                if (viewModel2 != null) {
                    val brightnessState2 = viewModel2.brightnessState
                    if (brightnessState2 != null) {
                        val favorite2 = brightnessState2.getValue() as Favorite?
                        if (favorite2 != null) {
                            val application = NissanApplication.getInstance()
                            application?.adobeTracker?.trackActivityData("Ambient_Name_Pop_Save", "Data", "Rename", "AMBIENT LAMP")
                            owner.renameDialog?.dismiss()
                            // The fragment is the rename callback, so the result returns through
                            // FavoriteFragment.onConfirm or onCancel.
                            val builder2 = RenameDialog(owner.getActivity(), R.id.dialog_confirm_rename_favorite, favorite2, owner)
                            owner.renameDialog = builder2.create()
                            owner.renameDialog?.show()
                        }
                    }
                }
                // Tracked even when no favorite is available, unlike the save event above.
                NissanApplication.getInstance()?.adobeTracker?.trackPage("Ambient_Fav_More_Rename", "AMBIENT LAMP")
            }
        }
    }
}
