/*
 * Reacts to GATT events for the ambient light connection. A connect triggers service discovery,
 * and a finished discovery sends the view model's pending command. A disconnect marks the activity
 * as scanning and schedules the kind 6 runnable after 10 seconds. Each gatt received is stored on
 * the activity, and colorState signals the connection, which the scan callback checks to skip
 * further connects.
 */
package ambientlight.ble

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothProfile
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.elsanix.brilator.ambientlight.activity.AmbientLightActivity
import logging.ErrorLogger
import logtree.LogTree

@SuppressLint("MissingPermission")
class BleGattCallback(private val activity: AmbientLightActivity) : BluetoothGattCallback() {
    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        activity.bluetoothGatt = gatt
        val logTag = activity.LOG_TAG1
        when (newState) {
            BluetoothProfile.STATE_CONNECTED -> {
                // postValue is used because GATT callbacks arrive off the main thread. The flag is
                // raised before the permission check, so it is set even when discovery is skipped.
                activity.viewModel.colorState.postValue(true)
                if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.BLUETOOTH_CONNECT
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return
                }
                ErrorLogger.tree.tag(logTag)
                gatt.discoverServices()
                LogTree.i()
            }

            BluetoothProfile.STATE_DISCONNECTED -> {
                activity.isScanning = true
                Handler(Looper.getMainLooper()).postDelayed(
                    AmbientLightRunnable(6, this@BleGattCallback.activity),
                    10000
                )
                ErrorLogger.tree.tag(logTag)
                LogTree.i()
            }

        }
    }


    override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {
        super.onCharacteristicRead(gatt, characteristic, status)
    }

    override fun onCharacteristicWrite(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {
        super.onCharacteristicWrite(gatt, characteristic, status)
        ErrorLogger.tree.tag(activity.LOG_TAG)
        LogTree.i()
        ErrorLogger.tree.tag(activity.LOG_TAG)
        characteristic.toString()
        LogTree.i()
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            ErrorLogger.tree.tag(activity.LOG_TAG)
            LogTree.i()
            // commandMediator must hold a String here; a null or other value makes the cast throw
            // inside the callback.
            activity.sendCommand(activity.viewModel.commandMediator.value as String)
        }
    }


}
