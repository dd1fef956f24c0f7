/*
 * Handles a pick from the activity's bottom-sheet index list. For a BottomPickerContentItemObj it
 * first logs a page view chosen by the current uvText value, then stores the item's id as an
 * integer in uvText and shows the item's title in the toolbar. The sheet is dismissed after every
 * click, whatever the object is.
 */
package app.sytelio

import android.text.TextUtils
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.sytelio.activity.SytelioActivity
import com.tortavex.uicomponents.listener.BottomSheetItemClickListener
import com.tortavex.uicomponents.model.BottomPickerContentItemObj

class IndexPickerItemListener(val activity: SytelioActivity) : BottomSheetItemClickListener {
    override fun onRightActionClick() {}

    override fun onBottomSheetItemClick(`object`: Any) {
        if (`object` is BottomPickerContentItemObj) {
            // This reads uvText before the update at the end, so the tracked page reflects the
            // index that was selected before this click. Any non-zero value logs the AQI page, and
            // zero logs the NAQI page.
            if (activity.viewModel.uvText.getValue() != 0) {
                val instance = NissanApplication.getInstance()
                if (instance != null) {
                    val adobeTracker = instance.adobeTracker
                    if (adobeTracker != null) {
                        adobeTracker.trackPage(
                            "W&AQ_Index_AQI",
                            "WEATHER & AIRQUALITY"
                        )
                    }
                }
            } else {
                val instance = NissanApplication.getInstance()
                if (instance != null) {
                    val adobeTracker = instance.adobeTracker
                    if (adobeTracker != null) {
                        adobeTracker.trackPage(
                            "W&AQ_Index_NAQI",
                            "WEATHER & AIRQUALITY"
                        )
                    }
                }
            }
            // A null or empty id skips the update but still closes the sheet. A non-numeric id
            // makes toInt throw.
            if (!TextUtils.isEmpty(`object`.id)) {
                activity.viewModel.uvText.setValue(`object`.id?.toInt())
                activity.binding.toolbarLayout.startTextView.text = `object`.title
            }
        }
        activity.bottomListView.dismiss()
    }

    override fun onCancelItemClick() {}
}
