// Stand-in name: the minifier's name for androidx.core.view.ViewCompat (k = getTransitionName, m = getZ,
// q = setBackgroundTintList, u = setOnApplyWindowInsetsListener).
package androidx.core.view;

import android.content.res.ColorStateList;
import android.view.View;

public final class Q_2 {
    private Q_2() {}

    public static String k(View view) { return ViewCompat.getTransitionName(view); }
    public static float m(View view) { return ViewCompat.getZ(view); }
    public static void q(View view, ColorStateList tint) { ViewCompat.setBackgroundTintList(view, tint); }
    public static void u(View view, OnApplyWindowInsetsListener listener) { ViewCompat.setOnApplyWindowInsetsListener(view, listener); }
}
