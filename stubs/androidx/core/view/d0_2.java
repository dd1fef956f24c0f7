// Stand-in name: the minifier's name for the holder of ViewCompat's static view map (a), which callers
// read before tinting views.
package androidx.core.view;

import android.view.View;
import java.util.WeakHashMap;

public final class d0_2 {
    public static final WeakHashMap<View, ViewPropertyAnimatorCompat> a = new WeakHashMap<>();

    private d0_2() {}
}
