/*
 * Decides which health issue the HealthStatusFragment shows in its bottom sheet. Type 0 first
 * applies the view model's healthStatus when it carries data and otherwise fills default statuses.
 * It then shows the sheet once vehicles are loaded, or leaves isSheetPending set so a later run
 * can show it. Any other type only shows the sheet when it is still pending and vehicles is
 * non-empty. Both branches pick the item whose statusId matches the dashboard's selected issue,
 * falling back to the first item.
 */
package app.carstatus

import com.elsanix.brilator.application.NissanApplication

internal class HealthSheetRunnable(private val owner: HealthStatusFragment, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                if (owner.viewModel?.healthStatus?.value?.data != null) {
                    owner.viewModel?.healthStatus?.value?.let { owner.validateHealthDataRes(it) }
                } else {
                    owner.populateDefaultStatuses()
                }

                // Set before the vehicles check, so a run with another type can still show the
                // sheet if the list arrives later.
                owner.isSheetPending = true
                val vehicleListingResponse = owner.viewModel?.vehicles
                if (vehicleListingResponse != null && vehicleListingResponse.isNotEmpty()) {
                    owner.isSheetPending = false
                    // show the issue selected on the dashboard, else the first one
                    var selectedIndex = 0
                    // -1 means no issue was selected on the dashboard; for example, with statusIds
                    // [1, 4, 9], a selection of 9 gives index 2, while 7 or -1 gives index 0.
                    if (NissanApplication.getInstance()?.dashboardSelectedHealthIssueId != -1) {
                        for (index in owner.viewModel?.vehicles?.indices!!) {
                            if (NissanApplication.getInstance()?.dashboardSelectedHealthIssueId == owner.viewModel?.vehicles?.get(index)?.statusId) {
                                selectedIndex = index
                                break
                            }
                        }
                    }

                    // The sheet is keyed by statusId, not by list position.
                    owner.viewModel?.vehicles?.get(selectedIndex)?.let { owner.showBottomSheet(it.statusId) }
                }
            }
            else -> {
                val vehicleListingResponse = owner.viewModel?.vehicles
                // This branch does not reset isSheetPending, so every further run shows the sheet
                // again while the flag stays true.
                if (vehicleListingResponse != null && vehicleListingResponse.isNotEmpty() && owner.isSheetPending) {
                    // show the issue selected on the dashboard, else the first one
                    var selectedIndex = 0
                    if (NissanApplication.getInstance()?.dashboardSelectedHealthIssueId != -1) {
                        for (index in owner.viewModel?.vehicles?.indices!!) {
                            if (NissanApplication.getInstance()?.dashboardSelectedHealthIssueId == owner.viewModel?.vehicles?.get(index)?.statusId) {
                                selectedIndex = index
                                break
                            }
                        }
                    }
                    owner.viewModel?.vehicles?.get(selectedIndex)?.let { owner.showBottomSheet(it.statusId) }
                }
            }
        }
    }

}
