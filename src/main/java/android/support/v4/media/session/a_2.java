package android.support.v4.media.session;

import android.database.Cursor;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.room.util.CursorUtil;

/** App statics the minifier merged into this package: text, cursor and range helpers. */
public final class a_2 {
    private a_2() {}

    public static boolean n(CharSequence text) { return text == null || text.length() == 0; }

    public static String i(TextView view) { return TextViewBindingAdapter.getTextString(view); }

    public static int f(Cursor cursor, String column) { return CursorUtil.getColumnIndexOrThrow(cursor, column); }

    public static long c(long value, long min, long max) { return Math.max(min, Math.min(max, value)); }
}
