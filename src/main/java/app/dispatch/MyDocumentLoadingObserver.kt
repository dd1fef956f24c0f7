/*
 * Observes two boolean states of the document list screen, picked by kind: kind 0 swaps between
 * the toolbar icon and the content layout, and any other kind shows or dismisses the progress
 * dialog.
 */
package app.dispatch

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.d_2
import com.elsanix.brilator.document.activity.MyDocumentActivity
import com.brilator.turkey.R

/** Wallet + loading state observers (toggles toolbar icon / list, shows or hides the loader). */
class MyDocumentLoadingObserver(val activity: MyDocumentActivity, private val kind: Int) :
    (Boolean?) -> Unit {
    override fun invoke(arg: Boolean?) {
        when (kind) {
            0 -> {
                // Only true shows the icon and hides the list; false and null both restore the
                // list and hide the icon.
                if (arg == true) {
                    (activity.binding.toolbarInclude.icon as AppCompatImageView).visibility =
                        View.VISIBLE
                    activity.binding.contentLayout.visibility = View.GONE
                } else {
                    (activity.binding.toolbarInclude.icon as AppCompatImageView).visibility =
                        View.GONE
                    activity.binding.contentLayout.visibility = View.VISIBLE
                }
            }

            else -> {
                // Null counts as false here, so it dismisses the dialog.
                if (arg != null && arg) {
                    d_2.showProgressDialog(activity.supportFragmentManager, activity.getText(R.string.loading))
                } else {
                    d_2.dismissProgressDialog(activity.supportFragmentManager)
                }
            }
        }
    }
}
