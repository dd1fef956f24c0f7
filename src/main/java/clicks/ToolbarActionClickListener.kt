package clicks

import android.text.TextUtils
import android.view.View
import com.elsanix.brilator.myaccount.activity.MyCarProfileActivity
import com.brilator.turkey.R

/** Toolbar action of the car profile (kind 1): saves the profile once a new image is uploaded. */
class ToolbarActionClickListener(private val activity: MyCarProfileActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 1 && !TextUtils.isEmpty(activity.viewModel.vehicleId.value)) {
            activity.viewModel.selectedColorCode = activity.getString(R.string.saving_progress)
            activity.viewModel.submitVehicleProfile()
        }
    }
}
