/*
 * Checks the speed typed into the alert input when the keyboard's Done action fires. A value
 * outside 35 to 180 brings up an error dialog, and any other value goes on to clampAndApplySpeed.
 */
package app.alerts

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.elsanix.brilator.alnonia.activity.SpeedEngineAlertUpdateActivity
import com.brilator.turkey.R

class SpeedInputEditorListener(private val activity: SpeedEngineAlertUpdateActivity) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {

            val speed: Int? = try {
                activity.binding.alertInput.text.toString().toInt()
            } catch (ex: NumberFormatException) {
                ex.printStackTrace()
                null
            }

            // The accepted range is 35 through 180. For example, 34 and 181 both show the limit
            // dialog, and so does empty or non-numeric text, which ends up as null.
            if (speed == null || speed <= 34 || speed > 180) {
                val title = activity.getString(R.string.label_speed_alert)
                val message = activity.getString(R.string.error_speed_alert_limit)
                activity.showInfoDialog(title,message, R.id.dialog_do_nothing_id, 0, R.string.action_ok)
            } else {
                SpeedEngineAlertUpdateActivity.clampAndApplySpeed(activity)
            }
            // Returning true marks Done as handled; other actions return false so their default
            // handling runs.
            return true
        }
        return false
    }
}
