/*
 * Runs the fuel and expense settings screen, whose budget values live in ExpenseSettingsViewModel
 * and are shown through data binding. onCreate gets the view model, seeds some of its values,
 * binds it and registers an observer on each LiveData. It also wires the save button and the two
 * seek bars. Leaving the screen checks canSaveLiveData: when it is true, a save/discard dialog is
 * shown and its choice arrives in dismissOnSelect. The two tooltip methods show one-button
 * information dialogs through the same activeDialog slot. startImportExpenseActivity opens
 * ImportExpenseActivity for the vehicle position held in saveState.
 */
package com.elsanix.brilator.ixmelin.activity

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.callbacks.CallbackDispatcher
import com.elsanix.brilator.application.NissanApplication
import com.brilator.turkey.R
import app.databinding.SettingsBinding
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.servicelist.ViewClickListener
import app.alerts.viewmodel.ObserverFunctionAdapter
import ixmelin.ui.ExpenseSettingsObserver
import ixmelin.ui.FuelBudgetSeekListener
import ixmelin.ui.OtherBudgetSeekListener
import ixmelin.ui.PushToggleTracker
import app.ixmelin.viewmodel.ExpenseSettingsViewModel
import androidx.lifecycle.k

/**
 * Implements DialogListener so every ConfirmationDialog2 created here reports the chosen option id
 * back to dismissOnSelect.
 */
class ExpenseSettingsActivity : BaseActivity(), DialogListener {
    /**-------------------------------------------------------------------------------
     * view data binding
     * ---------------------------------------------------------------------------- */
    lateinit var binding: SettingsBinding

    /**-------------------------------------------------------------------------------
     * view model
     * ---------------------------------------------------------------------------- */
    var viewModel: ExpenseSettingsViewModel? =
        null

    /**-------------------------------------------------------------------------------
     * import launcher
     * ---------------------------------------------------------------------------- */
    private val importLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        CallbackDispatcher(this, 8)
    )

    /**
     * The view model must be obtained before it is seeded, bound and observed; each later step
     * reaches it through safe calls.
     */
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            androidx.databinding.DataBindingUtil.setContentView(
                this,
                R.layout.expense_settings_activity
            )
        binding.lifecycleOwner = this

        // ViewModelProvider returns the same instance after a configuration change, so budget
        // edits survive rotation.
        viewModel = ViewModelProvider(this).get(
            ExpenseSettingsViewModel::class.java
        )
        // Both inputs are seeded with unit strings before setViewModel, so the first binding pass
        // already sees them.
        viewModel?.budgetInput?.k(getString(R.string.default_distance_unit))
        viewModel?.otherBudgetInput?.k(getString(R.string.default_fuel_unit))
        binding.setViewModel(viewModel)

        (binding.toolbar.title as androidx.appcompat.widget.AppCompatTextView).text =
            getString(R.string.title_fuel_expense_log)
        setSupportActionBar(binding.toolbar.toolbar as androidx.appcompat.widget.Toolbar)
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val saveButton = binding.toolbar.toolbarAction as androidx.appcompat.widget.AppCompatTextView
        NissanApplication.instance?.adobeTracker?.trackPage("F&E_Setting_Save", "FUEL & EXPENSE LOG")
        saveButton.text = getString(R.string.save)
        // The save button is the toolbar's action view, given a ViewClickListener rather than a
        // menu item.
        saveButton.setOnClickListener(ViewClickListener(this, 3))
        // Every observer uses this activity as lifecycle owner, so LiveData delivers only while
        // the screen is started and drops the observers on destroy.
        viewModel?.saveState?.observe(this, ObserverFunctionAdapter(5, ExpenseSettingsObserver(this, 0)))
        viewModel?.notificationsEnabled
            ?.observe(this, ObserverFunctionAdapter(5, PushToggleTracker()))
        viewModel?.errorState?.observe(
            this,
            ObserverFunctionAdapter(5, ExpenseSettingsObserver(this, 1))
        )
        viewModel?.budgetLiveData?.observe(this, ObserverFunctionAdapter(5, ExpenseSettingsObserver(this, 2)))
        viewModel?.settingsLiveData?.observe(this, ObserverFunctionAdapter(5, ExpenseSettingsObserver(this, 3)))
        viewModel?.canSaveLiveData?.observe(
            this,
            ObserverFunctionAdapter(5, ExpenseSettingsObserver(this, 4))
        )
        viewModel?.monthlyFuelBudget?.observe(this, ObserverFunctionAdapter(5, ExpenseSettingsObserver(this, 5)))
        viewModel?.monthlyOtherBudget?.observe(this, ObserverFunctionAdapter(5, ExpenseSettingsObserver(this, 6)))
        viewModel?.surveyResult?.observe(this, ObserverFunctionAdapter(5, ExpenseSettingsObserver(this, 7)))
        // saveState is seeded with DEFAULT_POSITION and then, when an intent exists, with the
        // "intent_vehicle_position" extra (0 if absent); its value is later sent as the vehicle
        // position to the import screen.
        viewModel?.let {
            it.notificationsLiveData.k(NissanApplication.instance?.carListData)
            it.saveState.k(DEFAULT_POSITION)
        }

        if (intent != null) {
            viewModel?.saveState?.k(intent.getIntExtra("intent_vehicle_position", 0))
        }

        // The fuel budget listener goes on fuel_budget_bar (pinCodeSeekBar) and the other-budget
        // listener on expense_budget_bar (distanceSeekBar).
        val fuelBudgetSeekListener = FuelBudgetSeekListener(this)
        binding.pinCodeSeekBar.setOnSeekBarChangeListener(fuelBudgetSeekListener)
        val otherBudgetSeekListener = OtherBudgetSeekListener(this)
        binding.distanceSeekBar.setOnSeekBarChangeListener(otherBudgetSeekListener)
        NissanApplication.instance?.adobeTracker?.trackState("F&E_Setting")
    }

    /**-------------------------------------------------------------------------------
     * asks to save or discard unsaved changes before leaving
     * ---------------------------------------------------------------------------- */

    override fun onBackPressed() {
        // check for the changes first based on can save state
        if (viewModel?.canSaveLiveData?.value == true) {
            // Any dialog already held is dismissed before activeDialog is replaced.
            dismissDialog()
            // R.id.dialog_discard is the id dismissOnSelect matches to finish the activity.
            val info = DialogConfig(
                R.id.dialog_discard,
                R.drawable.ic_info,
                getString(R.string.unsaved_changes),
                getString(R.string.unsaved_details_alert_msg),
                R.string.action_save_changes,
                R.string.action_discard
            )
            activeDialog = ConfirmationDialog2(this, info, this).create()
            activeDialog?.show()
        } else {
            finish()
        }
    }

    /**-------------------------------------------------------------------------------
     * shows the fuel limit tooltip
     * ---------------------------------------------------------------------------- */
    fun onFuelToolTipClicked(view: android.view.View) {
        dismissDialog()
        // dialog_do_nothing_id has no branch in dismissOnSelect, and the zero icon and zero second
        // action leave only OK, which just closes the dialog.
        var toolTipInfo = DialogConfig(
            R.id.dialog_do_nothing_id,
            0,
            getString(R.string.expense_limit_title_fuel),
            getString(R.string.expense_limit_msg_fuel),
            R.string.action_ok,
            0
        )

        activeDialog = ConfirmationDialog2(this, toolTipInfo, this).create()
        activeDialog?.show()
    }

    /**
     * Same one-button tooltip as the fuel one, using the other-expense limit title and message.
     */
    fun onExpenseToolTipClicked(view: android.view.View) {
        dismissDialog()
        var toolTipInfo = DialogConfig(
            R.id.dialog_do_nothing_id,
            0,
            getString(R.string.expense_limit_title_expense),
            getString(R.string.expense_limit_msg_expense),
            R.string.action_ok,
            0
        )

        activeDialog = ConfirmationDialog2(this, toolTipInfo, this).create()
        activeDialog?.show()
    }

    /**-------------------------------------------------------------------------------
     * navigates to import expense activity
     * ---------------------------------------------------------------------------- */
    fun startImportExpenseActivity(view: android.view.View) {
        // The import page event is tracked before the launch, so it is sent even if the launch
        // fails.
        NissanApplication.instance?.adobeTracker?.trackPage("F&E_Setting_Import", "FUEL & EXPENSE LOG")
        val intent = Intent(
            this,
            com.elsanix.brilator.ixmelin.activity.ImportExpenseActivity::class.java
        )
        // If saveState has no value yet, the extra is stored as null instead of a vehicle
        // position.
        intent.putExtra("intent_vehicle_position", viewModel?.saveState?.value)
        importLauncher.launch(intent)
    }

    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Every option dismisses the dialog first; only the discard choice also finishes the activity,
     * so any other option keeps the user on this screen.
     */
    override fun dismissOnSelect(option: Int) {
        // dismisses dialog
        dismissDialog()

        when (option) {
            R.id.dialog_discard -> {
                finish()
            }
        }
    }

    companion object {
        /**
         * Vehicle position seeded into saveState before the launch extra is read.
         */
        const val DEFAULT_POSITION = 0
    }
}
