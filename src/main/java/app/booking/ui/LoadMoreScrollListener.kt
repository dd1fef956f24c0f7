/*
 * Loads the next page of test-drive logs when the user scrolls down to the end of the log list. A
 * loading latch allows one attempt per list size. A request goes out only when the last visible
 * position shows that a page has just been filled.
 */
package app.booking.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elsanix.brilator.testdrive.activity.TestDriveLogActivity

internal class LoadMoreScrollListener(private val activity: TestDriveLogActivity) : RecyclerView.OnScrollListener() {

    private var lastItemCount: Int = 0
    private var itemCount: Int = 0
    private var childCount: Int = 0
    private var loading = false


    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy > 0) {  // Line up this sliding there is load more.
            // This cast throws if the RecyclerView uses any other layout manager.
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            childCount = linearLayoutManager.childCount
            itemCount = linearLayoutManager.itemCount
            val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
            if (!loading) {
                // The last item is on screen. For example, 5 visible children starting at position
                // 15 of 20 items gives 20 >= 20.
                if (childCount + firstVisibleItemPosition >= itemCount) {
                    loading = true //Set loading to true
                    // A set isCelsius flag blocks new requests. It is set below when a fetch
                    // starts.
                    if (!activity.adapter!!.isCelsius) {
                        val layoutManager =
                            activity.binding.recyclerView.layoutManager as LinearLayoutManager
                        val lastPosition = layoutManager.findLastVisibleItemPosition()

                        // If either value is null, nothing is fetched, yet loading stays true
                        // until the item count changes.
                        if (activity.viewModel.pageIndex.value != null && activity.viewModel.totalCount.value != null) {
                            // Equality means the list ends exactly on a page boundary, with
                            // totalCount used as the page size. For example, pageIndex 0 and
                            // totalCount 10 need last position 9, since 9 + 1 == 1 * 10. The
                            // request then asks for page 1.
                            if ((lastPosition + 1) == (activity.viewModel.pageIndex.value!! + 1)
                                * activity.viewModel.totalCount.value!!
                            ) {
                                activity.adapter!!.isCelsius = true
                                activity.adapter!!.notifyDataSetChanged()

                                activity.viewModel.pageIndex.value =
                                    activity.viewModel.pageIndex.value!! + 1

                                activity.viewModel.repository.fetchTestLogs(
                                    activity.viewModel.totalCount.value!!,
                                    activity.viewModel.pageIndex.value!!,
                                    "6"
                                )
                            } else {
                                activity.adapter!!.isCelsius = false
                                activity.adapter!!.notifyDataSetChanged()
                            }
                        }
                    }
                    // The size at this attempt is kept, so a later scroll can tell when new rows
                    // have arrived.
                    lastItemCount = itemCount
                }

            } else {
                // The latch reopens only after the item count differs from the recorded one. If a
                // fetch adds no rows, no further fetch is triggered.
                if (lastItemCount != itemCount) {
                    loading = false
                }
            }
        }
    }
}
