/*
 * Binds a signup form layout to a FileUploadViewModel: the constructor maps the inflated tree into
 * fields. LiveData getters on the view model are observed under local ids 0 to 7 and 10 to 12, and
 * each change sets one bit in dirtyFlags. executeBindings takes and clears those bits and rereads
 * only the flagged values. It pushes them into text fields, the checkbox, the submit button, and
 * the visibility or background of several views, then runs the two included layouts' bindings. Bit
 * 13 marks a new view model and bit 14 a full rebind, and every update mask contains both, so
 * either one refreshes every value.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.brilator.turkey.R;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.pincode.FileUploadViewModel;
import app.toolbar.ToolbarBinding;

public final class SignupBinding extends OwnerSignupActivityBinding {
    /**
     * Both tables are filled once in the static block and read by the public constructor's
     * mapBindings call, so they are ready before any instance exists.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Four StateForwarder/TextForwarder pairs, each built with this binding and an index 0 to 3;
     * executeBindings hands the eight objects, in declaration order, to the checkbox and the seven
     * text fields.
     */
    public final StateForwarder ownerOneListener = new StateForwarder(this, 0);
    public final TextForwarder ownerOneValueListener = new TextForwarder(this, 0);
    public final StateForwarder ownerTwoListener = new StateForwarder(this, 1);
    public final TextForwarder ownerTwoValueListener = new TextForwarder(this, 1);
    public final StateForwarder ownerThreeListener = new StateForwarder(this, 2);
    public final TextForwarder ownerThreeValueListener = new TextForwarder(this, 2);
    public final StateForwarder ownerFourListener = new StateForwarder(this, 3);
    public final TextForwarder ownerFourValueListener = new TextForwarder(this, 3);
    /**
     * Bit i (0 to 12) marks a change in local observable i, bit 13 (0x2000) a new view model and
     * bit 14 (0x4000) a full rebind. It starts as all ones, but the constructor's invalidateAll
     * overwrites it with 0x4000 alone; it is read and written only under this object's lock.
     */
    public long dirtyFlags = -1;

    public SignupBinding(View view) {
        // mapBindings walks the inflated tree into a 44-slot array, using sIncludes for the two
        // includes and sViewsWithIds for views found by id; the private constructor then casts
        // each slot to its field type.
        this(view, ViewDataBinding.mapBindings(null, view, 44, sIncludes, sViewsWithIds));
    }
    private SignupBinding(View view, Object[] mapBindings) {
        // The 44 slots cover indexes 0 to 43. Slot 0 is the root CoordinatorLayout. Slots 1 to 15
        // are the views whose tags are cleared below. Slots 16 and 19 to 43 come from
        // sViewsWithIds, and slots 17 and 18 are the includes.
        // The toolbar slot may be empty. In that case includeToolbar stays null instead of binding
        // a missing view.
        super(null, view, (AppCompatCheckBox) mapBindings[13], (AppBarLayout) mapBindings[1], (AppCompatTextView) mapBindings[42], (FrameLayout) mapBindings[15], (TextInputEditText) mapBindings[9], (TextInputEditText) mapBindings[3], (AppCompatImageView) mapBindings[6], (mapBindings[16] != null ? ToolbarBinding.bind((View) mapBindings[16]) : null), (LicenseBindingBase) mapBindings[18], (ConstraintLayout) mapBindings[12], (TextInputEditText) mapBindings[4], (LicenseBindingBase) mapBindings[17], (ConstraintLayout) mapBindings[11], (TextInputEditText) mapBindings[5], (TextInputEditText) mapBindings[10], (AppCompatTextView) mapBindings[38], (TextInputEditText) mapBindings[2], (MaterialButton) mapBindings[14], (AppCompatTextView) mapBindings[8], (TextInputEditText) mapBindings[7]);
        // These calls clear the layout tags that mapBindings used to find each view, so no bound
        // view keeps its binding tag.
        this.checkBox.setTag(null);
        this.appBar.setTag(null);
        this.container.setTag(null);
        this.emailField.setTag(null);
        this.passwordField.setTag(null);
        this.iconImage.setTag(null);
        // Marks the include's binding as contained in this one, so a rebind request from the
        // include is routed through this binding.
        setContainedBinding(this.firstInputField);
        this.formLayout.setTag(null);
        this.nameField.setTag(null);
        setContainedBinding(this.addressField);
        this.addressLayout.setTag(null);
        ((CoordinatorLayout) mapBindings[0]).setTag(null);
        this.cityField.setTag(null);
        this.zipField.setTag(null);
        this.phoneField.setTag(null);
        this.submitButton.setTag(null);
        this.helpText.setTag(null);
        this.notesField.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        // Replaces the initial all-ones flags with bit 14 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public final void setViewModel(FileUploadViewModel fileUploadViewModel) {
        // The field is written outside the lock; executeBindings reads it once, after it has taken
        // the flags.
        this.mViewModel = fileUploadViewModel;
        synchronized (this) {
            // Every update mask in executeBindings contains 0x2000, so a new or null view model
            // makes each value be reread and each LiveData registration move to the new model's
            // objects. Listeners are not reattached, because that block tests only 0x4000.
            this.dirtyFlags |= 0x2000L;
        }
        // 2 is the same variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyBits;
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyBits = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once. If it is null, every getter below is skipped and each registration is cleared
        // with null. Strings then bind as null and booleans as false, and both the error views and
        // container end up GONE.
        FileUploadViewModel fileUploadViewModel = this.mViewModel;
        int vinErrorVisibility;
        Drawable vinBackground;
        String lastName;
        String firstName;
        String vin;
        String mobile;
        String email;
        boolean termsAccepted;
        String title;
        boolean saveEnabled;
        String purchaseDate;
        int disclaimerVisibility;
        // 0x7cff covers bits 0 to 7 and 10 to 14, so it holds every observable bit plus the view
        // model and full-rebind bits.
        if ((0x7cffL & dirtyBits) != 0L) {
            // Example: a new value on getUploadProgress's LiveData calls onFieldChange(0, ...),
            // which sets bit 0. The next pass sees dirtyBits 0x1, enters only this section,
            // re-registers slot 0, reads the value and later writes it into phoneField, leaving
            // every other view untouched.
            if ((dirtyBits & 0x6001L) != 0L) {
                androidx.lifecycle.B titleData = fileUploadViewModel != null ? fileUploadViewModel.getUploadProgress() : null;
                // Registering under the same id on each pass lets the library drop its observer on
                // a previous object and observe the current one; onFieldChange maps the id back to
                // its bit.
                updateLiveDataRegistration(0, titleData);
                title = titleData != null ? (String) titleData.d() : null;
            } else {
                title = null;
            }
            if ((dirtyBits & 0x6002L) != 0L) {
                androidx.lifecycle.B vinData = fileUploadViewModel != null ? fileUploadViewModel.getCancelEnabled() : null;
                updateLiveDataRegistration(1, vinData);
                // This value is cast to String and later becomes notesField's text.
                vin = vinData != null ? (String) vinData.d() : null;
            } else {
                vin = null;
            }
            if ((dirtyBits & 0x6004L) != 0L) {
                androidx.lifecycle.B mobileData = fileUploadViewModel != null ? fileUploadViewModel.getPhoneInfo() : null;
                updateLiveDataRegistration(2, mobileData);
                mobile = mobileData != null ? (String) mobileData.d() : null;
            } else {
                mobile = null;
            }
            if ((dirtyBits & 0x6008L) != 0L) {
                androidx.lifecycle.B emailData = fileUploadViewModel != null ? fileUploadViewModel.getUploadStatus() : null;
                updateLiveDataRegistration(3, emailData);
                email = emailData != null ? (String) emailData.d() : null;
            } else {
                email = null;
            }
            long vinErrorBits = dirtyBits & 0x6010L;
            // 8 is View.GONE, 0 is View.VISIBLE
            disclaimerVisibility = 8;
            if (vinErrorBits != 0L) {
                androidx.lifecycle.B vinErrorData = fileUploadViewModel != null ? fileUploadViewModel.getVinError() : null;
                updateLiveDataRegistration(4, vinErrorData);
                // safeUnbox turns a null Boolean into false. An unset flag therefore hides both
                // error views and keeps the normal background, and both drawables are resolved
                // against notesField's context.
                boolean vinError = ViewDataBinding.safeUnbox(vinErrorData != null ? (Boolean) vinErrorData.d() : null);
                if (vinErrorBits != 0L) {
                    dirtyBits |= vinError ? 1310720L : 655360L;
                }
                // Example: a true flag gives 0, so iconImage and helpText show and notesField gets
                // bg_rounded_corner_error_layout.
                vinErrorVisibility = vinError ? 0 : 8;
                Context context;
                int backgroundRes;
                if (vinError) {
                    context = this.notesField.getContext();
                    backgroundRes = R.drawable.bg_rounded_corner_error_layout;
                } else {
                    context = this.notesField.getContext();
                    backgroundRes = R.drawable.bg_rounded_corner_text_layout;
                }
                vinBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, backgroundRes);
            } else {
                // These defaults are never applied, because the apply step uses the same 0x6010
                // mask.
                vinErrorVisibility = 0;
                vinBackground = null;
            }
            if ((dirtyBits & 0x6020L) != 0L) {
                androidx.lifecycle.B lastNameData = fileUploadViewModel != null ? fileUploadViewModel.getFileSize() : null;
                updateLiveDataRegistration(5, lastNameData);
                lastName = lastNameData != null ? (String) lastNameData.d() : null;
            } else {
                lastName = null;
            }
            if ((dirtyBits & 0x6040L) != 0L) {
                androidx.lifecycle.B firstNameData = fileUploadViewModel != null ? fileUploadViewModel.getFileName() : null;
                updateLiveDataRegistration(6, firstNameData);
                firstName = firstNameData != null ? (String) firstNameData.d() : null;
            } else {
                firstName = null;
            }
            // disclaimerVisibility was seeded with 8 above. When this section runs it stays 8
            // unless the flag is true, which gives 0; when the section is skipped it is set to 0
            // but never applied.
            long disclaimerBits = dirtyBits & 0x6080L;
            if (disclaimerBits != 0L) {
                androidx.lifecycle.B disclaimerData = fileUploadViewModel != null ? fileUploadViewModel.getPreviewVisible() : null;
                updateLiveDataRegistration(7, disclaimerData);
                boolean disclaimerVisible = ViewDataBinding.safeUnbox(disclaimerData != null ? (Boolean) disclaimerData.d() : null);
                if (disclaimerBits != 0L) {
                    dirtyBits |= disclaimerVisible ? 65536L : 32768L;
                }
                if (disclaimerVisible) {
                    disclaimerVisibility = 0;
                }
            } else {
                disclaimerVisibility = 0;
            }
            // 0x6400 is bit 10 plus the view model and full-rebind bits; bits 8 and 9 gate no
            // value in this method.
            if ((dirtyBits & 0x6400L) != 0L) {
                androidx.lifecycle.B termsData = fileUploadViewModel != null ? fileUploadViewModel.getPreviewState() : null;
                updateLiveDataRegistration(10, termsData);
                // A null value unboxes to false, which leaves the checkbox unchecked.
                termsAccepted = ViewDataBinding.safeUnbox(termsData != null ? (Boolean) termsData.d() : null);
            } else {
                termsAccepted = false;
            }
            if ((dirtyBits & 0x6800L) != 0L) {
                androidx.lifecycle.B saveEnabledData = fileUploadViewModel != null ? fileUploadViewModel.getUploadEnabled() : null;
                updateLiveDataRegistration(11, saveEnabledData);
                // A null value unboxes to false, which disables submitButton.
                saveEnabled = ViewDataBinding.safeUnbox(saveEnabledData != null ? (Boolean) saveEnabledData.d() : null);
            } else {
                saveEnabled = false;
            }
            if ((dirtyBits & 0x7000L) != 0L) {
                // This string becomes zipField's text.
                androidx.lifecycle.B purchaseDateData = fileUploadViewModel != null ? fileUploadViewModel.getPathState() : null;
                updateLiveDataRegistration(12, purchaseDateData);
                purchaseDate = purchaseDateData != null ? (String) purchaseDateData.d() : null;
            } else {
                purchaseDate = null;
            }
        } else {
            // No observed value is dirty. The defaults set here are never applied, since every
            // apply step below uses a mask inside 0x7cff that would have entered the first branch.
            disclaimerVisibility = 0;
            saveEnabled = false;
            mobile = null;
            purchaseDate = null;
            termsAccepted = false;
            email = null;
            title = null;
            vinErrorVisibility = 0;
            vinBackground = null;
            lastName = null;
            firstName = null;
            vin = null;
        }
        // Each apply step uses the same mask as the section that computed its value, so a view is
        // written only when that value was recomputed in this pass.
        if ((0x6400L & dirtyBits) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, termsAccepted);
        }
        // listeners are attached only on the first full rebind
        if ((0x4000L & dirtyBits) != 0L) {
            // Each forwarder is passed in the inverse-binding listener position, so user edits in
            // the checkbox and the seven fields reach the forwarders; the other watcher callbacks
            // are null.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.ownerOneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, this.ownerOneValueListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordField, null, null, null, this.ownerTwoListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameField, null, null, null, this.ownerTwoValueListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityField, null, null, null, this.ownerThreeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zipField, null, null, null, this.ownerThreeValueListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneField, null, null, null, this.ownerFourListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notesField, null, null, null, this.ownerFourValueListener);
        }
        if ((0x6080L & dirtyBits) != 0L) {
            // The container is GONE when getPreviewVisible's value is false or null.
            this.container.setVisibility(disclaimerVisibility);
        }
        if ((dirtyBits & 0x6008L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailField, email);
        }
        if ((0x6040L & dirtyBits) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordField, firstName);
        }
        if ((dirtyBits & 0x6010L) != 0L) {
            // One flag drives both visibilities and the background, so the three always change
            // together.
            this.iconImage.setVisibility(vinErrorVisibility);
            this.helpText.setVisibility(vinErrorVisibility);
            this.notesField.setBackground(vinBackground);
        }
        if ((dirtyBits & 0x6020L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameField, lastName);
        }
        if ((dirtyBits & 0x6004L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityField, mobile);
        }
        if ((0x7000L & dirtyBits) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipField, purchaseDate);
        }
        if ((dirtyBits & 0x6001L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneField, title);
        }
        if ((0x6800L & dirtyBits) != 0L) {
            this.submitButton.setEnabled(saveEnabled);
        }
        if ((dirtyBits & 0x6002L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesField, vin);
        }
        // The included bindings run after this binding's own views, each one driven by its own
        // dirty flags.
        ViewDataBinding.executeBindingsOn(this.addressField);
        ViewDataBinding.executeBindingsOn(this.firstInputField);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked under the lock and the includes are asked outside it, so a pending
        // change in either include also counts.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.addressField.hasPendingBindings()) {
            return true;
        }
        if (this.firstInputField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assignment overwrites rather than ORs, so any pending observable bits are
            // replaced by bit 14. Nothing is lost, because every value mask contains bit 14.
            this.dirtyFlags = 16384L;
        }
        // The includes are invalidated before the rebind is requested, so the single pass
        // refreshes them too.
        this.addressField.invalidateAll();
        this.firstInputField.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings, and each
        // handler sets the bit with that number (id 5 sets 0x20). Returning true tells the base
        // class to schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeVin((androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return onChangeMobile((androidx.lifecycle.LiveData) object, fieldId);
            case 3:
                return onChangeEmail((androidx.lifecycle.LiveData) object, fieldId);
            case 4:
                return onChangeVinError((androidx.lifecycle.LiveData) object, fieldId);
            case 5:
                return onChangeLastName((androidx.lifecycle.LiveData) object, fieldId);
            case 6:
                return onChangeFirstName((androidx.lifecycle.LiveData) object, fieldId);
            case 7:
                return onChangeDisclaimerVisible((androidx.lifecycle.LiveData) object, fieldId);
            case 8:
                return onChangeFirstUploadInclude((LicenseBindingBase) object, fieldId);
            case 9:
                return onChangeSecondUploadInclude((LicenseBindingBase) object, fieldId);
            case 10:
                return onChangeTermsAccepted((androidx.lifecycle.LiveData) object, fieldId);
            case 11:
                return onChangeSaveEnabled((androidx.lifecycle.LiveData) object, fieldId);
            case 12:
                return onChangePurchaseDate((androidx.lifecycle.LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitle(androidx.lifecycle.LiveData liveData, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the value dirty; any other field id is
        // ignored and returns false, and the handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVin(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMobile(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmail(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVinError(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLastName(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstName(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDisclaimerVisible(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstUploadInclude(LicenseBindingBase licenseBindingBase, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondUploadInclude(LicenseBindingBase licenseBindingBase, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTermsAccepted(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSaveEnabled(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePurchaseDate(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is also passed to both includes, so LiveData in their layouts is observed with
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.addressField.setLifecycleOwner(lifecycleOwner);
        this.firstInputField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is known. The cast throws ClassCastException for a value that is not
        // a FileUploadViewModel, but null is accepted.
        if (2 != variableId) {
            return false;
        }
        setViewModel((FileUploadViewModel) variable);
        return true;
    }

    static {
        // 44 matches the slot count in the constructor. Indexes 11 and 12 are addressLayout and
        // formLayout, and 17 and 18 are their LicenseBindingBase includes, both from
        // owner_signup_upload_layout. Keep these indexes in step with the casts.
        IncludedLayouts includedLayouts = new IncludedLayouts(44);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(11, new String[]{"owner_signup_upload_layout"}, new int[]{17}, new int[]{R.layout.owner_signup_upload_layout});
        includedLayouts.setIncludes(12, new String[]{"owner_signup_upload_layout"}, new int[]{18}, new int[]{R.layout.owner_signup_upload_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views with an id but no expression take slots 16 and 19 to 43. The constructor reads
        // only 16 (the toolbar include), 38 and 42; the other slots are filled during mapping but
        // not stored.
        sparseIntArray.put(R.id.include_toolbar, 16);
        sparseIntArray.put(R.id.constraint_layout, 19);
        sparseIntArray.put(R.id.titleTv, 20);
        sparseIntArray.put(R.id.titleMandatory, 21);
        sparseIntArray.put(R.id.firstNameTv, 22);
        sparseIntArray.put(R.id.nameMandatory, 23);
        sparseIntArray.put(R.id.lastNameTv, 24);
        sparseIntArray.put(R.id.lastNameMandatory, 25);
        sparseIntArray.put(R.id.mobileTv, 26);
        sparseIntArray.put(R.id.mobileMandatory, 27);
        sparseIntArray.put(R.id.vinTv, 28);
        sparseIntArray.put(R.id.vinMandatory, 29);
        sparseIntArray.put(R.id.emailTv, 30);
        sparseIntArray.put(R.id.emailMandatory, 31);
        sparseIntArray.put(R.id.purchaseDateTv, 32);
        sparseIntArray.put(R.id.purchaseDateMandatory, 33);
        sparseIntArray.put(R.id.licenseTv, 34);
        sparseIntArray.put(R.id.licenseMandatory, 35);
        sparseIntArray.put(R.id.istimaraTv, 36);
        sparseIntArray.put(R.id.istimaraMandatory, 37);
        sparseIntArray.put(R.id.terms_and_conditions_message_tv, 38);
        sparseIntArray.put(R.id.dialogParentCardView, 39);
        sparseIntArray.put(R.id.imgWarning, 40);
        sparseIntArray.put(R.id.disclaimerTextView, 41);
        sparseIntArray.put(R.id.disclaimerDescTextView, 42);
        sparseIntArray.put(R.id.disclaimerBtn, 43);
    }
}
