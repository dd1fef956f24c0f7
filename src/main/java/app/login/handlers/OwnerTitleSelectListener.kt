/*
 * Receives the title picker's selection. It records a tracking page, passes the chosen item's
 * title text to k on uploadProgress when the item's id is non-empty, and then dismisses the picker
 * stored on the activity. Cancel only records tracking.
 */
package app.login.handlers

import android.text.TextUtils
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.login.activity.OwnerSignupActivity
import com.tortavex.uicomponents.listener.BottomSheetItemClickListener
import com.tortavex.uicomponents.model.BottomPickerContentItemObj

class OwnerTitleSelectListener(
    private val activity: OwnerSignupActivity
) : BottomSheetItemClickListener {

    override fun onBottomSheetItemClick(obj: Any) {
        val app = NissanApplication.getInstance()
        val tracker = app?.adobeTracker
        tracker?.trackPage(
            "Register_Title_Select",
            "REGISTRATION"
        )

        val isContentItem = obj is BottomPickerContentItemObj

        if (isContentItem) {
            val contentItem = obj as BottomPickerContentItemObj
            // Ids are the index strings set by OwnerSignupClickHandler, so any picked item has a
            // non-empty id. The displayed title, not the id, is what is passed on.
            val title = contentItem.id

            if (!TextUtils.isEmpty(title)) {
                activity.viewModel.uploadProgress.k(contentItem.title)
            }
        }

        activity.bottomPickerListView.dismiss()
    }

    override fun onCancelItemClick() {
        val app = NissanApplication.getInstance()
        val tracker = app?.adobeTracker
        tracker?.trackPage(
            "Register_Title_Cancel",
            "REGISTRATION"
        )
    }

    override fun onRightActionClick() {
        // Empty implementation
    }
}
