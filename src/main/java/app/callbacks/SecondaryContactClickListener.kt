package app.callbacks

import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.myaccount.activity.SecondaryContactActivity
import com.tortavex.uicomponents.listener.AdapterListener

/**
 * Tracks secondary-contact row clicks and hands the clicked contact and its 1-based position to the activity.
 */
class SecondaryContactClickListener(val activity: SecondaryContactActivity) : AdapterListener {

    override fun onItemClickListener(i: Int, obj: Any) {
        NissanApplication.getInstance()?.adobeTracker?.trackActivityData("MyAccount_Contact_List", "Data", "Secondary", "MY ACCOUNT")
        val contact = obj as String
        // The position is passed 1-based as a string, e.g. index 0 becomes "1".
        activity.openAddContact(contact, Integer.toString(i + 1))
    }
}
