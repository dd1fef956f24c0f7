/*
 * Binds a home layout of twelve views: the public constructor walks the root's view tree to fill a
 * view array, hands six typed views to the superclass and casts the rest. Change tracking uses one
 * dirtyFlags word under the instance lock: invalidateAll sets a bit and requests a rebind,
 * hasPendingBindings tests it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.brilator.turkey.R;
import com.tortavex.uicomponents.chipnavigation.ChipNavigationBar;

import app.viewmodel.main.MainViewModel;

public final class HomeNavigationBinding extends GuestDashboardBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.newFeatureSnackBar, 2);
        sViewsWithIds.put(R.id.snackbarText, 3);
        sViewsWithIds.put(R.id.snackbarIcon, 4);
        sViewsWithIds.put(R.id.closeIcon, 5);
        sViewsWithIds.put(R.id.utilityGuideline, 6);
        sViewsWithIds.put(R.id.mycarGuideline, 7);
        sViewsWithIds.put(R.id.shopAtHomeGuideline, 8);
        sViewsWithIds.put(R.id.utilityArrow, 9);
        sViewsWithIds.put(R.id.shopAtHomeArrow, 10);
        sViewsWithIds.put(R.id.bottomNavigationView, 11);
    }

    public HomeNavigationBinding(@NonNull View root) {
        // mapBindings fills an array of 12 slots, matching the views found under root against
        // sViewsWithIds.
        this(null, root, mapBindings(null, root, 12, null, sViewsWithIds));
    }
    private HomeNavigationBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ChipNavigationBar) bindings[11]
            , (AppCompatImageView) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[9]
            , (ViewPager2) bindings[1]
            );
        // views without a field are still type-checked
        Guideline mycarGuideline = (Guideline) bindings[7];
        Guideline shopAtHomeGuideline = (Guideline) bindings[8];
        AppCompatImageView snackbarIcon = (AppCompatImageView) bindings[4];
        AppCompatTextView snackbarText = (AppCompatTextView) bindings[3];
        Guideline utilityGuideline = (Guideline) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag value with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this stays true from construction until
            // executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and its value must be a MainViewModel or null; any other
        // id returns false.
        if (2 == variableId) {
            MainViewModel viewModel = (MainViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags to zero is the whole bind pass, after which hasPendingBindings
            // returns false.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
