/*
 * Binds a UserProfileViewModel to a phone-entry screen: the progress-step LiveData sets the
 * input's maximum length, the phone-error LiveData sets its text, and the pending-save LiveData
 * enables the action button. A long of dirty bits tracks what has changed: 0x1 to 0x4 stand for
 * those three LiveData slots, 0x8 for a new view model and 0x10 for a full refresh. setViewModel,
 * onFieldChange and invalidateAll set these bits, and each leads to a rebind. executeBindings then
 * reads and clears the bits and updates only the affected views, while typed text flows back
 * through mCallback1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.InverseBindingListener;
import app.toolbar.ToolbarBinding;
import app.viewmodel.UserProfileViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilator.turkey.R;

public final class MobileNumberBinding extends ActivityAddSecondaryContactBinding {

    /**
     * Gives each untagged view id its slot in the bindings array; slots 0 to 3 are filled by
     * mapBindings from tagged views instead, and the constructor clears those tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Copies the input's current text into the LiveData returned by getPhoneError through
     * setValue; while no view model is set it does nothing.
     */
    public final InverseBindingListener mCallback1 = () -> { if (viewModel != null) viewModel.getPhoneError().setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEdit)); };
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.includeActionBar, 4);
        sViewsWithIds.put(R.id.actionBarDiv, 5);
        sViewsWithIds.put(R.id.constraint_layout, 6);
        sViewsWithIds.put(R.id.cardContainer, 7);
        sViewsWithIds.put(R.id.phoneNumberTv, 8);
        sViewsWithIds.put(R.id.mobile_layout, 9);
    }

    public MobileNumberBinding(View map) {
        this(map, ViewDataBinding.mapBindings(null, map, 10, null, sViewsWithIds));
    }

    private MobileNumberBinding(View map, Object[] bindings) {
        // Slot 4 is an included layout, so it is wrapped by ToolbarBinding.bind, or passed as null
        // when absent; slots 5 to 7 are looked up but not passed on.
        super(null, map, (AppBarLayout) bindings[1], (TextInputEditText) bindings[2],
                bindings[4] != null ? ToolbarBinding.bind((View) bindings[4]) : null,
                (TextInputLayout) bindings[9], (AppCompatTextView) bindings[8], (MaterialButton) bindings[3]);
        this.appBar.setTag(null);
        this.inputEdit.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        setRootTag(map);
        // Replaces the initial all-ones flags with 0x10 so that the first pass reads every value
        // and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public final void setViewModel(UserProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of all three value masks (0x19, 0x1a and 0x1c), so a new view model
            // re-reads every LiveData; it is not part of 0x10, so the text watcher is not
            // reattached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by a change that arrives during
            // this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UserProfileViewModel viewModel1 = this.viewModel;
        String phoneNumberValue = null;
        boolean submitEnabledValue;
        int phoneNumberStateValue;

        if ((dirtyFlags & 0x1fL) != 0L) {
            // Example: a progress-step change sets only 0x1; 0x1 & 0x19 is nonzero, so this block
            // runs and the max length is updated, while 0x1 & 0x1a and 0x1 & 0x1c are zero,
            // leaving the text and the button alone.
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData<?> phoneNumberStateData;
                if (viewModel1 != null) {
                    phoneNumberStateData = viewModel1.getProgressStep();
                } else {
                    phoneNumberStateData = null;
                }
                // Slot 0 here matches localFieldId 0 in onFieldChange and bit 0x1; passing null
                // when there is no view model drops the earlier registration.
                updateLiveDataRegistration(0, phoneNumberStateData);
                phoneNumberStateValue = ViewDataBinding.safeUnbox(
                        phoneNumberStateData != null ? (Integer) phoneNumberStateData.getValue() : null);
            } else {
                phoneNumberStateValue = 0;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData<?> phoneNumberData;
                if (viewModel1 != null) {
                    phoneNumberData = viewModel1.getPhoneError();
                } else {
                    phoneNumberData = null;
                }
                updateLiveDataRegistration(1, phoneNumberData);
                if (phoneNumberData != null) {
                    phoneNumberValue = (String) phoneNumberData.getValue();
                } else {
                    phoneNumberValue = null;
                }
            } else {
                phoneNumberValue = null;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData<?> submitEnabledData;
                if (viewModel1 != null) {
                    submitEnabledData = viewModel1.getPendingSave();
                } else {
                    submitEnabledData = null;
                }
                updateLiveDataRegistration(2, submitEnabledData);
                // A null value becomes false, so the button stays disabled until the LiveData
                // holds true.
                submitEnabledValue = ViewDataBinding.safeUnbox(
                        submitEnabledData != null ? (Boolean) submitEnabledData.getValue() : null);
            } else {
                submitEnabledValue = false;
            }
        } else {
            submitEnabledValue = false;
            phoneNumberStateValue = 0;
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // Applied before the text below, so text written in the same pass is filtered by the
            // new limit.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.inputEdit, phoneNumberStateValue);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, phoneNumberValue);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, this.mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.actionButton.setEnabled(submitEnabledValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x10 is in every mask, so replacing pending bits loses no
            // update.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Slots 0, 1 and 2 set bits 0x1, 0x2 and 0x4; returning true makes the base class schedule a
     * rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the whole value (field id 0) marks the observed LiveData dirty.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Only variable id 2 is accepted, the same id setViewModel passes to notifyPropertyChanged;
     * other ids return false, and a non-null value of another type makes the cast throw.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
