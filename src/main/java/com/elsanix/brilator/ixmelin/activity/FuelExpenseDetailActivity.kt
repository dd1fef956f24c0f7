/*
 * Shows a vehicle's fuel and other expense logs for a chosen period, with the distance and
 * duration of a direction result. It also opens screens to edit a log, see the full report or find
 * fuel stations. onCreate must run first: it binds the layout, creates both view models and
 * attaches observers, then seeds the view model from intent extras. updateFuelList and
 * updateOtherExpenseList fill two adapters, and a tapped row comes back through onChanged to open
 * the edit screen. Location is fetched once permission and GPS allow it, and the direction result
 * writes distance and duration into LiveData that updateSubtitle combines.
 */
package com.elsanix.brilator.ixmelin.activity

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.adapters.UtilityAdapter
import app.base.BaseActivity
import app.callback.ListenerDispatcher
import app.core.TaggedHolder
import app.databinding.FuelExpenseBaseBinding
import app.dialog.DialogListener
import app.ixmelin.viewmodel.FuelExpenseDetailViewModel
import app.payment.card.ExpenseChartHelper
import androidx.core.content.ContextCompat as ContextColors
import events.ValueListener
import ixmelin.ui.ActivityTouchListener
import ixmelin.ui.ExpenseScrollListener
import ixmelin.ui.FuelDetailFilterListener
import ixmelin.ui.FuelExpenseObserver
import ixmelin.ui.FuelExpenseDetailResultListener
import ixmelin.ui.FuelStationsResultHandler
import ixmelin.ui.NearbyRoutesListener
import app.login.handlers.FunctionObserver
import nearby.NearbyViewModel

import com.google.gson.Gson
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.ixmelin.model.Expenses
import com.elsanix.brilator.poi.activity.POIActivity
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.ACVLocationDataProvider
import com.tortavex.acvgooglemapskit.ACVPlaceSearchRequest
import com.tortavex.acvgooglemapskit.listeners.ACVMapListener
import com.tortavex.acvgooglemapskit.model.MarkerModel
import com.tortavex.acvgooglemapskit.model.NearByResponse
import com.tortavex.acvgooglemapskit.model.direction_model.ACVLatLng
import com.tortavex.acvgooglemapskit.model.direction_model.DirectionAPIResponse
import com.tortavex.acvgooglemapskit.model.direction_model.Leg
import com.tortavex.acvgooglemapskit.model.direction_model.Route
import com.tortavex.acvgooglemapskit.utils.ACVConfig
import com.tortavex.uicomponents.BottomPickerListView
import com.tortavex.uicomponents.model.BottomPickerContentItemObj
import com.tortavex.uicomponents.model.BottomPickerContentObj

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Serves as the value, dialog and map listener for its own helpers; of the map callbacks only
 * onDirectionResultsListener does any work.
 */
class FuelExpenseDetailActivity : BaseActivity(), ValueListener, DialogListener,
    ACVMapListener {
    lateinit var binding: FuelExpenseBaseBinding
    lateinit var viewModel: FuelExpenseDetailViewModel
    lateinit var fuelStationViewModel: NearbyViewModel
     var currentLocation: Location?=null
     var items: List<NearByResponse.Results> = emptyList()
    lateinit var bottomSheetView: BottomPickerListView
    lateinit var fuelExpenseAdapter: UtilityAdapter
    lateinit var otherExpenseAdapter: UtilityAdapter
    /**
     * These helpers are created with the activity itself when the object is built, before onCreate
     * runs.
     */
    val stateHelper = ExpenseChartHelper()
    val permissionHelper = TaggedHolder(this)
    val locationDataProvider =  ACVLocationDataProvider(this )
    val placeSearchRequest = ACVPlaceSearchRequest(this )


    val accentColor= "#3E93FF"
    /**
     * The answer to the system's turn-on-location dialog: location is asked for again once it is on.
     */
    val addLogLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(), FuelExpenseDetailResultListener(this, 0)
    )

    /**
     * A log edited or deleted from here (RESULT_OK) fetches the month's report again.
     */
    val editLogLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), FuelExpenseDetailResultListener(this, 1)
    )

    companion object {
        // Index of the first route, leg or station result in the lists read below.
        const val ZERO = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before the view models are attached, since every later step reads
        // binding fields.
        binding = DataBindingUtil.setContentView(this, R.layout.expense_detail_activity)
        binding.lifecycleOwner = this

        viewModel = ViewModelProvider(this).get(FuelExpenseDetailViewModel::class.java)
        fuelStationViewModel = ViewModelProvider(this).get(NearbyViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.fuelDetails.viewModel = viewModel
        binding.includeToolbar.viewModel = viewModel

        val expandedTitle = binding.expenseDetails.title as AppCompatTextView
        expandedTitle.text = getString(R.string.title_fuel_expense_log)

        setSupportActionBar(binding.expenseDetails.toolbar as Toolbar)

        title = null

        val actionBar: ActionBar? = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        // Observers are added before the intent extras are written below, so those values reach
        // them once the activity starts.
        viewModel.reportResult.observe(
            this,
            FuelExpenseObserver(this, 4)
        )

        viewModel.fuelLogResult.observe(this,  FuelExpenseObserver(this, 5))
        viewModel.periodType.observe(this,  FuelExpenseObserver(this, 6))
        viewModel.expensesList.observe(this,  FuelExpenseObserver(this, 7))
        viewModel.otherExpensesList.observe(this, FuelExpenseObserver(this, 8))
        viewModel.loading.observe(this,  FuelExpenseObserver(this, 9))

        fuelStationViewModel.loadingState.observe(this, FunctionObserver(0, FuelStationsResultHandler(this)))
        // Station results are handed to updateNearestStation, named here together with its JVM
        // signature.
        fuelStationViewModel.resultsData.observe(this, FunctionObserver(1, NearbyRoutesListener(1, this, FuelExpenseDetailActivity::class.java, "updateNearestStation", "updateNearestStation(Ljava/util/List;)V", 0)))
        fuelStationViewModel.visibleState.observe(this, FuelExpenseObserver(this, 10))

        viewModel.costMax.observe(this,  FuelExpenseObserver(this, 0))
        viewModel.mileage.observe(this,  FuelExpenseObserver(this, 1))
        viewModel.reportList.observe(this, FuelExpenseObserver(this, 2))
        viewModel.fuelLogList.observe(this, FuelExpenseObserver(this, 3))

        // vehicleId stays null when there is no application instance.
        viewModel.vehicleId.value = NissanApplication.getInstance()?.carListData

        // Each extra falls back to 0 when missing. The vehicle position goes into loading and the
        // month position into periodType, and openExpenseReport and the edit flow read them back
        // from there.
        intent?.let {
            viewModel.totalCost.value = it.getIntExtra("intent_odometer", 0)
            viewModel.loading.value = it.getIntExtra("intent_vehicle_position", 0)
            viewModel.pendingQuery.value = it.getIntExtra("intent_fuel_budget", 0)
            viewModel.reportRefresh.value = it.getIntExtra("intent_expense_budget", 0)
            viewModel.periodType.value = it.getIntExtra("intent_month_position", 0)
        }

        fuelExpenseAdapter = UtilityAdapter(this)
        otherExpenseAdapter = UtilityAdapter(this)
        binding.fuelDetails.recordList.adapter = fuelExpenseAdapter
        binding.includeToolbar.listView.adapter = otherExpenseAdapter

        val layoutManager = LinearLayoutManager(this)
        // The two scroll listeners are told apart by their last argument, 0 for the fuel list and
        // 1 for the other expense list.
        val scrollListener = ExpenseScrollListener(this, layoutManager, 0)
        binding.fuelDetails.recordList.addOnScrollListener(
            scrollListener
        )
        binding.includeToolbar.listView.addOnScrollListener(
            ExpenseScrollListener(this, layoutManager, 1)
        )

        // Location is asked for right away only when a location permission is held and GPS is on;
        // otherwise onRequestPermissionsResult can start it later.
        if (permissionHelper.checkAnyLocationPermission(true) && isGpsEnabled)
            requestLocationUpdates()

        binding.fuelDetails.root.setOnTouchListener(ActivityTouchListener(1))

        NissanApplication.getInstance()?.adobeTracker?.trackState("F&E_Detail")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow goes back, and the item still reaches super afterwards.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    fun showFilterPicker() {

        NissanApplication.getInstance()?.adobeTracker?.trackState("F&E_Detail_Filter")
        // Each filter item's id is its index as text, so a filter_list with three entries gives
        // ids 0, 1 and 2.
        val filterArray = resources.getStringArray(R.array.filter_list)
        val filters = java.util.ArrayList<BottomPickerContentItemObj>()
        for (i in filterArray.indices) {
            val item = filterArray[i]
            filters.add(
                BottomPickerContentItemObj(
                    i.toString(),
                    null, "",
                    item, true
                )
            )
        }
        // The picker title is whatever the value text view shows at the moment the picker opens.
        val contentObj = BottomPickerContentObj(
            binding.fuelDetails.valueTextView.text.toString(),
            getString(R.string.label_cancel), true, filters
        )
        // The instance is kept in bottomSheetView, and the chosen item goes to
        // FuelDetailFilterListener.
        bottomSheetView = BottomPickerListView.getInstance(
            this,
            supportFragmentManager,
            contentObj,
            FuelDetailFilterListener(this)
        )
        bottomSheetView.show()
    }

    /**
     * Marker, map click, progress and generic success or error callbacks are left empty.
     */
    override fun onMarkerClickListener(ddMarker: MarkerModel, i: Int) { }

    override fun onMapClickListener(position: ACVLatLng?) {}

    override fun onProgressListener(status: Boolean) {}

    override fun onMapSuccessListener(apiType: Int, result: Any?) {}

    override fun onMapErrorListener(apiType: Int, error: Any?) {}

    /**
     * Uses only the first leg of the first route: its distance text is posted to visibleState and
     * its duration text is set on mileage, which updateSubtitle shows. A null body or an empty
     * route list leaves both unchanged.
     */
    override fun onDirectionResultsListener(body: DirectionAPIResponse?) {
        body?.let {
            val route: Route? = it.routes.getOrNull(ZERO)
            if (route != null) {
                val leg: Leg? = route.legs[ZERO]
                leg?.apply {
                    fuelStationViewModel.visibleState.postValue(distance.text)
                    viewModel.mileage.value = duration.text

                }
            }
        }
    }

    /**
     * The old list is read before the new one is stored, because clearIf is given whether no list
     * had been stored yet. The new list is then converted by toTimelineData and appended, and
     * fuelLogSaved is reset to false.
     */
    fun updateFuelList(list: List<Expenses>) {
        val expenses = viewModel.expensesList.value
        fuelExpenseAdapter.clearIf(expenses == null)
        viewModel.expensesList.value = list
        val timelineData = viewModel.toTimelineData(list)
        fuelExpenseAdapter.appendItems(timelineData)
        viewModel.fuelLogSaved.value = false
    }

    /**
     * Follows the same steps as updateFuelList, for the other expense adapter and
     * otherExpensesList.
     */
    fun updateOtherExpenseList(list: List<Expenses>) {
        val xorValue = viewModel.otherExpensesList.value

        otherExpenseAdapter.clearIf(xorValue==null)
        viewModel.otherExpensesList.value = list
        val timelineData = viewModel.toTimelineData(list)
        otherExpenseAdapter.appendItems(timelineData)
        viewModel.fuelLogSaved.value = false
    }

    /**
     * Gives the months covered by periodType. 0 gives 1, 1 gives 6, and 2 or any other value gives
     * 12. A null period counts as 0, so it gives 1.
     */
    fun getMonthSpan() =
        when (viewModel.periodType.value ?: 0) {
            0 -> {  1  }
            1 -> {     6  }
            2 -> {     12   }
            else -> {  12   }
        }

    /**
     * Joins mileage and costMax into vehicleCount, with costMax in parentheses and either part
     * empty when null. For example, mileage 12 min and costMax 3 km give 12 min(3 km).
     */
    fun updateSubtitle() {
        val cost = if (viewModel.costMax.value != null) "(${viewModel.costMax.value})" else ""
        val time = viewModel.mileage.value ?: ""
        val subt = "$time$cost"
        viewModel.vehicleCount.value = subt
    }

    fun onFuelSeeReportClick(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackActivityData("F&E_Detail_SeeAllReport", "Data", "Fuel", "FUEL & EXPENSE LOG")
        openExpenseReport()
    }

    fun onExpenseSeeReportClick(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackActivityData("F&E_Detail_SeeAllReport", "Data", "OtherExp", "FUEL & EXPENSE LOG");
        openExpenseReport()
    }

    /**
     * Sets odometerEnd to true and takes name and distance from the first result only. A null or
     * empty list stores null in costMin and costMax but still sets odometerEnd.
     */
    fun updateNearestStation(list: List<NearByResponse.Results?>?) {
        viewModel.odometerEnd.value = true
        viewModel.costMin.value = list?.getOrNull(ZERO)?.name
        viewModel.costMax.value = list?.getOrNull(ZERO)?.distance
    }

    /**
     * Passes the same vehicle and month position values that onCreate read from its own intent, so
     * the report opens on the same selection.
     */
    fun openExpenseReport() {
        val intent = Intent(this, ExpenseReportActivity::class.java)
        intent.putExtra("intent_vehicle_position",viewModel.loading.value)
        intent.putExtra("intent_month_position", viewModel.periodType.value)
        startActivityChecked(intent,true )
    }

    fun resetViewState() {
        viewModel.hasMore.value = true
        viewModel.pageIndex.value = true
        viewModel.noteFilter.value = false
        viewModel.sortOrder.value = false
    }

    fun onFuelStationClick(view: View) {

        NissanApplication.getInstance()?.adobeTracker?.trackAction("F&E_Detail_Fuel_SeeFuelStation", "FUEL & EXPENSE LOG")
        val intent = Intent(this, POIActivity::class.java)
        startActivityChecked(intent, true)
    }

    /**
     * showAll true selects the fuel tab, and onChanged reads it to choose which adapter a tapped
     * row belongs to.
     */
    fun onFuelTabClick(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackAction("F&E_Detail_Segment_Fuel", "FUEL & EXPENSE LOG")
        viewModel.showAll.value = true
    }

    fun onFuelFilterClick(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackAction("F&E_Detail_Fuel_Filter","FUEL & EXPENSE LOG")
     showFilterPicker()
    }

    fun onExpenseFilterClick(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackAction("F&E_Detail_OtherExp_Filter", "FUEL & EXPENSE LOG")
        showFilterPicker()
    }

    fun onOtherExpenseTabClick(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackAction("F&E_Detail_Segment_OtherExp", "FUEL & EXPENSE LOG")
        viewModel.showAll.value = false
    }

    /**
     * Update properties are set first, then the request stops unless fine or coarse location is
     * granted, where a result of 0 means granted. The default location dialog is turned off and
     * progress is shown before the current location is requested. The result is dispatched through
     * ListenerDispatcher.
     */
    fun requestLocationUpdates() {
        locationDataProvider.setLocationUpdateProperties(
            ACVConfig.LOCATION_REQUEST_PRIORITY.HIGH_ACCURACY, 2000, 10000
        )

        if (ContextColors.checkSelfPermission(
                this,
                "android.permission.ACCESS_FINE_LOCATION"
            ) != 0 &&
            ContextColors.checkSelfPermission(
                this,
                "android.permission.ACCESS_COARSE_LOCATION"
            ) != 0
        ) return
        locationDataProvider.setShowDefaultLocationAccessDialog(false)
        viewModel.showProgress()
        locationDataProvider.requestCurrentLocation(ListenerDispatcher(this,29))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Retries only for request code 1111 and only once a location permission is held; any
        // other result just goes to super.
        if (requestCode == 1111 && permissionHelper.checkAnyLocationPermission(false))
            requestLocationUpdates()
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onChanged(id: Int, value: Any?) {
        // Only id 1154 is handled, and its value is the tapped row position.
        when (id) {

            1154->{
                val adapter: UtilityAdapter
                if (viewModel.showAll.value==true) {
                    NissanApplication.getInstance()?.adobeTracker?.trackActivityData("F&E_Detail_RecentList_Select", "Data", "Fuel", "FUEL & EXPENSE LOG")
                    adapter = fuelExpenseAdapter
                }
                else {
                    NissanApplication.getInstance()?.adobeTracker?.trackActivityData("F&E_Detail_RecentList_Select", "Data", "OtherExp","FUEL & EXPENSE LOG")
                    adapter = otherExpenseAdapter
                }
                // The position is mapped to a timeline id in the active adapter and then to an
                // expense; if no expense is found, nothing opens. The found expense is sent as
                // JSON with isEditLog true, the odometer value from totalCost and the vehicle
                // position from loading.
                viewModel.findExpenseById(adapter.timelineIdAt(value as Int))?.run {
                        val jsonData = Gson().toJson(this)
                        val intent = Intent(this@FuelExpenseDetailActivity, AddLogActivity::class.java).putExtra("intent_odometer", viewModel.totalCost.value)
                        intent.putExtra("intentData", jsonData)
                        intent.putExtra("isEditLog", true)
                        intent.putExtra("intent_vehicle_position", viewModel.loading.value)
                        editLogLauncher.launch(intent)
                    }
            }
        }
    }
}
