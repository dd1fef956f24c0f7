/*
 * Receives push messages and turns each one into a system notification and an in-process broadcast
 * carrying the badge count, and for some alert titles also into a broadcast to the wearable
 * receiver. Messages arrive either through handleIntent, which rebuilds a RemoteMessage from the
 * raw intent extras, or through onMessageReceived, which reads JSON from the "message" data entry;
 * both paths end in broadcastNotification. That method calls showNotification, which first runs
 * processMessage to choose the wearable path, then creates a new channel and notification, sets
 * the launcher badge and may play a sound for "Idle" titles. onNewToken stores parts of the sealed
 * token in authPrefs.
 */
package com.elsanix.brilator.base.fcm

import app.callbacks3.CallbackDispatcher
import app.compat.ApiCompat
import app.core.TaggedCallbackHandler
import me.leolin.shortcutbadger.ShortcutBadgeException
import me.leolin.shortcutbadger.ShortcutBadger
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.d_2
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.activity.SplashActivity
import com.elsanix.brilator.base.model.UserData
import com.brilator.turkey.R
import androidx.core.content.ContextCompat
import logging.ErrorLogger
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import android.content.SharedPreferences.Editor as PreferencesEditor
import app.text.StringUtils2
import android.Manifest
import android.app.ActivityManager
import android.app.ActivityOptions
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Build
import android.util.Base64
import org.json.JSONObject

class MyFireBaseMessagingService : FirebaseMessagingService() {
    /**
     * Starts at 22, but showNotification overwrites it from the clock on every call, so 22 is only
     * seen if the field is read before any notification is shown.
     */
    var notificationId = 22
    /**
     * Replaced by a new handler on every processMessage call; only the "Fuel Alert" branch sets
     * anything on it.
     */
    var response: TaggedCallbackHandler? = null

    /**
     * Maps the alert titles, and for "Ignition Status" its two known bodies, to localized strings;
     * any other pair gives null. The result becomes the wearable broadcast's "path" extra, and
     * processMessage only sends for pairs that map here.
     */
    fun getAlertText(title: String, body: String): String? {
        if (StringUtils2.equals(title, "Speed Alert", false)) {
            return applicationContext.getString(R.string.receive_speed_alert)
        } else if (StringUtils2.equals(title, "GeoFencing Alert", false)) {
            return applicationContext.getString(R.string.receive_geo_fencing_alert)
        } else if (StringUtils2.equals(title, "Ignition Status", false)) {
            if (StringUtils2.equals(body, "Welcome On board", false)) {
                return applicationContext.getString(R.string.receive_ignition_on)
            } else if (StringUtils2.equals(body, "Have a nice day!!!", false)) {
                return applicationContext.getString(R.string.receive_ignition_off)
            }
        }
        return null
    }

    fun broadcastNotification(data: JSONObject, title: String, body: String) {
        try {
            // Missing keys give empty strings and a badge of 0, so a message without "badge" still
            // shows a notification but sets no launcher badge.
            val publishedDate = data.optString("publishedDate")
            val featureId = data.optString("featureId")
            val hashedVin = data.optString("hashedVinNumber")
            val badge = data.optInt("badge")

            // The notification is posted before the local broadcast, so a failure later in this
            // block, such as a null application instance at the !!, is caught below without losing
            // the notification.
            showNotification(badge, title, body, featureId, hashedVin)

            ErrorLogger.logger.tag("fcm_response")
            data.toString()
            CallbackDispatcher.broadcastInfo()
            // Receivers registered for this action get the count under
            // "local_broadcast_badge_count"; LocalBroadcastManager delivers it only inside this
            // process.
            val broadcastIntent = Intent("com.elsanix.brilator.view.activities.LOCAL_BROADCAST")
            broadcastIntent.putExtra("com.elsanix.brilator.view.activities.LOCAL_BROADCAST", "Activity One")
            broadcastIntent.putExtra("local_broadcast_badge_count", badge)
            LocalBroadcastManager.getInstance(NissanApplication.instance!!).sendBroadcast(broadcastIntent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs only when the application and its preferences exist; otherwise the new token is not
     * stored. The token goes through d_2.seal, and three fields of the result are written under
     * separate authPrefs keys, with the iv field Base64-encoded without line breaks so it fits in
     * one preference string.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        val appFacingPrefs = NissanApplication.instance?.preferences
        if (appFacingPrefs != null) {
            try {
                val fcmTokenData = d_2.seal(token)
                val dataPrefs = appFacingPrefs.authPrefs
                if (dataPrefs != null) {
                    // Each block re-reads authPrefs and applies its own edit, so a null authPrefs
                    // skips only that key; apply writes to disk asynchronously.
                    val editor = dataPrefs.edit() as PreferencesEditor
                    editor.putString("cmw_fcm_token_data", fcmTokenData.keySalt)
                    editor.apply()
                }
                val ivPrefs = appFacingPrefs.authPrefs
                if (ivPrefs != null) {
                    val editor = ivPrefs.edit() as PreferencesEditor
                    val tokenIv = Base64.encodeToString(fcmTokenData.iv, Base64.NO_WRAP)
                    editor.putString("cmw_fcm_token_iv", tokenIv)
                    editor.apply()
                }
                val saltPrefs = appFacingPrefs.authPrefs
                if (saltPrefs != null) {
                    val editor = saltPrefs.edit() as PreferencesEditor
                    editor.putString("cmw_fcm_token_salt", fcmTokenData.cipherText)
                    editor.apply()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Intercepts delivery before the base class. Every extra is copied as a string into the data
     * of a new RemoteMessage, so a null extra becomes the text "null". If that message has a
     * notification with a title, it is handled here. Every other case, and any exception along the
     * way, such as malformed JSON or a null body hitting the !!, passes the original intent to
     * super.handleIntent.
     */
    override fun handleIntent(intent: Intent) {
        try {
            if (intent.extras != null) {
                val builder = RemoteMessage.Builder("MyFireBaseMessagingService")
                for (key in intent.extras!!.keySet()) {
                    builder.addData(key, "${intent.extras!![key]}")
                }
                val remoteMessage = builder.build()
                if (remoteMessage.notification != null &&
                        remoteMessage.notification!!.title != null) {
                    // A missing "message" extra is parsed as an empty object, which gives empty
                    // fields and a badge of 0.
                    val extraData = intent.extras!!["message"] as String?
                    broadcastNotification(
                            JSONObject(extraData ?: "{}"),
                            remoteMessage.notification!!.title!!,
                            remoteMessage.notification!!.body!!)
                } else {
                    super.handleIntent(intent)
                }
            } else {
                super.handleIntent(intent)
            }
        } catch (e: java.lang.Exception) {
            super.handleIntent(intent)
        }
    }

    /**
     * Acts only when the application, its preferences and userData are all non-null, and only if
     * the data has a "message" entry. That entry must be a JSON object whose "title" and "message"
     * fields become the title and body, or empty strings when absent. Malformed JSON is caught and
     * printed, and nothing is shown.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        try {
            val application = NissanApplication.instance
            val appFacingPrefs = application?.preferences
            val userData: UserData? =
                    if (application != null && appFacingPrefs != null)
                            appFacingPrefs.userData
                    else null
            if (userData != null) {
                val data = remoteMessage.data["message"] ?: return
                val message = JSONObject(data)
                broadcastNotification(message, message.optString("title"), message.optString("message"))
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun showNotification(badgeCount: Int, title: String, body: String, featureId: String, vin: String) {
        try {
            processMessage(title, body)
            // Worked example: if the low 32 bits of the clock give 1000, the builder is created
            // with channel "1000" and the id becomes 1001; the pending intent, the new channel,
            // setChannelId and notify then all use 1001. toInt keeps only the low 32 bits, so the
            // id can be negative. Calls made in different milliseconds get their own channel and
            // do not replace one another.
            notificationId = System.currentTimeMillis().toInt()
            val notificationManager = NotificationManagerCompat.from(this)

            val builder = NotificationCompat.Builder(this, "" + notificationId++)

            // A tap delivers the title, featureId and vin to SplashActivity as extras. NEW_TASK is
            // needed to start an activity from a service, and CLEAR_TASK drops any existing task.
            val intent = Intent(this, SplashActivity::class.java)
            intent.putExtra("notification_title", title)
            intent.putExtra("featureId", featureId)
            intent.putExtra("hashVinNumber", vin)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

            // The request code is the per-call id, so pending intents with different extras are
            // kept apart. From Android 12 an options bundle sets the splash-screen style key;
            // before that, FLAG_ONE_SHOT allows the intent to be sent only once.
            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val options = ActivityOptions.makeBasic()
                val bundle = options.toBundle()
                bundle.putInt("android.activity.splashScreenStyle", 1)
                PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_IMMUTABLE, bundle)
            } else {
                PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
            }

            // Channels exist only from Android 8. The channel takes the per-call id and is
            // registered before setChannelId, so the notification refers to a channel that exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = ApiCompat.createChannel("" + notificationId)
                channel.id
                channel.name
                channel.description
                channel.importance
                channel.sound
                ApiCompat.makeVisibleOnLockscreen(channel)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.createNotificationChannel(channel)
                }
                builder.setChannelId("" + notificationId)
            }

            val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            builder.setSmallIcon(R.drawable.notification_small_icon)
            builder.setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.app_icon))

            builder.setContentTitle(title)
            builder.setContentText(body)
            // 2 is the highest priority value NotificationCompat defines; devices below Android 8
            // use it in place of channel importance.
            builder.priority = 2

            val bigTextStyle = NotificationCompat.BigTextStyle()
            bigTextStyle.bigText(body)
            bigTextStyle.setBigContentTitle(title)
            bigTextStyle.setSummaryText(title)

            builder.setStyle(bigTextStyle)

            // Starts at 1 and is replaced by badgeCount on Android 8 and later.
            builder.setNumber(1)
            builder.setCategory(NotificationCompat.CATEGORY_MESSAGE)
            // Sets the sound with the default stream and notification-sonification audio attributes.
            builder.setSound(alarmSound)

            builder.setAutoCancel(true)

            builder.setContentIntent(pendingIntent)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setNumber(badgeCount)
            }

            val notification = builder.build()

            // Runs only for a positive count and before the permission check, so the launcher
            // badge can change even when the notification is not posted. On Xiaomi, only versions
            // below Android 8 are handled here. Other makers go through ShortcutBadger, and a
            // failure there is logged without stopping the post.
            if (badgeCount > 0) {
                if (StringUtils2.equals(Build.MANUFACTURER, "Xiaomi", true)) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        // Xiaomi: set the badge count through the hidden extraNotification object
                        try {
                            // If the field or method is missing, the exception is printed and the
                            // notification is still posted unchanged.
                            val field = notification.javaClass.getDeclaredField("extraNotification")
                            val extraNotification = field[notification]
                            if (extraNotification != null) {
                                val method = extraNotification.javaClass.getDeclaredMethod("setMessageCount", Int::class.java)
                                method.invoke(extraNotification, badgeCount)
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    try {
                        val context = applicationContext
                        try {
                            ShortcutBadger.applyCountOrThrow(context, badgeCount)
                        } catch (e: ShortcutBadgeException) {
                            ErrorLogger.logger.tag("ShortcutBadger")
                            CallbackDispatcher.broadcastDebug()
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // From API 33, posting needs the POST_NOTIFICATIONS runtime permission; without it the
            // method returns here and skips both notify and the Idle sound.
            if (Build.VERSION.SDK_INT >= 33) {
                if (ContextCompat.checkSelfPermission(
                                this,
                                Manifest.permission.POST_NOTIFICATIONS
                        ) !=
                        PackageManager.PERMISSION_GRANTED
                ) {
                    return
                }
            }
            notificationManager.notify(notificationId, notification)
            // Only an "Idle" title can play the extra sound. The loop looks for a foreground
            // process whose package list includes this app.
            if (StringUtils2.equals(title, "Idle", false)) {
                val application = NissanApplication.instance
                val am = application!!.getSystemService(ACTIVITY_SERVICE) as ActivityManager
                // Set to false when the app's process is in the foreground; the sound only plays then
                var foreground = true
                val procInfo = am.runningAppProcesses
                for (i in procInfo.indices) {
                    if (procInfo[i].importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        val foreground1 = procInfo[i].pkgList
                        for (j in foreground1.indices) {
                            if (foreground1[j] == application.packageName) {
                                foreground = false
                            }
                        }
                    }
                }
                if (!foreground) {
                    try {
                        val manager = getSystemService(AUDIO_SERVICE) as AudioManager
                        // Plays only in normal ringer mode and outside a call. The player releases
                        // itself when playback completes, so no reference is kept.
                        if (manager.ringerMode == AudioManager.RINGER_MODE_NORMAL &&
                                manager.mode != AudioManager.MODE_IN_CALL
                        ) {
                            val mp = MediaPlayer.create(this, R.raw.biff)
                            mp.setOnCompletionListener { it.release() }
                            mp.start()
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Decides whether an alert also goes to wearables. "Speed Alert", "GeoFencing Alert" and
     * "Ignition Status" with the body "Have a nice day!!!" fall through to sendWearableBroadcast.
     * "Ignition Status" with any other body, "Have a break" and unknown titles return early, and
     * "Fuel Alert" stores JSON holding the body on the handler and returns.
     */
    fun processMessage(title: String, body: String) {
        response = TaggedCallbackHandler()
        if (StringUtils2.equals(title, "Ignition Status", false)) {
            if (StringUtils2.equals(body, "Welcome On board", false)) {
                return
            } else if (StringUtils2.equals(body, "Have a nice day!!!", false)) {
                // i.e. broadcast to wearables only
            } else {
                return
            }
        } else if (StringUtils2.equals(title, "Speed Alert", false)) {
            // i.e. broadcast to wearables only
        } else if (StringUtils2.equals(title, "GeoFencing Alert", false)) {
            // i.e. broadcast to wearables only
        } else if (StringUtils2.equals(title, "Fuel Alert", false)) {
            // The handler's default response carries the alert body; nothing is sent to wearables.
            val handler = response!!
            handler.defaultResponse = "{\"status\":\"500\", \"errorDetail\":{\"id\":\"500\",\"message\":\"Server not reachable at this moment\"}}"
            // This second assignment is the value left on the handler, with the body in the
            // "gcmmessage" field.
            handler.defaultResponse =
                    "{\"status\":\"200\",\"errorDetail\":{\"id\":\"\",\"message\":\"\"},\"gcmmessage\":\"" + body + "\"}"
            return
        } else if (StringUtils2.equals(title, "Have a break", false)) {
            return
        } else return
        sendWearableBroadcast(title, body)
    }

    /**
     * setPackage limits delivery to receivers in this app. "path" carries the localized text from
     * getAlertText, and "input_to_join" carries the raw body.
     */
    fun sendWearableBroadcast(title: String, body: String) {
        val wearIntent = Intent("com.elsanix.brilator.wearable.receive")
        wearIntent.setPackage(packageName)
        try {
            wearIntent.putExtra(
                    "path",
                    getAlertText(title, body)
            )
            wearIntent.putExtra("input_to_join", body)
            sendBroadcast(wearIntent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
