package app.log;

import android.util.Log;

import java.util.Arrays;

/** The app's log: tagged messages of the payment reports and the MIL detector's frame events. */
public final class AppLogger {
    private static final String TAG = "AppLogger";
    private static final AppLogger INSTANCE = new AppLogger();

    public static AppLogger getInstance() {
        return INSTANCE;
    }

    public void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void error(Object[] args) {
        Log.e(TAG, Arrays.toString(args));
    }

    public static void debug(Object[] args) {
        Log.d(TAG, Arrays.toString(args));
    }

    public static void debugSize(int width, int height) {
        Log.d(TAG, width + "x" + height);
    }
}
