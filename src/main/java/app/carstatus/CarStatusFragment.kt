/*
 * Shows a three-column grid of vehicle status tiles. When the view is created it attaches a
 * MultiViewAdapter to the RecyclerView and observes the activity-scoped VehicleStatusViewModel. It
 * then asks the model to load VIN details and fetch status. Every emission rebuilds the same fixed
 * list of seven tiles. A separate runnable is posted with a delay while the fragment is started
 * and removed when it stops.
 */
package app.carstatus

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.MultiViewAdapter
import androidx.lifecycle.ViewModelProvider
import app.dashboard.status.VehicleStatusViewModel
import app.databinding.ListBindingBase
import app.parking.location.DispatchRunnable
import app.picker.BaseFragment
import app.picker.StatusCallback
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.dashboard.model.connectedcar.VehicleHealthStatusEnum
import com.elsanix.brilator.dashboard.model.connectedcar.VehicleStatusViewHolderData
import com.elsanix.brilator.healthstatus.model.CarHealthStatusModel
import com.brilator.turkey.R

class CarStatusFragment : BaseFragment(), StatusCallback {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no view hierarchy
     * between those calls; every use goes through safe calls.
     */
    private var binding: ListBindingBase? = null
    /**
     * Filled with four entries in onViewCreated and never cleared, so each recreated view appends
     * four more.
     */
    private val healthItems = arrayListOf<CarHealthStatusModel>()
    /**
     * 60000 ms is 60 seconds, the delay before refreshRunnable runs after onStart.
     */
    val refreshIntervalMs: Long = 60000L
    /**
     * Bound to the main looper, so posted runnables run on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Posted by onStart and removed by onStop through handler.
     */
    private val refreshRunnable = DispatchRunnable(this, 16)
    /**
     * Assigned in onViewCreated before the observer is registered, because populateStatusItems
     * reads it as soon as data arrives.
     */
    private lateinit var adapter: MultiViewAdapter

    /**
     * Passes null rather than savedInstanceState, so the base class never sees restored state.
     */
    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(null)

    /**
     * attachToRoot is false because the fragment manager adds the returned root to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ListBindingBase.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onStart() {
        super.onStart()
        // Posts the runnable once with a 60-second delay; onStop removes it if it has not run yet,
        // so it does not fire while the fragment is stopped.
        handler.postDelayed(refreshRunnable, refreshIntervalMs)
    }

    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(refreshRunnable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = MultiViewAdapter(requireContext(), this)
        // With a span count of 3, the seven tiles lay out as rows of 3, 3 and 1.
        binding?.recyclerView?.layoutManager = GridLayoutManager(requireContext(), 3)
        binding?.recyclerView?.adapter = adapter

        val health = CarHealthStatusModel(R.drawable.ic_car_health_fuel, getString(R.string.health_status))
        healthItems.add(health)
        val healthDoor = CarHealthStatusModel(R.drawable.ic_car_health_door, getString(R.string.doors_title))
        healthItems.add(healthDoor)
        val headlight = CarHealthStatusModel(R.drawable.ic_car_health_light, getString(R.string.head_light))
        healthItems.add(headlight)
        val parkingBreak = CarHealthStatusModel(R.drawable.ic_car_health_park_break, getString(R.string.parking_brake_title))
        healthItems.add(parkingBreak)



        // The observer is tied to the view lifecycle, so it stops when the view is destroyed; if
        // vehicleStatus is null, nothing is observed and the grid stays empty.
        getViewModel().vehicleStatus?.observe(viewLifecycleOwner, ::validateHealthData)
        // VIN details are requested before the status fetch.
        getViewModel().loadVinDetails()
        getViewModel().fetchVehicleStatus()
    }

    /**
     * The response is not read, so any emission, including null, produces the same tiles.
     */
    private fun validateHealthData(response: DataWrapper<*>?) {
        populateStatusItems()
    }


    /**
     * Builds seven tiles in a fixed order, all active with ignition off; statusId, for example 9
     * for doors, is separate from the list position held in indexedValue.
     */
    private fun populateStatusItems() {

        val listData: ArrayList<VehicleStatusViewHolderData> = ArrayList()

        val ignitionStatus = VehicleStatusViewHolderData(
            statusId = 1,
            iconResource = R.drawable.ic_car_health_ignition,
            descriptionResource = R.string.ignition_off,
            title = getString(R.string.ignition_status_off),
            isInActive = false,
            isIgnitionOn = false,
            vehicleHealthStatusEnum = VehicleHealthStatusEnum.IGNITION_OFF, indexedValue = 0
        )

        val fuelStatus = VehicleStatusViewHolderData(
            statusId = 4,
            iconResource = R.drawable.ic_car_health_fuel,
            descriptionResource = R.string.fuel_title,
            title = getString(R.string.fuel_title),
            isInActive = false,
            isIgnitionOn = false,
            vehicleHealthStatusEnum = VehicleHealthStatusEnum.IGNITION_OFF, indexedValue = 1
        )

        val doorStatus = VehicleStatusViewHolderData(
            statusId = 9,
            iconResource = R.drawable.ic_default_door,
            descriptionResource = R.string.doors_title,
            title = getString(R.string.doors_title),
            isInActive = false,
            isIgnitionOn = false,
            vehicleHealthStatusEnum = VehicleHealthStatusEnum.IGNITION_OFF, indexedValue = 2
        )

        val parkingStatus = VehicleStatusViewHolderData(
            statusId = 6,
            iconResource = R.drawable.ic_car_health_park_break,
            descriptionResource = R.string.label_park_break,
            title = getString(R.string.label_park_break),
            isInActive = false,
            isIgnitionOn = false,
            vehicleHealthStatusEnum = VehicleHealthStatusEnum.IGNITION_OFF, indexedValue = 3
        )

        val airBagStatus = VehicleStatusViewHolderData(
            statusId = 5,
            iconResource = R.drawable.ic_airbag,
            descriptionResource = R.string.label_air_bag,
            title = getString(R.string.label_air_bag),
            isInActive = false,
            isIgnitionOn = false,
            vehicleHealthStatusEnum = VehicleHealthStatusEnum.IGNITION_OFF, indexedValue = 4
        )

        val headLightStatus = VehicleStatusViewHolderData(
            statusId = 8,
            iconResource = R.drawable.ic_car_health_light,
            descriptionResource = R.string.label_health_headlight,
            title = getString(R.string.label_health_headlight),
            isInActive = false,
            isIgnitionOn = false,
            vehicleHealthStatusEnum = VehicleHealthStatusEnum.IGNITION_OFF, indexedValue = 5
        )

        val seatBeltStatus = VehicleStatusViewHolderData(
            statusId = 3,
            iconResource = R.drawable.ic_car_health_seat_belt,
            descriptionResource = R.string.seat_belt_title,
            title = getString(R.string.seat_belt_title),
            isInActive = false,
            isIgnitionOn = false,
            vehicleHealthStatusEnum = VehicleHealthStatusEnum.IGNITION_OFF, indexedValue = 5
        )

        listData.add(ignitionStatus)
        listData.add(fuelStatus)
        listData.add(doorStatus)
        listData.add(parkingStatus)
        listData.add(airBagStatus)
        listData.add(headLightStatus)
        listData.add(seatBeltStatus)

        // Replaces the adapter items with a new list typed as Any; notifyDataSetChanged then
        // rebinds every row because no diff is computed.
        adapter.items = ArrayList<Any>(listData)
        adapter.notifyDataSetChanged()
    }


    fun getViewModel(): VehicleStatusViewModel {
        // Scoped to the activity, so all fragments in that activity share one
        // VehicleStatusViewModel; requireActivity throws if the fragment is not attached.
        return ViewModelProvider(requireActivity()).get(VehicleStatusViewModel::class.java)
    }

    /**
     * The StatusCallback hook does nothing here.
     */
    override fun onStatus(status: Int) {}

}
