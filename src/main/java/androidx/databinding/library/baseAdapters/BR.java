package androidx.databinding.library.baseAdapters;

/** Project glue the Android build generates for the binding-adapters library: its only id. */
public class BR {
    public static final int _all = 0;
}
