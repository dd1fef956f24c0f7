/*
 * Shows a searchable, filterable list of expense entries and opens a chosen entry for editing.
 * onCreate pairs the view model's fields with numbered callbacks, seeds state from intent extras,
 * and sets up a 200 ms debounced search box and the list. Pages from vehicleFilter become
 * TimelineData rows in updateExpenseList, which appends them to the adapter and, while the search
 * box is empty, to viewModel.fuelLogs, the cache that keyword searches filter locally. The filter
 * panel builds its dropdown only while isFirstLoad is true; resetFilter sets it back and reloads
 * page 1, which also happens after the edit screen returns.
 */
package com.elsanix.brilator.ixmelin.activity

import app.adapters.UtilityAdapter
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.sytelio.model.DropDownCustomViewModel
import app.alerts.viewmodel.ObserverFunctionAdapter
import ixmelin.ui.AllExpenseCallback
import ixmelin.ui.DateSetListener
import ixmelin.ui.FilterClickListener
import com.elsanix.brilator.ixmelin.model.Expenses
import com.elsanix.brilator.ixmelin.model.TimelineData
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import app.databinding.FilterBottomSheetBinding
import app.databinding.ToolbarBinding
import events.ValueListener
import ixmelin.ui.ExpenseScrollListener
import app.ixmelin.viewmodel.FuelLogViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import androidx.lifecycle.d
import androidx.lifecycle.k
import androidx.lifecycle.e

/**
 * Row selections arrive through the ValueListener callback onChanged.
 */
class AllExpenseActivity : BaseActivity(), ValueListener {
    var viewModel: FuelLogViewModel? = null
    lateinit var binding: ToolbarBinding
    var filterBinding: FilterBottomSheetBinding? = null
    private lateinit var allExpenseAdapter: UtilityAdapter
    /**
     * Created in onCreate with the no-argument constructor, so it posts onto the main thread's
     * looper; the text watcher recreates it if it is null.
     */
    var handler: Handler? = null
    /**
     * Set once a query of three or more characters has filtered the list, so that shortening the
     * query reloads the full list once rather than on every keystroke.
     */
    private var isKeywordSearch = false
    /**
     * Plays the same role as isKeywordSearch for onSearchQueryChanged, whose reload goes through
     * odometerFilter and loadFilteredLogs instead.
     */
    private var isListSearch = false

    /**
     * The callback ignores the result code, so any return from the edit screen, saved or
     * cancelled, resets the filters and reloads from page 1.
     */
    private val editLogLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        resetFilter()
    }

    // Debounced search, posted whenever the search text changes
    val filterCallback =
        Runnable {
            onSearchInput()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (findViewById<View>(android.R.id.content))?.let {
            // Pads the content root by the system bar insets so the layout is not drawn under the
            // status or navigation bars; the insets are returned unconsumed so child views still
            // receive them.
            ViewCompat.setOnApplyWindowInsetsListener(it) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.all_expense_activity)
        binding.lifecycleOwner = this
        handler = Handler()
        viewModel = ViewModelProvider(this)[FuelLogViewModel::class.java]
        binding.setViewModel(viewModel)
        val headerBinding = binding.headerView
        (headerBinding.toolbarTitle as AppCompatTextView).text =
            getString(R.string.title_all_expenses)
        setSupportActionBar(headerBinding.toolbar as Toolbar)
        title = null
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // Each view-model field is paired with an AllExpenseCallback index, and indices 0 to 9
        // each appear once; vehicleFilter uses an inline lambda instead.
        viewModel?.fuelLogsPage?.e(this, ObserverFunctionAdapter(9, AllExpenseCallback(this, 1)))
        viewModel?.isFormValid?.e(this, ObserverFunctionAdapter(9, AllExpenseCallback(this, 2)))
        viewModel?.exportState?.e(this, ObserverFunctionAdapter(9, AllExpenseCallback(this, 3)))
        viewModel?.isRequestLoading?.e(this, ObserverFunctionAdapter(9, AllExpenseCallback(this, 4)))
        viewModel?.errorMessage5?.e(this, ObserverFunctionAdapter(9, AllExpenseCallback(this, 5)))
        // Pages arriving here are unfiltered, so updateExpenseList skips its sort and
        // deduplication step.
        viewModel?.vehicleFilter?.e(this) { expenses ->
            updateExpenseList(expenses, false)
        }
        viewModel?.totalAmount?.e(this, ObserverFunctionAdapter(9, AllExpenseCallback(this, 7)))
        viewModel?.selectedLogId?.e(this, ObserverFunctionAdapter(9, AllExpenseCallback(this, 8)))
        viewModel?.dialogState?.e(this, ObserverFunctionAdapter(9, AllExpenseCallback(this, 9)))
        viewModel?.surveyResult?.e(this, ObserverFunctionAdapter(9, AllExpenseCallback(this, 0)))
        viewModel?.navigationEvent?.e(this, ObserverFunctionAdapter(9, AllExpenseCallback(this, 6)))
        // navigationEvent is given the car list held by the application singleton after its
        // callback is attached.
        viewModel?.navigationEvent?.k(NissanApplication.getInstance()?.carListData)
        // Absent extras default to 0 for the odometer and vehicle position and to 2 for the month
        // position, and hasActiveFilter stays false unless is_for_all_fuel_log is set; onChanged
        // sends the first two back under the same keys when opening the edit screen.
        if (intent != null) {
            viewModel?.totalPages?.k(
                intent.getIntExtra(
                    "intent_odometer",
                    0
                )
            )
            viewModel?.totalAmount?.k(
                intent.getIntExtra(
                    "intent_vehicle_position",
                    0
                )
            )
            viewModel?.exportState?.k(
                intent.getIntExtra(
                    "intent_month_position",
                    2
                )
            )
            viewModel?.hasActiveFilter = intent.getBooleanExtra("is_for_all_fuel_log", false)
        }
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Each change cancels the pending search and reposts it, so onSearchInput runs once
            // typing pauses: three letters typed 100 ms apart trigger a single search 200 ms after
            // the last.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (handler == null)
                    handler = Handler()
                handler!!.removeCallbacks(filterCallback)
                handler!!.postDelayed(filterCallback, 200)
            }

            override fun afterTextChanged(s: Editable) {}
        }
        binding.searchInput.addTextChangedListener(textWatcher)
        allExpenseAdapter = UtilityAdapter(this)
        binding.recyclerView.setItemViewCacheSize(100)
        // An exception from the drawing-cache calls is only printed, and the list setup continues.
        try {
            binding.recyclerView.setDrawingCacheEnabled(true)
            binding.recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Stable ids must be set before the adapter is attached, because RecyclerView rejects the
        // change once the adapter has observers; item ids then need to be unique per row.
        allExpenseAdapter.setHasStableIds(true)
        binding.recyclerView.adapter = allExpenseAdapter

        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        val scrollListener = ExpenseScrollListener(
            this,
            layoutManager,
            2
        )
        binding.recyclerView.addOnScrollListener(scrollListener)
        // Records the history screen with the analytics tracker once per creation.
        NissanApplication.getInstance()?.adobeTracker?.trackState("F&E_History")
    }

    /**
     * Opens the filter panel and rebinds every control's listener on each call. The dropdown, its
     * text and the default range tab are set up only while isFirstLoad is true, which holds on the
     * first open and after resetFilter; later opens keep the previous choices.
     */
    fun onFilterClick(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage("F&E_History_Filter", "FUEL & EXPENSE LOG")
        NissanApplication.getInstance()?.adobeTracker?.trackState("F&E_History_Filter")
        binding.divider.visibility = View.VISIBLE
        binding.scrollView.visibility = View.VISIBLE
        filterBinding = binding.toolbarContent
        filterBinding?.lifecycleOwner = this
        filterBinding?.dismissTextView?.setOnClickListener {
            hideFilterView()
        }
        filterBinding?.startDate?.setOnClickListener { v -> showDatePicker(1) }
        filterBinding?.endDate?.setOnClickListener { v -> showDatePicker(2) }
        // The one-month tab does a full reset, so the next open of the panel rebuilds the
        // dropdown.
        filterBinding?.tabLastOneMonth?.setOnClickListener {
            resetFilter()
        }
        filterBinding?.tabLastSixMonths?.setOnClickListener {
            highlightSelectedFilter()
            viewModel?.exportState?.k(1)
        }
        filterBinding?.tabLastOneYear?.setOnClickListener {
            viewModel?.exportState?.k(2)
        }
        filterBinding?.btnFilter?.setOnClickListener(FilterClickListener(this, 6))
        if (viewModel != null && viewModel!!.isFirstLoad == true) {
            if (filterBinding?.dropDownExpense != null)
                filterBinding?.dropDownExpense?.binding?.inputLayout?.isHintEnabled = false
            if (filterBinding?.dropDownExpense != null) {
                // Options come from array_filter_type, and the option equal to what
                // fuelLogsPage.d() returns is marked selected.
                val filterTypes =
                    resources.getStringArray(R.array.array_filter_type)
                val carOptions = filterTypes.toList()
                val carListData = if (viewModel != null) viewModel!!.fuelLogsPage?.d() else null
                val data = ArrayList<DropDownCustomViewModel>()
                val selectedCar = if (carListData != null) carListData else ""
                // A matching option is moved to the front but keeps its original index as id:
                // options A, B, C with B matching give B (id 1), A, C.
                for (i in carOptions.indices) {
                    val customViewModel = DropDownCustomViewModel()
                    customViewModel.label = carOptions[i]
                    customViewModel.id = i.toString()
                    if (selectedCar == carOptions[i]) {
                        customViewModel.isSelected = true
                        if (data.size > 0)
                            data.add(0, customViewModel)
                        else
                            data.add(customViewModel)
                    } else {
                        data.add(customViewModel)
                    }
                }
                filterBinding?.dropDownExpense?.setDropDownAdapter(data)
            }
            // The first filter type becomes the dropdown's shown text and is also passed to
            // fuelLogsPage.
            if (filterBinding?.dropDownExpense != null) {
                val filterTypesAdapter =
                    resources.getStringArray(R.array.array_filter_type)
                filterBinding?.dropDownExpense?.setText(
                    filterTypesAdapter.toList()[0]
                )
            }
            if (viewModel?.fuelLogsPage != null) {
                val filterLiveTypes =
                    resources.getStringArray(R.array.array_filter_type)
                viewModel?.fuelLogsPage?.k(
                    filterLiveTypes.toList()[0]
                )
            }
            if (filterBinding?.dropDownExpense != null)
                filterBinding?.dropDownExpense?.setOnItemClickListener(ixmelin.ui.DropDownSelectionListener(this))
            // Six months is the default range: its tab is highlighted and 1 is passed to
            // exportState, as the six-month tab click does.
            highlightSelectedFilter()
            viewModel?.exportState?.k(1)
        }
        // Cleared on every open, so the setup block above runs again only after resetFilter or the
        // dropdown listener sets the flag.
        viewModel?.isFirstLoad = false
        val bottomSheetBehavior =
            BottomSheetBehavior.from(binding.scrollView)
        // With hiding disabled the sheet cannot be swiped away; it closes through hideFilterView
        // from the dismiss text.
        bottomSheetBehavior.isHideable = false
    }

    fun hideFilterView() {
        binding.scrollView.visibility = View.GONE
        binding.divider.visibility = View.GONE
    }

    /**
     * Returns the screen to its unfiltered first page: re-arms the panel setup, passes null to
     * vehicleFilter and 0 to currentPage, then asks the view model to load page 1. Used by the
     * one-month tab, by ending a keyword search and after the edit screen returns.
     */
    fun resetFilter() {
        viewModel?.isFirstLoad = true
        viewModel?.vehicleFilter?.k(null)
        viewModel?.currentPage?.k(0)
        viewModel?.loadFuelLogs(1)
    }

    /**
     * Styles the six-month tab as selected (selected background, white text) and the other two as
     * unselected (shadow background, black text); the dropdown listener applies the same styling.
     */
    fun highlightSelectedFilter() {
        filterBinding?.tabLastSixMonths?.setTextColor(ContextCompat.getColor(this, R.color.whiteColor))
        filterBinding?.tabLastSixMonths?.background =
            ContextCompat.getDrawable(
                this@AllExpenseActivity,
                R.drawable.bg_rounded_corner_radius_selected
            )
        filterBinding?.tabLastOneMonth?.background =
            ContextCompat.getDrawable(
                this@AllExpenseActivity,
                R.drawable.bg_rounded_corner_radius_shadow
            )
        filterBinding?.tabLastOneMonth?.setTextColor(
            ContextCompat.getColor(this, com.tortavex.uicomponents.R.color.blackColor)
        )
        filterBinding?.tabLastOneYear?.setTextColor(
            ContextCompat.getColor(this, com.tortavex.uicomponents.R.color.blackColor)
        )
        filterBinding?.tabLastOneYear?.background =
            ContextCompat.getDrawable(
                this@AllExpenseActivity,
                R.drawable.bg_rounded_corner_radius_shadow
            )
    }

    /**
     * showResults and showNoResults pass mirrored booleans to searchLiveData and isRefreshing.
     */
    fun showResults() {
        viewModel?.searchLiveData?.k(true)
        viewModel?.isRefreshing?.k(false)
    }

    fun showNoResults() {
        viewModel?.searchLiveData?.k(false)
        viewModel?.isRefreshing?.k(true)
    }

    /**
     * Searches the cached fuelLogs, not the server: a row matches if its display type, invoice
     * number or amount contains the text, ignoring case, so 'fuel' matches 'Fuel' and '12' matches
     * invoice 3120. No matches switch to the no-results state without touching the adapter's rows.
     */
    fun filterExpenses(trim: String) {
        // Set before clearIf reads it below, so in this method clearIf is always given true.
        viewModel?.isRefreshRequest = true
        val filteredLogs: ArrayList<TimelineData>? =
            viewModel?.let { viewModel ->
                viewModel.fuelLogs!!
                    .filter { item ->
                        item.displayExpense?.contains(
                            trim,
                            true
                        ) == true || item.invoiceNumber.toString().contains(
                            trim,
                            true
                        ) || item.amount.toString().contains(
                            trim,
                            true
                        )
                    }
                    .toCollection(ArrayList())
            }
        if (filteredLogs != null && filteredLogs.isNotEmpty()) {
            showResults()
            viewModel?.let { viewModel ->
                allExpenseAdapter.clearIf(
                    viewModel.isRefreshRequest
                )
                allExpenseAdapter.appendItems(filteredLogs)
                // Both callers pass search-box text of three or more characters, so appendExpenses
                // finds the box non-empty and the matches are not added back into the cache being
                // searched.
                appendExpenses(filteredLogs)
            }
        } else {
            showNoResults()
        }
    }

    /**
     * Adds rows to the fuelLogs cache, creating the list on first use, only while the search box
     * is empty, so the cache holds loaded pages rather than search results.
     */
    fun appendExpenses(it: List<TimelineData>) {
        if (TextUtils.isEmpty(binding.searchInput.text.toString())) {
            if (viewModel?.fuelLogs == null) {
                viewModel?.fuelLogs = ArrayList()
            }
            viewModel?.fuelLogs?.addAll(it)
        }
    }

    /**
     * Builds list rows from a page of expenses and appends them after calling clearIf with the
     * view model's isRefreshRequest. A null page appends nothing and an empty page appends an
     * empty list; either way isEmptyState is then given false.
     */
    fun updateExpenseList(data: List<Expenses>?, isFiltered: Boolean) {
        viewModel?.let { viewModel ->
            allExpenseAdapter.clearIf(
                viewModel.isRefreshRequest
            )
            data?.let {
                val filteredList: List<TimelineData> = if (data.isEmpty()) {
                    emptyList()
                } else {
                    // Each row keeps the raw expense type and its display name from
                    // AppUtils.getExpenseTypeName, which filterExpenses searches; a null type
                    // gives a null display name.
                    val mappedList = data.mapTo(ArrayList()) {
                        TimelineData(
                            it.id,
                            it.expenseInfo?.type,
                            it.expenseInfo?.totalCost,
                            it.expenseInfo?.dateTime,
                            it.expenseInfo?.invoiceNumber,
                            it.expenseInfo?.type
                                ?.let { type ->
                                    AppUtils.getExpenseTypeName(
                                        type
                                    )
                                }
                        )
                    }

                    // Apply sorting and deduplication only for filtered data
                    if (isFiltered) {
                        // sortByDescending reorders mappedList in place, then distinctBy keeps the
                        // first row per id and returns a new list as the branch's value: ids 3, 5,
                        // 3 become 5, 3, 3 and then 5, 3.
                        mappedList.sortByDescending { it.id } // Sorting logic
                        mappedList.distinctBy { it.id } // Removing duplicates
                    } else {
                        mappedList
                    }
                }
                allExpenseAdapter.appendItems(filteredList)
                // isExporting is cleared whenever a non-null page has been appended.
                viewModel.isExporting = false
                appendExpenses(filteredList)
            }
            viewModel.isEmptyState.k(false)
        }
    }

    /**
     * dateCode 1 is the start-date field and 2 the end-date field, as bound in onFilterClick; the
     * picker opens on today's date.
     */
    fun showDatePicker(dateCode: Int) {
        val df = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        val currentYear = calendar[Calendar.YEAR]
        val currentMonth = calendar[Calendar.MONTH]
        val currentDay = calendar[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(
            this, R.style.DatePickerTheme,
            DateSetListener(df, this, dateCode, 0),
            currentYear, currentMonth, currentDay
        )
        // From-date ranges from three years ago up to the chosen to-date, with no upper bound
        // while to-date is empty. To-date ranges from the chosen from-date, unbounded while empty,
        // up to now. Both inputs only receive text from the date listener, so they parse as
        // yyyy-MM-dd.
        if (dateCode == 1) {
            if (!TextUtils.isEmpty(filterBinding?.endDate?.text.toString()))
                datePickerDialog.datePicker.maxDate =
                    df.parse(filterBinding?.endDate?.text.toString())!!.time
        } else {
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        }
        if (dateCode == 2) {
            if (!TextUtils.isEmpty(filterBinding?.startDate?.text.toString()))
                datePickerDialog.datePicker.minDate =
                    df.parse(filterBinding?.startDate?.text.toString())!!.time
        } else {
            // Subtracting three years keeps today's month and day, so the earliest start is the
            // same calendar day three years back.
            val maxYear = Calendar.getInstance()
            maxYear.add(Calendar.YEAR, -3)
            datePickerDialog.datePicker.minDate = maxYear.timeInMillis
        }
        // The dialog cannot be dismissed by back press or an outside touch, only by its own
        // buttons.
        datePickerDialog.setCancelable(false)
        datePickerDialog.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts as back, and the call still falls through to the superclass.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Every call records a list-selection event, even when from is not 1154; only 1154 opens an
     * entry, with data as an adapter position. The row's id is looked up in what d() yields from
     * odometerFilter while isLoadingMore is set, otherwise from vehicleFilter, so an id in neither
     * list opens nothing.
     */
    override fun onChanged(from: Int, data: Any?) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage(
            "F&E_History_List_Select",
            "FUEL & EXPENSE LOG"
        )
        if (from == 1154) {
            val selectedExpense = viewModel?.let { viewModel ->
                val id = allExpenseAdapter.timelineIdAt(data as Int)
                val expenses =
                    (if (viewModel.isLoadingMore) viewModel.odometerFilter else viewModel.vehicleFilter)?.d()
                expenses?.find { it.id == id }
            }
            if (selectedExpense != null) {
                // The whole expense is sent to AddLogActivity as Gson JSON with isEditLog set, and
                // its return is handled by editLogLauncher.
                val jsonString = Gson().toJson(selectedExpense)
                val intent = Intent(this, AddLogActivity::class.java)
                intent.putExtra("intent_odometer", viewModel?.totalPages?.d())
                intent.putExtra("intentData", jsonString)
                intent.putExtra("isEditLog", true)
                intent.putExtra("intent_vehicle_position", viewModel?.totalAmount?.d())
                editLogLauncher.launch(intent)
            }
        }
    }

    /**
     * Handles a dropdown choice: when the position differs from exportState.d(), and fuelLogs is
     * not an empty list, it re-arms the panel setup and resets vehicleFilter, totalAmount and
     * currentPage. In every case the position goes to exportState and the tabs are styled with six
     * months selected.
     */
    inner class DropDownSelectionListener internal constructor(private val context: Context) :
        AdapterView.OnItemClickListener {
        override fun onItemClick(
            parent: AdapterView<*>,
            view: View,
            position: Int,
            id: Long
        ) {
            // With fuelLogs null or holding rows, picking 1 while exportState.d() gives 0 resets;
            // picking 0 again, or any position while fuelLogs is empty, does not.
            if (position != viewModel?.exportState?.d() && (viewModel?.fuelLogs == null || viewModel?.fuelLogs!!.size > 0)) {
                viewModel?.isFirstLoad = true
                viewModel?.vehicleFilter?.k(null)
                viewModel?.totalAmount?.k(defaultIndex)
                viewModel?.currentPage?.k(0)
            }
            viewModel?.exportState?.k(position)
            filterBinding?.tabLastSixMonths?.background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_rounded_corner_radius_selected
                )
            filterBinding?.tabLastOneMonth?.background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_rounded_corner_radius_shadow
                )
            filterBinding?.tabLastOneMonth?.setTextColor(
                ContextCompat.getColor(
                    context,
                    com.tortavex.uicomponents.R.color.blackColor
                )
            )
            filterBinding?.tabLastOneYear?.setTextColor(
                ContextCompat.getColor(
                    context,
                    com.tortavex.uicomponents.R.color.blackColor
                )
            )
            filterBinding?.tabLastSixMonths?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.whiteColor
                )
            )
            filterBinding?.tabLastOneYear?.background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_rounded_corner_radius_shadow
                )
        }
    }

    /**
     * Run by the debounced callback. Three or more characters filter the cached rows; shorter text
     * restores the results view and, if a keyword search was active, reloads once through
     * resetFilter: going from 'abc' to 'ab' reloads, then 'a' does not.
     */
    fun onSearchInput() {
        val searchText = binding.searchInput.text.toString()
        // Every debounced run sends the current text to the tracker, including short and empty
        // text.
        NissanApplication.getInstance()?.adobeTracker?.trackActivity(
            "F&E_History_Search_Keyword",
            "UserInput",
            searchText,
            "FUEL & EXPENSE LOG"
        )
        if (searchText.length > 2) {
            isKeywordSearch = true
            filterExpenses(searchText)
        } else {
            showResults()
            if (isKeywordSearch) {
                isKeywordSearch = false
                resetFilter()
            }
        }
    }

    /**
     * Same three-character rule as onSearchInput, but short text restores the list through
     * odometerFilter and loadFilteredLogs(1), and shows the no-results state when
     * odometerFilter.d() gives null.
     */
    fun onSearchQueryChanged() {
        val searchText = binding.searchInput.text.toString()
        if (searchText.length > 2) {
            isListSearch = true
            filterExpenses(searchText)
        } else {
            val searchResults = viewModel?.odometerFilter?.d()
            if (searchResults != null) {
                showResults()
                if (isListSearch) {
                    isListSearch = false
                    viewModel?.odometerFilter?.k(null)
                    viewModel?.currentPage?.k(0)
                    viewModel?.loadFilteredLogs(1)
                }
            } else {
                showNoResults()
            }
        }
    }

    companion object {
        /**
         * Passed to totalAmount when the dropdown selection resets the filter; it matches the
         * default for the vehicle-position extra in onCreate.
         */
        const val defaultIndex = 0
    }
}
