package holder

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.dashboard.activity.OwnerDashboardActivity
import com.elsanix.brilator.guest.activity.GuestDashboardActivity
import com.elsanix.brilator.login.activity.BiometricSetupActivity
import com.elsanix.brilator.login.activity.SetPinActivity
import java.lang.ref.WeakReference

/**
 * Runs the PIN screen's delayed next step on the main thread without keeping the screen alive:
 * 1235 closes a PIN change from my account, 1236 offers fingerprint login, 12345 opens the dashboard.
 */
class WeakHolder(val kind: Int) : Handler(Looper.getMainLooper()) {
    var reference: WeakReference<SetPinActivity>? = null

    override fun handleMessage(msg: Message) {
        val activity = reference?.get() ?: return
        if (activity.isFinishing) return
        when (msg.what) {
            1235 -> activity.setResult(Activity.RESULT_OK, Intent())
            1236 -> activity.startActivityChecked(Intent(activity, BiometricSetupActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK), false)
            12345 -> {
                val guest = NissanApplication.getInstance()?.preferences?.userData?.customerType == 3
                val intent = Intent(activity, if (guest) GuestDashboardActivity::class.java else OwnerDashboardActivity::class.java)
                val featureId = activity.intent.getStringExtra("featureId")
                if (!TextUtils.isEmpty(featureId)) intent.putExtra("featureId", featureId)
                intent.putExtra("from_splash", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity.startActivityChecked(intent, false)
            }
            else -> return
        }
        activity.finish()
    }
}
