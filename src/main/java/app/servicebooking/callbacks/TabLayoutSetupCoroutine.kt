/*
 * Hands a list to the pager in the last step of the booking screen once that pager can be reached.
 * setupTabs does nothing for a null list, or when the view at index 3 is not a ViewPager2.
 * Otherwise it posts a NearByRequestTask that gets the pager, the activity, the list, the
 * TabLayout at index 4 and the value 5.
 */
package app.servicebooking.callbacks

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.network.callbacks.NearByRequestTask
import com.google.android.material.tabs.TabLayout
import com.elsanix.brilator.servicebooking.activity.ServiceBookingActivity

class TabLayoutSetupCoroutine(
    private val items: List<*>?,
    private val activity: ServiceBookingActivity
) {

    fun setupTabs() {
        val items = this.items
        if (items != null) {
            val activity = this.activity
            val binding = activity.binding
            // The last step layout holds the pager at index 3 and its tab strip at index 4.
            val carousel = (binding.buttonContainer.getChildAt(activity.binding.buttonContainer.childCount - 1) as ConstraintLayout).getChildAt(3)
            // This type check guards only the pager. The cast of the view at index 4 to TabLayout
            // is unchecked, and a mismatch throws.
            if (carousel is ViewPager2) {
                // View.post queues the task on the UI thread, so the work runs after the current
                // call returns instead of right away.
                carousel.post(NearByRequestTask(
                    (activity.binding.buttonContainer.getChildAt(
                        activity.binding.buttonContainer.childCount - 1
                    ) as ConstraintLayout).getChildAt(3) as ViewPager2,
                    activity,
                    items,
                    (activity.binding.buttonContainer.getChildAt(
                        activity.binding.buttonContainer.childCount - 1
                    ) as ConstraintLayout).getChildAt(4) as TabLayout,
                    5
                ))
            }
        }
    }
}
