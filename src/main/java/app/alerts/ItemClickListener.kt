/*
 * Handles a tap on an address suggestion: the clicked view's tag is taken as the address, looked
 * up through the activity's reverse geocoder, and written back into the search field. Mode 0
 * expects an AddBoundaryActivity and reports to PlaceDetailCallback in mode 0. Any other mode
 * expects a DealerListingActivity and uses that package's own detail callback. The geocoder is
 * created on first use and then kept on the activity for later taps.
 */
package app.alerts

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import app.base.BaseActivity
import com.elsanix.brilator.alnonia.activity.AddBoundaryActivity
import com.elsanix.brilator.servicebooking.activity.DealerListingActivity
import com.tortavex.acvgooglemapskit.ACVReverseGeoCoder

class ItemClickListener(val activity: BaseActivity, val mode: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
        // The mode must match the activity type, since each branch casts without checking.
        when (mode) {
            0 -> {
                // A null view or tag gives the text "null", which is not empty and so is sent to
                // the lookup.
                val selectedAddress = view?.tag.toString()
                val aware = activity as AddBoundaryActivity
                if (!TextUtils.isEmpty(selectedAddress)) {

                    if (aware.reverseGeoCoder == null) {
                        aware.reverseGeoCoder = ACVReverseGeoCoder(aware)
                    }
                    aware.viewModel.showProgress()
                    aware.reverseGeoCoder!!.getPlaceDetailsFrom(
                        selectedAddress, PlaceDetailCallback(aware, 0)
                    )

                } else {
                    aware.viewModel.hideProgress()
                }
                aware.binding.actionBar.inputText.setText(selectedAddress)
                aware.binding.actionBar.inputText.setSelection(selectedAddress.length)
                // Firing the done action after the text is set, with the cursor at its end, runs
                // the field's editor-action handling as if the user had confirmed the choice.
                aware.binding.actionBar.inputText.onEditorAction(EditorInfo.IME_ACTION_DONE)
            }

            else -> {
                val selectedAddress = view?.tag.toString()

                val aware = activity as DealerListingActivity

                if (!TextUtils.isEmpty(selectedAddress)) {
                    aware.viewModel.showProgress()

                    if (aware.reverseGeoCoder == null) {
                        aware.reverseGeoCoder = ACVReverseGeoCoder(aware)
                    }

                    aware.reverseGeoCoder?.getPlaceDetailsFrom(
                        selectedAddress, app.servicebooking.callbacks.PlaceDetailCallback(
                            aware, 0
                        )
                    )
                } else {
                    aware.viewModel.hideProgress()
                }
                aware.binding.actionBar.inputText.setText(selectedAddress)
                aware.binding.actionBar.inputText.setSelection(selectedAddress.length)
                aware.binding.actionBar.inputText.onEditorAction(EditorInfo.IME_ACTION_DONE)
            }
        }
    }
}
