/*
 * Handles the relationship picker sheet: a chosen item sets the relationship input, and a cancel
 * is only tracked.
 */
package app.callbacks

import android.text.TextUtils
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.myaccount.activity.AddOtherContactActivity
import com.tortavex.uicomponents.listener.BottomSheetItemClickListener
import com.tortavex.uicomponents.model.BottomPickerContentItemObj

/**
 * Stores the relationship chosen from the contact form picker sheet.
 */
class RelationshipSheetListener(val activity: AddOtherContactActivity) : BottomSheetItemClickListener {

    override fun onBottomSheetItemClick(item: Any) {
        if (item is BottomPickerContentItemObj) {
            NissanApplication.getInstance()?.adobeTracker?.trackActivityData("MyAccount_Contact_Relationship_Select", "UserInput", item.title, "MY ACCOUNT")
            // The item id is parsed as an Int. An empty or null id leaves the input unchanged, and
            // a non-numeric id throws NumberFormatException.
            if (!TextUtils.isEmpty(item.id)) activity.viewModel.relationshipInput.value = item.id?.toInt()
        }
        // The sheet is dismissed for any clicked item, even one that is not a
        // BottomPickerContentItemObj.
        activity.bottomListView.dismiss()
    }

    override fun onCancelItemClick() {
        NissanApplication.getInstance()?.adobeTracker?.trackPage("MyAccount_Contact_Relationship_Cancel", "MY ACCOUNT")
    }

    override fun onRightActionClick() {}
}
