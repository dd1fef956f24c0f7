// Stand-in name: the minifier's name for the Adobe Mobile SDK's log (a = the level, a(..) = debug, b(..) = warning).
package Y0;

import android.util.Log;
import com.adobe.marketing.mobile.LoggingMode;

public final class h_2 {
    public static LoggingMode a = LoggingMode.ERROR;

    private h_2() {}

    public static void a(String extension, String source, String message) {
        if (a.compareTo(LoggingMode.DEBUG) >= 0) Log.d(extension, source + " - " + message);
    }

    public static void b(String extension, String source, String message) {
        if (a.compareTo(LoggingMode.WARNING) >= 0) Log.w(extension, source + " - " + message);
    }
}
