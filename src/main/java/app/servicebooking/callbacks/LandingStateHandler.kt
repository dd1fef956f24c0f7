package app.servicebooking.callbacks

import com.bumptech.glide.d_2
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.servicebooking.activity.ServiceBookingLandingActivity
import com.brilator.turkey.R

class LandingStateHandler(val activity: ServiceBookingLandingActivity, val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(loadStatus: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 expects a Boolean or null. Both false and null go to d_2.dismissProgressDialog.
                val boolean = loadStatus as Boolean?
                if (boolean == true) {
                    d_2.showProgressDialog(
                        activity.supportFragmentManager,
                        activity.getText(R.string.loading)
                    )
                } else {
                    d_2.dismissProgressDialog(activity.supportFragmentManager)
                }
            }

            else -> {
                // Any other kind must receive a DataWrapper, or the cast throws.
                val wrapper = loadStatus as DataWrapper<*>
                val viewModel = activity.viewModel
                viewModel.hideProgress()
                activity.asyncTask?.cancel()
                // A BookingListLoader(activity, wrapper) job was launched here; no such loader exists and nothing constructs this handler.
            }
        }
    }
}
