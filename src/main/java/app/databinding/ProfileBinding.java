/*
 * Binds a profile form's views to a UserProfileViewModel through nine LiveData values: title,
 * first and last name, phone, email, a progress step, and the validation, validity and save flags.
 * onFieldChange and setViewModel set bits in dirtyFlags and ask for a rebind. executeBindings then
 * snapshots and clears those bits, re-reads and re-registers only the LiveData whose bit (or the
 * view-model or full-rebind bit) is set, and pushes the values into the text inputs, contact
 * group, progress bar and submit button. Text-change listeners are attached to the five inputs
 * only on a full rebind, which the constructor schedules after it locates the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elsanix.brilator.utils.imageTransition.TransitionImageView;
import com.brilator.turkey.R;

import app.viewmodel.UserProfileViewModel;
import app.toolbar.ToolbarBinding;

public final class ProfileBinding extends ProfileFormBindingBase {

    /**
     * Five listeners are built with this binding and indexes 0 to 2, then attached to firstInput
     * through fifthInput in executeBindings on a full rebind.
     */
    public final ProfileFormListener textChangeListener = new ProfileFormListener(this, 0);
    public final CarInfoListener   focusChangeListener = new CarInfoListener(this, 0);
    public final ProfileFormListener  secondTextChangeListener = new ProfileFormListener(this, 1);
    public final CarInfoListener secondFocusChangeListener = new CarInfoListener(this, 1);
    public final ProfileFormListener thirdTextChangeListener = new ProfileFormListener(this, 2 );
    // Bits 0-8: the view model's LiveData fields, 0x200: the view model, 0x400: full rebind.
    public long dirtyFlags = -1L;
    /**
     * Slot 9 of the mapped views; its visibility follows the isValid LiveData.
     */
    public final androidx.constraintlayout.widget.Group contactGroup;
    public static final android.util.SparseIntArray viewIndexes;
    static {
        // Slots 10 to 42 are found by view id, and slots 0 to 9 are filled by mapBindings from
        // tagged views, so the constructor builds a 43-entry array.
        viewIndexes = new android.util.SparseIntArray();
        // The toolbar include at slot 10 is wrapped with ToolbarBinding.bind in the private
        // constructor, or left null when the view is absent.
        viewIndexes.put(R.id.include_toolbar, 10 );
        viewIndexes.put(R.id.actionBarDiv, 11);
        viewIndexes.put(R.id.constraint_layout, 12);
        viewIndexes.put(R.id.appCompatImageView2, 13);
        viewIndexes.put(R.id.iv_profile_image, 14);
        viewIndexes.put(R.id.tv_change_photo, 15);
        viewIndexes.put(R.id.linearLayout4, 16);
        viewIndexes.put(R.id.titleTv, 17);
        viewIndexes.put(R.id.titleLayout, 18);
        viewIndexes.put(R.id.first_name_tv, 19);
        viewIndexes.put(R.id.first_name_layout, 20);
        viewIndexes.put(R.id.last_name_tv, 21);
        viewIndexes.put(R.id.last_name_layout, 22);
        viewIndexes.put(R.id.mobile_number_tv, 23);
        viewIndexes.put(R.id.mobile_layout, 24);
        viewIndexes.put(R.id.email_tv, 25);
        viewIndexes.put(R.id.email_layout, 26);
        viewIndexes.put(R.id.profileNonEditInfoTv, 27);
        viewIndexes.put(R.id.contactDiv1, 28);
        viewIndexes.put(R.id.secContactParentLayout, 29);
        viewIndexes.put(R.id.secContactLayout, 30);
        viewIndexes.put(R.id.emergenceIcon, 31);
        viewIndexes.put(R.id.contactText, 32);
        viewIndexes.put(R.id.arrowButton, 33);
        viewIndexes.put(R.id.newSecTv, 34);
        viewIndexes.put(R.id.groupOtherContacts, 35);
        viewIndexes.put(R.id.otherContactDiv1, 36);
        viewIndexes.put(R.id.otherContactParentLayout, 37);
        viewIndexes.put(R.id.otherContactLayout, 38);
        viewIndexes.put(R.id.phoneIcon, 39);
        viewIndexes.put(R.id.otherContactText, 40);
        viewIndexes.put(R.id.otherArrowButton, 41);
        viewIndexes.put(R.id.newOtherTv, 42);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives mid-pass sets fresh bits
            // and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once so every branch below uses the same view model reference.
        UserProfileViewModel viewModel = this.viewModel;
        // A local keeps its default when its branch is skipped, and each view update below is
        // guarded by that same mask, so a default is never written to a view.
        java.lang.String viewModelTitleInputGetVal22 = null;
        java.lang.String stringViewModelFirstNameInputGet
                = null;
        java.lang.String viewModelLastNameInputGet = null;
        java.lang.String viewModelEmailInputGetVal = null;
        int viewModelProgressStep = 0;
        boolean viewModelValidationResultGetVa = false;
        boolean viewModelIsValidGetValueAndroi = false;
        boolean viewModelSaveRequestGetValue = false;
        java.lang.String viewModelPhoneInputGetVal = null;
        int viewModelSaveRequestGetVal = 0;
        int contactGroupVisibilityViewModelIsVa = 0;
        // 0x7ff covers bits 0 to 10; when none is set, no LiveData is read.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each mask is 0x600 plus one field bit, so a field is re-read when its own LiveData
            // changed, when the view model was replaced (0x200) or when a full rebind is pending
            // (0x400). Example: dirtyFlags 0x2 enters only the progress-step branch, while 0x200
            // enters all nine.
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData viewModelTitleInput = viewModel != null ? viewModel.getTitleInput() : null;
                // Observes the LiveData under local field id 0, the id onFieldChange receives. A
                // null LiveData unregisters whatever was observed under that id.
                updateLiveDataRegistration(0, viewModelTitleInput);
                if (viewModelTitleInput != null) {
                    // With a null view model or LiveData the title stays null, and setText writes
                    // that null to fifthInput.
                    viewModelTitleInputGetVal22 = (java.lang.String) viewModelTitleInput.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                LiveData viewModelProgressStep1 = viewModel != null ? viewModel.getProgressStep() : null;
                updateLiveDataRegistration(1, viewModelProgressStep1);
                // safeUnbox turns a missing LiveData or a null value into 0.
                viewModelProgressStep = ViewDataBinding.safeUnbox(viewModelProgressStep1 != null ? (java.lang.Integer) viewModelProgressStep1.getValue() : null);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData viewModelValidationResult = viewModel != null ? viewModel.getValidationResult() : null;
                updateLiveDataRegistration(2, viewModelValidationResult);
                // A null validation value unboxes to false, which later disables the submit
                // button.
                viewModelValidationResultGetVa = ViewDataBinding.safeUnbox(viewModelValidationResult != null ? (java.lang.Boolean) viewModelValidationResult.getValue() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData viewModelIsValid = viewModel != null ? viewModel.isValid() : null;
                // Field id 3 matches case 3 in onFieldChange, which sets bit 0x8.
                updateLiveDataRegistration(3, viewModelIsValid);
                viewModelIsValidGetValueAndroi = ViewDataBinding.safeUnbox(viewModelIsValid != null ? (java.lang.Boolean) viewModelIsValid.getValue() : null);
                if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModelIsValidGetValueAndroi) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // True shows the contact group; false or null hides it with GONE, so it takes no
                // layout space.
                contactGroupVisibilityViewModelIsVa = viewModelIsValidGetValueAndroi ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                LiveData viewModelSaveRequest = viewModel != null ? viewModel.getSaveRequest() : null;
                updateLiveDataRegistration(4, viewModelSaveRequest);
                viewModelSaveRequestGetValue = ViewDataBinding.safeUnbox(viewModelSaveRequest != null ? (java.lang.Boolean) viewModelSaveRequest.getValue() : null);
                if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModelSaveRequestGetValue) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // The progress bar is visible only while the save request is true.
                viewModelSaveRequestGetVal = viewModelSaveRequestGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                LiveData viewModelLastNameInput = viewModel != null ? viewModel.getLastNameInput() : null;
                updateLiveDataRegistration(5, viewModelLastNameInput);
                if (viewModelLastNameInput != null) {
                    viewModelLastNameInputGet = (java.lang.String) viewModelLastNameInput.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData viewModelFirstNameInput = viewModel != null ? viewModel.getFirstNameInput() : null;
                updateLiveDataRegistration(6, viewModelFirstNameInput);
                if (viewModelFirstNameInput != null) {
                    stringViewModelFirstNameInputGet
                            = (java.lang.String) viewModelFirstNameInput.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                LiveData viewModelPhoneInput = viewModel != null ? viewModel.getPhoneInput() : null;
                updateLiveDataRegistration(7, viewModelPhoneInput);
                if (viewModelPhoneInput != null) {
                    viewModelPhoneInputGetVal = (java.lang.String) viewModelPhoneInput.getValue();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                LiveData viewModelEmailInput = viewModel != null ? viewModel.getEmailInput() : null;
                updateLiveDataRegistration(8, viewModelEmailInput);
                if (viewModelEmailInput != null) {
                    viewModelEmailInputGetVal = (java.lang.String) viewModelEmailInput.getValue();
                }
            }
        }
        // View updates run after all reads, and each uses its read branch's mask so it sees the
        // value just read; firstInput receives the email text.
        if ((dirtyFlags & 0x700L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, viewModelEmailInputGetVal);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Watchers are attached only when bit 0x400 is set, that is from invalidateAll, and
            // not on a view-model swap. Each listener goes in as the text-attribute-changed
            // listener, which the adapter calls after that input's text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, textChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, focusChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, secondTextChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fourthInput, null, null, null, secondFocusChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fifthInput, null, null, null, thirdTextChangeListener);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // secondInput shows the first name and thirdInput the last name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, stringViewModelFirstNameInputGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdInput, viewModelLastNameInputGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            contactGroup.setVisibility(contactGroupVisibilityViewModelIsVa);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // fourthInput's maximum length follows the progress step; for example a step of 10
            // passes 10. A null step arrives here as 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.fourthInput, viewModelProgressStep);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // fourthInput's text is the phone input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthInput, viewModelPhoneInputGetVal);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.progressBar.setVisibility(viewModelSaveRequestGetVal);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // fifthInput receives the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthInput, viewModelTitleInputGetVal22);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // Submit is enabled only when the validation result is true.
            this.submitButton.setEnabled(viewModelValidationResultGetVa);
        }
    }

    @Override
    public final void setViewModel(UserProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x200 makes every read branch fire, so all nine registrations move from the old
            // view model's LiveData to the new one's.
            dirtyFlags |= 0x200L;
        }
        // 2 is the same variable id that setVariable accepts, so property callbacks on this
        // binding learn that the view model changed.
        notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it now.
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after invalidateAll or any observer change until executeBindings clears
            // the bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and the value is cast, so another type under that id
        // throws ClassCastException.
        if (2 == variableId) {
            setViewModel((UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, because 0x400 alone is enough: every read mask includes
            // it.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.LiveData viewModelTitleInput = (androidx.lifecycle.LiveData) object;
                // Only field id 0 marks the binding dirty, and the return value tells the
                // framework whether a rebind is needed.
                if (fieldId == 0) {
                    synchronized (this) {
                        // Case n sets bit 1 << n. Here that is the title, bit 0x1, so the next
                        // pass refreshes only fifthInput's text.
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                androidx.lifecycle.LiveData viewModelProgressStep = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // Progress step, bit 0x2: the next pass resets fourthInput's maximum
                        // length.
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                androidx.lifecycle.LiveData viewModelValidationResult = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3 : {
                androidx.lifecycle.LiveData viewModelIsValid = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // isValid, bit 0x8: the next pass sets the contact group's visibility.
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4 : {
                androidx.lifecycle.LiveData viewModelSaveRequest = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // Save request, bit 0x10: the next pass updates the progress bar's
                        // visibility.
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5 : {
                androidx.lifecycle.LiveData viewModelLastNameInput = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6 : {
                androidx.lifecycle.LiveData viewModelFirstNameInput = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7 : {
                androidx.lifecycle.LiveData viewModelPhoneInput = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8 : {
                androidx.lifecycle.LiveData viewModelEmailInput = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
        }
        // Only local field ids 0 to 8 are registered in executeBindings, so any other id changes
        // nothing.
        return false;
    }

    public ProfileBinding( View root) {
        // Locates the views into a 43-slot array, using viewIndexes for slots 10 to 42, before the
        // private constructor casts them.
        this(root, ViewDataBinding.mapBindings(null, root, 43, null, viewIndexes));
    }

    private ProfileBinding(View root, Object[] bindings) {
        // Each slot is cast to a fixed view type, so the layout must hold a view of that type at
        // each index or construction throws ClassCastException.
        super(null, root, (AppBarLayout) bindings[1], (ConstraintLayout) bindings[12],
                (TextInputLayout) bindings[26], (AppCompatTextView) bindings[25],
                (TextInputEditText) bindings[7], (TextInputEditText) bindings[4], (TextInputEditText) bindings[5],
                (TextInputLayout) bindings[20],
                bindings[10] != null ? ToolbarBinding.bind((View) bindings[10]) : null,
                (TransitionImageView) bindings[14], (TextInputLayout) bindings[22], (TextInputLayout) bindings[24],
                (AppCompatTextView) bindings[42], (AppCompatTextView) bindings[34],
                (TextInputEditText) bindings[6], (ProgressBar) bindings[2], (TextInputEditText) bindings[3],
                (TextInputLayout) bindings[18], (MaterialButton) bindings[8]);

        // Views found through their binding tags have those tags cleared once located.
        this.appBar.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // contactGroup is a field of this class rather than of the base, so it is assigned here
        // after the super call.
        this.contactGroup = (Group) bindings[9];
        this.contactGroup.setTag(null);
        this.fourthInput.setTag(null);
        this.progressBar.setTag(null);
        this.fifthInput.setTag(null);
        this.submitButton.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Schedules the first full pass, which fills every input and attaches the watchers.
        invalidateAll();
    }
}
