/*
 * Shows six expense types in a three-column grid and reacts when one is picked through onStatus;
 * the activity implements StatusCallback and is handed to ExpenseTypeAdapter. onCreate builds the
 * list, attaches the adapter and reads the launch extras. If an "ExpenseSelectedPos" extra matches
 * a type, that type is highlighted. When opened with "isFromEdit", the chosen type is returned to
 * the caller as a result. Otherwise the vehicle position, odometer and chosen type are passed on
 * to AddLogActivity through addLogLauncher.
 */
package com.elsanix.brilator.ixmelin.activity

import app.expense.list.ExpenseTypeAdapter
import android.content.Intent
import app.base.BaseActivity
import app.callbacks.CallbackDispatcher
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.ixmelin.model.ExpenseModel
import com.brilator.turkey.R
import app.databinding.ListScreenBinding
import app.picker.StatusCallback

class AddExpenseActivity : BaseActivity(), StatusCallback {

    /**-------------------------------------------------------------------------------
     * view data binding
     * ---------------------------------------------------------------------------- */
    lateinit var binding: ListScreenBinding

    /**-------------------------------------------------------------------------------
     * expense type adapter
     * ---------------------------------------------------------------------------- */
    private var expenseAdapter: ExpenseTypeAdapter? = null

    /**-------------------------------------------------------------------------------
     * expense list
     * ---------------------------------------------------------------------------- */

    private val expenseList: ArrayList<ExpenseModel> = ArrayList()

    /**
     * Label of the chosen type, set from the launch extra in onCreate and from the string array in
     * onStatus; onBackPressed returns it in edit mode, so it stays null if no extra was passed and
     * nothing was tapped.
     */
    private var selectedExpense: String? = null

    /**-------------------------------------------------------------------------------
     * vehicle position
     * ---------------------------------------------------------------------------- */
    private var vehiclePosition: Int = 0

    /**-------------------------------------------------------------------------------
     * from edit
     * ---------------------------------------------------------------------------- */
    private var isFromEdit = false

    /**-------------------------------------------------------------------------------
     * odometer
     * ---------------------------------------------------------------------------- */
    private var odometer: Int = 0

    /**-------------------------------------------------------------------------------
     * expense launcher
     * ---------------------------------------------------------------------------- */
    private val addLogLauncher =
        registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
            CallbackDispatcher(this, 6)
        )

    /**
     * The binding must exist before the toolbar is read, and the list must be filled and the
     * adapter attached before the intent-driven selection below, so notifyDataSetChanged has rows
     * to redraw.
     */
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            androidx.databinding.DataBindingUtil.setContentView(
                this,
                R.layout.add_expense_activity
            )
        binding.lifecycleOwner = this

        (binding.toolbarBinding.title as androidx.appcompat.widget.AppCompatTextView).text =
            getString(R.string.title_add_expense)
        setSupportActionBar(binding.toolbarBinding.toolbar as androidx.appcompat.widget.Toolbar)
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The order of these six adds fixes positions 0 to 5, and onStatus uses the same position
        // to index R.array.array_expense_type, so the two orders have to match.
        expenseList.add(
            ExpenseModel(
                R.drawable.ic_fuel_selected,
                R.drawable.ic_fuel,
                getString(R.string.fuel)
            )
        )
        expenseList.add(
            ExpenseModel(
                R.drawable.ic_service_selected,
                R.drawable.ic_vehicle_service,
                getString(R.string.type_service)
            )
        )
        expenseList.add(
            ExpenseModel(
                R.drawable.ic_toll_selected,
                R.drawable.ic_toll_expense,
                getString(R.string.type_toll)
            )
        )
        expenseList.add(
            ExpenseModel(
                R.drawable.ic_insurance_selected,
                R.drawable.ic_insurance,
                getString(R.string.type_insurance)
            )
        )
        expenseList.add(
            ExpenseModel(
                R.drawable.ic_parking_selected,
                R.drawable.ic_parking,
                getString(R.string.type_parking)
            )
        )
        expenseList.add(
            ExpenseModel(
                R.drawable.ic_other_selected,
                R.drawable.ic_other,
                getString(R.string.type_other)
            )
        )
        // The adapter starts with DEFAULT_POSITION (0), so the first entry, fuel, is highlighted
        // unless a matching extra overrides it below.
        expenseAdapter =
            ExpenseTypeAdapter(this, expenseList, DEFAULT_POSITION)

        // With three columns, the six entries fill two rows of three.
        val layoutManager = androidx.recyclerview.widget.GridLayoutManager(this, 3)
        binding.expenseList.layoutManager = layoutManager
        binding.expenseList.adapter = expenseAdapter

        // Missing extras fall back to position 0, odometer 0, not editing and a null selected
        // type.
        if (intent != null) {
            vehiclePosition = intent.getIntExtra("intent_vehicle_position", 0)
            isFromEdit = intent.getBooleanExtra("isFromEdit", false)
            odometer = intent.getIntExtra("intent_odometer", 0)
            selectedExpense = intent.getStringExtra("ExpenseSelectedPos")

            // Searching expense from the expense list based on selectedExpense type.
            val index =
                expenseList.indexOfFirst {
                    // The match ignores case, so "FUEL" matches "Fuel"; a null selectedExpense
                    // matches nothing, giving -1 and leaving the default highlight.
                    it.type.equals(selectedExpense, ignoreCase = true)
                }

            // Setting selection for expense adapter based on index found in expense list.
            if (index != -1) {
                expenseAdapter?.selectedPosition = index
                expenseAdapter?.notifyDataSetChanged()
            }
        }
        NissanApplication.instance?.adobeTracker?.trackState("F&E_Exp_Type")
    }

    /**-------------------------------------------------------------------------------
     * Navigates to previous activity
     * ---------------------------------------------------------------------------- */
    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {
        // The toolbar up arrow goes through onBackPressed, so edit mode still returns its result.
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * In edit mode the current selectedExpense is returned with RESULT_OK even if the user changed
     * nothing; otherwise the activity finishes without setting a result.
     */
    override fun onBackPressed() {
        if (isFromEdit) {
            val intent = Intent()
            intent.putExtra("ExpenseSelectedPos", selectedExpense)
            setResult(RESULT_OK, intent)
            finish()
        } else {
            finish()
        }
    }

    /**
     * selection is a grid position, used both as an index into the string array and as the
     * adapter's highlighted position.
     */
    override fun onStatus(selection: Int) {
        val expenseArray = resources.getStringArray(R.array.array_expense_type).toList()
        selectedExpense = expenseArray[selection]

        NissanApplication.instance?.adobeTracker?.trackActivityData(
            "F&E_Exp_Type_Select",
            "UserInput",
            selectedExpense,
            "FUEL & EXPENSE LOG"
        )

        // The highlight is refreshed before either branch, so it is visible while AddLogActivity
        // opens over this screen.
        expenseAdapter?.selectedPosition = selection
        expenseAdapter?.notifyDataSetChanged()
        if (isFromEdit) {
            val intent = Intent()
            intent.putExtra("ExpenseSelectedPos", selectedExpense)
            setResult(RESULT_OK, intent)
            finish()
        } else {
            // This activity stays open in this branch, and AddLogActivity's result comes back to
            // the CallbackDispatcher registered in addLogLauncher.
            val intent = Intent(this, AddLogActivity::class.java)
            intent.putExtra("intent_vehicle_position", vehiclePosition)
            intent.putExtra("intent_odometer", odometer)
            intent.putExtra("isEditLog", false)

            // The array is read again by the same index, so expenseType equals selectedExpense set
            // above.
            val expenseArray = resources.getStringArray(R.array.array_expense_type).toList()
            val expenseType = expenseArray[selection]
            intent.putExtra("ExpenseSelectedPos", expenseType)
            addLogLauncher.launch(intent)
        }
    }

    companion object {
        /**
         * Grid position highlighted when no launch extra names a type.
         */
        const val DEFAULT_POSITION = 0
    }
}
