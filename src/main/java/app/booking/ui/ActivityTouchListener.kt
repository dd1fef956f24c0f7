/*
 * Routes touch events to one of three screens, chosen by the type given at construction: 0 for the
 * dealer listing screen, 1 for a Pinview and any other value for the search screen. Each branch
 * casts target to the class it expects, so a mismatched pair throws ClassCastException.
 */
package app.booking.ui

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import app.sytelio.FavouriteSuggestionTask
import com.elsanix.brilator.sytelio.activity.SytelioActivity
import com.elsanix.brilator.testdrive.activity.TDDealerListingActivity
import com.elsanix.brilator.widget.Pinview

class ActivityTouchListener(private val target: KeyEvent.Callback, private val type: Int) :
    View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {

        when (type) {
            0 -> {
                val activity = (target as TDDealerListingActivity)
                    // DealerListingTask type 2 runs one second after the touch and trims the field
                    // text, then puts the cursor at its end.
                    activity.binding.mapOverlay.inputText.postDelayed(
                        DealerListingTask(activity, 2),
                        1000
                    )

                // Every branch returns false, so the event is not consumed and the view still
                // handles the touch itself.
                return false
            }
            1 -> {
                (target as Pinview).isValueChanged = false
                return false
            }
            else -> {

                val activity = target as SytelioActivity
                val searchLength = activity.binding.searchInput.text.length
                // Only an empty search box is reset and gets delayed suggestions; typed text is
                // left as it is.
                if (searchLength == 0) {
                    activity.binding.searchInput.setText("")
                    activity.viewModel.errorEvent.k(false)
                    activity.binding.searchInput.postDelayed(
                        FavouriteSuggestionTask(activity, 1),
                        500
                    )
                }
                return false
            }
        }
    }
}
