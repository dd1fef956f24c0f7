package com.google.android.gms.internal.measurement;

/** App static the minifier placed in this package: the null check before a value is used. */
public final class a_2 {
    private a_2() {}

    public static void o(Object value) {
        if (value == null) throw new NullPointerException();
    }
}
