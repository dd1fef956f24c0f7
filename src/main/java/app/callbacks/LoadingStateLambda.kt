package app.callbacks

import com.bumptech.glide.d_2
import com.elsanix.brilator.myaccount.activity.MyPersonalDetailsActivity
import com.brilator.turkey.R

/** Loading observers of the personal details screen: true shows the loading dialog, false or null hides it. */
class LoadingStateLambda(private val activity: MyPersonalDetailsActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // The screen observes its e-mail input with kind 0, so any value other than true hides the dialog.
            0 -> if (value == true) d_2.showProgressDialog(activity.supportFragmentManager, activity.getText(R.string.loading)) else d_2.dismissProgressDialog(activity.supportFragmentManager)
            else -> if (value as Boolean? == true) d_2.showProgressDialog(activity.supportFragmentManager, activity.getText(R.string.loading)) else activity.hideProgressDialog()
        }
    }
}
