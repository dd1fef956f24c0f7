/*
 * Runs the fuel and expense dashboard screen. onCreate inflates the layout, binds it to an
 * ExpenseReportViewModel, and registers one observer per LiveData; each observer routes changes to
 * DashboardUpdateHandler with its own index. The click handlers open the add, edit, detail and
 * view-all screens, passing the view model's odometer, totalLabel and reportPeriod values as
 * extras. Four result launchers are registered as fields, and each hands results to an
 * ActivityResultRefresher with a different integer. Bottom sheets let the user pick a filter or a
 * car, and replies go to FuelDashboardFilterListener and CarPickerListener.
 */
package com.elsanix.brilator.ixmelin.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import app.action.ActivityInsetsListener
import app.adapters.UtilityAdapter
import app.alerts.viewmodel.ObserverFunctionAdapter
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.config.CarImageConfigHolder
import app.databinding.DashboardDataBindingBase
import app.dispatch.ActionRunnable
import app.ixmelin.viewmodel.ExpenseReportViewModel
import app.servicelist.ViewClickListener
import com.google.gson.Gson
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.carImageConfig.CarImageConfigRes
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.ixmelin.model.Expenses
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import com.tortavex.uicomponents.BottomPickerListView
import com.tortavex.uicomponents.BottomSheetView
import com.tortavex.uicomponents.model.BottomPickerContentItemObj
import com.tortavex.uicomponents.model.BottomPickerContentObj
import com.tortavex.uicomponents.model.BottomSheetContentItemObj
import com.tortavex.uicomponents.model.BottomSheetContentObj
import events.ValueListener
import ixmelin.ui.ActivityResultRefresher
import ixmelin.ui.ActivityTouchListener
import ixmelin.ui.CarPickerListener
import ixmelin.ui.DashboardUpdateHandler
import ixmelin.ui.FuelDashboardFilterListener
import androidx.core.content.ContextCompat as ContextColors
import androidx.lifecycle.k

class FuelExpenseDashboardActivity : BaseActivity(), ValueListener {

    /**
     * Assigned in onCreate by DataBindingUtil. Any method reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DashboardDataBindingBase
    /**
     * Only assigned at the end of onCreate. onChanged looks up row ids through it, so it must not
     * run before that point.
     */
    lateinit var allExpenseAdapter: UtilityAdapter
    /**
     * Replaced with a new sheet instance on every successful openChangeCarBottomSheet call.
     */
    lateinit var bottomSheetView: BottomSheetView
    /**
     * Replaced with a new picker instance on every expandFilter call.
     */
    lateinit var bottomListView: BottomPickerListView
    /**
     * Nullable and only set in onCreate. Every access uses a safe call, so methods before that
     * point quietly do nothing.
     */
    var viewModel: ExpenseReportViewModel? = null
    /**
     * Launchers are registered as field initializers because AndroidX requires
     * registerForActivityResult before the activity reaches STARTED. Registering later, for
     * example in a click handler, throws IllegalStateException.
     */
    val editLogLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), ActivityResultRefresher(this, 0)
    )

    val expenseSettingsLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), ActivityResultRefresher(this, 1)
    )

    val addLogLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), ActivityResultRefresher(this, 2)
    )

    val fuelDetailLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), ActivityResultRefresher(this, 3)
    )

    /**
     * The no-argument Handler binds to the Looper of the thread building the activity, which is
     * the main thread.
     */
    val handler = Handler()
    val updateRunnable = ActionRunnable(this, 3)

    /**
     * Hides the summary and progress. It then passes the same zero text to the fuel, expense and
     * overall totals: the rupee_symbol string followed by "0.0". With the view model still null,
     * every step is skipped.
     */
    fun resetSummary() {
        viewModel?.summaryVisible?.k(false)
        viewModel?.hideProgress()
        val zeroPrefix = getString(R.string.rupee_symbol) + "0.0"
        viewModel?.fuelTotal?.k(zeroPrefix)
        viewModel?.expenseTotal?.k(zeroPrefix)
        viewModel?.totalAmount?.k(zeroPrefix)
    }

    // Maps the selected report period index to its length in months
    fun getPeriodMonths(): Int {
        // Worked cases: a null period or 0 gives 1 month, 1 gives 6, and any other value, such as
        // 2 or an unexpected 5, falls through to 12.
        val p = viewModel?.reportPeriod?.value
        return if (p == null || p == 0) {
            1
        } else if (p == 1) {
            6
        } else {
            12
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = findViewById<View?>(android.R.id.content)
        if (root != null) {
            // The insets listener is attached only when the content root exists. It is set before
            // setContentView, on the same root view.
            ViewCompat.setOnApplyWindowInsetsListener(root, ActivityInsetsListener(26))
        }

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.fuel_expense_activity
        )
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh the
        // views.
        binding.setLifecycleOwner(this)
        // ViewModelProvider scoped to this activity returns the same ExpenseReportViewModel across
        // configuration changes, so state survives rotation.
        val factory = ViewModelProvider(this)
        val model = factory.get(ExpenseReportViewModel::class.java)
        viewModel = model
        binding.setViewModel(model)
        (binding.toolbarLayout.toolbarTitle as AppCompatTextView).setText(getString(R.string.title_fuel_expense_log))

        setSupportActionBar(binding.toolbarLayout.toolbar as Toolbar)
        // Clears the activity title so the action bar does not show it alongside the custom
        // toolbarTitle text.
        setTitle(null)
        val actionBar = getSupportActionBar()
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        val settingsIcon = binding.toolbarLayout.settingsIcon as AppCompatImageView
        settingsIcon.setVisibility(View.VISIBLE)
        settingsIcon
            .setImageDrawable(ContextColors.getDrawable(this, R.drawable.ic_fuel_settings))
        // Settings clicks go through ViewClickListener with index 4.
        settingsIcon.setOnClickListener(ViewClickListener(this, 4))

        // All fourteen observers use this activity as lifecycle owner, so LiveData delivers
        // changes only while the activity is started and drops them on destroy. They are
        // registered before the car list and selected car are pushed at the end of onCreate, so
        // those first values reach their handlers.
        viewModel?.summaryVisible
            ?.observe(this, ObserverFunctionAdapter(6, DashboardUpdateHandler(this, 5)))
        viewModel?.rangeLabel
            ?.observe(this, ObserverFunctionAdapter(6, DashboardUpdateHandler(this, 6)))
        viewModel?.reportsLiveData
            ?.observe(this, ObserverFunctionAdapter(6, DashboardUpdateHandler(this, 7)))
        viewModel?.selectedVehicleId
            ?.observe(this, ObserverFunctionAdapter(6, DashboardUpdateHandler(this, 8)))
        viewModel?.reportsErrorState
            ?.observe(this, ObserverFunctionAdapter(6, DashboardUpdateHandler(this, 9)))
        viewModel?.reportsState
            ?.observe(this, ObserverFunctionAdapter(6, DashboardUpdateHandler(this, 10)))
        viewModel?.reportsData
            ?.observe(this, ObserverFunctionAdapter(6, DashboardUpdateHandler(this, 11)))
        viewModel?.reportsLoadingState
            ?.observe(this, ObserverFunctionAdapter(6, DashboardUpdateHandler(this, 12)))
        viewModel?.surveyResult
            ?.observe(this, ObserverFunctionAdapter(6, DashboardUpdateHandler(this, 13)))
        viewModel?.reportPeriod
            ?.observe(this, ObserverFunctionAdapter(6, DashboardUpdateHandler(this, 0)))
        viewModel?.fuelTotal
            ?.observe(this, ObserverFunctionAdapter(6, DashboardUpdateHandler(this, 1)))
        viewModel?.expenseTotal
            ?.observe(this, ObserverFunctionAdapter(6, DashboardUpdateHandler(this, 2)))
        viewModel?.monthlyFuel
            ?.observe(this, ObserverFunctionAdapter(6, DashboardUpdateHandler(this, 3)))
        viewModel?.monthlyExpense
            ?.observe(this, ObserverFunctionAdapter(6, DashboardUpdateHandler(this, 4)))
        // Both analysis buttons share the same touch listener type, built with 0.
        binding.btnFuelAnalysis.setOnTouchListener(ActivityTouchListener(0))
        binding.btnOthersAnalysis.setOnTouchListener(ActivityTouchListener(0))
        // Passes the application's car list to reportsLiveData through its k member, only when the
        // view model exists.
        viewModel?.let { it.reportsLiveData.k(NissanApplication.instance?.carListData) }
        // Passes the car that preferences report as selected to rangeLabel.
        // openChangeCarBottomSheet later reads rangeLabel back as a CustomerVinDetails.
        viewModel?.rangeLabel?.k(NissanApplication.instance?.preferences?.getSelectedCar())
        allExpenseAdapter = UtilityAdapter(this)
        binding.recentList.adapter = allExpenseAdapter
        NissanApplication.instance?.adobeTracker
            ?.trackState("F&E_Landing")
    }

    private fun expandFilter() {
        val filterArray = getResources().getStringArray(R.array.filter_list)
        val list = ArrayList<BottomPickerContentItemObj>()
        // Each picker item's id is its index in filter_list as a string, so the third entry gets
        // id "2". The label comes from the array entry.
        for (i in filterArray.indices) {
            val item = filterArray[i]
            list.add(BottomPickerContentItemObj(i.toString(), null, "", item, true))
        }
        val bottomSheetContentObj = BottomPickerContentObj(
            getString(R.string.filter),
            getString(R.string.label_cancel),
            true, list
        )
        // A fresh picker is built on every call and shown through the support fragment manager.
        // The selection is handled by FuelDashboardFilterListener.
        bottomListView = BottomPickerListView.getInstance(
            this,
            getSupportFragmentManager(),
            bottomSheetContentObj,
            FuelDashboardFilterListener(this)
        )
        bottomListView.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home triggers back navigation, but the result still comes from super rather than
        // returning true here.
        if (item.getItemId() == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }


    override fun onChanged(notificationType: Int, item: Any?) {
        // A recent expense row was selected: open it for editing
        if (notificationType == 1154) {
            var obj: Expenses? = null
            if (viewModel != null) {
                // The selected position is turned into an expense id by the adapter. A linear
                // search of recentExpenses then finds the first entry with that id, and entries
                // with a null id are skipped.
                val pos = allExpenseAdapter.timelineIdAt(item as Int)
                val value = viewModel!!.recentExpenses.value
                if (value != null) {
                    for (expenses in value) {
                        if (expenses.id != null && expenses.id == pos) {
                            obj = expenses
                            break
                        }
                    }
                }
            }
            // When no expense matches, the list is null or the view model is missing, nothing is
            // tracked or launched.
            if (obj != null) {
                NissanApplication.instance?.adobeTracker?.trackActivityData(
                    "F&E_Landing_RecentList_Select", "Data", if ((obj.fuelInfo != null)
                    ) "Fuel"
                    else "OtherExp", "FUEL & EXPENSE LOG"
                )
                // The whole expense is sent as Gson JSON text under intentData, with isEditLog
                // true. The result returns through editLogLauncher.
                val serializedData = Gson().toJson(obj)
                val intent = Intent(
                    this,
                    AddLogActivity::class.java
                )
                intent.putExtra(
                    "intent_odometer",
                    viewModel?.odometer?.value
                )
                intent.putExtra("intentData", serializedData)
                intent.putExtra("isEditLog", true)
                intent.putExtra(
                    "intent_vehicle_position",
                    viewModel?.totalLabel?.value
                )
                editLogLauncher.launch(intent)
            }
        }
    }

    /**
     * Records both a page and a state event before the filter picker opens.
     */
    fun onExpandClick(view: View) {
        NissanApplication.instance?.adobeTracker?.trackPage(
            "F&E_Landing_Filter", "FUEL & EXPENSE LOG"
        )
        NissanApplication.instance?.adobeTracker
            ?.trackState("F&E_Landing_Filter")
        expandFilter()
    }

    /**
     * Passes the raw reportPeriod index, not the month count from getPeriodMonths, along with both
     * monthly budgets and the odometer. The result comes back through fuelDetailLauncher.
     */
    fun onFuelDetailClick(view: View) {
        NissanApplication.instance?.adobeTracker
            ?.trackPage("F&E_Landing_Explore", "FUEL & EXPENSE LOG")
        val intent = Intent(this, FuelExpenseDetailActivity::class.java)
        intent.putExtra(
            "intent_vehicle_position",
            viewModel?.totalLabel?.value
        )
        intent.putExtra(
            "intent_month_position",
            viewModel?.reportPeriod?.value
        )
        intent.putExtra(
            "intent_fuel_budget",
            viewModel?.monthlyFuel?.value
        )
        intent.putExtra(
            "intent_expense_budget",
            viewModel?.monthlyExpense?.value
        )
        intent.putExtra(
            "intent_odometer",
            viewModel?.odometer?.value
        )
        fuelDetailLauncher.launch(intent)
    }

    fun onViewAllClick(view: View) {
        NissanApplication.instance?.adobeTracker
            ?.trackPage("F&E_Landing_ViewAll", "FUEL & EXPENSE LOG")
        val intent = Intent(this, AllExpenseActivity::class.java)
        intent.putExtra(
            "intent_vehicle_position",
            viewModel?.totalLabel?.value
        )
        intent.putExtra(
            "intent_month_position",
            viewModel?.reportPeriod?.value
        )
        intent.putExtra(
            "intent_odometer",
            viewModel?.odometer?.value
        )
        // Unlike the other screens, this one is not started through a registered launcher, so no
        // ActivityResultRefresher runs when it returns.
        startActivityChecked(intent, true)
    }

    /**
     * Opens AddExpenseActivity with isEditLog false. Editing instead goes to AddLogActivity from
     * onChanged.
     */
    fun onAddLogClick(view: View) {
        NissanApplication.instance?.adobeTracker?.trackPage(
            "F&E_Landing_Add", "FUEL & EXPENSE LOG"
        )
        val intent = Intent(
            this,
            AddExpenseActivity::class.java
        )
        intent.putExtra(
            "intent_odometer",
            viewModel?.odometer?.value
        )
        intent.putExtra("isEditLog", false)
        intent.putExtra(
            "intent_vehicle_position",
            viewModel?.totalLabel?.value
        )
        addLogLauncher.launch(intent)
    }

    fun openChangeCarBottomSheet(view: View) {
        NissanApplication.instance?.adobeTracker?.trackPage(
            "F&E_Landing_ChangeCar", "FUEL & EXPENSE LOG"
        )
        val carImageConfigRes = CarImageConfigHolder.carImageConfig
        val vehicleList = AppUtils.getCarList()
        // The sheet appears only with two or more cars and a non-empty VIN for the current car.
        // With one car, no cars, or no current VIN, the tap does nothing visible.
        if (vehicleList != null && vehicleList.size > 1) {
            val vinNumber: String? =
                (viewModel?.rangeLabel?.value as CustomerVinDetails?)?.vinNumber
            if (!TextUtils.isEmpty(vinNumber)) {
                val list = ArrayList<BottomSheetContentItemObj>()
                for (customerVinDetails in vehicleList) {
                    val carImageConfigRes2: CarImageConfigRes? = CarImageConfigHolder.carImageConfig
                    // Builds an image URL from the model, variant and colour codes. When it is
                    // empty, the default_car drawable is supplied instead; otherwise the drawable
                    // is null and the URL is used.
                    val modelCode = AppUtils.getCarImageUrl(
                        customerVinDetails.modelCode,
                        customerVinDetails.variantCode,
                        customerVinDetails.colorCode
                    )
                    // The current car is marked selected by a case-insensitive VIN match, so
                    // "abc123" matches "ABC123".
                    list.add(
                        BottomSheetContentItemObj(
                            customerVinDetails.vinNumber,
                            if (TextUtils.isEmpty(modelCode)) ContextColors.getDrawable(
                                this,
                                R.drawable.default_car
                            )
                            else null, modelCode,
                            customerVinDetails.plateNumber,
                            AppUtils.getModelName(customerVinDetails.modelCode),
                            vinNumber.equals(customerVinDetails.vinNumber, ignoreCase = true),
                            true
                        )
                    )
                }
                val bottomSheetContentObj = BottomSheetContentObj(
                    getString(R.string.label_choose_car_title),
                    getString(R.string.label_cancel),
                    true, list
                )
                // The chosen car is handled by CarPickerListener. A new sheet instance replaces
                // bottomSheetView each time.
                bottomSheetView = BottomSheetView.getInstance(
                    this,
                    getSupportFragmentManager(),
                    bottomSheetContentObj,
                    CarPickerListener(this)
                )
                bottomSheetView.show()
            }
        }
    }

    companion object {
        @JvmField
        val defaultIndex = 0
    }
}
