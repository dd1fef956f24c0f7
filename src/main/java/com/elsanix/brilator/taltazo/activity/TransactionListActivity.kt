/*
 * Shows a vehicle's transactions, filtered to a date range and sorted newest first, and opens a
 * detail screen for a chosen one. onCreate reads the hashed VIN and an optional serialized
 * transaction from the intent. It then either forwards straight to the detail screen or clears
 * view-model state and asks the repository to fetch transactions. When a SUCCESS response arrives,
 * updateDateRange writes a from/to pair derived from filterType, and filterTransactions cuts the
 * view model's transactions to that range and gives them to the adapter. Date fields and tabs live
 * in the nullable contentBinding, while the view model's LiveData holds the state every step
 * reads.
 */
package com.elsanix.brilator.taltazo.activity

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.adapter2.DashboardListAdapter
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.k
import app.base.BaseActivity
import com.google.gson.Gson
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.taltazo.model.Transaction
import com.brilator.turkey.R
import app.config.DateParser
import app.databinding.FilterBottomSheetBinding
import app.databinding.ToolbarListBindingBase
import app.dialog.DialogListener
import events.ValueListener
import ixmelin.ui.DateSetListener
import app.taltazo.ui.NoDataVisibilityCallback
import app.taltazo.ui.TransactionFilterClickListener
import app.taltazo.ui.TransactionListCallback
import app.viewmodel.ExpenseReportViewModel
import com.elsanix.brilator.base.model.DataWrapper
import java.io.Serializable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TransactionListActivity : BaseActivity(), DialogListener, ValueListener {


    /**
     * Created in onCreate; every other method reads it, so none may run before onCreate.
     */
    lateinit var viewModel: ExpenseReportViewModel
    lateinit var binding: ToolbarListBindingBase
    /**
     * Every access goes through ?., so while this is null, writes to the date fields and the tab
     * styling are skipped.
     */
    var contentBinding: FilterBottomSheetBinding? = null
    var initialized = true
    var adapter: DashboardListAdapter? = null
    /**
     * Registered as a property initializer so it exists before the activity starts, as the result
     * API requires; the callback is empty, so this screen does nothing when the detail screen
     * returns.
     */
    private  val  detailLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val mainContent: View? = findViewById(android.R.id.content)

        if (mainContent != null) {
            ViewCompat.setOnApplyWindowInsetsListener(mainContent) { _, _ ->
                // Return CONSUMED if you don't want the window insets to keep passing
                // down to descendant views.
                WindowInsetsCompat.CONSUMED
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.transaction_list_activity)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(ExpenseReportViewModel::class.java)
        binding.viewModel = viewModel

        val toolbar = binding.toolbarLayout.toolbar
        binding.toolbarLayout.toolbarTitle.text = getString(R.string.title_transaction)
        setSupportActionBar(toolbar)
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val filterButton = binding.toolbarLayout.filterIcon
        filterButton.visibility = View.VISIBLE
        filterButton.setImageDrawable(
            ContextCompat.getDrawable(this, R.drawable.ic_filter)
        )
        filterButton.setOnClickListener(
            TransactionFilterClickListener(this, 1)
        )

        // With no extras nothing is fetched and no transaction is opened, so the list stays empty
        // unless responseData changes.
        if (intent.extras != null) {
            viewModel.hashedVin.k(intent?.extras?.getString("hashedVin"))
            viewModel.isFromDetailsClick.k(intent.getBooleanExtra("isFromDetailsClick",false))
            // When the flag is true, the intentData extra is parsed as a Transaction and put into
            // selectedTransaction, whose observer below opens the detail screen instead of loading
            // the list.
            if(viewModel.isFromDetailsClick.value == true) {
                val gson = Gson()
                val json = intent.getStringExtra("intentData")
                val activity = gson.fromJson(json, Transaction::class.java)
                viewModel.selectedTransaction.k(activity)
            }else {
                // The fetch runs only when a VIN was supplied; a missing hashedVin extra leaves
                // the list unloaded.
                val vin = viewModel.hashedVin.value
                if (vin != null) {
                    viewModel.clearState()
                    viewModel.repository.fetchTransactions(vin)
                }
            }
        }

        viewModel.responseData.observe(this, Observer { this.processTransactionHistoryResponse(it) })
        viewModel.fromDate.observe(this, Observer {
            contentBinding?.startDate?.setText(it)
        })
        viewModel.toDate.observe(this, Observer { date ->
            contentBinding?.endDate?.setText(date)
        })

        viewModel.selectedTransaction.observe(this, Observer { transaction ->
            openTransactionDetail(transaction)
        })

        viewModel.noDataVisible.observe(this, Observer(NoDataVisibilityCallback(this)))

        // filterType has two observers: the callback with code 3, and the one below that restyles
        // the tabs and refilters the loaded transactions with the current from/to dates.
        viewModel.filterType.observe(this, Observer(TransactionListCallback(this, 3)))
        viewModel.filterType.observe(this, Observer { type ->
            updateTabStyles()
            filterTransactions()
        })

        // Loading passes true to isLoading, which makes filterTransactions return early until
        // hideLoading passes false on Success or any other non-Error state; Error only reports the
        // exception held by the latest responseData.
        viewModel.uiState.observe(this, Observer { state ->
            when (state) {
                UiState.Error -> handleApiError(viewModel.responseData.value?.exception)
                UiState.Loading -> viewModel.isLoading.k(true)
                UiState.Success -> hideLoading()
                else -> {
                    hideLoading()
                }
            }
        })
        viewModel.surveyResult?.observe(this, Observer(TransactionListCallback(this, 5)))
        adapter = DashboardListAdapter(
            this
        )
        binding.itemList.setAdapter(adapter)

        NissanApplication.instance?.adobeTracker?.trackState("Taltazo_Transactions")
    }

    /**
     * Opens a picker on today's date, bounded by the form values, and sends the chosen date to
     * DateSetListener with the same requestCode. For code 1 the range runs from one year ago up to
     * the end-date field, or has no upper bound if that field is empty. For code 2 it runs from
     * the start-date field, or has no lower bound if that field is empty, up to now. Any other
     * code gets one year ago up to now.
     */
    fun showDatePicker(requestCode: Int) {
        // Same pattern that updateDateRange writes into the fields, so the field text parses back
        // to the same day.
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
       val datePickerDialog= DatePickerDialog(
            this@TransactionListActivity,
           R.style.DatePickerTheme,
            DateSetListener(dateFormatter, this, requestCode, 2),
            year,
            month,
            day
        )
        if (requestCode == 2) {
            if (!TextUtils.isEmpty(contentBinding?.startDate?.text.toString())) datePickerDialog.datePicker.minDate = dateFormatter.parse(
                contentBinding?.startDate?.text.toString()
            ).time
        } else {
            val minCalender = Calendar.getInstance()
            minCalender.add(Calendar.YEAR, - 1)
            datePickerDialog.datePicker.minDate = minCalender.timeInMillis
        }
        if (requestCode == 1) {
            if (!TextUtils.isEmpty(contentBinding?.endDate?.text.toString())) datePickerDialog.datePicker.maxDate = dateFormatter.parse(
                contentBinding?.endDate?.text.toString()
            ).time
        } else {
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        }
        // The dialog can only be left through its buttons, not by back or an outside tap.
        datePickerDialog.setCancelable(false)
        datePickerDialog.show()
    }

    /**
     * Every event is tracked, whatever its type. Only type 1154 opens a detail screen, and it
     * requires data to be an Int position inside the adapter's items whose item is a Transaction.
     */
    override fun onChanged(eventType: Int, data: Any?) {
        NissanApplication.instance?.adobeTracker?.trackPage("Taltazo_Transactions_List_Select","MANAGE TALTAZO")
        if (eventType == 1154) {
            adapter?.items?.get(data as Int)?.let {
                openTransactionDetail(it as Transaction)
            }
        }
    }

    /**
     * Sets fixed styles: the one-month tab gets the selected background and white text, and the
     * six-month and one-year tabs get the shadow background and black text.
     */
    fun updateTabStyles() {
        contentBinding?.tabLastOneMonth?.setTextColor(ContextCompat.getColor(this, R.color.whiteColor))
        contentBinding?.tabLastOneMonth?.background = ContextCompat.getDrawable(this, R.drawable.bg_rounded_corner_radius_selected)
        contentBinding?.tabLastSixMonths?.background = ContextCompat.getDrawable(this, R.drawable.bg_rounded_corner_radius_shadow)
        contentBinding?.tabLastSixMonths?.setTextColor(ContextCompat.getColor(this, com.tortavex.uicomponents.R.color.blackColor))
        contentBinding?.tabLastOneYear?.setTextColor(ContextCompat.getColor(this, com.tortavex.uicomponents.R.color.blackColor))
        contentBinding?.tabLastOneYear?.background = ContextCompat.getDrawable(this, R.drawable.bg_rounded_corner_radius_shadow)
    }

    /**
     * Derives the range from filterType, ending today. 0 starts 30 days back, 1 six months back, 2
     * one year back, and any other value, null included, six months back. With filter 0 the fields
     * show the day 30 days before today and today, both as yyyy-MM-dd.
     */
    fun updateDateRange() {
        val filter = viewModel.filterType.value
        val calendar = Calendar.getInstance()
        var startDate: String
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val endDate = sdf.format(Date(Calendar.getInstance().timeInMillis))
        when (filter) {
            1 -> calendar.add(Calendar.MONTH, -6)
            2 -> calendar.add(Calendar.YEAR, -1)
            0 -> calendar.add(Calendar.DATE, -30)
            else -> calendar.add(Calendar.MONTH, -6)
        }
        startDate = sdf.format(calendar.time)
        contentBinding?.startDate?.setText(startDate)
        contentBinding?.endDate?.setText(endDate)
        // The view-model values are what filterTransactions reads; changing the field text alone
        // would not change the filter.
        viewModel.fromDate.k(startDate)
        viewModel.toDate.k(endDate)
    }



    /**
     * Needs from/to dates and a transaction list in the view model and no load in progress;
     * otherwise it leaves the adapter as it was.
     */
    fun filterTransactions() {
        if (viewModel.isLoading.value == true) return

        if (viewModel.fromDate.value == null || viewModel.toDate.value == null) return
        val transactions = viewModel.transactions.value ?: return
        // Both bounds are inclusive. 86400000 ms is 24 × 60 × 60 × 1000, so an end date of day D
        // admits timestamps up to the first instant of day D+1.
        val startTimestamp = DateParser.parse(viewModel.fromDate.value!!).time
        // The end date is inclusive, so the whole last day is added.
        val endTimestamp = DateParser.parse(viewModel.toDate.value!!).time + 86400000

        val filteredList = ArrayList<Transaction>()
        for (transaction in transactions) {
            val timestamp = DateParser.parse(transaction.updatedAt).time
            if (timestamp in startTimestamp..endTimestamp) {
                filteredList.add(transaction)
            }
        }
        // With no matches, noDataVisible gets false and the adapter keeps whatever items it had;
        // any match leads to true further down.
        if (filteredList.isEmpty()) {
            viewModel.noDataVisible.k(false)
            return
        }
        // Sorting parses updatedAt again with a UTC yyyy-MM-dd HH:mm:ss format, separate from
        // DateParser. Comparing t1 to the first argument puts the newest first, so 10:00 sorts
        // before 09:00 on the same day.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("utc")
        filteredList.sortWith(Comparator<Transaction> { transaction, t1 ->
            dateFormat.parse(t1?.updatedAt).compareTo(
                dateFormat.parse(transaction?.updatedAt)
            )
        })
        viewModel.noDataVisible.k(true)
        adapter?.items = filteredList
        adapter?.notifyDataSetChanged()
    }



    /**
     * Only a SUCCESS response resets the range from filterType and refilters; other statuses leave
     * the list unchanged.
     */
    private fun processTransactionHistoryResponse(response: DataWrapper<*>?) {
        if (response?.status == DataWrapper.Status.SUCCESS) {
            updateDateRange()
            filterTransactions()
        }
    }

    /**
     * Besides clearing the loading flag, this hides the scroll container and divider, and nothing
     * here shows them again.
     */
    fun hideLoading() {
        viewModel.isLoading.k(false)
        binding.scrollContainer.visibility = View.GONE
        binding.dividerView.visibility = View.GONE
    }

    /**
     * Up navigation reports RESULT_OK with an empty intent and finishes, then still falls through
     * to the superclass handler.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId==android.R.id.home) {
            val resultIntent = Intent()
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * Back does the same as Up but without calling super, so the activity closes only through
     * finish.
     */
    override fun onBackPressed() {

        val resultIntent = Intent()
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Sends the transaction as JSON under the extra keys onCreate reads, along with the VIN and
     * the isFromDetailsClick flag this screen holds.
     */
    fun openTransactionDetail(transaction: Transaction) {
        val gson = Gson()
        val activity = gson.toJson(transaction)
        val intent = Intent(this, TaltazoTransactionDetailActivity::class.java)
        intent.putExtra("intentData", activity)
        intent.putExtra("isFromDetailsClick", viewModel.isFromDetailsClick.value as Serializable?)
        intent.putExtra("hashedVin", viewModel.hashedVin.value as String?)
        detailLauncher.launch(intent)
    }

    companion object {
        /**
         * Filter code 0 is the 30-day range in updateDateRange.
         */
        const val initialFilter = 0
    }
}
