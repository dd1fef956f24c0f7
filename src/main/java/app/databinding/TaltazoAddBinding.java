/*
 * Binds a TaltazoViewModel to an add form with a title text, two text inputs and a yes/no radio
 * pair. setViewModel and six LiveData callbacks OR bits into mDirtyFlags. executeBindings copies
 * and clears those bits, re-reads and re-registers only the LiveData whose bit or the view-model
 * bit is set, and writes each result under the same mask. Text watchers and radio listeners are
 * attached only on a full rebind (0x80), which invalidateAll requests. The isVehicleNumberType
 * LiveData is observed twice, under ids 1 and 4: once for the inputs and once for the radios.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.B;
import androidx.lifecycle.D_2;
import androidx.lifecycle.E_2;

import app.taltazo.viewmodel.TaltazoViewModel;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.elsanix.brilator.taltazo.widget.DropDownCustomView;
import com.brilator.turkey.R;

/**
 * Binds a SummaryViewModel to the TaltaZo form. Each LiveData has its own dirty bit, and
 * executeBindings only touches the views whose bits are set.
 */
public final class TaltazoAddBinding extends FormBinding  {

    /**
     * Maps ids to binding-array indexes for views that carry ids but have no bound expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTaltazoLinked, 6);
        sViewsWithIds.put(R.id.toggle, 7);
        sViewsWithIds.put(R.id.partnerEditText, 8);
        sViewsWithIds.put(R.id.drop_down_partner, 9);
    }
    // listeners
    public SwitchStateCallback vinEditTextandroidTextAttrChanged = new SwitchStateCallback(this, 0);
    /**
     * These four listener objects are created once per binding and attached only when
     * executeBindings sees 0x80. The first watcher goes on nameInput, the second on numberInput,
     * and the last two on the yes and no radios.
     */
    public ChangeListener partnerEditTextandroidTextAttrChanged = new ChangeListener(this, 0);
    public SwitchStateCallback yesRadioandroidCheckedAttrChanged = new SwitchStateCallback(this, 1);
    public ChangeListener noRadioandroidCheckedAttrChanged = new ChangeListener(this, 1);
    /* dirty flags:
        0x1: viewModel.numberText, 0x2: viewModel.isVehicleNumber (inputs),
        0x4: viewModel.showTitle, 0x8: viewModel.nameText,
        0x10: viewModel.isVehicleNumber (radio buttons), 0x20: viewModel.isSubmitMode,
        0x40: viewModel, 0x80: full rebind */
    public long mDirtyFlags;

    /**
     * Only forwards the already located views to FormBinding; it sets no dirty bit and requests no
     * rebind itself.
     */
    public TaltazoAddBinding(Object bindingComponent, View root, AppCompatTextView titleText,
            DropDownCustomView partnerDropDown, TextInputEditText nameInput, ConstraintLayout layout,
            TextInputEditText numberInput, AppCompatRadioButton yesRadio, AppCompatRadioButton noRadio) {
        super(bindingComponent, root, titleText, partnerDropDown, nameInput, layout, numberInput, yesRadio, noRadio);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask below and is the only bit that attaches the
                // listeners, so user edits are reported back only after a full pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // There are no included bindings, so pending work is only this binding's own bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only id 2 binds, and its value is cast to TaltazoViewModel; any other id returns false.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((TaltazoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(TaltazoViewModel viewModel) {
        // The field is assigned before 0x40 is set, so the scheduled pass reads the new model.
        // 0x40 is in every value mask, so all six registrations move to this model's LiveData.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 4 are two registrations of the same isVehicleNumberType LiveData, so one
        // change to it arrives twice and sets both 0x2 and 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNumberText((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelIsVehicleNumber((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelShowTitle((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelNameText((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelVehicleNumberChecked((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelIsSubmitMode((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNumberText(androidx.lifecycle.LiveData viewModelNumberText, int fieldId) {
        // Only fieldId 0 marks a change; other ids return false. Bit 0x1 refreshes numberInput's
        // text from getPrimaryInput.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVehicleNumber(androidx.lifecycle.LiveData viewModelIsVehicleNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 refreshes the enabled state, hint and maximum length of both inputs.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTitle(androidx.lifecycle.LiveData viewModelShowTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 refreshes only titleText's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameText(androidx.lifecycle.LiveData viewModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 refreshes nameInput's text from getVehicleNumberInput.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVehicleNumberChecked(androidx.lifecycle.LiveData viewModelIsVehicleNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 refreshes the checked state of both radio buttons.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitMode(androidx.lifecycle.LiveData viewModelIsSubmitMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 refreshes the title text and which of the two inputs is shown.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copy-and-clear under the lock means changes that arrive during the pass set new bits for
        // the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TaltazoViewModel viewModel = this.viewModel;
        String viewModelNumberTextGetValue;
        int inputType;
        String nameInputHint;
        String numberInputHint;
        int titleTextVisibility;
        String viewModelNameTextGetValue;
        boolean yesRadioChecked;
        boolean noRadioChecked;
        int numberInputVisibility;
        String titleTextValue;
        boolean isVehicleNumber;
        int nameInputVisibility;

        // 0xff includes every bit, so any dirty bit enters this block. The defaults in the else
        // branch reach no view, because the writes below test the same masks.
        if ((dirtyFlags & 0xffL) != 0) {

                    if ((dirtyFlags & 0xc1L) != 0) {
                            // A null view model gives a null LiveData, which drops the id 0
                            // observer and leaves null as the value passed to numberInput.
                            androidx.lifecycle.LiveData numberText = viewModel != null ? viewModel.getPrimaryInput() : null;

                            updateLiveDataRegistration(0, numberText);

                            viewModelNumberTextGetValue = numberText != null ? (String) numberText.getValue() : null;
                    } else {
                            viewModelNumberTextGetValue = null;
                    }
                    long vehicleNumberFlags = dirtyFlags & 0xc2L;
                    if (vehicleNumberFlags != 0) {
                            androidx.lifecycle.LiveData vehicleNumber = viewModel != null ? viewModel.isVehicleNumberType() : null;

                            updateLiveDataRegistration(1, vehicleNumber);

                            // A missing value unboxes to false, the non-vehicle-number case.
                            isVehicleNumber = ViewDataBinding.safeUnbox(vehicleNumber != null ? (Boolean) vehicleNumber.getValue() : null);
                        if (vehicleNumberFlags != 0) {
                            dirtyFlags |= isVehicleNumber ? 532992L : 266496L;
                        }

                            // If isVehicleNumber is true, both inputs are enabled, get the
                            // vehicle_number hint and a maximum length of 10. If false, both are
                            // disabled, get the vin_or_chassis hint and a maximum length of 17.
                            inputType = isVehicleNumber ? 10 : 17;
                            Resources resources = nameInput.getResources();
                            nameInputHint = isVehicleNumber ? resources.getString(R.string.vehicle_number)
                                    : resources.getString(R.string.vin_or_chassis);
                            numberInputHint = isVehicleNumber ? numberInput.getResources().getString(R.string.vehicle_number)
                                    : numberInput.getResources().getString(R.string.vin_or_chassis);
                    } else {
                            isVehicleNumber = false;
                            inputType = 0;
                            numberInputHint = null;
                            nameInputHint = null;
                    }
                    long showTitleFlags = dirtyFlags & 0xc4L;
                    if (showTitleFlags != 0) {
                            androidx.lifecycle.LiveData showTitle = viewModel != null ? viewModel.isSubmitEnabled() : null;

                            updateLiveDataRegistration(2, showTitle);

                            // When isSubmitEnabled is true, titleText is shown; when it is false
                            // or absent, titleText is GONE.
                            boolean showTitleValue = ViewDataBinding.safeUnbox(showTitle != null ? (Boolean) showTitle.getValue() : null);
                        if (showTitleFlags != 0) {
                            dirtyFlags |= showTitleValue ? 2048L : 1024L;
                        }

                            titleTextVisibility = showTitleValue ? View.VISIBLE : View.GONE;
                    } else {
                            titleTextVisibility = 0;
                    }
                    if ((dirtyFlags & 0xc8L) != 0) {
                            androidx.lifecycle.LiveData nameText = viewModel != null ? viewModel.getVehicleNumberInput() : null;

                            updateLiveDataRegistration(3, nameText);

                            viewModelNameTextGetValue = nameText != null ? (String) nameText.getValue() : null;
                    } else {
                            viewModelNameTextGetValue = null;
                    }
                    if ((dirtyFlags & 0xd0L) != 0) {
                            androidx.lifecycle.LiveData vehicleNumberChecked = viewModel != null ? viewModel.isVehicleNumberType() : null;

                            updateLiveDataRegistration(4, vehicleNumberChecked);

                            // noRadio is the negation of yesRadio, so exactly one radio is checked
                            // after this pass. For example, a null view model gives yes unchecked
                            // and no checked.
                            yesRadioChecked = ViewDataBinding.safeUnbox(vehicleNumberChecked != null ? (Boolean) vehicleNumberChecked.getValue() : null);
                            noRadioChecked = ViewDataBinding.safeUnbox(Boolean.valueOf(!yesRadioChecked));
                    } else {
                            yesRadioChecked = false;
                            noRadioChecked = false;
                    }
                    long submitModeFlags = dirtyFlags & 0xe0L;
                    if (submitModeFlags != 0) {
                            androidx.lifecycle.LiveData submitMode = viewModel != null ? viewModel.isEditMode() : null;

                            updateLiveDataRegistration(5, submitMode);

                            // When isEditMode is true, the title uses the submit string, nameInput
                            // is shown and numberInput is GONE. When false, the title uses
                            // add_taltazo and the visibilities are reversed, so exactly one input
                            // is visible.
                            boolean isSubmitMode = ViewDataBinding.safeUnbox(submitMode != null ? (Boolean) submitMode.getValue() : null);
                        if (submitModeFlags != 0) {
                            dirtyFlags |= isSubmitMode ? 2260992L : 1130496L;
                        }

                            titleTextValue = titleText.getResources().getString(isSubmitMode ? R.string.submit : R.string.add_taltazo);
                            numberInputVisibility = isSubmitMode ? View.GONE : View.VISIBLE;
                            nameInputVisibility = isSubmitMode ? View.VISIBLE : View.GONE;
                    } else {
                            numberInputVisibility = 0;
                            titleTextValue = null;
                            nameInputVisibility = 0;
                    }
        } else {
            numberInputVisibility = 0;
            isVehicleNumber = false;
            titleTextValue = null;
            viewModelNumberTextGetValue = null;
            nameInputVisibility = 0;
            inputType = 0;
            numberInputHint = null;
            nameInputHint = null;
            yesRadioChecked = false;
            noRadioChecked = false;
            titleTextVisibility = 0;
            viewModelNameTextGetValue = null;
        }
        // The title text and both visibilities are written together because all three come from
        // isEditMode.
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            this.nameInput.setVisibility(nameInputVisibility);
            this.numberInput.setVisibility(numberInputVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.titleText.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.nameInput.setEnabled(isVehicleNumber);
            this.nameInput.setHint(nameInputHint);
            // The 10 or 17 computed earlier is passed to setMaxLength as the character limit for
            // each input.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.nameInput, inputType);
            this.numberInput.setEnabled(isVehicleNumber);
            this.numberInput.setHint(numberInputHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.numberInput, inputType);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelNameTextGetValue);
        }
        // Attaching only on a full pass keeps the listeners from being re-added on every value
        // change. Only the textAttrChanged and checked-change slots are filled, and the other
        // slots are null.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, vinEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numberInput, null, null, null, partnerEditTextandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.yesRadio, null, yesRadioandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.noRadio, null, noRadioandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberInput, viewModelNumberTextGetValue);
        }
        // Both radios are written in the same step from one read value, so they never end up in
        // the same checked state.
        if ((dirtyFlags & 0xd0L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.yesRadio, yesRadioChecked);
            CompoundButtonBindingAdapter.setChecked(this.noRadio, noRadioChecked);
        }
    }
}
