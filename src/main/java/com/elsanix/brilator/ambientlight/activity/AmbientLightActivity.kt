package com.elsanix.brilator.ambientlight.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import ambientlight.ble.AmbientLightRunnable
import ambientlight.ble.AmbientResultListener
import ambientlight.ble.BleGattCallback
import ambientlight.ble.BleScanCallback
import app.callbacks3.CallbackDispatcher
import app.booking.ui.DispatchRunnable
import app.booking.ui.ExtensionDispatcher
import app.databinding.ToolbarBluetoothBinding
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.survey.SurveyViewModel
import app.core.TaggedHolder
import ambient.picker.AmbientColorPickerFragment
import ambient.picker.AmbientLightFragment
import ambient.picker.AmbientStartScanFragment
import app.receiver.MultiEventReceiver
import repository.RepositoryTask
import timber.log.Timber
import ambientlight.ui.CancellableLightFragment
import ui.ConfirmationListener
import app.ambient.AmbientViewModel
import com.elsanix.brilator.ambientlight.database.AmbientDao
import com.elsanix.brilator.ambientlight.database.AmbientDatabase
import com.elsanix.brilator.ambientlight.model.Ambient
import com.elsanix.brilator.ambientlight.model.Favorite
import com.elsanix.brilator.application.NissanApplication
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.ACVLocationDataProvider
import com.tortavex.acvgooglemapskit.utils.ACVConfig
import java.nio.charset.StandardCharsets
import java.util.UUID
import com.google.android.gms.common.api.ResolvableApiException
import com.tortavex.acvgooglemapskit.listeners.ACVLocationDataListener

class AmbientLightActivity : BaseActivity(), DialogListener, ConfirmationListener {

    lateinit var binding: ToolbarBluetoothBinding
    lateinit var viewModel: AmbientViewModel

    var permissionCheckUtils: TaggedHolder? = null
    val enableBluetoothLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AmbientResultListener(0, this))

    var bluetoothAdapter: BluetoothAdapter? = null
    var isScanning = false
    val handler = Handler(Looper.getMainLooper())
    var stopScanRunnable: AmbientLightRunnable? = null
    var leScanCallback: BleScanCallback? = null
    var bluetoothGatt: BluetoothGatt? = null
    var bleGattCallback: BleGattCallback? = null
    val LOG_TAG = "BLELog"
    val LOG_TAG1 = "BLELog1"
    var bluetoothManager: BluetoothManager? = null
    val bleStateReceiver = MultiEventReceiver(this, 2)

    val BLE_SETTINGS_REQUEST_CODE = 96
    val bluetoothSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AmbientResultListener(1, this))

    val LOCATION_SETTINGS_REQUEST_CODE = 1234
    val locationSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AmbientResultListener(2, this))

    val handler2 = Handler(Looper.getMainLooper())
    var mDialog: CancellableLightFragment? = null
    var isAnalyticsLogged: Boolean = false
    var canRestart: Boolean = true
    var resumedGPS: Boolean = true
    var requestCode: Int = 0
    var surveyViewModel: SurveyViewModel? = null
    var lookingText: String = ""
    val UPDATE_INTERVAL: Long = 30000

    companion object {
        const val DEFAULT_STATE = 0
    }

    fun requestBluetoothPermission() {
        if (permissionCheckUtils?.let { TaggedHolder.checkBluetoothPermissions(this, false) } == true) {
            binding.txtScan.visibility = View.VISIBLE
            checkLocationPermission()
        } else permissionCheckUtils?.let { TaggedHolder.checkBluetoothPermissions(this, true) }
    }

    @SuppressLint("InlinedApi")
    @Suppress("DEPRECATION")
    fun checkBluetoothEnabled() {
        if (bluetoothManager == null) {
            bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        }
        bluetoothAdapter = bluetoothManager!!.adapter

        if (bluetoothAdapter != null && !bluetoothAdapter!!.isEnabled) {
            if (permissionCheckUtils?.let { TaggedHolder.checkBluetoothPermissions(this, false) } == true) {
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                enableBluetoothLauncher.launch(enableBtIntent)
            } else requestBluetoothPermission()
        } else startBleScan()
    }

    fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) showPermissionDialog(false)
            else
                permissionCheckUtils?.let {
                    TaggedHolder.checkFineLocation(
                        this, true
                    )
                }
        } else checkLocationServices()
    }

    @SuppressLint("MissingPermission")
    fun startBleScan() {
        stopScanRunnable?.let { handler.removeCallbacks(it) }
        viewModel.frequencyState.value = true
        viewModel.colorState.value = false
        Timber.tag(LOG_TAG1)
        CallbackDispatcher.broadcastInfo()
        if (bluetoothAdapter == null || leScanCallback == null) {
            requestBluetoothPermission()
            return
        }

        val filters: MutableList<ScanFilter> = ArrayList()
        val scanFilter = ScanFilter.Builder()
            .setDeviceName("WT-0001")
            .build()
        filters.add(scanFilter)

        val settings = ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .build()

        if (bluetoothAdapter!!.bluetoothLeScanner != null) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.BLUETOOTH_SCAN
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            bluetoothAdapter!!.bluetoothLeScanner.startScan(filters, settings, leScanCallback)
            startScanTimeout()
        } else {
            requestBluetoothPermission()
        }
    }

    fun startScanTimeout() {
        Timber.tag(LOG_TAG1)
        CallbackDispatcher.broadcastInfo()
        viewModel.isFavoriteSaving = false
        if (viewModel.frequencyState.value != null && !viewModel.frequencyState.value!!) {
            lookingText = getString(R.string.looking_label)
            binding.txtScan.visibility = View.GONE
            viewModel.frequencyState.value = true
        }
        stopScanRunnable = AmbientLightRunnable(3, this)
        handler.postDelayed(stopScanRunnable!!, 30000) // Stop scan after 30 seconds
    }

    fun showPermissionDialog(isBluetoothPermission: Boolean) {
        dismissDialog()
        val titleId = if (isBluetoothPermission) {
            R.string.bt_permission_alert_title
        } else {
            R.string.location_permission_alert_title
        }
        val msgId = if (isBluetoothPermission) {
            R.string.bt_permission_alert_message
        } else {
            R.string.location_permission_alert_message
        }

        requestCode = if (isBluetoothPermission) BLE_SETTINGS_REQUEST_CODE
        else LOCATION_SETTINGS_REQUEST_CODE

        val dialogConfig = DialogConfig(
            R.id.dialog_info_id,
            0,
            getString(titleId),
            getString(msgId),
            R.string.permission_positive_button,
            R.string.permission_negative_button
        )

        activeDialog = ConfirmationDialog2(this, dialogConfig, this).create()
        activeDialog?.show()
    }


    fun createFavorites() {
        val repository = viewModel.repository
        AmbientDatabase.databaseExecutor.execute(RepositoryTask(repository.host as AmbientDao, 9))

        var tempModeEntity = Ambient(1, 0, 0, 5, 0, -51405, 45, 15)
        var tempModeEntity1 = Ambient(1, 1, 0, 5, 0, -51405, 45, 45)
        var tempModeEntity2 = Ambient(1, 2, 0, 5, 0, -51405, 45, 45)
        val tempList: MutableList<Ambient> = ArrayList()
        tempList.add(tempModeEntity)
        tempList.add(tempModeEntity1)
        tempList.add(tempModeEntity2)

        val favorite = Favorite(
            getString(R.string.default_favorite_name1),
            true,
            tempList, 0, viewModel.sendStep
        )

        tempModeEntity = Ambient(1, 0, 0, 0, 0, -5818881, 45, 35)
        tempModeEntity1 = Ambient(1, 1, 0, 0, 0, -5818881, 45, 45)
        tempModeEntity2 = Ambient(1, 2, 0, 0, 0, -5818881, 45, 45)
        val tempList1: MutableList<Ambient> = ArrayList()
        tempList1.add(tempModeEntity)
        tempList1.add(tempModeEntity1)
        tempList1.add(tempModeEntity2)

        val favorite2 = Favorite(
            getString(R.string.default_favorite_name2),
            false,
            tempList1, 0, viewModel.sendStep
        )

        tempModeEntity = Ambient(1, 0, 0, 1, 0, -18363, 45, 55)
        tempModeEntity1 = Ambient(1, 1, 0, 1, 0, -18363, 45, 45)
        tempModeEntity2 = Ambient(1, 2, 0, 1, 0, -18363, 45, 45)
        val tempList2: MutableList<Ambient> = ArrayList()
        tempList2.add(tempModeEntity)
        tempList2.add(tempModeEntity1)
        tempList2.add(tempModeEntity2)

        val favorite3 = Favorite(
            getString(R.string.default_favorite_name3),
            false,
            tempList2, 0, viewModel.sendStep
        )

        tempModeEntity = Ambient(1, 0, 0, 2, 0, -11718145, 45, 75)
        tempModeEntity1 = Ambient(1, 1, 0, 2, 0, -11718145, 45, 45)
        tempModeEntity2 = Ambient(1, 2, 0, 2, 0, -11718145, 45, 45)
        val tempList3: MutableList<Ambient> = ArrayList()
        tempList3.add(tempModeEntity)
        tempList3.add(tempModeEntity1)
        tempList3.add(tempModeEntity2)

        val favorite4 = Favorite(
            getString(R.string.default_favorite_name4),
            false,
            tempList3, 0, viewModel.sendStep
        )

        tempModeEntity = Ambient(1, 0, 0, 3, 0, -42834, 45, 5)
        tempModeEntity1 = Ambient(1, 1, 0, 3, 0, -42834, 45, 45)
        tempModeEntity2 = Ambient(1, 2, 0, 3, 0, -42834, 45, 45)
        val tempList4: MutableList<Ambient> = ArrayList()
        tempList4.add(tempModeEntity)
        tempList4.add(tempModeEntity1)
        tempList4.add(tempModeEntity2)

        val favorite5 = Favorite(
            getString(R.string.default_favorite_name5),
            false,
            tempList4, 0, viewModel.sendStep
        )

        viewModel.saveFavorite(favorite)
        viewModel.saveFavorite(favorite2)
        viewModel.saveFavorite(favorite3)
        viewModel.saveFavorite(favorite4)
        viewModel.saveFavorite(favorite5)
    }

    fun applyAmbient(mode: Ambient?) {
        mode?.let {
            setModeType(mode.modeTypeId)
        }
    }

    fun setModeType(position: Int) {
        val name = when (position) {
            0 -> {
                viewModel.commandMode = 4
                getString(R.string.mode_name_flash)
            }

            1 -> {
                viewModel.commandMode = 5
                getString(R.string.mode_name_pulse)
            }

            2 -> {
                viewModel.commandMode = 6
                getString(R.string.mode_name_rainbow)
            }

            3 -> {
                viewModel.commandMode = 7
                getString(R.string.mode_name_rainbow_fade)
            }

            else -> getString(R.string.mode_name_none)
        }
    }

    @Suppress("DEPRECATION")
    fun sendCommand(command: String?) {
        if (bluetoothGatt != null && viewModel.colorState.value != null && viewModel.colorState.value!!) {
            Timber.tag(LOG_TAG)
            CallbackDispatcher.broadcastInfo()
            if (command != null) {
                val bytes = command.toByteArray(StandardCharsets.UTF_8)
                // Ambient light service and its writable characteristic
                val service = bluetoothGatt!!.getService(UUID.fromString("00001234-0000-1000-8000-00805f9b34fb"))
                if (service != null) {
                    val characteristic = service.getCharacteristic(UUID.fromString("00001235-0000-1000-8000-00805f9b34fb"))
                    if (characteristic != null) {
                        characteristic.value = bytes
                        if (ContextCompat.checkSelfPermission(
                                this, Manifest.permission.BLUETOOTH_CONNECT
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            return
                        }
                        bluetoothGatt!!.writeCharacteristic(characteristic)
                    }
                }
            }
        }
    }

    fun checkLocationServices() {
        if (isGpsEnabled()) checkBluetoothEnabled()
        else {
            ACVLocationDataProvider(this@AmbientLightActivity).apply {
                setLocationUpdateProperties(ACVConfig.LOCATION_REQUEST_PRIORITY.HIGH_ACCURACY, UPDATE_INTERVAL, 0L)
                requestCurrentLocation(CurrentLocationCallback(this@AmbientLightActivity, 15))
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun stopBleScan() {
        isScanning = false
        Timber.tag(LOG_TAG1)
        CallbackDispatcher.broadcastInfo()
        viewModel.frequencyState.value = false
        stopScanRunnable?.let { handler.removeCallbacks(it) }
        if (bluetoothAdapter != null && leScanCallback != null && bluetoothAdapter!!.bluetoothLeScanner != null) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.BLUETOOTH_SCAN
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            bluetoothAdapter!!.bluetoothLeScanner.stopScan(leScanCallback)
        }
        if (viewModel.isFavoriteSaving) {
            if (viewModel.lastSelectedId == 1 || viewModel.lastSelectedId == 3) binding.txtScan.visibility = View.VISIBLE
            else binding.txtScan.visibility = View.GONE
        } else {
            binding.txtScan.visibility = View.GONE
            if (viewModel.colorState.value == null || viewModel.colorState.value!!) return
            showFragment(0, false)
            bluetoothGatt?.disconnect()
        }
    }

    fun setActiveMode(index: Int) {
        when (viewModel.lastFavoriteId != index) {
            true -> {
                viewModel.selectedAmbient.value?.apply {
                    this.modeOn = 0
                    if (index != -1) {
                        this.modeTypeId = index
                    }
                    viewModel.selectedAmbient.value = this
                }
                viewModel.lastFavoriteId = index
            }

            else -> {
                viewModel.selectedAmbient.value?.apply {
                    this.modeOn = 0
                    this.modeTypeId = 5
                    viewModel.selectedAmbient.value = this
                }
                viewModel.lastFavoriteId = 5
            }
        }
        if (viewModel.lastSelectedId == 2) viewModel.typeState.value = false
    }

    fun onConnected() {
        Timber.tag(LOG_TAG)
        CallbackDispatcher.broadcastInfo()
        viewModel.isFavoriteSaving = true
        viewModel.colorState.value = false
        stopBleScan()
        if (viewModel.lastSelectedId == 1 || viewModel.lastSelectedId == 3) binding.txtScan.visibility = View.VISIBLE
        if (!isAnalyticsLogged) {
            showCampaignOrPromotion("AL001", "")
            isAnalyticsLogged = true
        }
    }

    override fun dismissOnSelect(dialogId: Int) {
        dismissDialog()
        when (dialogId) {
            R.id.dialog_confirm_unsaved_changes_favorite ->{
                NissanApplication.instance?.adobeTracker?.trackPage("Ambient_UnSave_Pop_No", "AMBIENT LAMP")
                viewModel.typeState.value = false
                onBackPressed()
            }
            R.id.dialog_info_id -> onBackPressed()
        }
    }

    override fun dismissOnResult(dialogId: Int, result: Any?) {
        dismissDialog()
        when (dialogId) {
            R.id.dialog_error_id -> {
                lookingText = getString(R.string.looking_label)
                viewModel.frequencyState.value = true
                checkLocationServices()
            }

            R.id.dialog_ambient_survey_success_popup_id -> {
                NissanApplication.instance?.adobeTracker?.trackPage("Ambient_Interested_Pop_GoHome", "AMBIENT LAMP")
                navigateToDashboard()
            }

            R.id.dialog_confirm_unsaved_changes_favorite ->{
                NissanApplication.instance?.adobeTracker?.trackPage("Ambient_UnSave_Pop_Yes", "AMBIENT LAMP")
            }

            R.id.dialog_info_id -> {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", packageName, null)
                }

                val launcher : ActivityResultLauncher<Intent> = when (requestCode) {
                    LOCATION_SETTINGS_REQUEST_CODE -> locationSettingsLauncher
                    BLE_SETTINGS_REQUEST_CODE -> bluetoothSettingsLauncher
                    else -> return
                }
                launcher.launch(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.findViewById<View>(android.R.id.content)
            ?.let { v -> ViewCompat.setOnApplyWindowInsetsListener(v, ExtensionDispatcher(11)) }

        binding = DataBindingUtil.setContentView<ToolbarBluetoothBinding>(this, R.layout.ambient__light_activity)
        binding.lifecycleOwner = this
        permissionCheckUtils = TaggedHolder(this)
        viewModel = ViewModelProvider(this).get(AmbientViewModel::class.java)

        lookingText = getString(R.string.looking_label)
        setSupportActionBar(binding.toolbar)
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.root.postDelayed(AmbientLightRunnable(2, this), 100)
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {}

    /** The looking dialog was cancelled: scanning stops. */
    override fun onConfirm() {
        viewModel.frequencyState.value = false
        stopBleScan()
    }

    /** The device went away: the connection is closed so that a new scan can connect again. */
    @SuppressLint("MissingPermission")
    fun resetConnection() {
        bluetoothGatt?.close()
        bluetoothGatt = null
        viewModel.colorState.value = false
    }

    override fun onStop() {
        super.onStop()
        resumedGPS = false
        canRestart = false
    }

    override fun onResume() {
        super.onResume()
        if ((viewModel.colorState.value != null && !viewModel.colorState.value!!) && !resumedGPS && !canRestart) {
            val fragment = supportFragmentManager.findFragmentById(R.id.containerLayout)
            if (fragment != null && fragment is AmbientLightFragment) {
                viewModel.lastSelectedId = 1
                requestBluetoothPermission()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        dismissDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(bleStateReceiver)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(
                this, Manifest.permission.BLUETOOTH_SCAN
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            leScanCallback?.let { cb -> bluetoothAdapter?.bluetoothLeScanner?.stopScan(cb) }
        }
        bluetoothGatt?.let {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.BLUETOOTH_CONNECT
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            it.disconnect()
            it.close()
            bluetoothGatt = null
            bluetoothManager = null
            bluetoothAdapter = null
        }
        if (stopScanRunnable != null) handler.removeCallbacks(stopScanRunnable!!)
    }

    fun lightOnOff(view: View) {
        NissanApplication.instance?.adobeTracker?.trackPage("Ambient_Power_Switch", "AMBIENT LAMP")
        when (viewModel.ambientOnState.value != null) {
            true -> {
                viewModel.ambientOnState.value = !viewModel.ambientOnState.value!!
            }
            else -> {}
        }
        NissanApplication.instance?.adobeTracker?.trackPage("Ambient_Fav_Power", "AMBIENT LAMP")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        binding.imgBluetooth?.let {
            if (it.postDelayed(DispatchRunnable(requestCode, this), 1000L)
            ) super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    fun showFragment(fragmentId: Int, hadFragment: Boolean) {
        if (viewModel.lastSelectedId == fragmentId) return
        try {
            val fm = supportFragmentManager
            val transaction = fm.beginTransaction()
            var newFragment: Fragment? = null
            when (fragmentId) {
                0 -> {
                    newFragment = AmbientStartScanFragment()
                    viewModel.frequencyState.value = false
                }

                1 -> newFragment = AmbientLightFragment()
                2 -> {
                    viewModel.lastFavoriteId = 5
                    binding.txtScan.visibility = View.GONE
                    binding.imgBluetooth.visibility = View.GONE
                    newFragment = AmbientColorPickerFragment()
                    newFragment.arguments = Bundle().apply { putInt("position", 0) }.apply {
                        putBoolean("isEditFavorite", hadFragment)
                    }
                }
                else -> {}
            }
            if (newFragment != null) {
                viewModel.lastSelectedId = fragmentId
                binding.txtSave.visibility = if (fragmentId == 2) View.VISIBLE else View.GONE
                transaction.addToBackStack(null)
                transaction.replace(R.id.containerLayout, newFragment, null)
                transaction.commit()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == BLE_SETTINGS_REQUEST_CODE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (permissionCheckUtils?.let { TaggedHolder.checkBluetoothPermissions(this, false) } == true) {
                binding.txtScan.visibility = View.VISIBLE
                checkLocationPermission()
            } else showPermissionDialog(true)
        }
        if (requestCode == LOCATION_SETTINGS_REQUEST_CODE) {
            if (permissionCheckUtils?.let {
                    TaggedHolder.checkFineLocation(
                        this, false
                    )
                } == true) {
                checkLocationServices()
            } else showPermissionDialog(false)
        }
        if (requestCode == 2112) {
            if (resultCode == Activity.RESULT_OK) {
                resumedGPS = false
                checkBluetoothEnabled()
            } else {
                resumedGPS = true
                binding.txtScan.visibility = View.VISIBLE
            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        if (viewModel.lastSelectedId == 2) {
            if (viewModel.typeState.value != null && viewModel.typeState.value!!) {
                dismissDialog()
                val confirmDialog  = DialogConfig(
                    R.id.dialog_confirm_unsaved_changes_favorite, R.drawable.ic_info,
                    getString(R.string.unsaved_changes),
                    getString(R.string.unsaved_details_alert_msg),
                    R.string.action_save_changes ,
                    R.string.action_discard
                )
                activeDialog = ConfirmationDialog2(this, confirmDialog, this).create()
                activeDialog?.show()
                NissanApplication.instance?.adobeTracker?.trackState("Ambient_Fav_UnSave_Pop")
            } else {
                viewModel.lastFavoriteId = 5
                viewModel.lastSelectedId = 1
                binding.txtSave.visibility = View.GONE
                super.onBackPressed()
            }
        } else if (viewModel.lastSelectedId == 3) viewModel.pickerColorState.value = true
        else if (viewModel.lastSelectedId == 0) {
            if (viewModel.colorState.value != null && !viewModel.colorState.value!!) {
                viewModel.frequencyState.value = false
                viewModel.isFavoriteSaving = true
                showFragment(1, false)
            }
        } else finish()
    }
}

/**
 * The location check before a Bluetooth scan (the scan needs location on): a fix lets the scan go on; a
 * resolvable error asks the user to turn location on, answered in onActivityResult (2112); any other
 * error shows the scan button again. [kind] names the merged callback it came from.
 */
class CurrentLocationCallback(private val activity: AmbientLightActivity, val kind: Int) : ACVLocationDataListener {
    override fun locationSuccessListener(location: android.location.Location) = activity.checkBluetoothEnabled()

    override fun locationErrorListener(statusCode: Int, statusMsg: String?) = showScanButton()

    override fun locationExceptionListener(requestCode: Int, e: Exception?) {
        if (e is ResolvableApiException) {
            try {
                e.startResolutionForResult(activity, 2112)
                return
            } catch (ignored: Exception) {
            }
        }
        showScanButton()
    }

    private fun showScanButton() {
        activity.resumedGPS = true
        activity.binding.txtScan.visibility = View.VISIBLE
    }
}
