/*
 * Handles a pick from the city search suggestions. The tapped view's tag becomes the city, which
 * is stored in the view model, geocoded through the activity's reverse geocoder with a country
 * suffix added, and written into the map overlay's input field.
 */
package app.booking.ui

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import app.dispatch2.DispatchAdapter
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.testdrive.activity.TDDealerListingActivity

class DealerSearchItemClickListener(val activity: TDDealerListingActivity) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(av: AdapterView<*>?, v: View?, index: Int, arg: Long) {
        NissanApplication.getInstance()
            ?.adobeTracker
            ?.trackPage("TestDrive_Book_Dealer_Search", "TEST DRIVE")
        // The city comes from the tapped row's tag, and a null view or tag yields the text "null".
        val city = v?.tag.toString()
        activity.viewModel.city = city
        var address = "$city,Saudi Arabia"
        if (!TextUtils.isEmpty(address)) {
            activity.viewModel.showProgress()
            // The result goes to DispatchAdapter with code 2, and reverseGeoCoder must be set
            // before any click or the !! throws.
            activity.reverseGeoCoder!!.getPlaceDetailsFrom(
                address,
                DispatchAdapter(activity, 2)
            )
        } else {
            activity.viewModel.hideProgress()
        }
        activity.binding.mapOverlay.inputText.setText(city)
        activity.binding.mapOverlay.inputText.setSelection(city.length)
        // After the text and caret are set, firing IME_ACTION_DONE runs the field's editor-action
        // handling as if the user had pressed Done.
        activity.binding.mapOverlay.inputText.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }
}
