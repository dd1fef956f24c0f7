/*
 * Drives the car alerts landing screen. onCreate binds the layout to an activity-scoped
 * AlnoNiaViewModel, subscribes wrapped observers to its live values, and sets up the toolbar.
 * onStart then asks the view model and its repository to load alerts, and the results come back
 * through those observers. Error results go to validateManageCarAlertRes. The navigate methods
 * open the edit screens, passing the current enabled state and value as intent extras that
 * SpeedEngineAlertUpdateActivity reads when it starts.
 */
package com.elsanix.brilator.alnonia.activity

import app.action.ActivityInsetsListener
import app.action.ObserverWrapper
import app.alerts.AlertLoadingObserver
import app.alerts.AlertSaveObserver
import app.alerts.AlertToggleHandler
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider as ViewModelLocator
import app.base.BaseActivity
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.ApiException
import com.elsanix.brilator.base.model.DataWrapper
import com.brilator.turkey.R
import app.databinding.MyCarAlertActivityBinding
import app.alerts.viewmodel.AlnoNiaViewModel

/**
 * This class will handle showing the current status of user's alerts, and allow them to navigate to the appropriate settings.
 * It is communicating with [AlnoNiaViewModel] for binding and handling user actions.
 */
class AlnoNiaActivity : BaseActivity() {

    /**
     * Assigned first thing in onCreate; any member that runs earlier would hit an uninitialised
     * lateinit.
     */
    lateinit var binding: MyCarAlertActivityBinding
    /**
     * Comes from a provider scoped to this activity, so the same instance is returned after the
     * activity is recreated.
     */
    lateinit var viewModel: AlnoNiaViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // apply window insets to the root content view
        val content = findViewById<View>(android.R.id.content)
        // findViewById may return null here, in which case no insets listener is installed.
        if (content != null) {
            val listener = ActivityInsetsListener(21)
            ViewCompat.setOnApplyWindowInsetsListener(content, listener)
        }

        binding = DataBindingUtil.setContentView(this, R.layout.my_car_alert_activity)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        binding.lifecycleOwner = this
        this.viewModel = ViewModelLocator(this).get(AlnoNiaViewModel::class.java)
        binding.setViewModel(this.viewModel)

        // surveyResult is nullable, so it is only observed when the view model provides it.
        this.viewModel.surveyResult?.let {
            it.observe(
                this,
                ObserverWrapper(25, AlertLoadingObserver(this, 0)))
        }

        // Fetch results for the alert types are checked here for session and connection errors.
        viewModel.alertTypes.observe(this, ObserverWrapper(25, this::validateManageCarAlertRes));

        viewModel.vehicleIdState.observe(
            this,
            ObserverWrapper(
                25,
                AlertSaveObserver(this)
            )
        )

        // The toggle handlers get the view model as well as the activity, so they can act on it
        // when a state changes.
        viewModel.speedEnabled.observe(
            this,
            ObserverWrapper(25, AlertToggleHandler(this, this.viewModel, 2))
        );

        viewModel.speedLimitText.observe(this, ObserverWrapper(25, AlertLoadingObserver(this, 1)));

        viewModel.idleTimeLimitText.observe(this, ObserverWrapper(25, AlertLoadingObserver(this, 2)));

        viewModel.idleEnabled.observe(
            this,
            ObserverWrapper(25, AlertLoadingObserver(this, 3))
        );

        viewModel.speedAlertState.observe(
            this,
            ObserverWrapper(25, AlertToggleHandler(this, this.viewModel, 3))
        );

        viewModel.fuelAlertState.observe(
            this,
            ObserverWrapper(25, AlertToggleHandler(this, this.viewModel, 4))
        );

        viewModel.batteryAlertState.observe(
            this,
            ObserverWrapper(25, AlertToggleHandler(this, this.viewModel, 0))
        );

        viewModel.speedWarningState.observe(
            this,
            ObserverWrapper(25, AlertToggleHandler(this, this.viewModel, 1))
        );

        // appVersion and its parts may be null; the safe calls then skip setting the title and
        // toolbar.
        binding.appVersion?.titleText?.text = getString(R.string.label_manage_car_alert)
        setSupportActionBar(binding.appVersion?.toolbar)
        // Clears the default activity title so only the custom titleText is shown in the toolbar.
        setTitle(null)
        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        NissanApplication.getInstance()?.adobeTracker?.trackState("CarAlerts_Landing")
    }

    /**
     * Reloads the alerts for the selected vehicle whenever the screen becomes visible.
     */
    override fun onStart() {
        super.onStart()
        // onStart runs every time the screen becomes visible, so returning from an edit screen
        // reloads the alerts.
        viewModel!!.loadAlerts()
        // If the application or the selected car is missing, an empty vehicle id is passed.
        val user = NissanApplication.getInstance()?.preferences?.selectedCar
        viewModel!!.alertRepository.loadCarAlert(0x27, user?.hashedVehicleId ?: "")
    }

    /** Handles an expired session or a lost connection reported by an alert fetch. */
    fun validateManageCarAlertRes(result: Any?) {
        // Returns early for a null result or a wrapper without an exception; exception types other
        // than the two below are ignored.
        val exception = (result as DataWrapper<*>?)?.exception ?: return
        if (exception.type == ApiException.TYPE.SESSION_EXPIRED) logoutToSignIn()
        else if (exception.type == ApiException.TYPE.NO_INTERNET) showNoInternetDialog()
    }

    /**
     * Closes the screen when the toolbar's up button is pressed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        // finish() only schedules the close, so the call still falls through to the base handling
        // and returns its result.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Opens the edit screen for the curfew alert.
     */
    fun navigateCurfewAlertEdit(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage("CarAlerts_Landing_Curfew", "CAR ALERTS")
        val intent = Intent(this, CurfewGeofenceAlertUpdateActivity::class.java)
        // passing view type as true for curfew card.
        intent.putExtra("curfew_alert_edit_view_intent_tag", true)
        startActivity(intent)
    }

    /**
     * Passing false for the view tag makes the edit screen show the idle-time list. That screen
     * parses the value as an integer and falls back to 180 when it is empty or unparsable.
     */
    fun navigateEngineIdleEdit(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage("CarAlerts_Landing_EngineIdle", "CAR ALERTS")
        val intent = Intent(this, SpeedEngineAlertUpdateActivity::class.java)
        intent.putExtra("speed_alert_edit_view_intent_tag", false)
        intent.putExtra("speed_alert_edit_mode_status_intent_tag", viewModel!!.idleEnabled.value)
        // A null idle time becomes an empty string; otherwise the number is sent as text, for
        // example 300 becomes "300".
        intent.putExtra("speed_alert_edit_value_intent_tag", if (viewModel!!.idleTimeLimitText.value != null) viewModel!!.idleTimeLimitText.value.toString() else "")
        startActivity(intent)
    }

    /**
     * Opens the edit screen for the geofence alert.
     */
    fun navigateGeofenceAlertEdit(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage("CarAlerts_Landing_Geofence", "CAR ALERTS")
        val intent = Intent(this, CurfewGeofenceAlertUpdateActivity::class.java)
        // passing view type as false for geofence card.
        intent.putExtra("curfew_alert_edit_view_intent_tag", false)
        startActivity(intent)
    }

    /**
     * Passing true for the view tag makes the edit screen show the speed input. That screen fills
     * the input with the given text, or leaves it empty.
     */
    fun navigateSpeedEdit(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage("CarAlerts_Landing_Speed", "CAR ALERTS")
        val intent = Intent(this, SpeedEngineAlertUpdateActivity::class.java)
        intent.putExtra("speed_alert_edit_view_intent_tag", true)
        intent.putExtra("speed_alert_edit_mode_status_intent_tag", viewModel!!.speedEnabled.value)
        intent.putExtra("speed_alert_edit_value_intent_tag", if (viewModel!!.speedLimitText.value != null) viewModel!!.speedLimitText.value else "")
        startActivity(intent)
    }
}
