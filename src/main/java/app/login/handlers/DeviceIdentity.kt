package app.login.handlers

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * This device's id as the session APIs know it: Settings.Secure.ANDROID_ID. The device list,
 * temporary-session and sign-out requests send it to tell this phone from the user's others.
 * Null when the platform has none.
 */
val Context.androidId: String?
    @SuppressLint("HardwareIds")
    get() = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
