/*
 * Handles the edit and continue buttons of the step-by-step booking form held in buttonContainer.
 * The action code picks the step: 0 is the dealer, 1 the service type, 2 the date and time, 3 the
 * step whose position is tagged on the button's grandparent, and any other value the advisor. Most
 * branches remove the views from one view before the step's layout to the end of the container,
 * then call the activity's show method to rebuild that step. Branch 1 instead hides the last
 * child.
 */
package app.servicebooking.callbacks

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.servicebooking.activity.ServiceBookingActivity
import com.brilator.turkey.R

class ServiceBookingClickListener(activity: ServiceBookingActivity, action: Int) : View.OnClickListener {

    val activity: ServiceBookingActivity = activity
    val action: Int = action
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.isDealerEdit = true
                // index is read once, before any removal, so it bounds the number of passes and
                // does not follow the shrinking container.
                val index: Int = activity.binding.buttonContainer.childCount
                var childView: View?
                var i = 0
                var rootView: Boolean = false
                var toBeDeleted: Int = -1
                while (i <= index) {
                    val child = activity.binding.buttonContainer.getChildAt(i)
                    // Once dealerLayout is found at i, every later pass removes whatever sits at i
                    // - 1, clearing that view and every view after it. Example: children A, B,
                    // dealerLayout, E give three removals at index 1 (B, dealerLayout, then E),
                    // leaving A. Because rootView is tested first, child.id is not read on later
                    // passes that run past the end.
                    if (!rootView && R.id.dealerLayout == child.id) {
                        rootView = true
                        toBeDeleted = i - 1
                    }
                    if (rootView) {
                        childView = activity.binding.buttonContainer.getChildAt(toBeDeleted)
                        // getChildAt returns null when nothing is left at toBeDeleted, which ends
                        // the loop. If dealerLayout is the first child, toBeDeleted is -1, so the
                        // loop stops here and nothing is removed.
                        if (childView == null) break
                        activity.binding.buttonContainer.removeView(childView)
                    }
                    i++
                }
                activity.showDealerSelection()
                NissanApplication.instance?.adobeTracker?.trackPage(
                    "S&M_Book_Dealer_Edit",
                    "SERVICE & MAINTENANCE"
                )
            }
            1 -> {
                // Saves the current service info. The child hidden below is captured before
                // showServiceSelected is called, so it is the one that was last when the button
                // was clicked.
                NissanApplication.instance?.preferences?.saveServiceInfo(activity.viewModel.serviceInfo)
                var viewType =
                    activity.binding.buttonContainer.getChildAt(activity.binding.buttonContainer.childCount - 1)
                activity.showServiceSelected()
                viewType.visibility = View.GONE
                NissanApplication.instance?.adobeTracker?.trackPage(
                    "S&M_Book_ServiceType_Continue_Edit",
                    "SERVICE & MAINTENANCE"
                )
            }

            3 -> {
                var childView: View?
                var subViewType = v.getParent().getParent() as ConstraintLayout
                // The grandparent's tag holds the step's 1-based position. Each pass removes the
                // view at tag - 1, so that view and all views after it are cleared. With tag 3 and
                // five children, the views at positions 2, 3 and 4 are removed.
                val tag = subViewType.getTag() as Int
                val index: Int = activity.binding.buttonContainer.childCount
                for (i in tag - 1..index) {
                    childView = activity.binding.buttonContainer.getChildAt(tag - 1)
                    activity.binding.buttonContainer.removeView(childView)
                }
                activity.showKmSelection()
            }

            2 -> {
                var rootView: Boolean = false
                var toBeDeleted: Int = -1
                var childView: View?


                val index: Int = activity.binding.buttonContainer.childCount
                // Same clearing as the dealer branch, keyed on dateTimeLayout. i runs from 0 to
                // the child count taken before removals.
                for (i in 0..index) {
                    val child = activity.binding.buttonContainer.getChildAt(i)
                    if (!rootView && R.id.dateTimeLayout == child.id) {
                        rootView = true
                        toBeDeleted = i - 1
                    }
                    if (rootView) {
                        childView = activity.binding.buttonContainer.getChildAt(toBeDeleted)
                        if (childView == null) break
                        activity.binding.buttonContainer.removeView(childView)
                    }
                }
                activity.showDateSelection()
            }

            else -> {
                val index: Int = activity.binding.buttonContainer.childCount
                var toBeDeleted: Int = -1
                var rootView: Boolean = false
                var childView: View?
                for (i in 0..index) {
                    val child = activity.binding.buttonContainer.getChildAt(i)
                    // Keyed on advisorParentLayout. The view before it and everything after it are
                    // removed before showAdvisorSelection is called.
                    if (!rootView && R.id.advisorParentLayout == child.id) {
                        rootView = true
                        toBeDeleted = i - 1
                    }
                    if (rootView) {
                        childView = activity.binding.buttonContainer.getChildAt(toBeDeleted)
                        if (childView == null) break
                        activity.binding.buttonContainer.removeView(childView)
                    }
                }
                activity.showAdvisorSelection()
            }
        }
    }
}
