/*
 * Binds the PMP odometer dialog to a MediatorViewModel with two-way text: the source LiveData
 * fills the input, and edits flow back into it through inputandroidTextAttrChanged. The result
 * LiveData switches the input between normal and error styling, and mediator enables the button.
 * Each observed change or view-model swap sets a bit in mDirtyFlags (0x1 source, 0x2 result, 0x4
 * mediator, 0x8 view model, 0x10 full rebind) and requests a rebind. executeBindings then takes
 * and clears those bits under the lock, re-reads only the LiveData whose masks match, moves their
 * observers and pushes the values into the views.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.InverseBindingListener;
import app.picker.CursorQueryHelper;
import app.viewmodel2.MediatorViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.brilator.turkey.R;
import app.toolbar.ToolbarBinding;

public final class PmpOdometerBindingImpl extends AbstractDialogBinding  {

    /**
     * Gives views without a binding tag fixed slots 6 to 13 in the 14-entry array from
     * mapBindings; slots 0 to 5 hold the tagged views.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    // Inverse binding listener for the odometer input text
    public final InverseBindingListener inputandroidTextAttrChanged = () -> { if (mViewModel != null && mViewModel.source != null) mViewModel.source.setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(input)); };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * Tagged view in slot 3; it shows and hides together with the title whenever result is
     * re-read.
     */
    public final AppCompatImageView errorIcon;
    static {
        idIndexMap.put(R.id.includeActionBar, 6);
        idIndexMap.put(R.id.actionBarDiv, 7);
        idIndexMap.put(R.id.pmpOdometerLayout, 8);
        idIndexMap.put(R.id.pmpMaterialCardView, 9);
        idIndexMap.put(R.id.odometerValueLayout, 10);
        idIndexMap.put(R.id.pmpOdometerLabelText, 11);
        idIndexMap.put(R.id.odometerKm, 12);
        idIndexMap.put(R.id.pmpOdometerHintText, 13);
    }

    /**
     * mapBindings walks the inflated tree once and returns the 14 view slots that the private
     * constructor unpacks.
     */
    public PmpOdometerBindingImpl(View root) {
        this(root, mapBindings(null, root, 14, null, idIndexMap));
    }
    private PmpOdometerBindingImpl(View root, Object[] bindings) {
        // Slot 6 is the included action bar; it is wrapped in its own ToolbarBinding only when
        // present, otherwise the superclass receives null.
        super(null, root
            , (CoordinatorLayout) bindings[1]
            , bindings[6] != null ? ToolbarBinding.bind((View) bindings[6]) : null
            , (MaterialButton) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[13]
            , (TextInputEditText) bindings[2]
            );
        // The binding tags only served to locate views during mapBindings, so they are cleared
        // here, and setRootTag then attaches this binding to the root view.
        this.root.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.errorIcon = (AppCompatImageView) bindings[3];
        this.errorIcon.setTag(null);
        this.button.setTag(null);
        this.title.setTag(null);
        this.input.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills every view and attaches the
        // text watcher.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns instead of ORing because 0x10 belongs to every mask in executeBindings, so any
        // bits already pending are covered anyway.
        synchronized(this) {
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any pending bit, including the full-rebind bit set at construction, means
        // executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is the view model; any other id returns false, and a value of another type fails
        // the cast with ClassCastException.
        if (2 == variableId) {
            setViewModel((MediatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(MediatorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of the source, result and mediator masks, so all three LiveData are
            // re-read from the new model and their observers move to it.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding that variable 2 changed before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 source, 1 result, 2
        // mediator); returning true makes the framework schedule a rebind, and unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSource((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelHasError((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelMediator((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSource(androidx.lifecycle.LiveData ViewModelSource, int fieldId) {
        // A LiveData change arrives with fieldId 0, a whole-value change; only that sets the bit,
        // and any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasError(androidx.lifecycle.LiveData ViewModelHasError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediator(androidx.lifecycle.LiveData ViewModelMediator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that lands while views are being written
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works against one model even if setViewModel runs meanwhile.
        MediatorViewModel viewModel = mViewModel;
        float inputPaddingStart = 0.0F;
        String viewModelSourceGetValue;
        int inputTextColor;
        Drawable inputBackground;
        boolean viewModelMediatorValue;
        int errorVisibility;

        // 0x1f covers all five bits; when none is set, every output keeps its placeholder and no
        // apply block below runs.
        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x19 is source, view model and full rebind: after setViewModel the flags are
                // 0x8, and 0x8 & 0x19 = 0x8, so the text is re-read.
                if ((dirtyFlags & 0x19L) != 0) {
                        LiveData<?> ViewModelSource;
                        if (viewModel != null) {
                            // read viewModel.source
                            ViewModelSource = viewModel.source;
                        } else {
                            ViewModelSource = null;
                        }
                        // Moves the slot-0 observer onto the current source, or drops it when the
                        // model or its source is null, so later edits reach
                        // onChangeViewModelSource.
                        updateLiveDataRegistration(0, ViewModelSource);
                        if (ViewModelSource != null) {
                            // read viewModel.source.value
                            viewModelSourceGetValue = (String) ViewModelSource.getValue();
                        } else {
                            viewModelSourceGetValue = null;
                        }
                } else {
                        viewModelSourceGetValue = null;
                }
                // 0x1a is result, view model and full rebind; a result change alone (0x2) restyles
                // the input but leaves its text and the button untouched.
                long hasErrorFlags = dirtyFlags & 0x1aL;
                if (hasErrorFlags != 0) {
                    LiveData<?> ViewModelHasError;
                    if (viewModel != null) {
                        // read viewModel.result
                        ViewModelHasError = viewModel.result;
                    } else {
                        ViewModelHasError = null;
                    }
                    updateLiveDataRegistration(1, ViewModelHasError);
                    // safeUnbox turns a missing model, LiveData or value into false, so the input
                    // then shows its normal styling.
                    boolean viewModelHasErrorValue = ViewDataBinding.safeUnbox(ViewModelHasError != null ? (Boolean) ViewModelHasError.getValue() : null);
                    if (hasErrorFlags != 0) {
                        dirtyFlags |= viewModelHasErrorValue ? 5440L : 2720L;
                    }

                    // read viewModel.result.value ? @color/errorTint : @color/blackColor
                    inputTextColor = viewModelHasErrorValue ? getColorFromResource(this.input, R.color.errorTint) : getColorFromResource(this.input, com.tortavex.uicomponents.R.color.blackColor);
                    // read viewModel.result.value ? @drawable/bg_rounded_field_error : @drawable/bg_rounded_corner_editext
                    inputBackground = viewModelHasErrorValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.input.getContext(), R.drawable.bg_rounded_field_error) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.input.getContext(), R.drawable.bg_rounded_corner_editext);
                    // read viewModel.result.value ? View.VISIBLE : View.GONE
                    if (viewModelHasErrorValue) {
                        // The error icon and the title share this value.
                        errorVisibility = View.VISIBLE;
                    } else {
                        errorVisibility = View.GONE;
                    }
                    // read viewModel.result.value ? @dimen/pmp_btn_top : @dimen/pmp_hint_top
                    Resources resources;
                    int dimenId;
                    // Traced: result true gives errorTint text, the error background, a visible
                    // icon and title, and pmp_btn_top as start padding; false gives blackColor,
                    // the rounded background, GONE and pmp_hint_top.
                    if (viewModelHasErrorValue) {
                        resources = this.input.getResources();
                        dimenId = R.dimen.pmp_btn_top;
                    } else {
                        resources = this.input.getResources();
                        dimenId = R.dimen.pmp_hint_top;
                    }
                    // getDimension yields pixels as a float; it is rounded to an int by
                    // CursorQueryHelper.roundToInt when applied below.
                    inputPaddingStart = resources.getDimension(dimenId);
                } else {
                    // These are placeholders only: the apply block uses the same 0x1a mask, so
                    // they never reach a view.
                    inputBackground = null;
                    errorVisibility = 0;
                    inputTextColor = 0;
                }
                // 0x1c is mediator, view model and full rebind; the unboxed value enables the
                // button, and false from any null disables it.
                if ((dirtyFlags & 0x1cL) != 0) {
                        LiveData<?> ViewModelMediator;
                        if (viewModel != null) {
                            // read viewModel.mediator
                            ViewModelMediator = viewModel.mediator;
                        } else {
                            ViewModelMediator = null;
                        }
                        updateLiveDataRegistration(2, ViewModelMediator);
                    viewModelMediatorValue = ViewDataBinding.safeUnbox(ViewModelMediator != null ? (Boolean) ViewModelMediator.getValue() : null);
                } else {
                    viewModelMediatorValue = false;
                }
        } else {
            viewModelMediatorValue = false;
            viewModelSourceGetValue = null;
            inputBackground = null;
            errorVisibility = 0;
            inputTextColor = 0;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.errorIcon.setVisibility(errorVisibility);
            this.title.setVisibility(errorVisibility);
            View inputView = this.input;
            // Only the start padding is replaced; the current top, end and bottom padding are read
            // back and kept.
            inputView.setPaddingRelative(CursorQueryHelper.roundToInt(inputPaddingStart), inputView.getPaddingTop(), inputView.getPaddingEnd(), inputView.getPaddingBottom());
            this.input.setBackground(inputBackground);
            this.input.setTextColor(inputTextColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.button.setEnabled(viewModelMediatorValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // a value written back by the inverse listener does not loop into another update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, viewModelSourceGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full rebind, so the watcher that calls inputandroidTextAttrChanged is
            // installed once per invalidateAll and not on every text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, this.inputandroidTextAttrChanged);
        }
    }
}
