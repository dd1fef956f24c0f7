package com.bumptech.glide;

/** App static the minifier merged into this package: keeps a close failure with the pending throwable. */
public final class c_2 {
    private c_2() {}

    public static void a(Throwable pending, Throwable suppressed) {
        if (pending != suppressed) pending.addSuppressed(suppressed);
    }
}
