package com.bumptech.glide;

import kotlin.ResultKt;

/** App statics the minifier merged into this package: argument checks, comparisons and rounding. */
public final class e_2 {
    private e_2() {}

    public static void a(boolean expression, Object errorMessage) {
        if (!expression) throw new IllegalArgumentException(String.valueOf(errorMessage));
    }

    /** Compares two nullable values; null sorts first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int c(Comparable a, Comparable b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        return a.compareTo(b);
    }

    /** Rounds to the nearest int, halves up. */
    public static int l(double value) {
        if (Double.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        return (int) Math.round(value);
    }

    /** Throws the failure a coroutine step resumed with. */
    public static void q(Object result) { ResultKt.throwOnFailure(result); }
}
