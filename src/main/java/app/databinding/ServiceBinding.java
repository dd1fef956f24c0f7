/*
 * Concrete binding for a service booking screen with tabs, a pager, an action bar and service
 * views. It observes no values, so binding reduces to a dirty flag: invalidateAll sets bit 2 and
 * requests a rebind, and executeBindings only clears the flag. setVariable recognises a single
 * variable id but binds nothing to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brilator.turkey.R;

import app.service.ServiceBookingViewModel2;
import app.toolbar.ToolbarBinding;

public final class ServiceBinding extends ServiceTabsBinding {
    public long mDirtyFlags;

    /**
     * Maps sixteen view ids to slots 1 through 16.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.includeActionBar, 1);
        VIEWS_WITH_IDS.put(R.id.serviceLayout, 2);
        VIEWS_WITH_IDS.put(R.id.typeOfServiceLayout, 3);
        VIEWS_WITH_IDS.put(R.id.typeOfServiceTextView, 4);
        VIEWS_WITH_IDS.put(R.id.editTextView, 5);
        VIEWS_WITH_IDS.put(R.id.serviceNameLayout, 6);
        VIEWS_WITH_IDS.put(R.id.serviceImageView, 7);
        VIEWS_WITH_IDS.put(R.id.serviceNameTextView, 8);
        VIEWS_WITH_IDS.put(R.id.serviceCostTextView, 9);
        VIEWS_WITH_IDS.put(R.id.serviceDiv, 10);
        VIEWS_WITH_IDS.put(R.id.titleTextView, 11);
        VIEWS_WITH_IDS.put(R.id.subTitleTextView, 12);
        VIEWS_WITH_IDS.put(R.id.dealerListViewPager, 13);
        VIEWS_WITH_IDS.put(R.id.dashIndicator, 14);
        VIEWS_WITH_IDS.put(R.id.selectDiffDealerLayout, 15);
        VIEWS_WITH_IDS.put(R.id.selectDiffDealerTextView, 16);
    }

    /**
     * Passes every view straight to the parent; obj and toolbarLayoutBinding are the only
     * arguments not marked non-null.
     */
    public ServiceBinding(Object obj, @NonNull View view, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2, ToolbarBinding toolbarLayoutBinding, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView2) {
        super(obj, view, tabLayout, viewPager2, toolbarLayoutBinding, appCompatTextView, appCompatImageView, appCompatTextView2);
    }

    /**
     * No view depends on the flag, so the pass only resets it to zero.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * hasPendingBindings tests only for a non-zero value, so bit 2 marks the whole binding as
     * pending.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * For id 2 the cast throws ClassCastException on a wrong type and lets null through, and the
     * result is true. Example: setVariable(2, model) returns true, while setVariable(5, x) returns
     * false and leaves x untouched.
     */
    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        boolean z;
        if (2 != i) {
            z = false;
        } else {
            // the variable is only type-checked, nothing is bound to it
            ServiceBookingViewModel2 viewModel = (ServiceBookingViewModel2) obj;
            z = true;
        }
        return z;
    }
}
