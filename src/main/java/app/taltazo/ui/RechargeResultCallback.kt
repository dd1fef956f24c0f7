/*
 * Routes a finished activity result back into the recharge activity and its view model.
 */
package app.taltazo.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.elsanix.brilator.taltazo.activity.RechargeTaltazoActivity

// type 0 handles the payment web view result, any other type the follow-up screen result.
class RechargeResultCallback(val rechargeTaltazoActivity: RechargeTaltazoActivity?, val type: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (type == 0) {
            // The dropped flag falls back to false when the result carries no data or no such
            // extra.
            rechargeTaltazoActivity!!.viewModel.isPaymentDropped =
                result.data?.getBooleanExtra("taltazo_webview_payment_dropped", false) ?: false
            // OK and cancelled both lead to a transaction check; any other code only records the
            // flag.
            if (result.resultCode == Activity.RESULT_OK) {
                rechargeTaltazoActivity.viewModel.checkTransaction()
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                rechargeTaltazoActivity.viewModel.checkTransaction()
            }
        } else if (result.resultCode
            == Activity.RESULT_OK
        ) {
            // For other types only OK finishes the activity, passing false, and other codes do
            // nothing.
            rechargeTaltazoActivity!!.finishWithResult(false)
        }
    }
}
