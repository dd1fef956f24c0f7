/*
 * Handles taps on the per-item action sheet of the document list. The edit entry opens the
 * add-document screen with the selected document, and the delete entry records the position and
 * asks for confirmation. Both entries need a network connection and otherwise show the no-internet
 * dialog, while their page tracking runs either way. The sheet is dismissed after every item tap,
 * and cancel only tracks.
 */
package app.dispatch

import android.content.Intent
import android.os.Parcelable
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.document.activity.AddDocumentActivity
import com.elsanix.brilator.document.activity.MyDocumentActivity
import com.brilator.turkey.R
import com.tortavex.uicomponents.listener.BottomSheetItemClickListener
import com.tortavex.uicomponents.model.BottomPickerContentItemObj

/** Edit / delete actions sheet for one wallet item. */
class MyDocumentItemActionListener(val activity: MyDocumentActivity, private val position: Int) :
    BottomSheetItemClickListener {
    /**
     * Each id is checked in its own if, so a tap on an object that is not a
     * BottomPickerContentItemObj, or whose id matches neither label, only dismisses the sheet.
     */
    override fun onBottomSheetItemClick(obj: Any) {
        if (obj is BottomPickerContentItemObj) {
            if (obj.id == activity.getString(R.string.label_edit)) {
                if (activity.isNetworkConnected()) {
                    val intent = Intent(activity, AddDocumentActivity::class.java)
                    val documents = activity.viewModel.documents
                    // With no document list loaded nothing is launched; position must be a valid
                    // index and the item must be Parcelable, or the lookup or the cast throws.
                    if (documents != null) {
                        intent.putExtra("bundle_all_data", documents[position] as Parcelable)
                        intent.putExtra("bundle_action_from", "edit")
                        activity.editLauncher.launch(intent)
                    }
                } else {
                    activity.showNoInternetDialog()
                }
                NissanApplication.getInstance()?.adobeTracker?.trackPage(
                    "MyDoc_Landing_More_Edit",
                    "MY DOCUMENT"
                )
            }
            if (obj.id == activity.getString(R.string.delete)) {
                if (activity.isNetworkConnected()) {
                    // Stores the tapped position on the view model before the dialog opens, so the
                    // item to delete is known while the dialog is showing.
                    activity.viewModel.selectedIndex = position
                    NissanApplication.getInstance()?.adobeTracker?.trackState("MyDoc_Delete_Pop")
                    activity.showConfirmDialog(
                        R.id.dialog_confirm_document_wallet_delete,
                        R.drawable.ic_document_delete,
                        activity.getString(R.string.document_delete_desc),
                        R.string.are_you_sure,
                        R.string.delete,
                        R.string.action_cancel
                    )
                } else {
                    activity.showNoInternetDialog()
                }
                NissanApplication.getInstance()?.adobeTracker?.trackPage(
                    "MyDoc_Landing_More_Delete",
                    "MY DOCUMENT"
                )
            }
        }
        activity.bottomSheetView.dismiss()
    }

    override fun onCancelItemClick() {
        NissanApplication.getInstance()?.adobeTracker?.trackPage(
            "MyDoc_Landing_More_Cancel",
            "MY DOCUMENT"
        )
    }

    override fun onRightActionClick() {
    }
}
