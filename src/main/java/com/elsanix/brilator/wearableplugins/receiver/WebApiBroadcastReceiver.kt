/*
 * Turns broadcasts into vehicle web API requests, queued as VehicleCommandTask objects on the
 * application's server manager executor. onReceive first matches the "path" extra against string
 * resources to choose a service id, which it sends with callback id 0. It then reads the "channel"
 * extra and, for a known channel, sends a related service id with that channel as the callback id.
 * Both steps pass along the "input_to_join" extra, and sendWebApiRequest builds and queues every
 * task.
 */
package com.elsanix.brilator.wearableplugins.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import app.callbacks3.CallbackDispatcher
import com.elsanix.brilator.application.NissanApplication
import com.brilator.turkey.R

import logging.ErrorLogger

import vehiclecommand.VehicleCommandTask

class WebApiBroadcastReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Requires the application context to be a NissanApplication and getServerManager to
         * return a non-null CallbackDispatcher, or the cast or the !! throws. A null inputParams
         * is sent as an empty string.
         */
        fun sendWebApiRequest(context: Context, servicesId: Int, callBackId: Int, inputParams: String?) {
            val application = context.applicationContext as NissanApplication

            // The request runs on the server manager's thread pool
            val serverManager = application.getServerManager()!! as CallbackDispatcher
            val task = VehicleCommandTask(servicesId, inputParams ?: "", callBackId)
            serverManager.executor.execute(task)
        }
    }


    override fun onReceive(context: Context, intent: Intent) {
        // A missing path makes every branch of the first when false, so no path-based request is
        // sent. Branches are checked in order, and only the first matching resource string is
        // used.
        val path = intent.getStringExtra("path")
        val inputParams = intent.getStringExtra("input_to_join")
        // Each request path maps to its service id
        when {
            path != null && path.equals(context.getString(R.string.get_current_location)) -> {
                sendWebApiRequest(context, 1, 0, inputParams)
            }

            path != null && path.equals(context.getString(R.string.get_rsa)) -> {
                sendWebApiRequest(context, 2, 0, inputParams)
            }

            path != null && path.equals(context.getString(R.string.get_door_status)) -> {
                sendWebApiRequest(context, 3, 0, inputParams)
            }

            path != null && path.equals(context.getString(R.string.get_head_light)) -> {
                sendWebApiRequest(context, 4, 0, inputParams)
            }

            path != null && path.equals(context.getString(R.string.receive_speed_alert)) -> {
                sendWebApiRequest(context, 5, 0, inputParams)
            }

            path != null && path.equals(context.getString(R.string.receive_geo_fencing_alert)) -> {
                sendWebApiRequest(context, 6, 0, inputParams)
            }

            path != null && path.equals(context.getString(R.string.receive_fuel_alert)) -> {
                sendWebApiRequest(context, 7, 0, inputParams)
            }

            path != null && path.equals(context.resources.getString(R.string.get_navigation)) -> {
                sendWebApiRequest(context, 8, 0, inputParams)
            }

            path != null && path.equals(context.getString(R.string.get_fuel_status)) -> {
                sendWebApiRequest(context, 9, 0, inputParams)
            }

            path != null && path.equals(context.getString(R.string.receive_ignition_off)) -> {
                sendWebApiRequest(context, 11, 0, inputParams)
            }

            path != null && path.equals(context.getString(R.string.send_sos_data)) -> {
                sendWebApiRequest(context, 12, 0, inputParams)
            }
            path != null && path.equals(context.getString(R.string.get_fuel_expense_log)) -> {
                sendWebApiRequest(context, 13, 0, inputParams)
            }
            path != null && path.equals(context.getString(R.string.get_parked_loc)) -> {
                sendWebApiRequest(context, 14, 0, inputParams)
            }
            path != null && path.equals(context.getString(R.string.unmark_parked_loc)) -> {
                sendWebApiRequest(context, 15, 0, inputParams)
            }
            path != null && path.equals(context.getString(R.string.mark_parked_loc)) -> {
                sendWebApiRequest(context, 16, 0, inputParams)
            }
        }
        // Defaults to 0 when the extra is absent. This step runs after the path dispatch whatever
        // matched, so one broadcast can queue both a path request and a channel request.
        val returnCallBackId = intent.getIntExtra("channel", 0)

        ErrorLogger.instance.tag("WebApiBroadcastReceiver")
        CallbackDispatcher.broadcastVerbose()

        // A callback channel sends the matching request again on that channel
        when (returnCallBackId) {
            // The channel becomes the callback id and selects the service: channels 2, 3 and 4
            // send ids 1, 2 and 3, and channels 11, 13, 14 and 15 send 12, 14, 15 and 16. For
            // example, channel 3 queues service 2 with callback id 3, and any other nonzero
            // channel sends nothing.
            2 -> {
                sendWebApiRequest(context, 1, returnCallBackId, inputParams)
            }
            3 -> {
                sendWebApiRequest(context, 2, returnCallBackId, inputParams)
            }
            4 -> {
                sendWebApiRequest(context, 3, returnCallBackId, inputParams)
            }
            11 -> {
                sendWebApiRequest(context, 12, returnCallBackId, inputParams)
            }

            13 -> {
                sendWebApiRequest(context, 14, returnCallBackId, inputParams)
            }
            14 -> {
                sendWebApiRequest(context, 15, returnCallBackId, inputParams)
            }
            15 -> {
                sendWebApiRequest(context, 16, returnCallBackId, inputParams)
            }

            // Channel 0, which also covers a missing extra, sends no request and only calls
            // broadcastVerbose a second time.
            0 -> {
                CallbackDispatcher.broadcastVerbose()
            }
        }

    }


}
