/*
 * Drives a sign-in form from a SignInViewModel: twelve LiveData values set text, hints, a max
 * length, checked states, an enabled state and visibilities of views inherited from
 * AlertFormBinding. setViewModel and invalidateAll set high dirty bits, and each LiveData change
 * sets its own low bit through onFieldChange. requestRebind then leads to executeBindings, which
 * copies and clears the bits, re-reads only the LiveData whose bits are set and writes only the
 * matching views. Six listener objects built with this binding are attached to the checkboxes and
 * inputs only on a full rebind. dirtyFlags is shared state, guarded by the instance lock.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.D_2;
import androidx.lifecycle.E_2;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilator.turkey.R;

import app.pincode.SignInViewModel;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public final class SignInBinding extends AlertFormBinding {
    /**
     * Gives slots 14 to 24 for the listed view ids; slots 0 to 13 are filled by mapBindings from
     * the layout's binding tags.
     */
    public static final SparseIntArray VIEW_INDEX_MAP;
    public final AppCompatImageView imageView;
    /**
     * The six listener objects are built once per binding, each with this binding and an index 0,
     * 1 or 2, and attached in executeBindings only when bit value 8192 is set.
     */
    public final AlertFormCallback firstCheckedListener = new AlertFormCallback(this, 0);
    public final SignInFormListener firstTextListener = new SignInFormListener(this, 0);
    public final AlertFormCallback secondCheckedListener = new AlertFormCallback(this, 1);
    public final SignInFormListener secondTextListener = new SignInFormListener(this, 1);
    public final AlertFormCallback thirdCheckedListener = new AlertFormCallback(this, 2);
    public final SignInFormListener thirdTextListener = new SignInFormListener(this, 2);
    /**
     * Bits 0 to 11 each mark one LiveData by its local field id, bit 12 (4096) a new view model
     * and bit 13 (8192) a full rebind; the -1 start is replaced with 8192 when the constructor
     * calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.appBarLayout, 14);
        VIEW_INDEX_MAP.put(R.id.toolbar, 15);
        VIEW_INDEX_MAP.put(R.id.toolbar_title, 16);
        VIEW_INDEX_MAP.put(R.id.logoImageView, 17);
        VIEW_INDEX_MAP.put(R.id.constraint_sign_in, 18);
        VIEW_INDEX_MAP.put(R.id.groupTurkeyTermsAndConditions, 19);
        VIEW_INDEX_MAP.put(R.id.t_c_clarification_tv, 20);
        VIEW_INDEX_MAP.put(R.id.t_c_consent_tv, 21);
        VIEW_INDEX_MAP.put(R.id.groupKSATermsAndConditions, 22);
        VIEW_INDEX_MAP.put(R.id.terms_and_conditions_tv, 23);
        VIEW_INDEX_MAP.put(R.id.callUsTextView, 24);
    }

    public SignInBinding(View view) {
        // Asks for 25 slots, indices 0 to 24, covering both the tagged views and the mapped ids.
        this(view, ViewDataBinding.mapBindings(null, view, 25, null, VIEW_INDEX_MAP));
    }

    private SignInBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatCheckBox) bindings[7], (AppCompatCheckBox) bindings[8], (AppCompatCheckBox) bindings[9], (AppCompatTextView) bindings[24], (TextInputEditText) bindings[4], (TextInputLayout) bindings[3], (MaterialButton) bindings[10], (TextInputLayout) bindings[5], (Group) bindings[19], (AppCompatTextView) bindings[1], (TextInputEditText) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[21], (Toolbar) bindings[15], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[11]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[14];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[18];
        Group group = (Group) bindings[22];
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[17];
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[23];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[16];
        // Clears the binding tags mapBindings used to find these views; setRootTag then stores
        // this binding on the root.
        enabledCheckBox.setTag(null);
        startCheckBox.setTag(null);
        repeatCheckBox.setTag(null);
        nameInput.setTag(null);
        nameLayout.setTag(null);
        saveButton.setTag(null);
        radiusLayout.setTag(null);
        radiusText.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // imageView is the only view this class keeps in its own field, from slot 12; its
        // visibility is always the opposite of footerText's.
        this.imageView = (AppCompatImageView) bindings[12];
        this.imageView.setTag(null);
        radiusInput.setTag(null);
        unitText.setTag(null);
        footerText.setTag(null);
        helperText.setTag(null);
        setRootTag(view);
        // Leaves dirtyFlags at 8192, so the first executeBindings attaches the listeners and,
        // because every read mask contains bit 13, reads all twelve LiveData.
        invalidateAll();
    }

    @Override // app.databinding.AlertFormBinding
    public final void setViewModel(SignInViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4096 is in every read mask, so a new view model re-reads and re-registers all
            // twelve LiveData, but it does not set 8192, so listeners are not attached again.
            this.dirtyFlags |= 4096;
        }
        // Property id 2 is the same id setVariable accepts for the view model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        // Copying and clearing under the lock keeps a bit set during the view updates for the next
        // pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // A null view model leaves each LiveData below null, so each registration is dropped and
        // values fall back to null, 0 or false.
        SignInViewModel signInViewModel = this.mViewModel;
        int nameLayoutVisibility = 0;
        int radiusLayoutVisibility = 0;
        int footerTextVisibility = 0;
        int imageViewVisibility = 0;
        int radiusInputNumber = 0;
        boolean saveEnabled = false;
        boolean enabledChecked = false;
        boolean startChecked = false;
        boolean repeatChecked = false;
        String radiusTextValue = null;
        String radiusInputText = null;
        String helperTextValue = null;
        String nameInputText = null;
        String radiusInputHint = null;
        String unitTextValue = null;

        // 16383 is bits 0 to 13, every bit this class sets, so the read phase runs whenever any
        // flag is set.
        if ((flags & 16383L) != 0) {
            // Each read mask is 12288 (bits 12 and 13) plus the LiveData's own bit: 12289 = 8192 +
            // 4096 + 1, so this value is read on a full rebind, a new view model or its own
            // change.
            if ((flags & 12289L) != 0) {
                LiveData observableLiveData = signInViewModel != null ? signInViewModel.getOnboardState() : null;
                // The id passed here is the localFieldId onFieldChange later receives, so id 0
                // routes changes to the handler that sets bit 0; null drops the earlier
                // registration.
                updateLiveDataRegistration(0, observableLiveData);
                if (observableLiveData != null) {
                    // With no LiveData the string stays null, and setText below writes null.
                    radiusTextValue = (String) observableLiveData.getValue();
                }
            }
            if ((flags & 12290L) != 0) {
                LiveData observableLiveData2 = signInViewModel != null ? signInViewModel.getUserId() : null;
                updateLiveDataRegistration(1, observableLiveData2);
                if (observableLiveData2 != null) {
                    radiusInputText = (String) observableLiveData2.getValue();
                }
            }
            if ((flags & 12292L) != 0) {
                LiveData observableLiveData3 = signInViewModel != null ? signInViewModel.getAttemptCount() : null;
                updateLiveDataRegistration(2, observableLiveData3);
                // A null value unboxes to 0, and 0 is still passed to setMaxLength.
                radiusInputNumber = ViewDataBinding.safeUnbox(observableLiveData3 != null ? (Integer) observableLiveData3.getValue() : null);
            }
            if ((flags & 12296L) != 0) {
                LiveData observableLiveData4 = signInViewModel != null ? signInViewModel.getRentalMode() : null;
                updateLiveDataRegistration(3, observableLiveData4);
                boolean rentalMode = ViewDataBinding.safeUnbox(observableLiveData4 != null ? (Boolean) observableLiveData4.getValue() : null);
                if ((flags & 12296L) != 0) {
                    flags |= rentalMode ? 2621440L : 1310720L;
                }
                // rentalMode true shows nameLayout (0 = View.VISIBLE) and hides radiusLayout (8 =
                // View.GONE); false or null does the reverse, so exactly one of the two is shown.
                nameLayoutVisibility = rentalMode ? 0 : 8;
                radiusLayoutVisibility = rentalMode ? 8 : 0;
            }
            if ((flags & 12304L) != 0) {
                LiveData observableLiveData5 = signInViewModel != null ? signInViewModel.getSignInError() : null;
                updateLiveDataRegistration(4, observableLiveData5);
                if (observableLiveData5 != null) {
                    helperTextValue = (String) observableLiveData5.getValue();
                }
            }
            if ((flags & 12320L) != 0) {
                LiveData observableLiveData6 = signInViewModel != null ? signInViewModel.getPassword() : null;
                updateLiveDataRegistration(5, observableLiveData6);
                if (observableLiveData6 != null) {
                    nameInputText = (String) observableLiveData6.getValue();
                }
            }
            if ((flags & 12352L) != 0) {
                LiveData observableLiveData7 = signInViewModel != null ? signInViewModel.getSignInState() : null;
                updateLiveDataRegistration(6, observableLiveData7);
                // With no view model or a null value this is false, which disables saveButton.
                saveEnabled = ViewDataBinding.safeUnbox(observableLiveData7 != null ? (Boolean) observableLiveData7.getValue() : null);
            }
            if ((flags & 12416L) != 0) {
                LiveData observableLiveData8 = signInViewModel != null ? signInViewModel.getLoginEnabled() : null;
                updateLiveDataRegistration(7, observableLiveData8);
                boolean footerShown = ViewDataBinding.safeUnbox(observableLiveData8 != null ? (Boolean) observableLiveData8.getValue() : null);
                if ((flags & 12416L) != 0) {
                    flags |= footerShown ? 33685504L : 16842752L;
                }
                // footerShown true shows footerText and hides imageView, whose value also sets
                // helperText's visibility below; false or null shows those two and hides
                // footerText.
                footerTextVisibility = footerShown ? 0 : 8;
                imageViewVisibility = footerShown ? 8 : 0;
            }
            if ((flags & 12544L) != 0) {
                LiveData observableLiveData9 = signInViewModel != null ? signInViewModel.getRememberError() : null;
                updateLiveDataRegistration(8, observableLiveData9);
                // Field ids 8, 9 and 10 feed the checked state of enabledCheckBox, repeatCheckBox
                // and startCheckBox in that order; null unboxes to unchecked.
                enabledChecked = ViewDataBinding.safeUnbox(observableLiveData9 != null ? (Boolean) observableLiveData9.getValue() : null);
            }
            if ((flags & 12800L) != 0) {
                LiveData observableLiveData10 = signInViewModel != null ? signInViewModel.getUserIdError() : null;
                updateLiveDataRegistration(9, observableLiveData10);
                repeatChecked = ViewDataBinding.safeUnbox(observableLiveData10 != null ? (Boolean) observableLiveData10.getValue() : null);
            }
            if ((flags & 13312L) != 0) {
                LiveData observableLiveData11 = signInViewModel != null ? signInViewModel.getPasswordError() : null;
                updateLiveDataRegistration(10, observableLiveData11);
                startChecked = ViewDataBinding.safeUnbox(observableLiveData11 != null ? (Boolean) observableLiveData11.getValue() : null);
            }
            if ((flags & 14336L) != 0) {
                LiveData observableLiveData12 = signInViewModel != null ? signInViewModel.getOnboardError() : null;
                updateLiveDataRegistration(11, observableLiveData12);
                boolean signInForm = ViewDataBinding.safeUnbox(observableLiveData12 != null ? (Boolean) observableLiveData12.getValue() : null);
                if ((flags & 14336L) != 0) {
                    flags |= signInForm ? 8421376L : 4210688L;
                }
                // signInForm picks both the hint and the label from string resources through the
                // views' Resources: true gives the citizenship number pair, false or null the
                // mobile number pair.
                radiusInputHint = this.radiusInput.getResources().getString(signInForm ? R.string.citizenship_number_hint : R.string.mobile_number_hint);
                unitTextValue = signInForm ? this.unitText.getResources().getString(R.string.citizenship_number) : this.unitText.getResources().getString(R.string.mobile_number);
            }
        }

        // All writes follow all reads and use the same mask as their read, so a view is written
        // only when its source, the view model or a full rebind calls for it.
        if ((flags & 12544L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.enabledCheckBox, enabledChecked);
        }
        // Listeners are attached only on a full rebind.
        if ((flags & 8192L) != 0) {
            // Bit 8192 comes only from invalidateAll; each listener goes in the last argument, the
            // inverse-binding change slot, of setListeners for the checkboxes and setTextWatcher
            // for the text views.
            CompoundButtonBindingAdapter.setListeners(this.enabledCheckBox, null, this.firstCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.startCheckBox, null, this.firstTextListener);
            CompoundButtonBindingAdapter.setListeners(this.repeatCheckBox, null, this.secondCheckedListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.secondTextListener);
            TextViewBindingAdapter.setTextWatcher(this.radiusInput, null, null, null, this.thirdCheckedListener);
            TextViewBindingAdapter.setTextWatcher(this.helperText, null, null, null, this.thirdTextListener);
        }
        if ((flags & 13312L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.startCheckBox, startChecked);
        }
        if ((flags & 12800L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.repeatCheckBox, repeatChecked);
        }
        if ((flags & 12320L) != 0) {
            // TextViewBindingAdapter.setText returns without writing when the content is
            // unchanged.
            TextViewBindingAdapter.setText(this.nameInput, nameInputText);
        }
        if ((flags & 12296L) != 0) {
            this.nameLayout.setVisibility(nameLayoutVisibility);
            this.radiusLayout.setVisibility(radiusLayoutVisibility);
        }
        if ((flags & 12352L) != 0) {
            this.saveButton.setEnabled(saveEnabled);
        }
        if ((flags & 12289L) != 0) {
            TextViewBindingAdapter.setText(this.radiusText, radiusTextValue);
        }
        if ((flags & 12416L) != 0) {
            this.imageView.setVisibility(imageViewVisibility);
            this.footerText.setVisibility(footerTextVisibility);
            this.helperText.setVisibility(imageViewVisibility);
        }
        if ((flags & 14336L) != 0) {
            // Hint and label come from the same flag, so they always change together.
            this.radiusInput.setHint(radiusInputHint);
            TextViewBindingAdapter.setText(this.unitText, unitTextValue);
        }
        if ((flags & 12292L) != 0) {
            // The length limit is set before the text at the next step, so the new filter already
            // applies when that text is written.
            TextViewBindingAdapter.setMaxLength(this.radiusInput, radiusInputNumber);
        }
        if ((flags & 12290L) != 0) {
            TextViewBindingAdapter.setText(this.radiusInput, radiusInputText);
        }
        if ((flags & 12304L) != 0) {
            TextViewBindingAdapter.setText(this.helperText, helperTextValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set; locking orders it with executeBindings clearing the flags.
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
            // Overwrites rather than ORs: 8192 alone passes every read mask and the listener
            // check.
            this.dirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration; the handler for id n sets
        // bit 1 << n, e.g. id 11 sets 2048. The casts to D_2 or E_2 do not change which bit is
        // set.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRadiusTextValue((D_2) object, fieldId);
            case 1:
                return onChangeViewModelRadiusInputValue((E_2) object, fieldId);
            case 2:
                return onChangeViewModelRadiusInputNumber((E_2) object, fieldId);
            case 3:
                return onChangeViewModelNameLayoutShown((D_2) object, fieldId);
            case 4:
                return onChangeViewModelHelperTextValue((E_2) object, fieldId);
            case 5:
                return onChangeViewModelNameInputValue((E_2) object, fieldId);
            case 6:
                return onChangeViewModelSaveEnabled((D_2) object, fieldId);
            case 7:
                return onChangeViewModelFooterShown((E_2) object, fieldId);
            case 8:
                return onChangeViewModelEnabledChecked((E_2) object, fieldId);
            case 9:
                return onChangeViewModelRepeatChecked((E_2) object, fieldId);
            case 10:
                return onChangeViewModelStartChecked((E_2) object, fieldId);
            case 11:
                return onChangeViewModelCitizenshipNumberMode((D_2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelRadiusTextValue(D_2 viewModelRadiusTextValue, int pos) {
        // Only fieldId 0 sets the bit and returns true, which tells the data binding library to
        // request a rebind; other field ids are ignored.
        if (pos == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRadiusInputValue(E_2 viewModelRadiusInputValue, int pos) {
        // Same pattern with bit value 2 for id 1; the following handlers use 4, 8, 16 and so on up
        // to 2048 for id 11.
        if (pos == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRadiusInputNumber(E_2 viewModelRadiusInputNumber, int pos) {
        if (pos == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNameLayoutShown(D_2 viewModelNameLayoutShown, int pos) {
        if (pos == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHelperTextValue(E_2 viewModelHelperTextValue, int pos) {
        if (pos == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNameInputValue(E_2 viewModelNameInputValue, int pos) {
        if (pos == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSaveEnabled(D_2 viewModelSaveEnabled, int pos) {
        // Bit value 64 reaches saveButton through mask 12352 = 12288 + 64.
        if (pos == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFooterShown(E_2 viewModelFooterShown, int pos) {
        if (pos == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabledChecked(E_2 viewModelEnabledChecked, int pos) {
        if (pos == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRepeatChecked(E_2 viewModelRepeatChecked, int pos) {
        if (pos == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStartChecked(E_2 viewModelStartChecked, int pos) {
        if (pos == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCitizenshipNumberMode(D_2 viewModelCitizenshipNumberMode, int pos) {
        // Bit value 2048 reaches the hint and label step through mask 14336 = 12288 + 2048.
        if (pos == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is handled; it goes through setViewModel, so the cast throws
        // ClassCastException for a non-SignInViewModel, and unknown ids return false.
        if (2 == variableId) {
            setViewModel((SignInViewModel) variable);
            return true;
        }
        return false;
    }
}
