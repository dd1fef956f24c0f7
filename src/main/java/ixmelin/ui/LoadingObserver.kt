/*
 * While the observed flag is true it calls showProgressDialog with the loading string on the
 * activity's fragment manager; when it is false or null it calls dismissProgressDialog.
 */
package ixmelin.ui

import androidx.lifecycle.Observer
import com.elsanix.brilator.ixmelin.activity.ExpenseReportActivity
import com.brilator.turkey.R

class LoadingObserver(private val activity: ExpenseReportActivity) : Observer<Boolean?> {
    override fun onChanged(isLoading: Boolean?) {
        if (isLoading != null && isLoading) {
            com.bumptech.glide.d_2.showProgressDialog(activity.supportFragmentManager, activity.getText(R.string.loading))
        } else {
            com.bumptech.glide.d_2.dismissProgressDialog(activity.supportFragmentManager)
        }
    }
}
