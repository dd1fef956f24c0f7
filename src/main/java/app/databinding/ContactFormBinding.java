/*
 * Binds a contact form to a ContactViewModel whose LiveData values drive the views. The form has
 * three text fields, a checkbox, a save button, an app bar and an optional included toolbar.
 * setProfileViewModel, or setVariable with id 2, stores the model and marks it dirty, and a
 * LiveData change reaches onFieldChange, which sets one bit per source in mDirtyFlags.
 * executeBindings snapshots and clears those bits, re-reads and re-registers only the LiveData
 * whose bits are set, and pushes the values into the views. Text typed into lastNameEdit flows
 * back to the model through an inverse listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.callback.ListenerDispatcher;
import androidx.databinding.InverseBindingListener;
import app.toolbar.ToolbarBinding;
import app.viewmodel.ContactViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.brilator.turkey.R;

public final class ContactFormBinding extends ProfileEditBinding {

    // Binding index of each view that is looked up by id
    @NonNull
    public static final SparseIntArray viewIdIndexes;

    static {
        // Slots 0 to 6 are not listed, because the constructor reads them as the root layout and
        // the six bound views.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.include_toolbar, 7);
        viewIdIndexes.put(R.id.actionBarDiv, 8);
        viewIdIndexes.put(R.id.constraint_layout, 9);
        viewIdIndexes.put(R.id.cardContainer, 10);
        viewIdIndexes.put(R.id.other_name_tv, 11);
        // This id, and the one for slot 17, come from a different R class than the other ids.
        viewIdIndexes.put(com.dalteno.R.id.name_layout, 12);
        viewIdIndexes.put(R.id.phone_number_tv, 13);
        viewIdIndexes.put(R.id.contact_layout, 14);
        viewIdIndexes.put(R.id.tv_relationShip, 15);
        viewIdIndexes.put(R.id.relation_layout, 16);
        viewIdIndexes.put(com.dalteno.R.id.divider, 17);
    }

    /**
     * Attached as firstNameEdit's text-change listener on a full rebind, and built from this
     * binding and the number 14.
     */
    public final ListenerDispatcher firstNameEditTextAttrChanged = new ListenerDispatcher(this, 14);
    /**
     * Inverse listener for lastNameEdit that copies its current text into
     * profileViewModel.getNameInput() and does nothing while no model is set. That same LiveData
     * feeds lastNameEdit through slot 2, so a typed change can come back as dirty bit 0x4.
     */
    public final InverseBindingListener lastNameEditTextAttrChanged = () -> { if (profileViewModel != null) profileViewModel.getNameInput().setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameEdit)); };

    public ContactFormBinding(@NonNull View root) {
        // mapBindings fills an array of 18 slots, indexes 0 to 17, from the root's views using
        // viewIdIndexes.
        this(root, mapBindings(null, root, 18, null, viewIdIndexes));
    }

    private ContactFormBinding(View root, Object[] bindings) {
        // Each cast must match the layout: slot 1 is the app bar, slots 2 to 4 are edit texts,
        // slot 5 is the checkbox and slot 6 is the button. A view of another type throws
        // ClassCastException.
        super(null, root, (AppBarLayout) bindings[1]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[4]
            , (bindings[7] != null) ? ToolbarBinding.bind((View) bindings[7]) : null
            , (AppCompatCheckBox) bindings[5]
            , (MaterialButton) bindings[6]
            );
        // Clears the view tags now that the views are held in fields, and setRootTag then tags the
        // root with this binding.
        this.appBar.setTag(null);
        this.firstNameEdit.setTag(null);
        this.lastNameEdit.setTag(null);
        this.emailEdit.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.rememberCheckBox.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which shows the model's values and attaches both text
        // watchers.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind flag. Replacing any earlier bits loses nothing, because
                // every mask in executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the profile view model, and a value of another type throws ClassCastException.
        // Any other id returns false to report that it was not handled.
        if (2 == variableId) {
            setProfileViewModel((ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setProfileViewModel(@Nullable ContactViewModel ProfileViewModel) {
        this.profileViewModel = ProfileViewModel;
        synchronized(this) {
            // 0x40 is part of every per-slot mask, so the next pass re-fetches all six LiveData
            // from the new model and moves the observers onto them; the text watchers are not
            // reattached.
            mDirtyFlags |= 0x40L;
        }
        // Tells this binding's property observers that property 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 5 match the registration slots in executeBindings, and each handler
        // sets the bit 1 shifted left by its id, so slot 3 sets 0x8. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileViewModelPhoneMaxLength((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeProfileViewModelNameError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeProfileViewModelFirstName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeProfileViewModelFormValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeProfileViewModelLastName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeProfileViewModelEmailError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileViewModelPhoneMaxLength(androidx.lifecycle.LiveData<java.lang.Integer> ProfileViewModelPhoneMaxLength, int fieldId) {
        // Only field id 0, the LiveData value as a whole, marks the slot dirty. Returning true
        // makes the library request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelNameError(androidx.lifecycle.LiveData<java.lang.String> ProfileViewModelNameError, int fieldId) {
        // Same pattern for slot 1, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelFirstName(androidx.lifecycle.LiveData<java.lang.String> ProfileViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelFormValid(androidx.lifecycle.LiveData<java.lang.Boolean> ProfileViewModelFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelLastName(androidx.lifecycle.LiveData<java.lang.String> ProfileViewModelLastName, int fieldId) {
        // Slot 4 sets bit 0x10, which only masks 0xd0 and 0xff test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelEmailError(androidx.lifecycle.LiveData<java.lang.Boolean> ProfileViewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int phoneMaxLengthValue = 0;
        java.lang.String nameErrorValue = null;
        java.lang.String firstNameValue = null;
        boolean formValidValue = false;
        java.lang.String lastNameValue = null;
        boolean emailErrorValue = false;
        androidx.lifecycle.LiveData profileViewModelPhoneMaxLength = null;
        androidx.lifecycle.LiveData profileViewModelNameError = null;
        androidx.lifecycle.LiveData profileViewModelFirstName = null;
        androidx.lifecycle.LiveData profileViewModelFormValid = null;
        androidx.lifecycle.LiveData profileViewModelLastName = null;
        androidx.lifecycle.LiveData profileViewModelEmailError = null;
        // Read once into a local so that the whole pass works on one model even if
        // setProfileViewModel runs meanwhile.
        ContactViewModel profileViewModel = this.profileViewModel;

        // 0xff covers all eight flags; when none is set, no LiveData is read and every view update
        // below is skipped too.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 means a full rebind (0x80), a new model (0x40) or a slot-0 change (0x1). For
            // example, after setProfileViewModel alone dirtyFlags is 0x40, which matches this mask
            // and every other per-slot mask.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (profileViewModel != null) {
                    profileViewModelPhoneMaxLength = profileViewModel.getMaxPhoneLength();
                }
                // Re-points observation slot 0 to the current LiveData, and passing null when
                // there is no model drops the old observer.
                updateLiveDataRegistration(0, profileViewModelPhoneMaxLength);
                // A missing LiveData or a null value unboxes to 0, which then becomes
                // firstNameEdit's max length.
                phoneMaxLengthValue = ViewDataBinding.safeUnbox(profileViewModelPhoneMaxLength != null ? (java.lang.Integer) profileViewModelPhoneMaxLength.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (profileViewModel != null) {
                    // Slot 1 reads isNameValid and casts its value to String, and that string
                    // becomes emailEdit's text.
                    profileViewModelNameError = profileViewModel.isNameValid();
                }
                updateLiveDataRegistration(1, profileViewModelNameError);
                if (profileViewModelNameError != null) {
                    nameErrorValue = (java.lang.String) profileViewModelNameError.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (profileViewModel != null) {
                    // Slot 2 reads getNameInput, the same LiveData that
                    // lastNameEditTextAttrChanged writes to, and its value becomes lastNameEdit's
                    // text.
                    profileViewModelFirstName = profileViewModel.getNameInput();
                }
                updateLiveDataRegistration(2, profileViewModelFirstName);
                if (profileViewModelFirstName != null) {
                    firstNameValue = (java.lang.String) profileViewModelFirstName.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (profileViewModel != null) {
                    profileViewModelFormValid = profileViewModel.isFormValid();
                }
                updateLiveDataRegistration(3, profileViewModelFormValid);
                // A null value unboxes to false, which leaves saveButton disabled.
                formValidValue = ViewDataBinding.safeUnbox(profileViewModelFormValid != null ? (java.lang.Boolean) profileViewModelFormValid.getValue() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (profileViewModel != null) {
                    // Slot 4 reads getPhoneInput, whose value is written into firstNameEdit below.
                    profileViewModelLastName = profileViewModel.getPhoneInput();
                }
                updateLiveDataRegistration(4, profileViewModelLastName);
                if (profileViewModelLastName != null) {
                    lastNameValue = (java.lang.String) profileViewModelLastName.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (profileViewModel != null) {
                    // Slot 5 reads isCallReady, and a null value unboxes to false, so
                    // rememberCheckBox is not clickable.
                    profileViewModelEmailError = profileViewModel.isCallReady();
                }
                updateLiveDataRegistration(5, profileViewModelEmailError);
                emailErrorValue = ViewDataBinding.safeUnbox(profileViewModelEmailError != null ? (java.lang.Boolean) profileViewModelEmailError.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.firstNameEdit, phoneMaxLengthValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // firstNameEdit gets its text from the getPhoneInput value and its max length from
            // getMaxPhoneLength.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEdit, lastNameValue);
        }
        // The watchers are attached only on a full rebind, since both listener objects are final
        // fields that never change.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEdit, null, null, null, firstNameEditTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEdit, null, null, null, lastNameEditTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEdit, firstNameValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, nameErrorValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.rememberCheckBox.setClickable(emailErrorValue);
        }
        // For example, when only isFormValid changes, onFieldChange sets 0x8, and this is the only
        // view update whose mask matches 0x8.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.saveButton.setEnabled(formValidValue);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileViewModel.phoneMaxLength
        flag 1 (0x2L): profileViewModel.nameError
        flag 2 (0x4L): profileViewModel.firstName
        flag 3 (0x8L): profileViewModel.formValid
        flag 4 (0x10L): profileViewModel.lastName
        flag 5 (0x20L): profileViewModel.emailError
        flag 6 (0x40L): profileViewModel
        flag 7 (0x80L): full rebind
    flag mapping end*/

}
