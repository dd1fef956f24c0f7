/*
 * Reports a device as rooted when any of three checks succeeds: the build tags contain test-keys,
 * one of a fixed list of su or Superuser paths exists, or running which su prints a line.
 */
package com.dalteno;

import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/** Root detection: a test-keys build, an su binary in the usual places, or an su on the PATH. */
final class RootUtil {
    private static final String[] SU_PATHS = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};

    private RootUtil() {}

    static boolean isDeviceRooted() {
        // The checks short-circuit in this order, so the process launch in canFindSu only happens
        // after the tag and file checks have both failed.
        return isTestKeysBuild() || hasSuBinary() || canFindSu();
    }

    private static boolean isTestKeysBuild() {
        return Build.TAGS != null && Build.TAGS.contains("test-keys");
    }

    private static boolean hasSuBinary() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) return true;
        }
        return false;
    }

    private static boolean canFindSu() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
            // Only the first output line is read, and any line at all counts as a found su. A
            // missing which binary makes exec throw, which the catch turns into false.
            return new BufferedReader(new InputStreamReader(process.getInputStream())).readLine() != null;
        } catch (Throwable t) {
            return false;
        } finally {
            // The child process is destroyed on every path, after a read or after an exception.
            if (process != null) process.destroy();
        }
    }
}
