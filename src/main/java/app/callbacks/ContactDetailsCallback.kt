/*
 * Routes one Function1 callback to one of two jobs fixed at construction by mode: a nullable
 * Boolean toggles a progress dialog through d_2, or a nullable DealerInfo has its name, county,
 * address, phone and favourite flag copied into the activity's view model. Each branch casts value
 * to the type it expects, so the caller must pass the matching type. A null value is tolerated in
 * both branches.
 */
package app.callbacks

import android.text.TextUtils
import com.elsanix.brilator.myaccount.activity.ContactDetailsActivity
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerInfo
import com.brilator.turkey.R
import dealer.DealerFormatter
import app.text.StringHelpers

// mode 0 shows or hides the loading dialog, any other mode fills the view model from a dealer
class ContactDetailsCallback (
        private val activity: ContactDetailsActivity,
        private val mode: Int
): Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // A null here is handled like false, so it dismisses the dialog instead of showing
                // it.
                val loading = value as Boolean?
                if (loading != null && loading) {
                    com.bumptech.glide.d_2.showProgressDialog(activity.supportFragmentManager, activity.getText(R.string.loading))
                } else {
                    com.bumptech.glide.d_2.dismissProgressDialog(activity.supportFragmentManager)
                }
            }
            else -> {
                val it = value as DealerInfo?
                if (it != null) {
                    // True if either the name or the phone is non-empty, so a dealer with only a
                    // phone number still counts as having contact info.
                    activity.viewModel.hasContactInfo.value = !TextUtils.isEmpty(it.displayName)
                            || !TextUtils.isEmpty(it.address?.contactNumber)
                    if (!TextUtils.isEmpty(it.displayName)) {
                        var dealerName: String = it.displayName!!
                        // The county is appended only when both the address and its county are
                        // present, so a missing county leaves the plain name.
                        if (it.address != null && !TextUtils.isEmpty(it.address?.county)) {
                            dealerName = StringHelpers.concatThree(dealerName, ", ", it.address?.county)
                        }
                        activity.viewModel.dealerName.value = dealerName
                        // populateDealerInfo is called before fullAddress is read, so whatever
                        // that call sets on the dealer is what reaches the view model.
                        DealerFormatter.populateDealerInfo(it)
                        activity.viewModel.dealerFullAddress.value = it.fullAddress
                        activity.viewModel.hasDealerName.value = true
                    } else {
                        // With no name, dealerName and dealerFullAddress keep whatever values they
                        // held before, and only this flag changes.
                        activity.viewModel.hasDealerName.value = false
                    }
                    if (it.address != null && !TextUtils.isEmpty(it.address!!.contactNumber)) {
                        activity.viewModel.dealerPhone.value = it.address!!.contactNumber
                        activity.viewModel.hasDealerPhone.value = true
                    } else {
                        activity.viewModel.hasDealerPhone.value = false
                    }
                    // Set for every non-null dealer, whether or not it has a name or phone.
                    activity.viewModel.isFavorite.value = it.favoriteDealer
                }
            }
        }
    }
}
