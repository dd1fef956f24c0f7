package app.picker;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The home-screen widget configuration received from remote config (kept and stored as it came),
 * and small helpers the minifier merged into this class: network state, dimension rounding and
 * HTTP date reading.
 */
public final class CursorQueryHelper {
    private static final String[] HTTP_DATE_PATTERNS = {
            "EEE, dd MMM yyyy HH:mm:ss zzz", "EEEE, dd-MMM-yy HH:mm:ss zzz", "EEE MMM d HH:mm:ss yyyy"};

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static int roundToInt(float value) {
        return Math.round(value);
    }

    /** A dimension in pixels, truncated like Resources.getDimensionPixelOffset. */
    public static int toPixelOffset(float value) {
        return (int) value;
    }

    /** Reads an HTTP date header in any of its three standard forms; null when none fits. */
    public static Date parseHttpDate(String value, Locale locale, TimeZone zone) {
        if (value == null) return null;
        for (String pattern : HTTP_DATE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
            format.setTimeZone(zone);
            try {
                return format.parse(value);
            } catch (ParseException ignored) {
                // the next form is tried
            }
        }
        return null;
    }
}
