/*
 * A WorkManager worker refreshes home-screen widgets by broadcasting APPWIDGET_UPDATE intents to
 * one provider or to all of them, chosen by the "WidgetName" input. It first tries to decrypt a
 * widget configuration stored in the application's auth preferences and parse it with Moshi, and
 * any failure there is swallowed. It then reads the signed-in user and the
 * "SHARED_WIDGET_PREFERENCES" store, where per-widget "Widget_Update_*" flags decide whether a
 * broadcast is sent. Every path ends with the same success result.
 */
package com.elsanix.brilator.base

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Base64

import androidx.work.Worker
import androidx.work.WorkerParameters

import app.picker.CursorQueryHelper

import com.elsanix.brilator.api.encryption.SecureAPIKeyUtil
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.UserData
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.ixmelin.widget.WidgetProviderFuel
import com.elsanix.brilator.login.widget.WidgetProviderReachUs
import com.elsanix.brilator.parking.widget.WidgetProviderParkingLocation
import com.elsanix.brilator.rsa.widget.WidgetProviderRSA
import com.elsanix.brilator.servicebooking.widget.WidgetProviderServiceStatus
import com.elsanix.brilator.smartdrivescore.widget.WidgetProviderSDS

import java.util.HashMap

import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

import androidx.work.Data

class WidgetWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {
    override fun doWork(): Result {
        // A missing or non-string "WidgetName" falls back to "ALL", so work scheduled without
        // input data takes the all-widgets branch.
        var workerName = inputData.keyValueMap["WidgetName"] as? String
        if (workerName == null) {
            workerName = "ALL"
        }
        val context = applicationContext
        // Mode 0 is Context.MODE_PRIVATE.
        val sharedPreferences = context.getSharedPreferences("SHARED_WIDGET_PREFERENCES", 0)
        // When the application instance or its preferences are null, the whole decryption step is
        // skipped.
        val preferences = NissanApplication.instance?.preferences
        if (preferences != null) {
            // Decrypts the stored widget configuration and parses it.
            try {
                val data = preferences.authPrefs?.getString("cmw_widget_config_data", null)
                val iv = preferences.authPrefs?.getString("cmw_widget_config_iv", null)
                val salt = preferences.authPrefs?.getString("cmw_widget_config_salt", null)
                // The key is derived from the device state and the value stored under the data
                // key, while the ciphertext is the value stored under the salt key; nothing is
                // decrypted when that data value is null or empty.
                if (data != null && !TextUtils.isEmpty(data)) {
                    // The IV is decoded with NO_WRAP and the ciphertext with URL_SAFE. Either
                    // value must be stored in its matching encoding, or Base64.decode throws
                    // IllegalArgumentException, which the catch below absorbs.
                    val ivSpec = Base64.decode(iv, Base64.NO_WRAP)
                    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                    // GCM with a 128-bit tag authenticates as well as decrypts, so a mismatched
                    // key, IV or ciphertext makes doFinal throw instead of returning garbage.
                    cipher.init(
                        Cipher.DECRYPT_MODE,
                        SecretKeySpec(com.bumptech.glide.d_2.aesKey(SecureAPIKeyUtil.getDecodedDeviceState(), data), "AES"),
                        GCMParameterSpec(128, ivSpec)
                    )
                    val json = String(cipher.doFinal(Base64.decode(salt, Base64.URL_SAFE)))
                    val adapter = preferences.json.moshi.adapter(CursorQueryHelper::class.java)
                    // The !! throws when the JSON is the literal null; like every other failure in
                    // this block, it is caught below.
                    adapter.fromJson(json)!!
                }
            } catch (e: Exception) {
                // Decode, decrypt and parse failures are only logged, and the widget refresh goes
                // ahead regardless.
                e.printStackTrace()
            }
        }
        val userData: UserData? = NissanApplication.instance?.preferences?.userData
        // Each branch matches the String hashCode of the name and then compares the string itself,
        // so a different name that happens to share a hash matches no branch and reaches the final
        // return.
        when (workerName.hashCode()) {
            -1234130976 -> if (workerName == "CAR_LOCATION" && userData != null) {
                val currentVIN = userData.vin
                // A null or empty VIN ends the work without any broadcast.
                if (currentVIN == null || currentVIN.isEmpty()) {
                    return taskFinished
                }
                val vinDetails: CustomerVinDetails? = NissanApplication.instance?.preferences?.selectedCar
                // Connected and non-connected cars both broadcast to the parking-location provider
                // only when "Widget_Update_Location" is true. That flag is never cleared here, so
                // it stays set for later runs.
                if (vinDetails != null && vinDetails.isConnectedCar) {
                    sharedPreferences.getBoolean("Shared_Engine_Status", false)
                    sharedPreferences.getString("Shared_Connected_Location_Time", "")
                    if (sharedPreferences.getBoolean("Widget_Update_Location", false)) {
                        val intent = Intent(context, WidgetProviderParkingLocation::class.java)
                        intent.action = "android.appwidget.action.APPWIDGET_UPDATE"
                        context.sendBroadcast(intent)
                        return taskFinished
                    }
                    return taskFinished
                }
                sharedPreferences.getString("Shared_Location_Time", "")
                if (sharedPreferences.getBoolean("Widget_Update_Location", false)) {
                    val intent2 = Intent(context, WidgetProviderParkingLocation::class.java)
                    intent2.action = "android.appwidget.action.APPWIDGET_UPDATE"
                    context.sendBroadcast(intent2)
                    return taskFinished
                }
                return taskFinished
            }
            2169270 -> if (workerName == "FUEL") {
                sharedPreferences.getString("Shared_Fuel_Time", "")
                // The fuel widget is refreshed only when "Widget_Update_Fuel" is set.
                if (sharedPreferences.getBoolean("Widget_Update_Fuel", false)) {
                    val intent3 = Intent(context, WidgetProviderFuel::class.java)
                    intent3.action = "android.appwidget.action.APPWIDGET_UPDATE"
                    context.sendBroadcast(intent3)
                    return taskFinished
                }
                return taskFinished
            }
            -1437578020 -> if (workerName == "SERVICE_STATUS") {
                sharedPreferences.getString("Shared_Service_Time", "")
                // After broadcasting, SERVICE_STATUS does not return here. It reaches the final
                // return instead, which produces the same success result.
                if (sharedPreferences.getBoolean("Widget_Update_Service", false)) {
                    val intent4 = Intent(context, WidgetProviderServiceStatus::class.java)
                    intent4.action = "android.appwidget.action.APPWIDGET_UPDATE"
                    context.sendBroadcast(intent4)
                } else {
                    return taskFinished
                }
            }
            -85219062 -> if (workerName == "REACH_US") {
                // REACH_US broadcasts without checking any flag.
                val intent5 = Intent(context, WidgetProviderReachUs::class.java)
                intent5.action = "android.appwidget.action.APPWIDGET_UPDATE"
                context.sendBroadcast(intent5)
            }
            81440 -> if (workerName == "RSA") {
                sharedPreferences.getString("Shared_Rsa_Time", "")
                // As with SERVICE_STATUS, a successful RSA broadcast falls through to the final
                // return.
                if (sharedPreferences.getBoolean("Widget_Update_Rsa", false)) {
                    val intent6 = Intent(context, WidgetProviderRSA::class.java)
                    intent6.action = "android.appwidget.action.APPWIDGET_UPDATE"
                    context.sendBroadcast(intent6)
                } else {
                    return taskFinished
                }
            }
            64897 -> if (workerName == "ALL") {
                // The "Widget_Update_All" flag is cleared before the six broadcasts, so a later
                // ALL run only refreshes all providers if something sets the flag again. apply()
                // writes asynchronously and does not block the worker.
                if (sharedPreferences.getBoolean("Widget_Update_All", false)) {
                    val editor = sharedPreferences.edit()
                    editor.putBoolean("Widget_Update_All", false)
                    editor.apply()
                    val intent7 = Intent(context, WidgetProviderFuel::class.java)
                    intent7.action = "android.appwidget.action.APPWIDGET_UPDATE"
                    context.sendBroadcast(intent7)
                    val intent8 = Intent(context, WidgetProviderReachUs::class.java)
                    intent8.action = "android.appwidget.action.APPWIDGET_UPDATE"
                    context.sendBroadcast(intent8)
                    val intent9 = Intent(context, WidgetProviderRSA::class.java)
                    intent9.action = "android.appwidget.action.APPWIDGET_UPDATE"
                    context.sendBroadcast(intent9)
                    val intent10 = Intent(context, WidgetProviderSDS::class.java)
                    intent10.action = "android.appwidget.action.APPWIDGET_UPDATE"
                    context.sendBroadcast(intent10)
                    val intent11 = Intent(context, WidgetProviderServiceStatus::class.java)
                    intent11.action = "android.appwidget.action.APPWIDGET_UPDATE"
                    context.sendBroadcast(intent11)
                    val intent12 = Intent(context, WidgetProviderParkingLocation::class.java)
                    intent12.action = "android.appwidget.action.APPWIDGET_UPDATE"
                    context.sendBroadcast(intent12)
                    return taskFinished
                }
                // Without the ALL flag, only the Reach Us provider is broadcast. The remaining
                // steps read preferences and user data and end without any further broadcasts.
                sharedPreferences.getString("Shared_Fuel_Time", "")
                val intent13 = Intent(context, WidgetProviderReachUs::class.java)
                intent13.action = "android.appwidget.action.APPWIDGET_UPDATE"
                context.sendBroadcast(intent13)
                sharedPreferences.getString("Shared_Rsa_Time", "")
                sharedPreferences.getString("Shared_Service_Time", "")
                if (userData != null) {
                    val currentVIN2 = userData.vin
                    if (currentVIN2 == null || currentVIN2.isEmpty()) {
                        return taskFinished
                    }
                    val vinDetails2: CustomerVinDetails? = NissanApplication.instance?.preferences?.selectedCar
                    if (vinDetails2 != null && vinDetails2.isConnectedCar) {
                        sharedPreferences.getBoolean("Shared_Engine_Status", false)
                        sharedPreferences.getString("Shared_Connected_Location_Time", "")
                        return taskFinished
                    }
                    sharedPreferences.getString("Shared_Location_Time", "")
                    return taskFinished
                }
                return taskFinished
            }
            else -> return taskFinished
        }
        return taskFinished
    }

    /**
     * Each access builds a new Data holding "work_result" = "Jobs Finished". WorkManager therefore
     * records success even when decryption failed or no widget was refreshed.
     */
    private val taskFinished: Result
        get() {
            val data = HashMap<String, Any?>()
            data["work_result"] = "Jobs Finished"
            val outputData = Data.Builder().putAll(data).build()
            return Result.success(outputData)
        }
}
