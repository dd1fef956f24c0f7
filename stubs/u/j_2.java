// Stand-in name: the minifier's name for androidx.core.content.ContextCompat.
package u;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public final class j_2 {
    private j_2() {}

    public static int getColor(Context context, int id) { return ContextCompat.getColor(context, id); }
    public static Drawable getDrawable(Context context, int id) { return ContextCompat.getDrawable(context, id); }
    public static int checkSelfPermission(Context context, String permission) { return ContextCompat.checkSelfPermission(context, permission); }
}
