/*
 * Observer of a nullable loading flag for LocateManuallyActivity, where kind picks the effect: 0
 * toggles the toolbar action's visibility, and any other kind shows or dismisses a progress
 * dialog.
 */
package app.rsa.location

import android.view.View
import com.bumptech.glide.d_2
import com.elsanix.brilator.rsa.activity.LocateManuallyActivity
import com.brilator.turkey.R

class LoadingObserver(val activity: LocateManuallyActivity, val kind: Int) : (Boolean?) -> Unit {
    override fun invoke(isLoading: Boolean?) {
        when (kind) {
            0-> {
                // Null counts as not loading, so the action is set to GONE and takes no space.
                activity.binding.toolbarBinding.toolbarAction.setVisibility(
                    if (isLoading == true) View.VISIBLE else View.GONE
                )
            }
            else -> {
                if (isLoading == true) d_2.showProgressDialog(
                    activity.getSupportFragmentManager(),
                    activity.getText(R.string.loading)
                )
                else d_2.dismissProgressDialog(activity.getSupportFragmentManager())
            }
        }
    }
}
