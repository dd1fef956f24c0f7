/*
 * Shows the test-drive landing screen, which loads vehicles and test logs through
 * ServiceBookingViewModel and offers two actions: book a drive, or open the drive log. onCreate
 * first stores null as the service info, then wires the data-binding layout and grid. It registers
 * observers on bookingResult, vehicleListData and surveyResult before it asks the view model and
 * repository to load. Booking runs openCarSelectionBottomSheet and then
 * showCarSelectionBottomSheet. The sheet is built from the last vehicleListData value, not a new
 * fetch, so it opens only after a non-empty vehicle list has arrived.
 */
package com.elsanix.brilator.testdrive.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.action.ActionLambda
import booking.ui.CarListAdapter
import app.base.BaseActivity
import app.callbacks.CallbackDispatcher
import com.fennolio.brilator.model.testDrive.VehicleListResponse
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.servicebooking.model.booking.ServiceInfo
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import com.tortavex.uicomponents.BottomSheetGridView
import com.tortavex.uicomponents.model.BottomSheetContentItemObj
import com.tortavex.uicomponents.model.BottomSheetContentObj
import app.databinding.TestDriveLandingActivityBinding
import app.dispatch.ResultObserver
import app.alerts.viewmodel.ObserverFunctionAdapter
import app.booking.ui.BottomSheetClickHandler
import app.booking.ui.CarSelectListener
import app.booking.ui.ExtensionDispatcher
import app.booking.ui.TestDriveObserver
import app.servicebooking.ServiceBookingViewModel

class TestDriveLandingActivity : BaseActivity() {

    lateinit var binding: TestDriveLandingActivityBinding
    lateinit var viewModel: ServiceBookingViewModel
    var adapter: CarListAdapter? = null
    /**
     * Replaced with a new sheet on each showCarSelectionBottomSheet call that finds vehicles; it
     * stays null until then.
     */
    var bottomSheetGridView: BottomSheetGridView? = null


    val listener = CarSelectListener(this)

    /**
     * Registered as a property initializer, so it is registered during construction, before the
     * activity starts, as the Activity Result API requires; results go to CallbackDispatcher.
     */
    val activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
                    CallbackDispatcher(this, 11)
            )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inset handling for the content view is given to ExtensionDispatcher; the safe call skips
        // it if findViewById finds nothing.
        findViewById<View>(android.R.id.content)?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(view, ExtensionDispatcher(1))
        }
        // Storing null here means showCarSelectionBottomSheet later finds no stored car model to
        // preselect, unless one is saved in between.
        NissanApplication.getInstance()?.preferences?.saveServiceInfo(null)
        binding = DataBindingUtil.setContentView(this, R.layout.test_drive_landing_activity)
        // Needed so LiveData-backed binding expressions in the layout update with this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        // The grid has 3 columns when isTablet reports true and 2 otherwise; the bottom sheet uses
        // the same rule for gridSpanCount.
        val columnCount = if (AppUtils.isTablet(this) == true) 3 else 2
        val layoutManager = GridLayoutManager(this, columnCount)

        binding.recyclerView.layoutManager = layoutManager
        viewModel = ViewModelProvider(this).get(ServiceBookingViewModel::class.java)
        binding.setViewModel(viewModel)
        // Booking results are routed to validateTDBookedRes, which is named here together with its
        // JVM signature taking a DataWrapper.
        viewModel.bookingResult.observe(this, ObserverFunctionAdapter(12, ResultObserver(1, this, TestDriveLandingActivity::class.java, "validateTDBookedRes",
                "validateTDBookedRes(Lcom/elsanix/brilator/base/model/DataWrapper;)V", 0, 19)))
        // Vehicle-list and survey results both go to TestDriveObserver, told apart by its second
        // argument; surveyResult is nullable, so that observer may never be attached.
        viewModel.vehicleListData.observe(this, ObserverFunctionAdapter(12, TestDriveObserver(this, 0)))
        viewModel.surveyResult?.observe(this, ObserverFunctionAdapter(12, TestDriveObserver(this, 1)))
        viewModel.loadVehicles()
        // This is the same repository call that TestDriveLogActivity makes with its totalCount and
        // pageIndex values; here those positions get 100 and 0, and the third argument is a
        // different string.
        viewModel.repository.fetchTestLogs(100, 0, "1,2,3,5,7")
        (binding.pageData.toolbarTitle as AppCompatTextView).text = getString(R.string.title_book_a_test_drive)
        setSupportActionBar(binding.pageData.toolbar as Toolbar)
        // The title is shown in the toolbar's own text view, so the action bar's built-in title is
        // cleared to avoid showing it twice.
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The Up arrow behaves like Back; the event still falls through to super, whose result is
     * returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    fun openCarSelectionBottomSheet(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage("TestDrive_Landing_BookTestDrive", "TEST DRIVE")
        // Clearing the stored service info right before showing the sheet means no car starts out
        // preselected when the sheet is opened from here.
        NissanApplication.getInstance()?.preferences?.saveServiceInfo(null)
        showCarSelectionBottomSheet()
    }

    fun openTestDriveLogListing(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage("TestDrive_Landing_TestDriveLog", "TEST DRIVE")
        val intent = Intent(this, TestDriveLogActivity::class.java)
        startActivity(intent)
    }

    /**
     * Builds the sheet only from data already held in vehicleListData; a null value, null data or
     * an empty list means no sheet is shown.
     */
    fun showCarSelectionBottomSheet() {
        NissanApplication.getInstance()?.run {
            adobeTracker?.trackState("TestDrive_BookTestDrive_Bottom")
        }
        var s = ""
        viewModel.vehicleListData.value?.let { `it` ->

            val vehicleResponse = (`it` as DataWrapper<*>).data as VehicleListResponse?
            vehicleResponse?.vehicleList?.let { vehicleList ->
                if (vehicleList.isNotEmpty()) {
                    var carItemList = ArrayList<BottomSheetContentItemObj>()
                    val serviceInfo: ServiceInfo? = NissanApplication.getInstance()?.preferences?.getServiceInfo()
                    // TextUtils.isEmpty is true for both null and "", so s changes only when a car
                    // model is actually stored.
                    if (!TextUtils.isEmpty(serviceInfo?.carModel)) {
                        s = serviceInfo?.carModel ?: ""
                    }
                    // The car model stored in preferences is shown as preselected
                    vehicleList.forEach {
                        // An item is preselected when its modelCode equals s; for example, with
                        // stored model "A" and vehicles A and B, only A's item is marked selected.
                        carItemList.add(BottomSheetContentItemObj(it.modelCode, null, it.imageUrl, it.name, "", s == it.modelCode, true))
                    }
                    val bottomSheetContentObj = BottomSheetContentObj(getString(R.string.label_choose_a_car), getString(R.string.label_cancel), true, carItemList)
                    val isTablet = AppUtils.isTablet(this) == true
                    bottomSheetContentObj.gridSpanCount = if (isTablet) 3 else 2
                    // Clicks on sheet items are handled by BottomSheetClickHandler, which is given
                    // this activity.
                    this.bottomSheetGridView = BottomSheetGridView.getInstance(this, this.supportFragmentManager, bottomSheetContentObj, BottomSheetClickHandler(this))
                    this.bottomSheetGridView?.let { bottomSheetGridView ->
                        bottomSheetGridView.show()
                    }
                }
            }
        }
    }
}
