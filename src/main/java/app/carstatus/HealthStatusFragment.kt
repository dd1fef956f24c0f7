/*
 * Shows a three-column grid of vehicle health tiles and a bottom sheet that lists the abnormal
 * ones, using a VehicleStatusViewModel shared at activity scope. onViewCreated sets up the
 * adapter, subscribes to healthStatus and starts the VIN and health requests.
 * validateHealthDataRes turns each result into tile data for the adapter and sheet items for
 * viewModel.vehicles, then posts a HealthSheetRunnable. A failed result falls back to four fixed
 * placeholder tiles. showBottomSheet and onStatus read the stored sheet items and do anything only
 * while isMenuVisible is true. A main-thread handler posts refreshRunnable 60 seconds after each
 * onStart and removes it in onStop.
 */
package app.carstatus

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.action.SortingComparator
import app.adapter.MultiViewAdapter
import app.dashboard.status.VehicleStatusViewModel
import app.databinding.ListItemBinding
import app.dialog.DialogListener
import app.parking.location.DispatchRunnable
import app.picker.BaseFragment
import app.picker.StatusCallback
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.dashboard.model.connectedcar.VehicleHealthStatusEnum
import com.elsanix.brilator.dashboard.model.connectedcar.VehicleHealthStatusResponse
import com.elsanix.brilator.dashboard.model.connectedcar.VehicleStatusResponse
import com.elsanix.brilator.dashboard.model.connectedcar.VehicleStatusViewHolderData
import com.brilator.turkey.R
import com.tortavex.uicomponents.BottomSheetHealthView
import com.tortavex.uicomponents.model.BottomSheetHealthContentObj
import com.tortavex.uicomponents.model.BottomSheetHealthItemContentObj
import java.util.Locale

class HealthStatusFragment : BaseFragment(), StatusCallback, DialogListener {

    /**
     * Nullable because it only exists between onCreateView and the end of the view; every later
     * access goes through safe calls.
     */
    var binding: ListItemBinding? = null
    var adapter: MultiViewAdapter? = null
    /**
     * Holds the sheet that is currently shown so that showBottomSheet can dismiss it before it
     * builds a new one.
     */
    var bottomSheetView: BottomSheetHealthView? = null
    /**
     * Cleared in onPause; the code here never sets it to true.
     */
    var isSheetPending = false

    /**
     * 60 × 1000 = 60 000 ms, the delay before refreshRunnable runs after onStart.
     */
    val refreshDelayMillis: Long = 60 * 1000L
    val handler = Handler(Looper.getMainLooper())
    var viewModel: VehicleStatusViewModel? = null
    /**
     * Built once with this fragment and the code 17; onStart posts it and onStop removes it.
     */
    val refreshRunnable: DispatchRunnable = DispatchRunnable(this, 17)

    /**
     * Mirrors the value last passed to setMenuVisibility and gates both the delayed sheet in
     * onResume and showBottomSheet.
     */
    private var isMenuVisible = false

    /**
     * Both dialog callbacks only close the progress dialog, whatever result or id they receive.
     */
    override fun dismissOnResult(requestCode: Int, result: Any?) {
        progressDialog?.dismiss()
    }

    override fun dismissOnSelect(id: Int) {
        progressDialog?.dismiss()
    }

    /**
     * Opens the sheet only when statusId matches one of the abnormal items stored by
     * validateHealthDataRes; with no stored items, or no match, nothing happens.
     */
    override fun onStatus(statusId: Int) {
        val items = viewModel?.vehicles
        if (!items.isNullOrEmpty()) {
            for (item in items) {
                if (item.statusId == statusId) {
                    showBottomSheet(statusId)
                    break
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            ListItemBinding.inflate(inflater, container, false)
        // Scoped to the activity, so other fragments of that activity share this instance and it
        // outlives this fragment's view.
        viewModel =
            ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(
                VehicleStatusViewModel::class.java
            )
        // Non-null here because it was assigned just above.
        return binding!!.root
    }

    override fun onPause() {
        super.onPause()
        // Resets the pending-sheet flag whenever the fragment leaves the foreground.
        isSheetPending = false
    }

    override fun onResume() {
        super.onResume()
        // When the fragment returns while visible, a HealthSheetRunnable with code 0 is posted one
        // second later on the root layout, so it runs through that view's queue.
        if (binding != null && binding?.rootLayout != null && isMenuVisible) {
            binding?.rootLayout?.postDelayed(
                HealthSheetRunnable(this, 0),
                1000
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Each start schedules one refresh after 60 000 ms.
        handler.postDelayed(refreshRunnable, refreshDelayMillis)
    }

    override fun onStop() {
        super.onStop()
        // Removes the pending refresh so that it cannot run while the fragment is stopped.
        handler.removeCallbacks(refreshRunnable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter gets this fragment as its second argument; populateDefaultStatuses creates
        // another one only if this field is still null.
        adapter = MultiViewAdapter(requireContext(), this)
        // Three tiles per row, so the four health tiles take two rows.
        binding?.listView?.layoutManager = GridLayoutManager(requireContext(), 3)
        binding?.listView?.adapter = adapter

        if (requireActivity() != null) {
            // The observer is tied to this view's lifecycle, so results stop arriving once the
            // view is gone. validateHealthDataRes returns early when the fragment
            // is not added.
            viewModel?.healthStatus?.observe(
                viewLifecycleOwner,
                Observer { result -> result?.let { validateHealthDataRes(it) } }
            )
        }

        // The observer is registered before both requests start, so their result reaches
        // validateHealthDataRes through healthStatus.
        viewModel?.loadVinDetails()
        viewModel?.fetchVehicleHealthStatus()
    }

    // Placeholder tiles shown when the health status request fails
    fun populateDefaultStatuses() {
        // Builds four tiles in the fixed order 2, 5, 1, 4, each with the enum value IGNITION_OFF,
        // description 0 and index 0, so the grid is not empty after a failure.
        try {
            val items = mutableListOf<VehicleStatusViewHolderData>()

            items.add(
                VehicleStatusViewHolderData(
                    statusId = 2,
                    iconResource = R.drawable.ic_health_engine,
                    descriptionResource = 0,
                    title = getString(R.string.label_health_engine_temp),
                    isInActive = false,
                    isIgnitionOn = true,
                    vehicleHealthStatusEnum = VehicleHealthStatusEnum.IGNITION_OFF,
                    indexedValue = 0
                )
            )
            items.add(
                VehicleStatusViewHolderData(
                    statusId = 5,
                    iconResource = R.drawable.ic_health_starter,
                    descriptionResource = 0,
                    title = getString(R.string.label_health_starter),
                    isInActive = false,
                    isIgnitionOn = true,
                    vehicleHealthStatusEnum = VehicleHealthStatusEnum.IGNITION_OFF,
                    indexedValue = 0
                )
            )
            items.add(
                VehicleStatusViewHolderData(
                    statusId = 1,
                    iconResource = R.drawable.ic_health_battery,
                    descriptionResource = 0,
                    title = getString(R.string.label_health_battery),
                    isInActive = false,
                    isIgnitionOn = true,
                    vehicleHealthStatusEnum = VehicleHealthStatusEnum.IGNITION_OFF,
                    indexedValue = 0
                )
            )
            items.add(
                VehicleStatusViewHolderData(
                    statusId = 4,
                    iconResource = R.drawable.ic_health_parking_brake,
                    descriptionResource = 0,
                    title = getString(R.string.label_health_parking_brake),
                    isInActive = false,
                    isIgnitionOn = true,
                    vehicleHealthStatusEnum = VehicleHealthStatusEnum.IGNITION_OFF,
                    indexedValue = 0
                )
            )

            // requireContext throws when the fragment is detached; the catch below prints that
            // exception, and the grid keeps its old content.
            if (adapter == null && requireContext() != null) {
                adapter = MultiViewAdapter(requireContext(), this)
            }

            adapter?.let {
                // Replaces the adapter's whole list with a copy and redraws every tile instead of
                // diffing.
                it.items = ArrayList<Any>(items)
                it.notifyDataSetChanged()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun showBottomSheet(statusId: Int) {
        // While the fragment is not menu-visible the call does nothing, so the sheet never opens
        // for a hidden page.
        if (isMenuVisible) {
            // Only one sheet is on screen at a time; any earlier one is dismissed before the new
            // content is built.
            bottomSheetView?.dismiss()

            // Copies the items stored in viewModel.vehicles; if that list is null or empty the
            // sheet gets no items and is never shown below.
            val vehicles = ArrayList<BottomSheetHealthItemContentObj>()
            viewModel?.vehicles?.let { healthItems ->
                if (!healthItems.isNullOrEmpty()) {
                    for (item in healthItems) {
                        vehicles.add(item)
                    }
                }
            }

            // The last argument passes the tapped status id to the sheet along with its title,
            // close label and item list.
            val bottomSheetContent = BottomSheetHealthContentObj(
                getString(R.string.health_status),
                getString(R.string.action_close),
                vehicles,
                statusId
            )

            // The cast means vehicleStatus must carry a VehicleStatusResponse or null; any other
            // data type throws a ClassCastException here.
            val statusResponse =
                viewModel?.vehicleStatus?.value?.data as VehicleStatusResponse?
            val statusList = statusResponse?.vehicleStatusList

            // Ignition is assumed off unless a status with id 1, titled "ignition" in any case,
            // has a non-empty value. The first such match decides, through contains on the lowercased
            // value and "0".
            var isIgnitionOff = true
            if (!statusList.isNullOrEmpty()) {
                for (status in statusList) {
                    val value = status.value ?: ""
                    if (!TextUtils.isEmpty(value)) {
                        if (status.id == 1 && (status.title?.lowercase(Locale.ROOT) ?: "") == "ignition") {
                            // For example a value "10" or "0" gives true (off), while "1" or "On"
                            // gives false, because only the presence of the character 0 is tested.
                            isIgnitionOff = value.lowercase(Locale.getDefault()).contains("0", false)
                            break
                        }
                    }
                }
            }

            bottomSheetContent.isIgnitionOff = isIgnitionOff
            bottomSheetContent.ignitionOffIcon = R.drawable.ic_health_ignition_off
            bottomSheetContent.ignitionOffLabel = R.string.label_ignition_off_info

            if (requireActivity() != null) {
                // A new sheet is made on each call with a click listener that holds this fragment;
                // it is only kept, not shown, unless the check below passes.
                bottomSheetView = BottomSheetHealthView.getInstance(
                    requireActivity(),
                    childFragmentManager,
                    bottomSheetContent,
                    HealthSheetClickListener(this)
                )

                // The sheet shows only when at least one item is abnormal and vinLiveData holds
                // true; each showing records the "VehicleStatus_Alert" tracking state.
                if (vehicles.isNotEmpty() && viewModel?.vinLiveData?.value == true) {
                    bottomSheetView?.show()
                    NissanApplication.getInstance()?.adobeTracker?.trackState("VehicleStatus_Alert")
                }
            }
        }
    }

    /**
     * Records the visibility from the framework, so the sheet logic can follow whether this page
     * is the one in view.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        isMenuVisible = menuVisible
    }

    fun validateHealthDataRes(result: DataWrapper<*>) {
        // Stops before any getString or requireActivity call when the fragment is detached, since
        // both throw in that state.
        if (!isAdded || requireActivity() == null) return

        // Any status other than SUCCESS takes the failure branch: it records "Failure" and shows
        // the placeholder tiles.
        if (result.status == DataWrapper.Status.SUCCESS) {
            NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                "API_ConnectedVehicleHealthStatus",
                "NC",
                "Success"
            )

            val items = ArrayList<VehicleStatusViewHolderData>()
            // A null list here skips the loop, so the adapter gets an empty list, no sheet items
            // are stored and the empty text keeps its visibility.
            val healthStatusResponse = result.data as VehicleHealthStatusResponse?
            val healthStatuses = healthStatusResponse?.vehicleHealthStatusList
            val vehicles = ArrayList<BottomSheetHealthItemContentObj>()

            if (healthStatuses != null) {
                viewModel?.vinLiveData?.i(true)
                binding?.emptyText?.visibility = View.GONE

                for (status in healthStatuses) {
                    if (status == null) continue
                    // A missing value counts as 0 (normal), and any other number, negative
                    // included, marks the status abnormal; for example value 3 on id 1 gives a LOW
                    // battery tile plus one sheet item.
                    val indexValue = status.value ?: 0
                    val isAbnormal = indexValue != 0

                    // -1 is the "unhandled" marker; ids other than 1, 2, 4 and 5 leave it in place
                    // and the check below drops them.
                    var titleResource = -1
                    var descriptionResId = -1
                    var icon = -1
                    var vhseStatus = VehicleHealthStatusEnum.NORMAL

                    // Each handled id sets the tile icon, title and description, and when abnormal
                    // it also adds a sheet item and switches the enum to LOW.
                    when (status.id) {
                        2 -> {
                            icon = R.drawable.ic_health_engine
                            if (isAbnormal) {
                                vehicles.add(
                                    BottomSheetHealthItemContentObj(
                                        status.id,
                                        R.drawable.ic_list_engine,
                                        R.drawable.ic_health_detail_engine,
                                        getString(R.string.label_engine_health_status),
                                        getString(R.string.label_engine_health_desc),
                                        getString(R.string.label_health_engine_desc_1),
                                        "",
                                        getString(R.string.label_locate_dealer),
                                        getString(R.string.mark_acknowledge)
                                    )
                                )
                                vhseStatus = VehicleHealthStatusEnum.LOW
                                descriptionResId = R.string.engine_overheating
                                icon = R.drawable.ic_health_engine
                                titleResource = R.string.title_engine_temp_high
                            } else {
                                titleResource = R.string.title_engine_temp_normal
                                descriptionResId = R.string.engine_temp_desc_active
                            }
                        }

                        1 -> {
                            icon = R.drawable.ic_health_battery
                            if (isAbnormal) {
                                vehicles.add(
                                    BottomSheetHealthItemContentObj(
                                        status.id,
                                        R.drawable.ic_list_battery,
                                        R.drawable.ic_health_detail_battery,
                                        getString(R.string.vehicle_battery_low),
                                        getString(R.string.vehicle_battery_low_sub_title),
                                        getString(R.string.label_health_battery_desc_1),
                                        getString(R.string.label_health_battery_desc_2),
                                        getString(R.string.label_locate_dealer),
                                        getString(R.string.mark_acknowledge)
                                    )
                                )
                                vhseStatus = VehicleHealthStatusEnum.LOW
                                descriptionResId = R.string.battery_status_desc_inactive
                                titleResource = R.string.title_vehicle_battery_low
                            } else {
                                titleResource = R.string.title_vehicle_battery_full
                                descriptionResId = R.string.battery_status_desc_active
                            }
                        }

                        4 -> {
                            icon = R.drawable.ic_health_parking_brake
                            if (isAbnormal) {
                                vehicles.add(
                                    BottomSheetHealthItemContentObj(
                                        status.id,
                                        R.drawable.ic_list_brake,
                                        R.drawable.ic_health_detail_brake,
                                        getString(R.string.brake_status),
                                        getString(R.string.brake_status_subTitle),
                                        getString(R.string.label_health_break_desc_1),
                                        getString(R.string.label_health_break_desc_2),
                                        getString(R.string.label_locate_dealer),
                                        getString(R.string.mark_acknowledge)
                                    )
                                )
                                vhseStatus = VehicleHealthStatusEnum.LOW
                                descriptionResId = R.string.brake_status_desc_inactive
                                titleResource = R.string.title_brake_abuse
                            } else {
                                descriptionResId = R.string.brake_status_desc_active
                                titleResource = R.string.title_brake_no_abuse
                            }
                        }

                        // Unlike the other ids, the starter icon is set separately inside each
                        // branch rather than once before the test.
                        5 -> {
                            if (isAbnormal) {
                                vehicles.add(
                                    BottomSheetHealthItemContentObj(
                                        status.id,
                                        R.drawable.ic_list_starter,
                                        R.drawable.ic_health_detail_abuse,
                                        getString(R.string.stater_abuse),
                                        getString(R.string.stater_abuse_subTitle),
                                        getString(R.string.label_health_starter_desc_1),
                                        getString(R.string.label_health_starter_desc_2),
                                        getString(R.string.label_locate_dealer),
                                        getString(R.string.mark_acknowledge)
                                    )
                                )
                                vhseStatus = VehicleHealthStatusEnum.LOW
                                titleResource = R.string.title_starter_yes
                                descriptionResId = R.string.stater_desc_inactive
                                icon = R.drawable.ic_health_starter
                            } else {
                                descriptionResId = R.string.stater_desc_active
                                icon = R.drawable.ic_health_starter
                                titleResource = R.string.title_starter_no
                            }
                        }
                    }

                    // Only statuses that matched a known id produce a tile.
                    if (titleResource != -1) {
                        // If the fragment was detached during the loop, the tile gets an empty
                        // title instead of throwing.
                        val titleText = if (isAdded) getString(titleResource) else ""
                        items.add(
                            VehicleStatusViewHolderData(
                                statusId = status.id,
                                iconResource = icon,
                                descriptionResource = descriptionResId,
                                title = titleText,
                                isInActive = isAbnormal,
                                isIgnitionOn = true,
                                vehicleHealthStatusEnum = vhseStatus,
                                indexedValue = status.indexValue
                            )
                        )
                    }
                }
            }

            // Sorting is skipped for zero or one tile; otherwise the order comes from
            // SortingComparator built with 25, not from the server.
            if (items.size > 1) {
                items.sortWith(SortingComparator(25))
            }

            adapter?.let {
                it.items = ArrayList<Any>(items)
                it.notifyDataSetChanged()
            }

            // Stores the abnormal items that showBottomSheet and onStatus read, replacing any
            // earlier list, even an empty one.
            viewModel?.vehicles = vehicles
            // After 100 ms a HealthSheetRunnable with code 1 is posted on the list view, once the
            // adapter has the new tiles.
            binding?.listView?.postDelayed(HealthSheetRunnable(this, 1), 100)
        } else {
            NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                "API_ConnectedVehicleHealthStatus",
                "NC",
                "Failure"
            )
            // Swaps in the four fixed placeholder tiles; viewModel.vehicles keeps its previous
            // value on this path.
            populateDefaultStatuses()
        }
    }

    /**
     * Errors only close the progress dialog; the grid and the stored sheet items stay as they
     * were.
     */
    override fun handleError(error: Int) {
        progressDialog?.dismiss()
    }
}
