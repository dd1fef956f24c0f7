/*
 * Handles taps on an entry of the dealer listing, but acts on the dealer held as the application's
 * selected dealer rather than on the tapped object. The position argument picks one of three
 * actions. Position 1 writes that dealer, the searched coordinates and city into the view model's
 * ServiceInfo, saves it through preferences and closes the activity with RESULT_OK and a flag
 * extra. Position 2 dials the dealer's contact number, and position 5 opens a bottom sheet with
 * sales and service numbers whose clicks go back to the activity.
 */
package app.booking.ui

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.CarStatusBinding
import app.databinding.LabelValueBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.servicebooking.model.booking.ServiceInfo
import com.elsanix.brilator.testdrive.activity.TDDealerListingActivity
import com.brilator.turkey.R
import com.tortavex.uicomponents.listener.AdapterListener

/**
 * Every branch reads or writes this activity's viewModel, bottomSheetDialog or result, so it must
 * be the live listing screen.
 */
class DealerItemClickListener(val activity: TDDealerListingActivity) :
    AdapterListener {
    /**
     * Position is an action code, not a list index: 1 selects the dealer, 2 calls it, 5 opens the
     * number sheet, and any other value only reaches the closing tracking call.
     */
    override fun onItemClickListener(position: Int, obj: Any) {
        // Taken from application-wide state, so when the application instance or its selection is
        // null no action runs.
        val dealer =
            NissanApplication.getInstance()?.selectedDealerInfo
        if (dealer != null) {
            when (position) {
                1 -> {
                    // An existing ServiceInfo is reused first, then the stored one, and a fresh
                    // ServiceInfo is built only when both are null, so fields already set on it
                    // are kept.
                    if (activity.viewModel.serviceInfo == null) {
                        activity.viewModel.serviceInfo = NissanApplication.getInstance()?.preferences?.getServiceInfo()
                    }
                    if (activity.viewModel.serviceInfo == null) {
                        activity.viewModel.serviceInfo = ServiceInfo()
                    }
                    // The coordinates and city come from the view model, which holds the searched
                    // location, and not from the dealer's address.
                    activity.viewModel.serviceInfo?.selectDealerLatitude =
                        activity.viewModel.latitude
                    activity.viewModel.serviceInfo?.selectDealerLongitude =
                        activity.viewModel.longitude
                    activity.viewModel.serviceInfo?.setCusCity(activity.viewModel.city)
                    activity.viewModel.serviceInfo?.setDealerInfo(dealer)
                    // This is saved before setResult and finish, so the stored ServiceInfo already
                    // holds the new dealer when the result is delivered.
                    NissanApplication.getInstance()?.preferences?.saveServiceInfo(activity.viewModel.serviceInfo)
                    val intent = Intent()
                    // The key is spelled as it stands here, and any reader of this result must use
                    // the same literal.
                    intent.putExtra("td_is_differenr_dealer_selected", true)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                    // finish() only schedules teardown, so this tracking call still runs and
                    // position 1 logs two page events.
                    NissanApplication.getInstance()?.adobeTracker
                        ?.trackPage("S&M_Book_Dealer_Select", "SERVICE & MAINTENANCE")
                }
                2 -> {
                    // The address may be null, so a null number can be passed to dialPhone.
                    activity.dialPhone(dealer.address?.contactNumber)
                }
                5 -> {
                    // Kotlin's nullable toString gives the text "null" for a missing number, and
                    // that text is then both shown and stored as the row tag.
                    val salesNumber: String = dealer.address?.salesContactNumber.toString()
                    val serviceNumber: String =
                        dealer.address?.serviceContactNumber.toString()
                    // Any sheet still open from an earlier tap is dismissed before the field is
                    // replaced, so only one sheet is shown at a time.
                    if (activity.bottomSheetDialog != null) activity.bottomSheetDialog?.dismiss()
                    activity.bottomSheetDialog = BottomSheetDialog(activity, R.style.BottomSheetTheme)
                    val carStatusBinding: CarStatusBinding =
                        DataBindingUtil.inflate<CarStatusBinding>(
                            LayoutInflater.from(activity),
                            R.layout.my_service_bottomsheet_layout,
                            null,
                            false
                        )
                    // The activity handles clicks on the title and on each row, and each row
                    // carries its bare number as its view tag.
                    carStatusBinding.titleTextView.setOnClickListener(activity)
                    val contentLayout: ViewGroup = carStatusBinding.contentLayout
                    // Cleared so that only the two rows built below appear, whatever the inflated
                    // layout contained.
                    contentLayout.removeAllViews()
                    var i: Int = 0
                    // This builds exactly two rows: i == 0 is the sales number and i == 1 is the
                    // service number.
                    while (i < 2) {
                        val labelValueBinding: LabelValueBinding =
                            DataBindingUtil.inflate<LabelValueBinding>(
                                LayoutInflater.from(activity),
                                R.layout.dynamic_car_list_layout,
                                null,
                                false
                            )
                        val rootLayout: View = labelValueBinding.rootLayout
                        // The tag keeps the bare number, while the visible text adds a label; for
                        // salesNumber 123 it reads 123 - followed by the txt_sales string.
                        val number: String? = if (i == 0) {
                            rootLayout.tag = salesNumber
                            "$salesNumber - ${activity.getString(R.string.txt_sales)}"
                        } else {
                            rootLayout.tag = serviceNumber
                            "$serviceNumber - ${activity.getString(R.string.txt_service)}"
                        }
                        labelValueBinding.valueTextView.text = number
                        // Only the first row keeps its label view visible.
                        if (i == 1) labelValueBinding.labelTextView.visibility = View.GONE
                        rootLayout.setOnClickListener(activity)
                        contentLayout.addView(labelValueBinding.root)
                        i++
                    }
                    // The content is attached before show(), so the sheet opens already filled.
                    activity.bottomSheetDialog?.setContentView(carStatusBinding.root)
                    activity.bottomSheetDialog?.show()
                }
            }
        }
        // Sent on every click, even when no dealer is selected.
        NissanApplication.getInstance()?.adobeTracker
            ?.trackPage("LocateDealer_Select", "Locate Dealer")
    }
}
