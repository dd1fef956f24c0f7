package androidx.concurrent.futures;

import android.content.Intent;

/** App statics the minifier placed in this package: string concatenation and intents by action. */
public final class a_2 {
    private a_2() {}

    public static String s(Object first, Object second) { return String.valueOf(first) + second; }

    public static Intent f(String action) { return new Intent(action); }
}
