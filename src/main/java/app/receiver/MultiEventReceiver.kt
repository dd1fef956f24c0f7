/*
 * One BroadcastReceiver serves several owners. It picks its behaviour from callbackType and casts
 * parent to the type that kind expects, so a mismatched pair throws ClassCastException in
 * onReceive. Kind 0 tracks connectivity on a NetworkStateMonitor. Kind 1 hands the intent to an
 * IntentHandler. Kind 2 reacts to Bluetooth adapter states for an AmbientLightActivity. Any other
 * kind reloads a NotificationFragment's hashed vehicle id.
 */
package app.receiver

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import com.elsanix.brilator.ambientlight.activity.AmbientLightActivity
import app.callbacks3.CallbackDispatcher
import logging.ErrorLogger
import app.dashboard.cards.NotificationFragment
import app.work.constraints3.IntentHandler

class MultiEventReceiver(private val parent: Any, private val callbackType: Int) :
    BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (callbackType) {
            0 -> {
                (parent as NetworkStateMonitor).run {
                    // The old value is kept so that only a real change is acted on, e.g. false to
                    // true. Repeated broadcasts with the same state do nothing.
                    val wasConnected = isConnected
                    isConnected = NetworkStateMonitor.isNetworkConnected(context)
                    if (wasConnected != isConnected) {
                        // The message is built only when DEBUG is loggable for this tag.
                        if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
                            Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + isConnected)
                        }
                        val changeHandler = listener
                        // A change to disconnected is only recorded. Nothing is restarted or
                        // cancelled.
                        if (isConnected) {
                            // Pending requests are restarted under the owner's lock once the network is back
                            synchronized(changeHandler.lock) {
                                changeHandler.tracker.restartRequests()
                            }
                        }
                    }
                }
            }
            1 -> {
                with((parent as IntentHandler)) {
                    handleIntent(intent)
                }
            }
            2 -> {
                // Other actions are ignored. The ERROR default makes a missing extra match no
                // branch.
                if (BluetoothAdapter.ACTION_STATE_CHANGED == intent.action) {
                    when (intent.getIntExtra(
                        BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.ERROR
                    )) {
                        // Only STATE_OFF touches the activity: it hides the Bluetooth icon and
                        // then calls onConnected.
                        BluetoothAdapter.STATE_OFF -> {
                            (parent as AmbientLightActivity).run {
                                binding.run {
                                    imgBluetooth.visibility = View.GONE
                                }
                                onConnected()
                            }
                        }
                        // The other three states each set the BL_STATE thread tag and then call
                        // broadcastInfo, in that order.
                        BluetoothAdapter.STATE_TURNING_OFF -> {
                            ErrorLogger.logger.setThreadTag("BL_STATE")
                            CallbackDispatcher.broadcastInfo()
                        }
                        BluetoothAdapter.STATE_ON -> {
                            ErrorLogger.logger.setThreadTag("BL_STATE")
                            CallbackDispatcher.broadcastInfo()
                        }
                        BluetoothAdapter.STATE_TURNING_ON -> {
                            ErrorLogger.logger.setThreadTag("BL_STATE")
                            CallbackDispatcher.broadcastInfo()
                        }
                    }
                }
            }
            // Kind 3 was appcompat's private auto-night-mode receiver; nothing here constructs it.
            else -> {
                // Only this exact action is handled. When viewModel is null, nothing is loaded.
                when (intent.action) {
                    "com.elsanix.brilator.view.activities.LOCAL_BROADCAST" -> {
                        (parent as NotificationFragment).run {
                            viewModel?.loadHashedVehicleId()
                        }
                    }
                }
            }
        }
    }
}
