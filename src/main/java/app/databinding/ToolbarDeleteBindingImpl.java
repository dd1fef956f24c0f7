/*
 * Binds two string live values of the service-due view model: loading state goes to the title and
 * booking state to the subtitle. Setters and change callbacks set bits in a dirty mask and request
 * a rebind. executeBindings takes a snapshot of the mask, clears it, re-registers the live values
 * it needs and updates only the text views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.B;
import androidx.lifecycle.D_2;

import app.reminders.ServiceDueViewModel;
import app.toolbar.ToolbarBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.brilator.turkey.R;

public final class ToolbarDeleteBindingImpl extends ToolbarDeleteBinding {

    public static final SparseIntArray indexByViewId;
    /**
     * Bit 1 is a loading-state change, 2 a booking-state change, 4 a new view model and 8 a full
     * invalidation.
     */
    public long dirtyFlags;

    public ToolbarDeleteBindingImpl(Object bindingComponent, View rootView, AppBarLayout appBar, ConstraintLayout contentLayout,
                                     ConstraintLayout deleteLayout, MaterialButton deleteButton, ToolbarBinding includedBinding,
                                     AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(bindingComponent, rootView, appBar, contentLayout, deleteLayout, deleteButton, includedBinding,
                titleView, subtitleView);
    }

    @Override
    public final void setViewModel(ServiceDueViewModel serviceDueViewModel) {
        this.viewModel = serviceDueViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // Property id 2 matches the id setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long currentFlags;
        String str;
        String str2;
        String str3;
        // Snapshot and clear under the lock, so changes arriving mid-pass set bits for the next
        // pass.
        synchronized (this) {
            currentFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ServiceDueViewModel serviceDueViewModel = this.viewModel;
        if ((15 & currentFlags) != 0) {
            // 13 is bits 1, 4 and 8; a booking-state change alone (2 & 13 = 0) skips this read and
            // leaves the title as it is.
            if ((currentFlags & 13) != 0) {
                B liveData = serviceDueViewModel != null ? serviceDueViewModel.getLoadingState() : null;
                // Slot 0 tracks loading state; registering null, as with a null model, drops any
                // earlier observer in that slot.
                updateLiveDataRegistration(0, liveData);
                str3 = liveData != null ? (String) liveData.d() : null;
            } else {
                str3 = null;
            }
            // 14 is bits 2, 4 and 8, so a loading-state change alone (1 & 14 = 0) leaves the
            // subtitle untouched.
            if ((currentFlags & 14) != 0) {
                B liveData2 = serviceDueViewModel != null ? serviceDueViewModel.getBookingState() : null;
                updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    // str2 carries the title value through every branch, so both setText calls
                    // below get their own value.
                    str2 = str3;
                    str = (String) liveData2.d();
                } else {
                    str2 = str3;
                    str = null;
                }
            } else {
                str2 = str3;
                str = null;
            }
        } else {
            str = null;
            str2 = null;
        }
        if ((13 & currentFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, str2);
        }
        if ((currentFlags & 14) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 passes both masks 13 and 14, so the next pass refreshes the title and the
            // subtitle.
            this.dirtyFlags = 8;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object eventObj, int event) {
        // Field ids match the registration slots: 0 for loading state, 1 for booking state.
        switch (fieldId) {
            case 0:
                return onChangeLoadingState((D_2) eventObj, event);
            case 1:
                return onChangeBookingState((D_2) eventObj, event);
            default:
                return false;
        }
    }

    private boolean onChangeLoadingState(D_2 liveData, int event) {
        // Only change id 0 marks a field dirty; returning true lets the library schedule a rebind.
        if (event != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeBookingState(D_2 liveData, int event) {
        if (event != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int binding, Object obj) {
        if (2 == binding) {
            setViewModel((ServiceDueViewModel) obj);
            return true;
        }
        return false;
    }

    static {
        // Keyed by view id, valued by slots 4 to 6.
        SparseIntArray views = new SparseIntArray();
        indexByViewId = views;
        views.put(R.id.include_toolbar, 4);
        indexByViewId.put(R.id.constraint_layout, 5);
        indexByViewId.put(R.id.delete_button, 6);
    }
}
