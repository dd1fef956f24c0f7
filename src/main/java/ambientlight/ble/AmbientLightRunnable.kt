/*
 * Runs one of several deferred steps for the ambient light activity, chosen by the attempt value,
 * so that callers can post them to a view. Attempt 2 is the setup step: it wires the BLE
 * callbacks, the state receiver, the scan button and the view model observers, and picks the lamp
 * layout and send step from the selected car. It also seeds favourites once, shows the first
 * fragment and requests Bluetooth permission. Other attempts start or stop scanning, recheck
 * permissions, or show a reconnect dialog.
 */
package ambientlight.ble

import android.bluetooth.BluetoothAdapter
import android.content.IntentFilter
import android.os.Build
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.alerts.viewmodel.ObserverFunctionAdapter
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.core.TaggedHolder
import app.prefs.PreferencesManager
import app.survey.SurveyViewModel
import logging.ErrorLogger
import androidx.lifecycle.Lifecycle
import com.elsanix.brilator.ambientlight.activity.AmbientLightActivity
import com.elsanix.brilator.ambientlight.model.AmbientModel
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.brilator.turkey.R
import java.util.Locale
import androidx.lifecycle.k

class AmbientLightRunnable(
    val attempt: Int, val ambientLightActivity: AmbientLightActivity
) :
    Runnable {

    override fun run() {
        when (attempt) {
            0 -> {
                ambientLightActivity.startBleScan()
            }

            1 -> {
                // On API levels below 31 (Android S) this attempt does nothing.
                if (
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ) {
                    // Showing the scan text and moving on to the location check needs both a
                    // non-null permissionCheckUtils and granted Bluetooth permissions; otherwise
                    // the permission dialog opens with true.
                    if (ambientLightActivity.permissionCheckUtils != null && TaggedHolder.checkBluetoothPermissions(
                            ambientLightActivity, false
                        )
                    ) {
                        ambientLightActivity.binding.txtScan.visibility = View.VISIBLE
                        ambientLightActivity.checkLocationPermission()
                    } else {
                        ambientLightActivity.showPermissionDialog(true)
                    }
                }
            }

            2 -> {
                // The scan and GATT callbacks are created here, before the scan button listener is
                // attached below.
                ambientLightActivity.leScanCallback =
                    BleScanCallback(ambientLightActivity)
                ambientLightActivity.bleGattCallback = BleGattCallback(ambientLightActivity)
                val registerReceiver: IntentFilter? =
                    IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
                // Registers bleStateReceiver for Bluetooth adapter state changes; this class never
                // unregisters it.
                ambientLightActivity.registerReceiver(
                    ambientLightActivity.bleStateReceiver, registerReceiver
                )

                ambientLightActivity.binding.txtScan.setOnClickListener(
                    AmbientClickListener(
                        0,
                        ambientLightActivity
                    )
                )
                // Each observer is tied to the activity's lifecycle and routes to
                // AmbientLightHandler with its own attempt: 0 to 3 for these view model streams,
                // and 4 and 5 for the survey streams.
                ambientLightActivity.viewModel.commandMediator.observe(
                    ambientLightActivity,
                    ObserverFunctionAdapter(26, AmbientLightHandler(0, ambientLightActivity))
                )
                ambientLightActivity.viewModel.dao.observe(
                    ambientLightActivity,
                    ObserverFunctionAdapter(26, AmbientLightHandler(1, ambientLightActivity))
                )
                ambientLightActivity.viewModel.frequencyState.observe(
                    ambientLightActivity,
                    ObserverFunctionAdapter(26, AmbientLightHandler(2, ambientLightActivity))
                )
                ambientLightActivity.viewModel.colorState.observe(
                    ambientLightActivity,
                    ObserverFunctionAdapter(26, AmbientLightHandler(3, ambientLightActivity))
                )
                // The survey view model is scoped to the activity and stored on it, so
                // AmbientClickListener can reach it later when it submits the survey.
                val surveyViewModel = ViewModelProvider(ambientLightActivity).get(SurveyViewModel::class.java)
                ambientLightActivity.surveyViewModel = surveyViewModel
                val surveyStatus = surveyViewModel.surveyStatus
                if (surveyStatus != null) {
                    surveyStatus.observe(
                        ambientLightActivity,
                        ObserverFunctionAdapter(26, AmbientLightHandler(4, ambientLightActivity))
                    )
                }
                val currentSurveyViewModel = ambientLightActivity.surveyViewModel
                if (currentSurveyViewModel != null) {
                    val errorState = currentSurveyViewModel.surveyResult
                    if (errorState != null) {
                        errorState.observe(
                            ambientLightActivity,
                            ObserverFunctionAdapter(26, AmbientLightHandler(5, ambientLightActivity))
                        )
                    }
                }
                val preferences: PreferencesManager? =
                    NissanApplication.getInstance()?.preferences
                val selectedCar: CustomerVinDetails? =
                    preferences?.selectedCar
                // Only a selected car whose modelCode is MAGNITE, compared in upper case with
                // Locale.ROOT, gets send step 2 and hides the sill plate, interior and both-lights
                // sections. A missing car or model code takes the same path as any other model:
                // step 1 with every section shown.
                if (selectedCar != null && selectedCar.modelCode != null) {
                    val modelCode: String = selectedCar.modelCode ?: ""
                    if (modelCode.uppercase(Locale.ROOT).equals("MAGNITE")) {
                        val model = AmbientModel()
                        model.showSillPlate = false
                        model.showInterior = false
                        model.showCheckBothLights = false
                        model.showFavouriteDesc = true
                        ambientLightActivity.viewModel.sendStep = 2
                        ambientLightActivity.viewModel.statusState.k(model)
                    } else {
                        val model = AmbientModel()
                        model.showSillPlate = true
                        model.showInterior = true
                        model.showCheckBothLights = true
                        model.showFavouriteDesc = true
                        ambientLightActivity.viewModel.sendStep = 1
                        ambientLightActivity.viewModel.statusState.k(model)
                    }
                } else {
                    val model = AmbientModel()
                    model.showSillPlate = true
                    model.showInterior = true
                    model.showCheckBothLights = true
                    model.showFavouriteDesc = true
                    ambientLightActivity.viewModel.sendStep = 1
                    ambientLightActivity.viewModel.statusState.k(model)
                }
                // This line receives true only for send step 2, and it must follow the branch
                // above because it reads the sendStep just set there.
                ambientLightActivity.viewModel.brightnessCommand.k(
                    ambientLightActivity.viewModel.sendStep == 2
                )
                // Favourites are created at most once per send step, using a separate flag for
                // each step. If ambientPrefs is null the flag cannot be stored, so createFavorites
                // runs on every setup.
                if (ambientLightActivity.viewModel.sendStep == 1) {
                    val ambientPrefs = NissanApplication.getInstance()!!.preferences!!.ambientPrefs
                    if (ambientPrefs == null || !ambientPrefs.getBoolean(
                            "ambientDatabaseInitialized",
                            false
                        )
                    ) {
                        ambientLightActivity.createFavorites()

                        // Mark as initialized
                        val prefs = NissanApplication.getInstance()!!.preferences!!.ambientPrefs
                        if (prefs != null) {
                            val editor = prefs.edit()
                            editor.putBoolean("ambientDatabaseInitialized", true)
                            editor.apply()
                        }
                    }
                } else {
                    val ambientPrefs = NissanApplication.getInstance()!!.preferences!!.ambientPrefs
                    if (ambientPrefs == null || !ambientPrefs.getBoolean(
                            "moodLightDatabaseInitialized",
                            false
                        )
                    ) {
                        ambientLightActivity.createFavorites()

                        // Mark as initialized
                        val prefs = NissanApplication.getInstance()!!.preferences!!.ambientPrefs
                        if (prefs != null) {
                            val editor = prefs.edit()
                            editor.putBoolean("moodLightDatabaseInitialized", true)
                            editor.apply()
                        }
                    }
                }
                // The first fragment is shown and canShowSurvey is cleared app-wide before
                // Bluetooth permission is requested, which comes last in setup.
                ambientLightActivity.showFragment(1, false)
                NissanApplication.canShowSurvey = false
                ambientLightActivity.requestBluetoothPermission()
            }

            3 -> {
                // Logs under the activity's LOG_TAG1 tag, then stops the BLE scan.
                ErrorLogger.tree.tag(ambientLightActivity.LOG_TAG1)
                ErrorLogger.log()
                ambientLightActivity.stopBleScan()
            }

            4 -> {
                // Skipped once the activity is finishing. Checking location services needs a
                // non-null permissionCheckUtils and granted fine location; otherwise the
                // permission dialog opens with false.
                if (!ambientLightActivity.isFinishing) {
                    if (ambientLightActivity.permissionCheckUtils != null && TaggedHolder.checkFineLocation(
                            ambientLightActivity, false
                        )
                    ) {
                        ambientLightActivity.checkLocationServices()
                    } else {
                        ambientLightActivity.showPermissionDialog(false)
                    }
                }
            }

            5 -> {
                if (!ambientLightActivity.isFinishing) {
                    // Reposts attempt 1 onto txtScan's message queue, so the Bluetooth permission
                    // check runs after the view's pending work.
                    ambientLightActivity.binding.txtScan.post(AmbientLightRunnable(1, ambientLightActivity))
                }
            }

            6 -> {
                try {
                    // The reconnect dialog appears only while the activity is at least RESUMED;
                    // otherwise nothing happens and the connection is not reset.
                    if (ambientLightActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        ambientLightActivity.resetConnection()
                        // Any dialog already on screen is dismissed first, and the new one
                        // replaces it in activeDialog so that the next disconnect can dismiss it
                        // in turn.
                        ambientLightActivity.activeDialog?.dismiss()

                        val builder = DialogConfig(
                            R.id.dialog_error_id,
                            0,
                            ambientLightActivity.getString(R.string.disconnect_message),
                            null,
                            R.string.connect,
                            R.string.action_cancel
                        )
                        val dialog =
                            ConfirmationDialog2(ambientLightActivity, builder, ambientLightActivity)
                                .create()
                        ambientLightActivity.activeDialog = dialog
                        dialog?.show()
                    }
                } catch (e: Exception) {
                    // Failures while resetting the connection or showing the dialog are logged
                    // rather than thrown.
                    ErrorLogger.log()
                }
            }

            else -> {
                // Any attempt not matched above, for example 7, sets isFavoriteSaving to true.
                ambientLightActivity.viewModel.isFavoriteSaving = true
            }
        }
    }
}
