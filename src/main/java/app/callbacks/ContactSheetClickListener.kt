package app.callbacks

import android.content.Intent
import com.elsanix.brilator.myaccount.activity.AddOtherContactActivity
import com.elsanix.brilator.myaccount.activity.OtherContactActivity
import com.tortavex.uicomponents.listener.BottomSheetItemClickListener
import com.tortavex.uicomponents.model.BottomPickerContentItemObj

/**
 * Sheet of a picked contact: row "0" calls its number, row "1" (set as emergency contact) and the
 * edit action open the contact in the edit screen.
 */
class ContactSheetClickListener(private val activity: OtherContactActivity) : BottomSheetItemClickListener {
    override fun onBottomSheetItemClick(obj: Any) {
        val item = obj as? BottomPickerContentItemObj ?: return
        activity.bottomListView.dismiss()
        when (item.id) {
            "0" -> activity.dialPhone(item.title ?: return)
            "1" -> editContact()
        }
    }

    override fun onCancelItemClick() = activity.bottomListView.dismiss()

    override fun onRightActionClick() {
        activity.bottomListView.dismiss()
        editContact()
    }

    private fun editContact() {
        val intent = Intent(activity, AddOtherContactActivity::class.java)
        intent.putExtra("intent_extra_position", activity.viewModel.hasPendingCall.value as Int? ?: 0)
        activity.contactPickerLauncher.launch(intent)
    }
}
