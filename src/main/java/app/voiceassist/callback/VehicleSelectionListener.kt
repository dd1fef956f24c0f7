/*
 * Reacts to the vehicle bottom sheet on VoiceAssistantActivity. A tapped item is matched to a
 * vehicle by comparing its id with each VIN, ignoring case. The first match becomes the selected
 * car, is saved as preferred when it has a hashed id, and is reported to the application's
 * tracker. The sheet is dismissed after every tap, matched or not. Cancel only records a page
 * view, and the right action does nothing.
 */
package app.voiceassist.callback

import android.text.TextUtils
import app.config.CarImageConfigHolder
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.carImageConfig.CarImageConfigRes
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.utils.AppUtils
import com.elsanix.brilator.voiceassist.activity.VoiceAssistantActivity
import com.tortavex.uicomponents.listener.BottomSheetItemClickListener
import com.tortavex.uicomponents.model.BottomSheetContentItemObj

class VehicleSelectionListener(
        private val vehicles: List<CustomerVinDetails?>,
        private val activity: VoiceAssistantActivity
) : BottomSheetItemClickListener {
    override fun onBottomSheetItemClick(obj: Any) {
        if (obj is BottomSheetContentItemObj) {
            for (car: CustomerVinDetails? in vehicles) {
                // An empty or null id skips every vehicle, so nothing is selected.
                if (TextUtils.isEmpty(obj.id)) continue
                if (obj.id.equals(car?.vinNumber, true)) {
                    val pendingAlexaUrl = VoiceAssistantActivity.implicitAlexaUrl
                    activity.updateSelectedCar(car)

                    car?.hashedVehicleId?.let { hashedVehicleId ->
                        activity.savePreferredVehicle(hashedVehicleId)
                    }

                    NissanApplication.getInstance()?.adobeTracker?.let { adobeTracker ->
                        val carImageConfig: CarImageConfigRes? = CarImageConfigHolder.carImageConfig
                        adobeTracker.trackActivityData("VPA_Landing_ChangeCar_Select", "Data", AppUtils.getModelName(car!!.modelCode), "VOICE ASSISTANT")
                    }
                    // Stops at the first match, so a duplicate VIN later in the list is never
                    // chosen.
                    break
                }
            }
        }
        activity.bottomSheetView.dismiss()
    }

    override fun onCancelItemClick() {
        NissanApplication.getInstance()?.adobeTracker?.trackPage("VPA_Landing_ChangeCar_Cancel", "VOICE ASSISTANT")
    }

    override fun onRightActionClick() {
    }
}
