/*
 * Turns a scan result into a GATT connection. frequencyState is cleared on every result, and
 * results are ignored once colorState reports a connection. Otherwise the pairing label is set,
 * frequencyState is raised and a new connection is opened with the activity's GATT callback.
 */
package ambientlight.ble

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.elsanix.brilator.ambientlight.activity.AmbientLightActivity
import com.brilator.turkey.R
import logging.ErrorLogger
import logtree.LogTree

@SuppressLint("MissingPermission")
class BleScanCallback(private val activity: AmbientLightActivity) : ScanCallback() {

    override fun onScanFailed(errorCode: Int) {
        super.onScanFailed(errorCode)
        ErrorLogger.tree.tag(activity.LOG_TAG1)
        LogTree.i()
    }

    override fun onScanResult(callbackType: Int, result: ScanResult) {
        ErrorLogger.tree.tag(activity.LOG_TAG1)
        result.toString()
        LogTree.i()
        with(activity) {
            viewModel.frequencyState.value = false
            val device = result.device
            if (viewModel.colorState.value != null && viewModel.colorState.value!!) {
                return
            }
            if (device != null && bleGattCallback != null) {
                lookingText = getString(R.string.paring_label)
                viewModel.frequencyState.value = true
                // BLUETOOTH_CONNECT is checked only from Android 12 on. The previous gatt is
                // closed before connectGatt, with autoConnect true, replaces it.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                    bluetoothGatt?.close()
                    bluetoothGatt = device.connectGatt(this, true, bleGattCallback)
                }
            }
        }
    }

}
