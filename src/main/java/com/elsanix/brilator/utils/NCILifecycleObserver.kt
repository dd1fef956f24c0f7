/*
 * Checks at each ON_START event whether the app runs on an emulator or a rooted device, and if so
 * shows a message and schedules a restart task. onAppForeground takes the current activity from
 * the application, runs isEmulator first and isRooted second, and stops at the first positive
 * result, so at most one message is shown per event. isEmulator looks for known emulator files and
 * Build values, while isRooted runs a list of file, package, process and shell probes, most of
 * them only on API 28 and up. No state is kept between calls.
 */
package com.elsanix.brilator.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.config.AppRestartTask
import app.config.DateParser
import app.shell.ShellCommand
import app.util2.AppUtils
import com.elsanix.brilator.application.NissanApplication
import com.brilator.turkey.R
import java.io.File
import java.io.IOException
import java.util.Locale

/**
 * Singleton observer, so one instance serves every lifecycle it observes, and the annotated method
 * runs on each ON_START.
 */
object NCILifecycleObserver : LifecycleObserver {

    @JvmStatic
    fun Activity.showToastAndFinish(@StringRes message: Int) {
        Toast.makeText(
            applicationContext,
            getString(message),
            Toast.LENGTH_LONG
        ).show()

        // The task is posted to the main looper 1000 ms later, so the toast is already queued on
        // screen before the task runs.
        Handler(Looper.getMainLooper()).postDelayed(AppRestartTask(this, 0), 1000)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForeground() {

        val nxCurrent = SystemClock.elapsedRealtime()

        // With no current activity there is no context for the checks, so nothing is checked for
        // this event.
        val activity = NissanApplication.instance?.currentActivity ?: return
        val packageManager = activity.packageManager
        val activityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        if (isEmulator(activity.applicationContext)) {
            activity.showToastAndFinish(R.string.jail_break_msg_emulator)
            return
        }

        // Reached only when the emulator check was negative, because each positive branch returns
        // after scheduling its own message.
        if (isRooted(packageManager, activityManager)) {
            activity.showToastAndFinish(R.string.jail_break_msg_rooted)
            return
        }

    }


    private fun isEmulator(context: Context): Boolean {
        val genyd = arrayOf("/dev/socket/genyd", "/dev/socket/baseband_genyd")
        val qemu = arrayOf("/dev/socket/qemud", "/dev/qemu_pipe")
        val x86 = arrayOf(
            "ueventd.android_x86.rc", "x86.prop", "ueventd.ttVM_x86.rc",
            "init.ttVM_x86.rc", "fstab.ttVM_x86", "fstab.vbox86",
            "init.vbox86.rc", "ueventd.vbox86.rc"
        )
        val andy = arrayOf("fstab.andy", "ueventd.andy.rc")
        val nox = arrayOf("fstab.nox", "init.nox.rc", "ueventd.nox.rc")

        // A hit in any of the five file groups is enough, and the Build checks below are skipped.
        if (DateParser.anyExists(genyd)
            || DateParser.anyExists(andy)
            || DateParser.anyExists(nox)
            || DateParser.anyExists(x86)
            || DateParser.anyExists(qemu)
        ) {
            return true
        }

        // Checks for nox and droid4x lowercase the value first and so ignore case, while the
        // others match exactly, so a HARDWARE of "goldfish" matches but "Goldfish" does not.
        return Build.MANUFACTURER.contains("Genymotion")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.lowercase(Locale.getDefault()).contains("droid4x")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.HARDWARE == "goldfish"
                || Build.HARDWARE == "vbox86"
                || Build.HARDWARE.lowercase(Locale.getDefault()).contains("nox")
                || Build.FINGERPRINT.startsWith("generic")
                || Build.PRODUCT == "sdk" || Build.PRODUCT == "google_sdk" || Build.PRODUCT == "sdk_x86" || Build.PRODUCT == "vbox86p"
                || Build.PRODUCT.lowercase(Locale.getDefault()).contains("nox")
                || Build.BOARD.lowercase(Locale.getDefault()).contains("nox")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || Build.FINGERPRINT.startsWith("unknown")
    }

    private fun safeExists(path: String): Boolean {
        return try {
            // Any exception, such as a failed permission check, is reported as a missing file.
            File(path).exists()
        } catch (e: Exception) {
            false
        }
    }

    // Reads the process output as text; null when the process can't be run or read
    private fun readOutput(builder: ProcessBuilder, waitFor: Boolean): String? {
        return try {
            val process = builder.start()
            // With waitFor the call blocks until the process exits. Either way readText keeps
            // reading until the output stream ends.
            if (waitFor) process.waitFor()
            process.inputStream.bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            // Only IOException and InterruptedException are mapped to null, and any other
            // exception reaches the caller.
            e.printStackTrace()
            null
        } catch (e: InterruptedException) {
            e.printStackTrace()
            null
        }
    }

    private fun isRooted(packageManager: PackageManager, activityManager: ActivityManager): Boolean {
        // Test-Keys
        if (Build.TAGS?.contains("test-keys") == true) return true

        val sdk28 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

        // The checks are lambdas, so each one runs only when any reaches it, and later ones are
        // skipped after the first true.
        val checks: List<() -> Boolean> = listOf(
            { safeExists("/system/app/Superuser.apk") },
            { AppUtils.runRootCommand(ShellCommand.check_su_binary) != null },
            { sdk28 && safeExists("/system/xbin/su") },
            { sdk28 && safeExists("/system/bin/su") },
            {
                packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
                    .any { pi ->
                        pi.packageName.contains("supersu") || pi.packageName.contains("superuser")
                    }
            },
            {
                activityManager.runningAppProcesses
                    ?.any { p ->
                        p.processName.contains("supersu") || p.processName.contains("superuser")
                    } == true
            },
            {
                // If the result is not an ArrayList, the cast gives null and the check is false.
                sdk28 && (AppUtils.runRootCommand(ShellCommand.check_daemon_su) as? ArrayList<String>)
                    ?.any { it.contains("daemonsu") } == true
            },
            {
                sdk28 && try {
                    // Success only means the command could be started. The process is not waited
                    // for, and its output is not read.
                    Runtime.getRuntime().exec(ShellCommand.run_su.command)
                    true
                } catch (e: Exception) {
                    false
                }
            },
            {
                sdk28 && (AppUtils.runRootCommand(ShellCommand.check_su) as? ArrayList<String>)
                    ?.any { it.endsWith("su") } == true
            },
            {
                // Looks at up to 300 running services.
                sdk28 && activityManager
                    .getRunningServices(300)
                    ?.any { si ->
                        si.process.contains("supersu") || si.process.contains("superuser")
                    } == true
            },
            {
                sdk28 && try {
                    activityManager.getRunningTasks(300)
                        ?.any { rti ->
                            val name = rti.baseActivity!!.flattenToString()
                            name.contains("supersu") || name.contains("superuser")
                        } == true
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            },
            {
                sdk28 && try {
                    // Finding and starting an su process is taken as root, and an IOException, as
                    // when no su binary is found, is taken as no root.
                    val inputStream = ProcessBuilder(listOf("su")).start().inputStream
                    // A failed close still counts: the process could be started
                    try {
                        inputStream.close()
                    } catch (e: IOException) {
                    }
                    true
                } catch (e: IOException) {
                    false
                }
            },
            {
                // The output is read after the shell exits, and a null result from readOutput
                // makes the check false.
                sdk28 && readOutput(ProcessBuilder(listOf("sh", "-c", "ls -l /system/xbin/")), true)
                    ?.contains("daemonsu") == true
            },
            {
                // Same listing as the check above, but run directly without a shell and read
                // without waiting for the process to exit.
                sdk28 && readOutput(ProcessBuilder(listOf("ls", "-l", "/system/xbin/")), false)
                    ?.contains("daemonsu") == true
            }
        )

        // Any single positive check marks the device as rooted.
        return checks.any { it() }
    }
}
