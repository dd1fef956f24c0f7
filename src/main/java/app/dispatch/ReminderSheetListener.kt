/*
 * Reminder days live in the view model and the label in the phone input, and both change together.
 */
package app.dispatch

import com.elsanix.brilator.document.activity.AddDocumentActivity
import com.tortavex.uicomponents.model.BottomSheetContentItemObj

/** The remind-me-before sheet of AddDocumentActivity: an item sets the reminder days, the right action clears them. */
class ReminderSheetListener(val activity: AddDocumentActivity, val items: List<BottomSheetContentItemObj>) :
    com.tortavex.uicomponents.listener.BottomSheetItemClickListener {

    override fun onBottomSheetItemClick(obj: Any) {
        if (obj is BottomSheetContentItemObj) {
            // Rewrites every item's isSelected flag, so only the tapped item stays selected.
            items.forEach { it.isSelected = it == obj }
            // Content is parsed as whole days, so "7" gives 7, while null or non-numeric content
            // gives 0.
            activity.viewModel.remindMeBefore.value = obj.content?.toIntOrNull() ?: 0
            activity.binding.phoneInput.setText(obj.title)
        }
        activity.bottomSheetView.dismiss()
    }

    override fun onCancelItemClick() {}

    /**
     * Clears the reminder with the same 0 and empty label that an unparsable pick would leave.
     */
    override fun onRightActionClick() {
        activity.viewModel.remindMeBefore.value = 0
        activity.binding.phoneInput.setText("")
        activity.bottomSheetView.dismiss()
    }
}
