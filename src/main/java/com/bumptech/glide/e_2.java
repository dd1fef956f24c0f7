package com.bumptech.glide;

/** App static the minifier merged into this package: rounding. */
public final class e_2 {
    private e_2() {}

    /** Rounds to the nearest int, halves up. */
    public static int l(double value) {
        if (Double.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        return (int) Math.round(value);
    }
}
