/*
 * Handles the request-call-back bottom sheet built by ShopHomeClickListener. Choosing an entry
 * opens its link through the fragment, and cancelling records a tracking page.
 */
package app.shophome

import com.elsanix.brilator.application.NissanApplication
import com.tortavex.uicomponents.listener.BottomSheetItemClickListener
import com.tortavex.uicomponents.model.BottomSheetContentItemObj

class BottomSheetClickListener(val fragment: ShopAtHomeFragment) :
    BottomSheetItemClickListener {
    override fun onRightActionClick() {
    }

    override fun onBottomSheetItemClick(obj: Any) {
        if (obj is BottomSheetContentItemObj) {
            fragment.openCategoryLink(obj.title, obj.id)
        }
        // The sheet is dismissed even when obj is not a content item.
        fragment.bottomSheetView.dismiss()
    }

    override fun onCancelItemClick() {
        NissanApplication.getInstance()?.adobeTracker?.trackPage("S@H_ReqCallBack_Cancel", "SHOP@HOME")
    }
}
