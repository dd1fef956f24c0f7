/*
 * Routes one observed value to the transaction list activity, with kind choosing the reaction.
 * Kinds 0 and 1 rerun filtering and ignore the value, 2 opens a transaction detail, 3 updates the
 * date range, 4 enables or disables the filter button, and any other kind shows or dismisses
 * progress.
 */
package app.taltazo.ui

import com.elsanix.brilator.taltazo.activity.TransactionListActivity
import com.elsanix.brilator.taltazo.model.Transaction
import com.brilator.turkey.R

class TransactionListCallback(
    private val activity: TransactionListActivity,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                activity.filterTransactions()
            }

            1 -> {
                activity.filterTransactions()
            }
            2 -> {
                // This cast is unchecked, so anything but a Transaction throws.
                activity.openTransactionDetail(value as Transaction)
            }
            3 -> {
                activity.updateDateRange()
            }
            4 -> {
                val enabled = value as Boolean
                // True gives the button full opacity and enables it, while false dims it to 0.3
                // and disables it, so its look matches its state.
                if (enabled) {
                    activity.contentBinding?.btnFilter?.alpha = 1.0f
                    activity.contentBinding?.btnFilter?.isEnabled = true
                } else {
                    activity.contentBinding?.btnFilter?.alpha = 0.3f
                    activity.contentBinding?.btnFilter?.isEnabled = false
                }
            }
            else -> {
                // This is a safe cast, so null or a non-Boolean value takes the dismiss path, just
                // like false.
                val loading = value as? Boolean
                if (loading == true) {
                    com.bumptech.glide.d_2.showProgressDialog(
                        activity.supportFragmentManager,
                        activity.getText(R.string.loading),
                    )
                } else {
                    com.bumptech.glide.d_2.dismissProgressDialog(activity.supportFragmentManager)
                }
            }
        }
    }
}
