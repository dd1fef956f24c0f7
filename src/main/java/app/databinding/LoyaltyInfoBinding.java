/*
 * Binds an information screen whose layout declares no variables or observed fields, with the
 * toolbar passed in as an included binding. The dirty-flag methods only record whether a rebind
 * was asked for, and executeBindings touches no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.toolbar.ToolbarBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brilator.turkey.R;

public final class LoyaltyInfoBinding extends ToolbarBindingBase {
    /**
     * Pairs child view ids, starting with the included toolbar at slot 2, with fixed slot indexes
     * 2 to 7.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.include_toolbar, 2);
        sparseIntArray.put(R.id.errorImageView, 3);
        sparseIntArray.put(R.id.errorTextView, 4);
        sparseIntArray.put(R.id.aboutLoyaltyTextView, 5);
        sparseIntArray.put(R.id.aboutLoyaltyInfoTextView, 6);
        sparseIntArray.put(R.id.tdButton, 7);
    }

    public LoyaltyInfoBinding(Object obj, View view, AppBarLayout appBarLayout, AppCompatTextView appCompatTextView, ToolbarBinding toolbarLayoutBinding) {
        super(obj, view, appBarLayout, appCompatTextView, toolbarLayoutBinding);
    }

    @Override
    public final boolean onFieldChange(int i, @Nullable Object obj, int i2) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for every id and keeps no value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view is written here.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 keeps a rebind pending until requestRebind leads to executeBindings resetting the
            // flag.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
