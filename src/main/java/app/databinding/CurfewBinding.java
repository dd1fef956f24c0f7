/*
 * Shows or hides one button from a Boolean LiveData held by an AlertViewModel. setVariable, an
 * observed LiveData change arriving through onFieldChange, and invalidateAll each set a bit in
 * dirtyFlags and ask for a rebind. executeBindings then takes and clears the bits, re-registers
 * the observer and sets the button's visibility. dirtyFlags is only read or written under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.E_2;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.brilator.turkey.R;

import app.alerts.viewmodel.AlertViewModel;
import app.toolbar.ToolbarBinding;

public final class CurfewBinding extends RecyclerScreenBinding {
    public static final SparseIntArray VIEW_INDEX_MAP;
    /**
     * Value 1 marks a LiveData change, 2 a new view model and 4 a full rebind. With no initializer
     * it starts at 0, so nothing is pending until one of these is set.
     */
    public long dirtyFlags;

    static {
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.includeActionBar, 2);
        VIEW_INDEX_MAP.put(R.id.actionBarDiv, 3);
        VIEW_INDEX_MAP.put(R.id.curfewLabelTextView, 4);
        VIEW_INDEX_MAP.put(R.id.infoWindowLayout, 5);
        VIEW_INDEX_MAP.put(R.id.infoIconImageView, 6);
        VIEW_INDEX_MAP.put(R.id.curfewInfoTextView, 7);
        VIEW_INDEX_MAP.put(R.id.curfewAlertRecyclerView, 8);
        VIEW_INDEX_MAP.put(R.id.curfewLimitInfoTextView, 9);
    }

    @Override
    public final void executeBindings() {
        AlertViewModel alertViewModel;
        long dirtyFlagsCopy;
        // Copying and clearing in one locked step keeps any bit set by another caller during the
        // view update for the next pass.
        synchronized (this) {
            dirtyFlagsCopy = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        alertViewModel = this.mViewModel;
        int visibility = 0;

        // Mask 7 covers all three bits, so any cause re-reads the value; after setVariable the
        // flags are 2, and 2 & 7 = 2.
        if ((dirtyFlagsCopy & 7L) != 0) {
            LiveData observableLiveData = alertViewModel != null ? alertViewModel.curfewModuleEnabled : null;
            // Local field id 0 is the only id onFieldChange accepts; passing null when there is no
            // view model removes an earlier registration.
            updateLiveDataRegistration(0, observableLiveData);

            // safeUnbox turns a null view model, LiveData or value into false, which hides the
            // button with 8 (View.GONE); true gives 0 (View.VISIBLE).
            boolean curfewModule = ViewDataBinding.safeUnbox(observableLiveData != null ? (Boolean) observableLiveData.getValue() : null);
            if ((dirtyFlagsCopy & 7L) != 0) {
                dirtyFlagsCopy |= curfewModule ? 16L : 8L;
            }

            if (curfewModule) {
                visibility = 0;
            } else {
                visibility = 8;
            }
        }

        if ((dirtyFlagsCopy & 7L) != 0) {
            this.button.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since value 4 alone passes mask 7 and forces the whole
            // pass.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeViewModelCurfewModuleEnabled((E_2) obj, i2);
    }

    private boolean onChangeViewModelCurfewModuleEnabled(E_2 curfewModuleEnabled, int i) {
        // Only field id 0 sets value 1 and returns true; other ids leave the flags unchanged.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 2 is accepted; the cast throws ClassCastException for another type.
        if (2 != i) {
            return false;
        }
        this.mViewModel = (AlertViewModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
        return true;
    }

    public CurfewBinding(Object obj, View view, MaterialButton materialButton, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, ToolbarBinding toolbarLayoutBinding) {
        super(obj, view, materialButton, coordinatorLayout, recyclerView, appCompatTextView, appCompatTextView2, appCompatTextView3, toolbarLayoutBinding);
    }
}
