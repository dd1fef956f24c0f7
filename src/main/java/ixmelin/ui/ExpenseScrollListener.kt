/*
 * Loads more expense rows when the user scrolls near the end of a list, in one of three list modes
 * fixed at construction. On each scroll event it reads the list size from the host activity's view
 * model and compares it with the last completely visible position. When the guards pass, it raises
 * a page counter in the view model and then asks the view model to load data. Flags in the view
 * model stop repeated loads.
 */
package ixmelin.ui

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import com.elsanix.brilator.ixmelin.activity.AllExpenseActivity
import com.elsanix.brilator.ixmelin.activity.FuelExpenseDetailActivity

/**
 * Modes 0 and 1 need a FuelExpenseDetailActivity, and any other mode needs an AllExpenseActivity.
 * If the activity is the wrong type, the cast throws ClassCastException.
 */
class ExpenseScrollListener(val activity: BaseActivity, val layoutManager: LinearLayoutManager, val mode: Int) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (mode) {
            0 -> {
                val fetchActivity = activity as FuelExpenseDetailActivity
                // The threshold is the list size minus 50. With 120 items it is 70, so a load
                // starts once position 71 or later is completely visible. With fewer than 50 items
                // the threshold is negative, so any scroll passes, even the -1 returned when no
                // item is fully shown. itemCount!! throws if the list holds no value yet.
                val itemCount = fetchActivity.viewModel.expensesList.value?.size
                val totalItemCount = itemCount?.minus(50)
                if (itemCount!! > 0) {
                    val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
                    if (lastVisibleItem > totalItemCount!!) {
                        // fuelType is raised by one before fetchFuelLogs(2), and only while it is
                        // at most odometerStart and no later page is still loading (fuelLogSaved,
                        // cleared when a page reaches the list). Both values must be non-null.
                        if(fetchActivity.viewModel.fuelLogSaved.value != true && fetchActivity.viewModel.fuelType.value!! <= fetchActivity.viewModel.odometerStart.value!!){
                            fetchActivity.viewModel.fuelType.value =  fetchActivity.viewModel.fuelType.value?.plus(1)
                            fetchActivity.viewModel.fetchFuelLogs(2)
                        }
                    }
                }
            }
            1 -> {
                val fetchActivity = activity as FuelExpenseDetailActivity
                // Mode 1 uses the same threshold and guard as mode 0 but sizes them on
                // otherExpensesList. Its page step is the same fuelType and fetchFuelLogs(2) pair.
                val itemCount = fetchActivity.viewModel.otherExpensesList.value?.size
                val totalItemCount = itemCount?.minus(50)
                if (itemCount!! > 0) {
                    val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
                    if (lastVisibleItem > totalItemCount!!) {
                        if(fetchActivity.viewModel.fuelLogSaved.value != true && fetchActivity.viewModel.fuelType.value!! <= fetchActivity.viewModel.odometerStart.value!!){
                            fetchActivity.viewModel.fuelType.value =  fetchActivity.viewModel.fuelType.value?.plus(1)
                            fetchActivity.viewModel.fetchFuelLogs(2)
                        }
                    }
                }
            }
            else -> {
                val fetchActivity = activity as AllExpenseActivity
                // No paging happens while the search box holds non-blank text, and text of only
                // whitespace counts as empty.
                if (TextUtils.isEmpty(fetchActivity.binding.searchInput.text.toString().trim())) {
                    // isExporting is set to true just before each load below, so while it stays
                    // true every later scroll event stops here.
                    if (fetchActivity.viewModel?.isExporting != true) {
                        // isLoadingMore picks the source: when false or null it pages
                        // vehicleFilter through loadFuelLogs, and when true it pages
                        // odometerFilter through loadFilteredLogs.
                        if (fetchActivity.viewModel?.isLoadingMore != true) {
                            if (!fetchActivity.viewModel?.vehicleFilter?.value.isNullOrEmpty()) {
                                val itemCount = fetchActivity.viewModel?.vehicleFilter?.value?.size
                                val totalItemCount = itemCount?.minus(50)
                                if (itemCount!! > 0) {
                                    val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
                                    if (lastVisibleItem > totalItemCount!!) {
                                        // currentPage is raised only while it is below fuelLiters,
                                        // and both must hold values or !! throws. With currentPage
                                        // 2 and fuelLiters 3, one more load runs, after which 3 <
                                        // 3 fails.
                                        if (fetchActivity.viewModel?.currentPage?.value!! < fetchActivity.viewModel?.fuelLiters?.value!!) {
                                            fetchActivity.viewModel?.isExporting = true
                                            fetchActivity.viewModel?.currentPage?.value = fetchActivity.viewModel?.currentPage?.value?.plus(1)
                                            fetchActivity.viewModel?.loadFuelLogs(2)
                                        }
                                    }
                                }
                            }
                        } else {
                            // This path applies the same size threshold as the vehicleFilter path,
                            // but to odometerFilter.
                            if (!fetchActivity.viewModel?.odometerFilter?.value.isNullOrEmpty()) {
                                val itemCount = fetchActivity.viewModel?.odometerFilter?.value?.size
                                val totalItemCount = itemCount?.minus(50)
                                if (itemCount!! > 0) {
                                    val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
                                    if (lastVisibleItem > totalItemCount!!) {
                                        if (fetchActivity.viewModel?.currentPage?.value!! < fetchActivity.viewModel?.fuelLiters?.value!!) {
                                            fetchActivity.viewModel?.isExporting = true
                                            fetchActivity.viewModel?.currentPage?.value = fetchActivity.viewModel?.currentPage?.value?.plus(1)
                                            fetchActivity.viewModel?.loadFilteredLogs(2)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
