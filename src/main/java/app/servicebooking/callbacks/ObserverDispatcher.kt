/*
 * Routes many single-argument callbacks through one class, with the id chosen at construction
 * deciding how target and the argument are read. Ids 0–3, 6 and 7 treat the argument as a loading
 * flag and show or dismiss a progress dialog through the target activity's fragment manager. Id 4
 * updates a loyalty button's enabled state from the trigger text. Id 5 renders a collection
 * element, and id 8 is a case-insensitive name filter for malfunction indicators. Every branch
 * that reads target casts it, so pairing an id with the wrong target type fails with
 * ClassCastException.
 */
package app.servicebooking.callbacks

import com.bumptech.glide.d_2
import com.elsanix.brilator.campaign.activity.CampaignListActivity
import com.elsanix.brilator.mil.model.MalfunctionIndicator
import com.elsanix.brilator.servicebooking.activity.ServiceDateActivity
import com.elsanix.brilator.servicebooking.activity.ServiceDealerActivity
import com.elsanix.brilator.servicebooking.activity.ServiceReviewActivity
import com.elsanix.brilator.servicelog.activity.ServiceLogDetailsActivity
import com.elsanix.brilator.servicelog.activity.ServiceLogListActivity
import com.brilator.turkey.R
import loyalty2.LoyaltyViewModel
import app.util.string.StringUtils2
import java.util.Locale

class ObserverDispatcher(private val target: Any, private val id: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                // A null value counts as false, so d_2.dismissProgressDialog runs and
                // d_2.showProgressDialog does not. Cases 1, 2, 3, 6 and 7 follow the same rule.
                val it = p1 as Boolean?
                val activity = target as ServiceDateActivity
                if (it != null && it) {
                    d_2.showProgressDialog(activity.supportFragmentManager, activity.getText(R.string.loading))
                } else {
                    d_2.dismissProgressDialog(activity.supportFragmentManager)
                }
            }

            1 -> {
                val it = p1 as Boolean?
                val activity = target as ServiceDealerActivity
                if (it != null && it) {
                    d_2.showProgressDialog(activity.supportFragmentManager, activity.getText(R.string.loading))
                } else {
                    d_2.dismissProgressDialog(activity.supportFragmentManager)
                }
            }

            2 -> {
                val it = p1 as Boolean?
                val activity = target as ServiceReviewActivity
                if (it != null && it) {
                    d_2.showProgressDialog(activity.supportFragmentManager, activity.getText(R.string.loading))
                } else {
                    d_2.dismissProgressDialog(activity.supportFragmentManager)
                }
            }

            3 -> {
                val it = p1 as Boolean?
                val activity = target as CampaignListActivity
                if (it != null && it) {
                    d_2.showProgressDialog(activity.supportFragmentManager, activity.getText(R.string.loading))
                } else {
                    d_2.dismissProgressDialog(activity.supportFragmentManager)
                }
            }

            4 -> {
                val viewModel = target as LoyaltyViewModel
                // The button is enabled only when the trigger text has more than five characters.
                // For example, "12345" gives 5 and stays disabled, "123456" gives 6 and enables
                // it, and a null value becomes -1 and disables it.
                viewModel.enablePrimaryButton.k(((viewModel.triggerLiveData.d() as String?)?.length ?: -1) > 5 || ((viewModel.triggerLiveData.d() as String?)?.length ?: -1) > 5)
            }

            // Returns "(this Collection)" when the element is the collection itself, which stops a
            // self-containing collection from recursing forever. Every other element goes through
            // Kotlin's nullable toString, so null becomes "null".
            5 -> return (if (p1 === target) "(this Collection)" else p1.toString())
            6 -> {
                val it = p1 as Boolean?
                val activity = target as ServiceLogDetailsActivity
                if (it != null && it) {
                    d_2.showProgressDialog(activity.supportFragmentManager, activity.getText(R.string.loading))
                } else {
                    d_2.dismissProgressDialog(activity.supportFragmentManager)
                }
            }

            7 -> {
                val it = p1 as Boolean?
                val activity = target as ServiceLogListActivity
                if (it != null && it) {
                    d_2.showProgressDialog(activity.supportFragmentManager, activity.getText(R.string.loading))
                } else {
                    d_2.dismissProgressDialog(activity.supportFragmentManager)
                }
            }

            8 -> {
                // Both strings are lowercased with the default locale before the ignore-case
                // containment check, and a null short name returns false. For example, target
                // "oil" matches the short name "Oil Pressure".
                val indicator = p1 as MalfunctionIndicator
                val indicatorShortName = indicator.indicatorShortName
                return indicatorShortName != null && StringUtils2.containsIgnoreCase(
                    indicatorShortName.lowercase(Locale.getDefault()),
                    (target as String).lowercase(Locale.getDefault()),
                    false
                )
            }

            // kotlinx-coroutines-guava's future completion handler (library internal) is left out.
        }
        // Every branch except ids 5 and 8 ends here, as does an id with no branch, so the caller
        // receives Unit.
        return Unit
    }
}
