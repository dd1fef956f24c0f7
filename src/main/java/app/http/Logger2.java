/*
 * Each method checks the shared level before building the text, so a filtered message is never
 * formatted. The enum comparisons follow LoggingMode's declaration order. error() writes every
 * time.
 */
package app.http;

import android.util.Log;

import com.adobe.marketing.mobile.LoggingMode;

/**
 * The mobile SDK's log. Each message names the extension and the source class; it is written to
 * logcat only when level is at least as verbose as the message.
 */
public final class Logger2 {
    private static final String TAG = "AdobeExperienceSDK";
    /**
     * Volatile, so a level set on any thread applies to the next call. At the default ERROR, only
     * error() writes.
     */
    public static volatile LoggingMode level = LoggingMode.ERROR;

    private Logger2() {
    }

    private static String text(String extension, String source, String format, Object... params) {
        // String.format runs only when params are given. A format with no params keeps any literal
        // % unchanged. For example, ("Core", "Hub", "%d states", 3) becomes "Core/Hub - 3 states".
        String message = params != null && params.length > 0 ? String.format(format, params) : format;
        return extension + "/" + source + " - " + message;
    }

    public static void log(String extension, String source, String format, Object... params) {
        if (level.compareTo(LoggingMode.VERBOSE) >= 0) {
            Log.v(TAG, text(extension, source, format, params));
        }
    }

    public static void debug(String extension, String source, String format, Object... params) {
        if (level.compareTo(LoggingMode.DEBUG) >= 0) {
            Log.d(TAG, text(extension, source, format, params));
        }
    }

    public static void info(String extension, String source, String format, Object... params) {
        // Gated at DEBUG, so info messages appear exactly when debug ones do.
        if (level.compareTo(LoggingMode.DEBUG) >= 0) {
            Log.i(TAG, text(extension, source, format, params));
        }
    }

    public static void warning(String extension, String source, String format, Object... params) {
        if (level.compareTo(LoggingMode.WARNING) >= 0) {
            Log.w(TAG, text(extension, source, format, params));
        }
    }

    /**
     * Passes everything to warning(), so both methods share one level check.
     */
    public static void warn(String extension, String source, String format, Object... params) {
        warning(extension, source, format, params);
    }

    /**
     * Has no level check and writes whatever level is set.
     */
    public static void error(String extension, String source, String format, Object... params) {
        Log.e(TAG, text(extension, source, format, params));
    }
}
