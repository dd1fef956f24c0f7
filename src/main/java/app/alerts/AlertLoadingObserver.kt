/*
 * Reacts to a value for one alert channel, picked by the constructor index, by updating the
 * progress dialog or the view model's vehicleId text. Index 0 reads the value as a loading flag
 * that shows or dismisses the dialog. Index 1, and any index above 2, write an updating message
 * into vehicleId unless the view model is still in its initial load. Index 2 only reads
 * idleEnabled.
 */
package app.alerts

import android.text.TextUtils

import com.bumptech.glide.d_2
import com.elsanix.brilator.alnonia.activity.AlnoNiaActivity
import com.brilator.turkey.R
import androidx.lifecycle.d

/**
 * Observes alert loading progress to display it in the UI
 */
class AlertLoadingObserver(private val activity: AlnoNiaActivity, private val index: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (index) {
            0 -> { // Loading progress
                // A null value or false dismisses the dialog; any non-Boolean value throws
                // ClassCastException at the cast.
                if (o != null && o as Boolean) {
                    // The dialog label prefers vehicleId, which the branches below and
                    // AlertToggleHandler fill with an updating message, and uses the generic
                    // loading text when vehicleId is null or empty.
                    val sequence: CharSequence? = if (TextUtils.isEmpty(activity.viewModel.vehicleId)) {
                        activity.getText(R.string.loading)
                    } else {
                        activity.viewModel.vehicleId
                    }
                    if (sequence != null) {
                        d_2.showProgressDialog(activity.supportFragmentManager, sequence)
                    }
                } else {
                    d_2.dismissProgressDialog(activity.supportFragmentManager)
                }
            }
            1 -> { // Speed alert
                //_Set default string value
                if(!activity.viewModel.initialLoad)
                    activity.viewModel.vehicleId = activity.getString(R.string.updating_speed_alert)
            }
            2 -> { // Idle state
                if(activity.viewModel.idleEnabled.d() != null){
                    val swapValue = activity.viewModel.idleEnabled.d()!!
                }
            }
            else -> { // Engine idling alert
                //_Set default string value
                if(!activity.viewModel.initialLoad)
                    activity.viewModel.vehicleId = activity.getString(R.string.updating_engine_idling_alert)
            }
        }
    }
}
