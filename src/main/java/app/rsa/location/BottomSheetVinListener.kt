/*
 * Handles clicks in a bottom sheet listing the customer's vehicles for RSAActivity. A clicked item
 * is matched to a VIN by its id, the activity shows that vehicle, and the choice is tracked with
 * its model name. The sheet is dismissed after every item click, whether or not a match was found,
 * while cancel only records a tracking page.
 */
package app.rsa.location

import android.text.TextUtils
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.rsa.activity.RSAActivity
import com.elsanix.brilator.utils.AppUtils
import com.tortavex.uicomponents.listener.BottomSheetItemClickListener
import com.tortavex.uicomponents.model.BottomSheetContentItemObj

class BottomSheetVinListener(
    val vins: List<CustomerVinDetails>,
    val activity: RSAActivity
) : BottomSheetItemClickListener {
    override fun onBottomSheetItemClick(item: Any) {
        if (item is BottomSheetContentItemObj) {
            for (j in vins.indices) {
                // Ids are compared to vinNumber ignoring case, so "abc123" matches "ABC123"; an
                // empty id never matches, and then nothing is shown.
                if ((!TextUtils.isEmpty(item.id) && item.id.equals(
                        vins[j].vinNumber,
                        true
                    ))
                ) {
                    activity.showVehicleDetails(vins[j])
                    NissanApplication.instance?.adobeTracker?.trackActivityData(
                        "RSA_Create_ChangeCar_Select",
                        "Data",
                        AppUtils.getModelName(vins[j].modelCode),
                        "ROADSIDE ASSISTANCE"
                    )
                    // Only the first matching VIN is used, even if the list holds duplicates.
                    break
                }
            }
        }
        activity.bottomSheetView.dismiss()
    }

    override fun onRightActionClick() {
    }

    override fun onCancelItemClick() {
        NissanApplication.instance?.adobeTracker?.trackPage(
            "RSA_Create_ChangeCar_Cancel", "ROADSIDE ASSISTANCE"
        )
    }
}
