/*
 * Handles clicks on the edit and skip controls of a test drive booking flow whose steps are
 * stacked as children of one slot container in the activity's binding. The mode, fixed at
 * construction, picks the step. For the edit steps, the handler logs tracking events, removes that
 * step's views and every later view from the container, and then asks the activity to show that
 * step again. Mode 2 instead clears the stored purchase horizon, hides the last child and jumps
 * straight to the booking review.
 */
package app.booking.ui

import android.view.View
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.testdrive.activity.TestDriveBookingActivity
import com.brilator.turkey.R

/**
 * Mode 0 edits the dealer, 1 the date and time, 2 skips the purchase time, and any other mode
 * edits the purchase horizon.
 */
class ViewRemovalClickListener(
    val activity: TestDriveBookingActivity,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // found turns true at the first matching child and stays true. removed then holds the one
        // position emptied on every later pass.
        var removed = -1
        var found = false
        when (mode) {
            0 -> {
                NissanApplication.instance?.adobeTracker?.trackEvent("TestDrive_Book_Dealer_Edit", "TEST DRIVE")
                val binding = activity.binding
                var index = 0
                val count = binding.slotContainer.childCount
                // Once the matching child is found, it and every child after it are removed
                if (count >= 0) {
                    // Scans positions 0 through count. After the match, each pass removes whatever
                    // child now sits at removed, because each removal shifts the later children
                    // down. For example, five children with dealerLayout at 2 lose positions 2, 3
                    // and 4 over three passes, and the fourth pass finds nothing at 2 and stops.
                    while (true) {
                        if (!found) {
                            if (R.id.dealerLayout == binding.slotContainer.getChildAt(index).id) {
                                found = true
                                removed = index
                            }
                        }
                        if (found) {
                            val childAt = binding.slotContainer.getChildAt(removed)
                            // getChildAt gives null once no child is left at that position, which
                            // ends the loop.
                            if (childAt == null) {
                                break
                            }
                            binding.slotContainer.removeView(childAt)
                        }
                        if (index == count) {
                            break
                        }
                        index++
                    }
                }
                activity.openDealerListing()
                // Sent after the dealer listing opens, under a different event name and category
                // from the first event.
                NissanApplication.instance?.adobeTracker?.trackEvent("S&M_Book_Dealer_Edit", "SERVICE & MAINTENANCE")
                return
            }

            1 -> {
                NissanApplication.instance?.adobeTracker?.trackEvent("TestDrive_Book_Calendar_Edit", "TEST DRIVE")
                NissanApplication.instance?.adobeTracker?.trackEvent("TestDrive_Book_Calendar_Time_Edit", "TEST DRIVE")
                val binding = activity.binding
                var index = 0
                val count = binding.slotContainer.childCount
                if (count >= 0) {
                    while (true) {
                        if (!found) {
                            if (R.id.dateTimeLayout == binding.slotContainer.getChildAt(index).id) {
                                found = true
                                // Starts one position before dateTimeLayout, so the child just
                                // above it is removed as well. If dateTimeLayout is first, removed
                                // is -1, getChildAt returns null and nothing is removed.
                                removed = index - 1
                            }
                        }
                        if (found) {
                            val childAt = binding.slotContainer.getChildAt(removed)
                            if (childAt == null) {
                                break
                            }
                            binding.slotContainer.removeView(childAt)
                        }
                        if (index == count) {
                            break
                        }
                        index++
                    }
                }
                activity.showDateSelection()
                return
            }

            2 -> {
                NissanApplication.instance?.adobeTracker?.trackEvent("TestDrive_Book_PurchaseTime_Skip", "TEST DRIVE")
                // Blanks the stored purchase horizon when serviceInfo exists, so the skipped
                // answer is not kept.
                activity.viewModel.serviceInfo?.purchaseHorizon = ""
                val container = activity.binding.slotContainer
                // Hides the last child rather than removing it, so it stays in the container.
                container.getChildAt(container.childCount - 1).visibility = View.GONE
                activity.showReviewBooking()
                return
            }
        }
        // Reached by any mode other than 0, 1 and 2. It removes everything from the child before
        // purchaseHorizonParentLayout to the end, using the same shifting loop as above.
        val binding2 = activity.binding
        var index2 = 0
        val count2 = binding2.slotContainer.childCount
        if (count2 >= 0) {
            while (true) {
                if (!found) {
                    if (R.id.purchaseHorizonParentLayout == binding2.slotContainer.getChildAt(index2).id) {
                        found = true
                        removed = index2 - 1
                    }
                }
                if (found) {
                    val childAt2 = binding2.slotContainer.getChildAt(removed)
                    if (childAt2 == null) {
                        break
                    }
                    binding2.slotContainer.removeView(childAt2)
                }
                if (index2 == count2) {
                    break
                }
                index2++
            }
        }
        // Runs after the removal loop, so the purchase horizon step is shown on a container that
        // already lacks its old views.
        activity.showPurchaseHorizon()
    }
}
