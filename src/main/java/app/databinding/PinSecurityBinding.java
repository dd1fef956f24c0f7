/*
 * Binds a settings layout in which a switch's checked state follows the view model's sourceData
 * value and a Group's visibility follows its mergedData value. dirtyFlags uses bit 1 for
 * sourceData, bit 2 for mergedData, bit 4 for a new view model and bit 8 for a full invalidate.
 * Setters and change callbacks set bits and request a rebind. executeBindings then writes only the
 * views whose masks match, and it attaches the switch listeners only on a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.D_2;
import androidx.lifecycle.E_2;

import app.callback.ListenerDispatcher;
import app.toolbar.ToolbarBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.viewmodel.MediatorViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.brilator.turkey.R;

public final class PinSecurityBinding extends NotificationBinding {
    public static final SparseIntArray sViewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.include_toolbar, 4);
        sViewIds.put(R.id.actionBarDiv, 5);
        sViewIds.put(R.id.pin_bio_header, 6);
        sViewIds.put(R.id.change_pin_layout, 7);
        sViewIds.put(R.id.fingerPrintLayout, 8);
        sViewIds.put(R.id.txt_finger_print_login, 9);
        sViewIds.put(R.id.tv_finger_print_login_description, 10);
        sViewIds.put(R.id.manage_explicit_layout, 11);
        sViewIds.put(R.id.clarification_layout, 12);
    }

    public final ListenerDispatcher clickHandler;
    public long dirtyFlags;
    public final Group group;

    public PinSecurityBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 13, null, PinSecurityBinding.sViewIds));
    }
    private PinSecurityBinding(View view, Object[] bindings) {
        // 13 is the array size, giving slots 0 to 12.
        // Views that are not passed on are only type-checked.
        // The toolbar slot may be empty, in which case the base receives a null toolbar binding.
        super(null, view, (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[12], (bindings[4] != null ? ToolbarBinding.bind((View) bindings[4]) : null), (ConstraintLayout) bindings[11], (SwitchCompat) bindings[2]);
        // Created once and handed to the switch in executeBindings when bit 8 is set.
        this.clickHandler = new ListenerDispatcher(this, 13);
        // All bits are set until invalidateAll below narrows them to 8.
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        Group group0 = (Group) bindings[3];
        this.group = group0;
        group0.setTag(null);
        // toggleSwitch is the SwitchCompat from slot 2 that was passed to the base class.
        this.toggleSwitch.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Marks bit 4, notifies variable id 2 and schedules a rebind. Bit 4 is in both the 13 and 14
     * masks, so both the switch and the group are refreshed.
     */
    @Override
    public final void setViewModel(MediatorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MediatorViewModel viewModel = this.viewModel;
        int groupVisibility = 0;
        boolean switchChecked;
        // 15 means any of the four bits is set; 13 is bits 1, 4 and 8 for the switch, and 14 is
        // bits 2, 4 and 8 for the group.
        if ((flags & 15L) != 0L) {
            if ((flags & 13L) != 0L) {
                LiveData sourceData = viewModel != null ? viewModel.sourceData : null;
                // Local id 0, so sourceData changes arrive in onFieldChange case 0 and set bit 1;
                // with no view model, null is registered.
                this.updateLiveDataRegistration(0, sourceData);
                switchChecked = ViewDataBinding.safeUnbox(sourceData != null ? (Boolean) sourceData.getValue() : null);
            } else {
                switchChecked = false;
            }
            long mergedFlags = flags & 14L;
            if (mergedFlags != 0L) {
                LiveData mergedData = viewModel != null ? viewModel.mergedData : null;
                this.updateLiveDataRegistration(1, mergedData);
                // Example: mergedData false or null unboxes to false, so groupVisibility becomes 8
                // (GONE); true keeps it at 0 (VISIBLE).
                boolean merged = ViewDataBinding.safeUnbox(mergedData != null ? (Boolean) mergedData.getValue() : null);
                if (mergedFlags != 0L) {
                    // These bits are not read again in this method.
                    flags |= (merged ? 0x20L : 16L);
                }
                if (!merged) {
                    groupVisibility = 8;
                }
            }
        } else {
            switchChecked = false;
        }
        if ((flags & 14L) != 0L) {
            this.group.setVisibility(groupVisibility);
        }
        if ((flags & 13L) != 0L) {
            // The adapter only calls setChecked when the state differs, so a rebind with the same
            // value does not fire the change listener again.
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, switchChecked);
        }
        if ((flags & 8L) != 0L) {
            // Runs only on a full invalidate. The dispatcher goes in the adapter's inverse-binding
            // slot, and no plain checked-change listener is set.
            CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, null, this.clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 falls in every mask, so the next pass reads both values and attaches the
            // listeners.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole LiveData changed; case 0 marks bit 1 and case 1 marks bit 2.
        switch (localFieldId) {
            case 0: {
                LiveData sourceData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                LiveData mergedData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only id 2 is handled; other ids return false.
        if (2 == variableId) {
            this.setViewModel((MediatorViewModel) value);
            return true;
        }
        return false;
    }
}
