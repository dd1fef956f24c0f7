/*
 * Runs one of three deferred actions on the dealer listing screen, picked by type. Type 0 loads
 * the saved service details and starts a dealer search around the stored dealer position. Type 1
 * hides the progress indicator, and any other value tidies the search field text. Instances are
 * posted to a view, as ActivityTouchListener does with type 2, so the action runs later on the UI
 * thread.
 */
package app.booking.ui

import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import com.google.android.gms.maps.model.LatLng
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.testdrive.activity.TDDealerListingActivity

class DealerListingTask(
    private val activity: TDDealerListingActivity,
    private val type: Int
) : Runnable {

    override fun run() {

        when (type) {

            0 -> {
                    activity.viewModel.serviceInfo =
                        NissanApplication.getInstance()?.preferences?.serviceInfo
                    // The search starts only when latitude and longitude are both present and
                    // latitude is not exactly 0.0. Otherwise nothing happens, and the progress
                    // indicator is not shown.
                    if (activity.viewModel.serviceInfo != null && activity.viewModel.serviceInfo?.selectDealerLatitude != null
                        && activity.viewModel.serviceInfo?.selectDealerLongitude != null && activity.viewModel.serviceInfo
                        ?.selectDealerLatitude != 0.0
                    ) {
                        activity.viewModel.showProgress()

                        activity.viewModel.city =
                            activity.viewModel.serviceInfo?.cusCity ?: ""

                        val latLng = LatLng(
                            activity.viewModel.serviceInfo?.selectDealerLatitude ?: 0.0,
                            activity.viewModel.serviceInfo?.selectDealerLongitude ?: 0.0
                        )


                        activity.viewModel.fetchDealers(
                            activity.viewModel.serviceInfo?.selectDealerLatitude ?: 0.0,
                            activity.viewModel.serviceInfo?.selectDealerLongitude
                                ?: 0.0
                        )

                        // The city text is set, the cursor goes after its last character and
                        // IME_ACTION_DONE is sent, so the field acts as if the user had typed the
                        // city and pressed done. With a null city the field is cleared and the
                        // cursor sits at 0.
                        activity.binding.mapOverlay.inputText.setText(
                            activity.viewModel.serviceInfo?.cusCity ?: ""
                        )
                        val textLength =
                            (activity.viewModel.serviceInfo?.cusCity?.length ?: 0)
                        activity.binding.mapOverlay.inputText.setSelection(
                            textLength
                        )
                        activity.binding.mapOverlay.inputText.onEditorAction(EditorInfo.IME_ACTION_DONE)
                    }
            }
            1 -> {
                activity.viewModel.hideProgress()
            }
            else -> {
                // An empty or blank field becomes a single space with the cursor at 0. Other text
                // is trimmed, so "  abc " becomes "abc" with the cursor at 3.
                val value =
                    activity.binding.mapOverlay.inputText.text.toString().trim()
                activity.binding.mapOverlay.inputText.setText(if (TextUtils.isEmpty(value)) " " else value)
                val length = if (TextUtils.isEmpty(value)) 0 else value.length
                activity.binding.mapOverlay.inputText.setSelection(length)
            }
        }

    }
}
