/*
 * Starts a place-autocomplete request on each edit once the search field holds at least three
 * characters, sending results to a new LocationAndSearchListener. When offline, it shows the
 * no-internet dialog instead.
 */
package app.alerts

import android.text.Editable
import android.text.TextWatcher
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.alnonia.activity.AddBoundaryActivity

class SearchTextWatcher(val activity: AddBoundaryActivity): TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // A page-tracking event is sent on every change, whatever the length.
        NissanApplication.getInstance()?.adobeTracker?.trackPage(
            "CarAlerts_Boundary_Search_List",
            "CAR ALERTS")
        val searchText = activity.binding.actionBar.inputText.text.toString()
        // The length is read from the field, not the callback's sequence: "ab" sends nothing,
        // while "abc" sends a request.
        if (searchText.length >= 3) {
            val text = sequence.toString()
            if (activity.isNetworkConnected()) {
                activity.placeSearchRequest!!.makeAutoCompleteServiceCall(
                    text,
                    LocationAndSearchListener(activity)
                )
            } else {
                activity.showNoInternetDialog()
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {}

}
