/*
 * Binds a BookingDateViewModel item to a service-review layout, showing the item's vehicle-name
 * LiveData in inputField and keeping that text current. The views come through the
 * ServiceReviewActivityBinding constructor; this class adds the dirty flags, the LiveData observer
 * in slot 0 and the binding pass. setItem, invalidateAll and LiveData changes each set a bit and
 * request a rebind. executeBindings then reads the value and sets the text, and attaches the text
 * watcher only on an invalidateAll pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.databinding.InverseBindingListener;
import app.service.BookingDateViewModel;
import app.toolbar.ToolbarBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.brilator.turkey.R;

public final class ServiceAppointmentBinding extends ServiceReviewActivityBinding {

    /**
     * Maps 37 layout ids to slots 2-38.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeActionBar, 2);
        sViewsWithIds.put(R.id.serviceLayout, 3);
        sViewsWithIds.put(R.id.typeOfServiceLayout, 4);
        sViewsWithIds.put(R.id.typeOfServiceTextView, 5);
        sViewsWithIds.put(R.id.editTextView, 6);
        sViewsWithIds.put(R.id.serviceNameLayout, 7);
        sViewsWithIds.put(R.id.serviceImageView, 8);
        sViewsWithIds.put(R.id.serviceNameTextView, 9);
        sViewsWithIds.put(R.id.serviceCostTextView, 10);
        sViewsWithIds.put(R.id.serviceDiv, 11);
        sViewsWithIds.put(R.id.dealerLayout, 12);
        sViewsWithIds.put(R.id.serviceDealerLayout, 13);
        sViewsWithIds.put(R.id.dealerLabelTextView, 14);
        sViewsWithIds.put(R.id.dealerEditTextView, 15);
        sViewsWithIds.put(R.id.dealerNameLayout, 16);
        sViewsWithIds.put(R.id.dealerImageView, 17);
        sViewsWithIds.put(R.id.dealerNameTextView, 18);
        sViewsWithIds.put(R.id.dealerDiv, 19);
        sViewsWithIds.put(R.id.dateTimeLayout, 20);
        sViewsWithIds.put(R.id.serviceDateLayout, 21);
        sViewsWithIds.put(R.id.dateLabelTextView, 22);
        sViewsWithIds.put(R.id.dateEditTextView, 23);
        sViewsWithIds.put(R.id.dateValueLayout, 24);
        sViewsWithIds.put(R.id.dateImageView, 25);
        sViewsWithIds.put(R.id.dateValueTextView, 26);
        sViewsWithIds.put(R.id.dateDiv, 27);
        sViewsWithIds.put(R.id.advisorParentLayout, 28);
        sViewsWithIds.put(R.id.advisorLayout, 29);
        sViewsWithIds.put(R.id.advisorLabelTextView, 30);
        sViewsWithIds.put(R.id.advisorEditTextView, 31);
        sViewsWithIds.put(R.id.advisorValueLayout, 32);
        sViewsWithIds.put(R.id.advisorImageView, 33);
        sViewsWithIds.put(R.id.advisorValueTextView, 34);
        sViewsWithIds.put(R.id.advisorDiv, 35);
        sViewsWithIds.put(R.id.commendsLayout, 36);
        sViewsWithIds.put(R.id.continueButton, 37);
        sViewsWithIds.put(R.id.cancelButton, 38);
    }
    

    /**
     * Handed to inputField as its text-change callback on each invalidateAll pass. The value held
     * when that pass runs is the one installed; a later assignment is not picked up until the next
     * invalidateAll.
     */
    public InverseBindingListener viewModel;
    /**
     * Bit 1 marks a change in the vehicle-name LiveData (slot 0), bit 2 a new item and bit 4 a
     * full invalidate.
     */
    public long mDirtyFlags;

    public ServiceAppointmentBinding(@Nullable Object bindingComponent, @NonNull View root, @Nullable AppCompatTextView labelView,
                                          @Nullable MaterialButton submitButton, @Nullable TextInputEditText field,
                                          @Nullable CoordinatorLayout coordinatorLayout, @Nullable AppCompatTextView headerView,
                                          @Nullable AppCompatTextView helperView, @Nullable ToolbarBinding appBar,
                                          @Nullable AppCompatTextView errorView, @Nullable AppCompatImageView iconView,
                                          @Nullable AppCompatTextView hintView) {

        super(bindingComponent, root, labelView, submitButton, field, coordinatorLayout, headerView, helperView, appBar
                , errorView, iconView, hintView);
        
    }

    @Override
    public final void setItem(@Nullable BookingDateViewModel item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 4 satisfies both masks in executeBindings, so both the
            // text and the watcher are redone.
            mDirtyFlags = 4L;
        }
        requestRebind();
        
    }
    
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the vehicle-name LiveData, is observed; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemVehicleNameLive((androidx.lifecycle.E_2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemVehicleNameLive(androidx.lifecycle.E_2 itemVehicleNameLive, int fieldId) {
        // Only fieldId 0 counts, and returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 2 returns false. A value that is not a BookingDateViewModel throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setItem((BookingDateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copied and cleared under the lock, so bits set during this pass start a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when there is no item or no LiveData, which clears inputField's text.
        String vehicleNameValue = null;
        BookingDateViewModel item = this.item;

        if ((dirtyFlags & 7) != 0) {
            androidx.lifecycle.B buffer;
            if (item != null) {
                buffer = item.getVehicleNameLive();
            } else {
                buffer = null;
            }
            // Slot 0 must match onFieldChange. A null buffer removes the observer of a previous
            // item.
            updateLiveDataRegistration(0, buffer);

            if (buffer != null) {
                vehicleNameValue = (String) buffer.d();
            }
        }
        // For example, a vehicle-name change sets only bit 1, so 1 & 7 updates the text while 1 &
        // 4 skips the watcher.
        if ((dirtyFlags & 7) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, vehicleNameValue);
        }
        if ((dirtyFlags & 4) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.viewModel);
        }
    }
}
