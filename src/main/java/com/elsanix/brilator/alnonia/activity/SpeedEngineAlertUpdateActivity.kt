package com.elsanix.brilator.alnonia.activity

import app.action.ObserverWrapper
import app.adapters.UtilityAdapter
import app.alerts.AlertToggleCallback
import app.alerts.SaveResultCallback
import app.alerts.SpeedInputEditorListener
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider as ViewModelLocator
import app.base.BaseActivity
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.alnonia.model.EngineIdleTimeObject
import com.brilator.turkey.R
import app.databinding.SpeedEngineAlertUpdateActivityBinding
import app.alerts.viewmodel.AlnoNiaViewModel

/**
 * This class is used for editing either the speed alert or the engine idle time alert.
 * Which of the two is shown, its current state and its current value are passed in the launching intent.
 */
class SpeedEngineAlertUpdateActivity : BaseActivity() {

    lateinit var binding: SpeedEngineAlertUpdateActivityBinding
    lateinit var viewModel: AlnoNiaViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.speed_engine_alert_update_activity)
        binding.lifecycleOwner = this
        viewModel = ViewModelLocator(this).get(AlnoNiaViewModel::class.java)
        binding.setViewModel(viewModel)

        // Resets surveyResult to false before its observer is attached. clampAndApplySpeed acts
        // only while it is false.
        this.viewModel.surveyResult?.let {
            it.value = false
        }

        // getting the engine idle alert configuration from the application
        viewModel.engineIdleAlert = NissanApplication.getInstance()?.engineIdleAlertConfig

        // getting the speed alert configuration from the application
        viewModel.speedAlert = NissanApplication.getInstance()?.speedAlertConfig

        // determine if we are viewing and editing speed or engine idle alerts
        viewModel.loading.value = this.intent?.getBooleanExtra("speed_alert_edit_view_intent_tag", false)

        // current on/off state of the alert, passed from navigation
        viewModel.saving.value = this.intent?.getBooleanExtra("speed_alert_edit_mode_status_intent_tag", false)

        // getting the value of the alert
        viewModel.refreshing.value = this.intent?.getStringExtra("speed_alert_edit_value_intent_tag") ?: ""

        // loading holds the mode: true means speed, false means engine idle. A launch without the
        // extra opens engine idle mode.
        if (viewModel.loading.value == true) {
            // In speed mode, validating starts from the passed on/off state. clampAndApplySpeed
            // later applies that state.
            viewModel.validating.value = viewModel.saving.value
            //fill up with existing or empty data
            binding.alertInput.setText(if (TextUtils.isEmpty(viewModel.refreshing.value)) "" else viewModel.refreshing.value)
            //set up the editor listener
            binding.alertInput.setOnEditorActionListener(SpeedInputEditorListener(this))
        } else {
            //here we need to set up the engine idle values and the options list
            //set up the value of the toggle
            viewModel.editModeState.value = viewModel.saving.value
            //default engine idle time is 180 seconds
            viewModel.idleTimeLimitText.value = 180
            // check the value loaded for the engine idle alert selection
            // this is going to parse the engine idle alert value and we will be providing it with the appropriate default to prevent crash
            try {
                //a non empty value is parsed, an empty one or one that fails to parse falls back to the default
                viewModel.idleTimeLimitText.value = if (!TextUtils.isEmpty(viewModel.refreshing.value)) viewModel.refreshing.value!!.toInt() else 180
            } catch (e: Exception) {
                viewModel.idleTimeLimitText.value = 180
            }
            //build the idle time options, marking the current one as selected
            val items = ArrayList<EngineIdleTimeObject>()
            // Only an exact match among the six options is marked selected. A passed value of 240
            // parses fine but leaves no option selected.
            items.add(EngineIdleTimeObject(180L, getString(R.string.label_3_minutes), viewModel.idleTimeLimitText.value == 180))
            items.add(EngineIdleTimeObject(300L, getString(R.string.label_5_minutes), viewModel.idleTimeLimitText.value == 300))
            items.add(EngineIdleTimeObject(600L, getString(R.string.label_10_minutes), viewModel.idleTimeLimitText.value == 600))
            items.add(EngineIdleTimeObject(900L, getString(R.string.label_15_minutes), viewModel.idleTimeLimitText.value == 900))
            items.add(EngineIdleTimeObject(1200L, getString(R.string.label_20_minutes), viewModel.idleTimeLimitText.value == 1200))
            items.add(EngineIdleTimeObject(1800L, getString(R.string.label_30_minutes), viewModel.idleTimeLimitText.value == 1800))
            //This is for recyclerview
            val itemscontainer = UtilityAdapter(this, items, viewModel)
            binding.alertsList.adapter = itemscontainer
        }
        // Cleared only after the mode, state and value from the intent have been written.
        this.viewModel.initialLoad = false

        // The title comes from the same mode flag as the branch above.
        binding.toolbar?.titleText?.text = if (viewModel.loading.value == true) getString(R.string.label_speed_alert) else getString(R.string.label_engine_idel_alert)
        setSupportActionBar(binding.toolbar?.toolbar)
        setTitle(null)
        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Observers are attached after the initial values are set. LiveData still delivers those
        // current values to them once the activity is started.
        viewModel.surveyResult?.let {
            it.observe(
                this,
                ObserverWrapper(26, AlertToggleCallback(this, 0))
            )
        }
        viewModel.vehicleIdState.observe(this, ObserverWrapper(26, SaveResultCallback(this)))

        viewModel.editModeState.observe(this, ObserverWrapper(26, AlertToggleCallback(this, 1)))

        viewModel.validating.observe(this, ObserverWrapper(26, AlertToggleCallback(this, 2)));

        // dependent on what alert navigation came from we would wanna track appropriate page and state
        if (viewModel.loading.value == true) {
            NissanApplication.getInstance()?.adobeTracker?.trackState("CarAlerts_Speed")
        } else {
            NissanApplication.getInstance()?.adobeTracker?.trackState("CarAlerts_EngineIdle")
        }
    }

    /**
     * Closes the screen when the toolbar's up button is pressed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        /**
         * Normalises the speed typed into the input field: an empty or zero value, or one above 181,
         * becomes 35. The result is written back to the view model and the input field, and the
         * speed alert toggle is then applied with the current validating state.
         *
         * @param activity an instance of the [SpeedEngineAlertUpdateActivity] currently active, which calculation will be done in it.
         */
        @JvmStatic
        fun clampAndApplySpeed(activity: SpeedEngineAlertUpdateActivity) {
            // Acts only when surveyResult is present and false.
            if (activity.viewModel?.surveyResult?.value != null) {
                if (activity.viewModel?.surveyResult?.value == false) {
                    val speedString = activity.binding.alertInput.text.toString()
                    // An empty field or "0" becomes 35. For example, "120" stays 120.
                    var speed = if (!TextUtils.isEmpty(speedString) && speedString != "" && speedString != "0") (speedString.toIntOrNull() ?: 35) else 35
                    // 181 is kept and 182 becomes 35, so the accepted range is 1 to 181.
                    if (speed > 181) {
                        speed = 35
                    }
                    activity.viewModel!!.speedLimitText.value = speed.toString()
                    // The field is rewritten so it shows the normalised value, for example 35
                    // after an input of 200.
                    activity.binding.alertInput.setText(speed.toString())

                    // A null validating state is applied as off.
                    activity.viewModel!!.toggleSpeedAlert(activity.viewModel!!.validating.value ?: false)
                }
            }
        }
    }
}
