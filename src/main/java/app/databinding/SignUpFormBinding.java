/*
 * Binds a SignUpViewModel to a sign-up form: ten LiveData values from the model drive three check
 * boxes, five text inputs, one input's maximum length and the save button's enabled state, and
 * user edits flow back through eight listener fields. Each LiveData owns one dirty bit from 0x1 to
 * 0x200, while 0x400 marks a new model and 0x800 a full refresh. setReminderModel, onFieldChange
 * and invalidateAll set bits and request a rebind, and executeBindings reads and clears them. Each
 * value block is guarded by its own bit combined with 0xc00, so a new model or a full refresh
 * re-reads everything, while a single LiveData change touches only its own view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.pincode.SignUpViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilator.turkey.R;

/**
 * The view fields and reminderModel are inherited from ReminderFormBinding; this class fills them
 * from the layout and keeps the dirty state.
 */
public final class SignUpFormBinding extends ReminderFormBinding  {

    /**
     * Gives untagged view ids their slots 10 to 41 in the bindings array; slots 0 to 9 are filled
     * by mapBindings from tagged views, whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The eight listeners are paired with views in executeBindings: termsChangeListener goes to
     * firstCheckBox, marketingChangeListener to secondCheckBox and kpiChangeListener to
     * thirdCheckBox, and the five text listeners, in declaration order, go to nameInput,
     * noteInput, timeInput, dateInput and detailInput. Both listener classes are passed where the
     * data-binding adapters take an InverseBindingListener.
     */
    public final BindingChangeListener termsChangeListener = new BindingChangeListener(this, 0);
    public final PreferenceChangeListener marketingChangeListener = new PreferenceChangeListener(this, 0);
    public final BindingChangeListener kpiChangeListener = new BindingChangeListener(this, 1);
    public final PreferenceChangeListener emailChangeListener = new PreferenceChangeListener(this, 1);
    public final BindingChangeListener firstNameChangeListener = new BindingChangeListener(this, 2);
    public final PreferenceChangeListener lastNameChangeListener = new PreferenceChangeListener(this, 2);
    public final BindingChangeListener phoneChangeListener = new BindingChangeListener(this, 3);
    public final PreferenceChangeListener titleChangeListener = new PreferenceChangeListener(this, 3);
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x800.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.toolbar_title, 12);
        sViewsWithIds.put(R.id.logoImageView, 13);
        sViewsWithIds.put(R.id.logoTitleView, 14);
        sViewsWithIds.put(R.id.constraint_sign_in, 15);
        sViewsWithIds.put(R.id.groupKSASignup, 16);
        sViewsWithIds.put(R.id.titleTv, 17);
        sViewsWithIds.put(R.id.titleMandatory, 18);
        sViewsWithIds.put(R.id.titleLayout, 19);
        sViewsWithIds.put(R.id.firstNameTextView, 20);
        sViewsWithIds.put(R.id.firstNameMandatory, 21);
        sViewsWithIds.put(R.id.firstNameLayout, 22);
        sViewsWithIds.put(R.id.lastNameTextView, 23);
        sViewsWithIds.put(R.id.lastNameMandatory, 24);
        sViewsWithIds.put(R.id.lastNameLayout, 25);
        sViewsWithIds.put(R.id.phoneNumberTextView, 26);
        sViewsWithIds.put(R.id.mobileMandatory, 27);
        sViewsWithIds.put(R.id.phoneNumberLayout, 28);
        sViewsWithIds.put(R.id.emailTv, 29);
        sViewsWithIds.put(R.id.emailLayout, 30);
        sViewsWithIds.put(R.id.groupKSATermsAndConditions, 31);
        sViewsWithIds.put(R.id.terms_and_conditions_tv, 32);
        sViewsWithIds.put(R.id.groupTurkeyTermsAndConditions, 33);
        sViewsWithIds.put(R.id.t_c_clarification_tv, 34);
        sViewsWithIds.put(R.id.t_c_consent_tv, 35);
        sViewsWithIds.put(R.id.tv_sign_up, 36);
        sViewsWithIds.put(R.id.continueText, 37);
        sViewsWithIds.put(R.id.social_layouts, 38);
        sViewsWithIds.put(R.id.appleIconImageView, 39);
        sViewsWithIds.put(R.id.googleIconImageView, 40);
        sViewsWithIds.put(R.id.existingUser, 41);
    }

    public SignUpFormBinding(View root) {
        // 42 slots cover indices 0 to 41, the highest index used in the id table being 41.
        this(root, ViewDataBinding.mapBindings(null, root, 42, null, sViewsWithIds));
    }

    private SignUpFormBinding(View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot indices jump around: slot 7
        // becomes firstCheckBox, slot 1 detailInput and slot 11 the toolbar. Slot 0 and slots 10,
        // 12 to 15, 17 to 27, 29, 30, 32, 36 and 38 are looked up but not passed on.
        super(null, root, (AppCompatCheckBox) bindings[7], (AppCompatCheckBox) bindings[8],
                (AppCompatCheckBox) bindings[6], (AppCompatImageView) bindings[39],
                (AppCompatTextView) bindings[37], (TextInputEditText) bindings[5],
                (AppCompatTextView) bindings[41], (TextInputEditText) bindings[2],
                (AppCompatImageView) bindings[40], (Group) bindings[16], (Group) bindings[31],
                (Group) bindings[33], (TextInputEditText) bindings[3], (TextInputEditText) bindings[4],
                (TextInputLayout) bindings[28], (MaterialButton) bindings[9],
                (AppCompatTextView) bindings[34], (AppCompatTextView) bindings[35],
                (TextInputEditText) bindings[1], (Toolbar) bindings[11]);
        // The tags that mapBindings used to find the ten tagged views in slots 0 to 9 are cleared;
        // setRootTag then marks the root with this binding.
        firstCheckBox.setTag(null);
        secondCheckBox.setTag(null);
        thirdCheckBox.setTag(null);
        nameInput.setTag(null);
        noteInput.setTag(null);
        timeInput.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        dateInput.setTag(null);
        saveButton.setTag(null);
        detailInput.setTag(null);
        setRootTag(root);
        // Marks a full refresh, so the first pass attaches all eight listeners and reads all ten
        // LiveData values.
        invalidateAll();
    }

    @Override
    public final void setReminderModel(SignUpViewModel ReminderModel) {
        this.reminderModel = ReminderModel;
        synchronized(this) {
            // 0x400 is part of every value mask (0xc01 through 0xe00) but not of the listener
            // guard 0x800, so a new model re-registers and re-reads all ten LiveData without
            // reattaching listeners.
            mDirtyFlags |= 0x400L;
        }
        // Id 2 matches the only variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means that bits set by a change arriving during
            // this pass remain for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SignUpViewModel reminderModel1 = this.reminderModel;
        int phoneNumberStateValue;
        String emailValue;
        String lastNameValue;
        String firstNameValue;
        boolean submitEnabledValue;
        boolean kpiConsentValue;
        boolean marketingOptInValue;
        String titleValue;
        String phoneNumberValue;
        boolean termsAcceptedValue;

        // 0xfff is the union of all twelve bits; when none is set nothing is read, and every view
        // update below is skipped as well.
        if ((dirtyFlags & 0xfffL) != 0L) {
            // Example: a title change sets only 0x1; 0x1 & 0xc01 is nonzero, so the title is
            // re-read and written to detailInput, while every other mask gives zero and those
            // views are left alone.
            if ((dirtyFlags & 0xc01L) != 0L) {
                LiveData<?> titleData;
                if (reminderModel1 != null) {
                    titleData = reminderModel1.getTitle();
                } else {
                    titleData = null;
                }
                // The slot given to updateLiveDataRegistration equals the localFieldId seen in
                // onFieldChange, and slot n maps to bit 1 << n; a null LiveData, as when there is
                // no model, drops the earlier registration in that slot.
                updateLiveDataRegistration(0, titleData);
                if (titleData != null) {
                    titleValue = (String) titleData.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 0xc02L) != 0L) {
                LiveData<?> phoneNumberData;
                if (reminderModel1 != null) {
                    phoneNumberData = reminderModel1.getPhoneNumber();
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
            // The phone-number state is read as an Integer and used only as dateInput's maximum
            // length.
            if ((dirtyFlags & 0xc04L) != 0L) {
                LiveData<?> phoneNumberStateData;
                if (reminderModel1 != null) {
                    phoneNumberStateData = reminderModel1.getPhoneNumberState();
                } else {
                    phoneNumberStateData = null;
                }
                updateLiveDataRegistration(2, phoneNumberStateData);
                // safeUnbox turns a missing or null Integer into 0.
                phoneNumberStateValue = ViewDataBinding.safeUnbox(
                        phoneNumberStateData != null ? (Integer) phoneNumberStateData.getValue() : null);
            } else {
                phoneNumberStateValue = 0;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                LiveData<?> emailData;
                if (reminderModel1 != null) {
                    emailData = reminderModel1.getEmail();
                } else {
                    emailData = null;
                }
                updateLiveDataRegistration(3, emailData);
                if (emailData != null) {
                    emailValue = (String) emailData.getValue();
                } else {
                    emailValue = null;
                }
            } else {
                emailValue = null;
            }
            // Last name uses slot 4 and first name slot 5, giving bits 0x10 and 0x20; the blocks
            // run in slot order, not view order.
            if ((dirtyFlags & 0xc10L) != 0L) {
                LiveData<?> lastNameData;
                if (reminderModel1 != null) {
                    lastNameData = reminderModel1.getLastName();
                } else {
                    lastNameData = null;
                }
                updateLiveDataRegistration(4, lastNameData);
                if (lastNameData != null) {
                    lastNameValue = (String) lastNameData.getValue();
                } else {
                    lastNameValue = null;
                }
            } else {
                lastNameValue = null;
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                LiveData<?> firstNameData;
                if (reminderModel1 != null) {
                    firstNameData = reminderModel1.getFirstName();
                } else {
                    firstNameData = null;
                }
                updateLiveDataRegistration(5, firstNameData);
                if (firstNameData != null) {
                    firstNameValue = (String) firstNameData.getValue();
                } else {
                    firstNameValue = null;
                }
            } else {
                firstNameValue = null;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                LiveData<?> submitEnabledData;
                if (reminderModel1 != null) {
                    submitEnabledData = reminderModel1.getSubmitEnabled();
                } else {
                    submitEnabledData = null;
                }
                updateLiveDataRegistration(6, submitEnabledData);
                // A missing or null value becomes false, so saveButton stays disabled until the
                // LiveData holds true; the same rule leaves the three check boxes unchecked.
                submitEnabledValue = ViewDataBinding.safeUnbox(
                        submitEnabledData != null ? (Boolean) submitEnabledData.getValue() : null);
            } else {
                submitEnabledValue = false;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                LiveData<?> termsAcceptedData;
                if (reminderModel1 != null) {
                    termsAcceptedData = reminderModel1.getTermsAccepted();
                } else {
                    termsAcceptedData = null;
                }
                updateLiveDataRegistration(7, termsAcceptedData);
                termsAcceptedValue = ViewDataBinding.safeUnbox(
                        termsAcceptedData != null ? (Boolean) termsAcceptedData.getValue() : null);
            } else {
                termsAcceptedValue = false;
            }
            // Masks 0xd00 and 0xe00 each combine 0xc00 with bit 0x100 or bit 0x200.
            if ((dirtyFlags & 0xd00L) != 0L) {
                LiveData<?> kpiConsentData;
                if (reminderModel1 != null) {
                    kpiConsentData = reminderModel1.getKpiConsent();
                } else {
                    kpiConsentData = null;
                }
                updateLiveDataRegistration(8, kpiConsentData);
                kpiConsentValue = ViewDataBinding.safeUnbox(
                        kpiConsentData != null ? (Boolean) kpiConsentData.getValue() : null);
            } else {
                kpiConsentValue = false;
            }
            if ((dirtyFlags & 0xe00L) != 0L) {
                LiveData<?> marketingOptInData;
                if (reminderModel1 != null) {
                    marketingOptInData = reminderModel1.getMarketingOptIn();
                } else {
                    marketingOptInData = null;
                }
                updateLiveDataRegistration(9, marketingOptInData);
                marketingOptInValue = ViewDataBinding.safeUnbox(
                        marketingOptInData != null ? (Boolean) marketingOptInData.getValue() : null);
            } else {
                marketingOptInValue = false;
            }
        } else {
            // These defaults apply only when no bit is set, and none of them reaches a view,
            // because every update below is guarded by a subset of 0xfff.
            marketingOptInValue = false;
            phoneNumberValue = null;
            termsAcceptedValue = false;
            phoneNumberStateValue = 0;
            emailValue = null;
            lastNameValue = null;
            firstNameValue = null;
            submitEnabledValue = false;
            titleValue = null;
            kpiConsentValue = false;
        }
        // View updates run in a different order from the reads, but each is guarded by the same
        // mask as the value it uses, so a value left at its default is never written.
        if ((dirtyFlags & 0xc80L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(firstCheckBox, termsAcceptedValue);
        }
        // Listeners are attached only on a full refresh (0x800), not when the model or a value
        // changes; the adapters call them on check or text changes.
        if ((dirtyFlags & 0x800L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(firstCheckBox, null, this.termsChangeListener);
            CompoundButtonBindingAdapter.setListeners(secondCheckBox, null, this.marketingChangeListener);
            CompoundButtonBindingAdapter.setListeners(thirdCheckBox, null, kpiChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, emailChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(noteInput, null, null, null, firstNameChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(timeInput, null, null, null, lastNameChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateInput, null, null, null, phoneChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.detailInput, null, null, null, titleChangeListener);
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(secondCheckBox, marketingOptInValue);
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(thirdCheckBox, kpiConsentValue);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameInput, emailValue);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(noteInput, firstNameValue);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(timeInput, lastNameValue);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            // The length limit on dateInput is applied before its text, so text written in the
            // same pass is filtered by the new limit; an unset state value arrives here as 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.dateInput, phoneNumberStateValue);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateInput, phoneNumberValue);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            saveButton.setEnabled(submitEnabledValue);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailInput, titleValue);
        }
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the initial all-ones value.
     */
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
            // Assigns instead of ORing; 0x800 is part of every mask, so dropping pending bits
            // loses no update.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot used in updateLiveDataRegistration and sets bit 1 << localFieldId;
     * for example slot 4, the last name, sets 0x10. Returning true makes the base class schedule a
     * rebind, while false for other field ids or unknown slots leaves the flags untouched.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData owns one dirty bit; only whole-value changes (field id 0) count.
        boolean changed = true;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 1:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 2:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 3:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 4:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 5:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 6:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 7:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 8:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 9:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x200L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            default:
                return false;
        }
    }

    /**
     * Only variable id 2 is accepted and routed to setReminderModel; other ids return false, and a
     * non-null value that is not a SignUpViewModel makes the cast throw.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setReminderModel((SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
