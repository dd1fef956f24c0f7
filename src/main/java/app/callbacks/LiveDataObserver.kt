/*
 * Observes Boolean LiveData values. Mode 0 drives a progress dialog on the communication
 * preferences activity, and other modes set a FavoriteFragment checkbox's selected state.
 */
package app.callbacks

import ambient.picker.FavoriteFragment
import androidx.lifecycle.Observer
import com.bumptech.glide.d_2
import com.elsanix.brilator.myaccount.activity.CommunicationPrefActivity
import com.brilator.turkey.R

internal class LiveDataObserver(
    private val target: Any,
    private val mode: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        value as Boolean?
        when (mode) {
            0 -> {
                target as CommunicationPrefActivity
                // false and null both dismiss the dialog.
                if (value == true) {
                    d_2.showProgressDialog(target.supportFragmentManager, target.getText(R.string.loading))
                } else {
                    d_2.dismissProgressDialog(target.supportFragmentManager)
                }
            }
            else -> {
                target as FavoriteFragment
                // With a bound checkbox, a null value throws at !!; with no binding, nothing
                // happens.
                target.binding?.checkBox?.also { it.isSelected = value!! }
            }
        }
    }
}
