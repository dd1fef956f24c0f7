package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/**
 * The minifier's merged holder of the checkout lists' selection callbacks: dialog is the dialog the selection
 * belongs to (kind 19 = net banking, 20 = quick checkout, 21 = UPI apps); the adapters read the dialog back
 * from it when an item is picked.
 */
public final class b_2 {
    public final Object dialog;
    public final int kind;

    public b_2(Object target, int kind) {
        this.dialog = target;
        this.kind = kind;
    }
}
