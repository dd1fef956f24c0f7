/*
 * Maps the home tab layout's tab strip, divider and pager into the ViewPagerTabsBinding base. The
 * layout has no variables or expressions, so a rebind only clears the one dirty bit that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brilator.turkey.R;

public final class HomeTabsBinding extends ViewPagerTabsBinding {

    /**
     * Maps each id-only view to its slot in the bindings array; slot 0 is the root
     * ConstraintLayout, which mapBindings fills itself.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_tab_layout, 1);
        sViewsWithIds.put(R.id.div, 2);
        sViewsWithIds.put(R.id.ambient_home_pager, 3);
    }

    public HomeTabsBinding(@NonNull View root) {
        // Four slots: the root plus the three ids above.
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private HomeTabsBinding(@NonNull View _root, Object[] bindings) {
        super(null, _root, (ViewPager) bindings[3], (TabLayout) bindings[1]);
        View view = (View) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        // Sets the single bit 0x1 and schedules a pass, which then only clears it because there is
        // nothing to bind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        return false;
    }

    @Override public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
