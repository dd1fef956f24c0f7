/*
 * Reacts to a Boolean or null value observed in LocationMapActivity. Mode 0 shows the action bar's
 * text view on true and sets it to GONE otherwise. Any other mode shows the progress dialog with
 * the loading text on true and dismisses it otherwise.
 */
package ixmelin.ui

import android.view.View
import com.bumptech.glide.d_2
import com.elsanix.brilator.ixmelin.activity.LocationMapActivity
import com.brilator.turkey.R
import kotlin.jvm.internal.Lambda

/**
 * Observer callback for LocationMapActivity.
 * mode 0 shows or hides a text view, any other mode shows or hides the loading dialog.
 */
internal class LoadingStateHandler(
    private val locationActivity: LocationMapActivity,
    private val mode: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(state: Any?) {
        // A null value takes the hide branch in both modes, and a non-Boolean value makes this
        // cast throw.
        val value = state as Boolean?
        if (mode == 0) {
            if (value == true) {
                locationActivity.binding.actionBar.textview.visibility = View.VISIBLE
            } else {
                locationActivity.binding.actionBar.textview.visibility = View.GONE
            }
        } else {
            if (value != null && value) {
                d_2.showProgressDialog(
                    locationActivity.supportFragmentManager,
                    locationActivity.getText(R.string.loading)
                )
            } else {
                d_2.dismissProgressDialog(locationActivity.supportFragmentManager)
            }
        }
    }
}
