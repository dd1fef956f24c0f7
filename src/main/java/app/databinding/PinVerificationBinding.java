/*
 * Binds the PIN verification screen to a PinViewModel. Text views show string resource ids read
 * from LiveData, and boolean states decide which views are visible. Each observable the model
 * exposes gets a local field index from 0 to 6 when executeBindings registers it. When one
 * changes, onFieldChange sets its dirty bit (0x1 to 0x40); setViewModel sets 0x80 and
 * invalidateAll sets 0x100. executeBindings takes and clears these bits under the lock, then
 * recomputes and writes only the groups whose mask contains a set bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.B;
import androidx.lifecycle.E_2;

import app.pincode.PinViewModel;
import com.elsanix.brilator.widget.Pinview;
import com.brilator.turkey.R;

public final class PinVerificationBinding extends OtpBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These view ids go to slots 10 to 12. Slots 1 to 9 are filled from the layout's binding
        // tags. Slot 11, the Pinview, is passed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pinImageView, 10);
        sViewsWithIds.put(R.id.secret_pin_view, 11);
        sViewsWithIds.put(R.id.congratsImageView, 12);
    }
    /**
     * Starts nonzero. The constructor's invalidateAll sets it to 0x100 before any rebind runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout pinContainer;
    @NonNull
    public final ConstraintLayout congratsContainer;

    public PinVerificationBinding(@Nullable View root) {
        // The 13 slots cover indices 0 to 12.
        this(root, ViewDataBinding.mapBindings(null, root, 13, null, sViewsWithIds));
    }
    private PinVerificationBinding(View root, Object[] bindings) {
        // Passes the seven text views and the Pinview to OtpBindingBase in its parameter order,
        // which is not slot order. The base fields used below, such as headerText, come from these
        // arguments.
        super(null, root, (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (Pinview) bindings[11]
        );
        // Clears the binding tags the layout gave these views. setRootTag below then tags the root
        // with this binding.
        this.headerText.setTag(null);
        this.messageText.setTag(null);
        this.timerText.setTag(null);
        this.resendText.setTag(null);
        this.errorText.setTag(null);
        this.actionText.setTag(null);
        this.hintText.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The two containers are not passed to the base class. This class keeps them itself and
        // switches their visibility from the pin-failed state.
        this.pinContainer = (ConstraintLayout) bindings[1];
        this.pinContainer.setTag(null);
        this.congratsContainer = (ConstraintLayout) bindings[7];
        this.congratsContainer.setTag(null);
        setRootTag(root);
        // Sets 0x100 and schedules a rebind. A view model set before that rebind runs is bound in
        // the same pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the bit. That is harmless, because 0x100 is in
                // every group mask in executeBindings, so every group is rebuilt.
                mDirtyFlags = 0x100L;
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
        // Id 2 is the view model. Other ids return false, which tells the caller they match no
        // variable here.
        if (2 == variableId) {
            setViewModel((PinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable PinViewModel ViewModel) {
        // The field is stored before the bit is set, so any rebind that sees 0x80 reads the new
        // model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every group mask, so a new model refreshes and re-registers all seven
            // observables.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of property 2, the same id that setVariable routes to this method.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings: 0 is
        // header text, up to 6 for action text. Unknown indices report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderText((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelErrorText((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelDescHeaderText((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelShowHintLabel((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelIsPinMisMatched((E_2) object, fieldId);
            case 5 :
                return onChangeViewModelIsPinFailed((E_2) object, fieldId);
            case 6 :
                return onChangeViewModelActionText((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeaderText(androidx.lifecycle.LiveData ViewModelHeaderText, int fieldId) {
        // fieldId 0 means the observable's value as a whole changed. Only then is bit 0x1 raised
        // and true returned, so the library requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(androidx.lifecycle.LiveData ViewModelErrorText, int fieldId) {
        // Same pattern for error text, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescHeaderText(androidx.lifecycle.LiveData ViewModelDescHeaderText, int fieldId) {
        // Same pattern for the description header, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowHintLabel(androidx.lifecycle.LiveData ViewModelShowHintLabel, int fieldId) {
        // Same pattern for the hint flag, using bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPinMisMatched(E_2 ViewModelIsPinMisMatched, int fieldId) {
        // Same pattern for the mismatch state, using bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPinFailed(E_2 ViewModelIsPinFailed, int fieldId) {
        // Same pattern for the pin-failed state, using bit 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionText(androidx.lifecycle.LiveData ViewModelActionText, int fieldId) {
        // Same pattern for action text, using bit 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving mid-bind sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHeaderTextGetValue = 0;
        int viewModelShowHintLabelIsVisibleView = 0;
        int viewModelIsPinMisMatchedIsVisibleView = 0;
        int viewModelErrorTextGetValue = 0;
        androidx.lifecycle.LiveData viewModelHeaderText = null;
        int viewModelDescHeaderTextGetValue = 0;
        int viewModelActionTextGetValue = 0;
        boolean viewModelIsPinFailedGetValue = false;
        boolean viewModelShowHintLabelGetValue = false;
        androidx.lifecycle.LiveData viewModelErrorText = null;
        boolean viewModelIsPinMisMatchedGetValue = false;
        androidx.lifecycle.LiveData viewModelDescHeaderText = null;
        int viewModelIsPinFailedPinContainerVisibility = 0;
        int viewModelIsPinFailedCongratsContainerVisibility = 0;
        // The model is read once into a local, so the whole pass uses one model even if
        // setViewModel runs meanwhile.
        PinViewModel viewModel = this.viewModel;
        B viewModelIsPinMisMatched = null;
        B viewModelIsPinFailed = null;
        androidx.lifecycle.LiveData viewModelShowHintLabel = null;
        Integer viewModelHeaderTextValue = null;
        Integer viewModelErrorTextValue = null;
        Integer viewModelDescHeaderTextValue = null;
        Boolean viewModelShowHintLabelValue = null;
        Boolean viewModelIsPinMisMatchedValue = null;
        Boolean viewModelIsPinFailedValue = null;
        Integer viewModelActionTextValue = null;
        androidx.lifecycle.LiveData viewModelActionText = null;

        // 0x1ff covers all nine dirty bits, so value reading runs whenever anything is pending.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // The header group mask, 0x181, is the header bit plus the model and invalidate
                // bits. For example, dirtyFlags 0x1 after a LiveData update matches this group,
                // while 0x2 alone does not.
                if ((dirtyFlags & 0x181L) != 0) {

                        // With a null model the LiveData stays null, and the registration below
                        // drops any earlier observer at index 0.
                        if (viewModel != null) {
                            // read viewModel.getHeaderText()
                            viewModelHeaderText = viewModel.getHeaderText();
                        }
                        // Index 0 routes later changes of this LiveData to onFieldChange case 0.
                        updateLiveDataRegistration(0, viewModelHeaderText);


                        if (viewModelHeaderText != null) {
                            // read viewModel.getHeaderText() value
                            viewModelHeaderTextValue = (Integer) viewModelHeaderText.getValue();
                        }


                        // safeUnbox turns a missing model or a null value into 0.
                        viewModelHeaderTextGetValue = ViewDataBinding.safeUnbox(viewModelHeaderTextValue);
                }
                // Error text group: bit 0x2 plus the model and invalidate bits.
                if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getErrorText()
                            viewModelErrorText = viewModel.getErrorText();
                        }
                        updateLiveDataRegistration(1, viewModelErrorText);


                        if (viewModelErrorText != null) {
                            // read viewModel.getErrorText() value
                            viewModelErrorTextValue = (Integer) viewModelErrorText.getValue();
                        }


                        viewModelErrorTextGetValue = ViewDataBinding.safeUnbox(viewModelErrorTextValue);
                }
                // Description header group: bit 0x4 plus the model and invalidate bits.
                if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getDescHeaderText()
                            viewModelDescHeaderText = viewModel.getDescHeaderText();
                        }
                        updateLiveDataRegistration(2, viewModelDescHeaderText);


                        if (viewModelDescHeaderText != null) {
                            // read viewModel.getDescHeaderText() value
                            viewModelDescHeaderTextValue = (Integer) viewModelDescHeaderText.getValue();
                        }


                        viewModelDescHeaderTextGetValue = ViewDataBinding.safeUnbox(viewModelDescHeaderTextValue);
                }
                // Hint group: bit 0x8 plus the model and invalidate bits.
                if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getShowHintLabel()
                            viewModelShowHintLabel = viewModel.getShowHintLabel();
                        }
                        updateLiveDataRegistration(3, viewModelShowHintLabel);


                        if (viewModelShowHintLabel != null) {
                            // read viewModel.getShowHintLabel() value
                            viewModelShowHintLabelValue = (Boolean) viewModelShowHintLabel.getValue();
                        }


                        // A null or false value gives GONE for the hint, and true gives VISIBLE.
                        viewModelShowHintLabelGetValue = ViewDataBinding.safeUnbox(viewModelShowHintLabelValue);
                    if((dirtyFlags & 0x188L) != 0) {
                        if(viewModelShowHintLabelGetValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read viewModelShowHintLabelGetValue ? View.VISIBLE : View.GONE
                        viewModelShowHintLabelIsVisibleView = ((viewModelShowHintLabelGetValue) ? (View.VISIBLE) : (View.GONE));
                }
                // Mismatch group: bit 0x10 plus the model and invalidate bits.
                if ((dirtyFlags & 0x190L) != 0) {

                        // getMismatchState returns a B, which is registered at index 4 just like
                        // the LiveData fields.
                        if (viewModel != null) {
                            // read viewModel.isPinMisMatched
                            viewModelIsPinMisMatched = viewModel.getMismatchState();
                        }
                        updateLiveDataRegistration(4, viewModelIsPinMisMatched);


                        // Its value comes from d() and is cast to Boolean.
                        if (viewModelIsPinMisMatched != null) {
                            // read viewModel.isPinMisMatched value
                            viewModelIsPinMisMatchedValue = (Boolean) viewModelIsPinMisMatched.d();
                        }


                        // A missing value unboxes to false, so errorText and actionText end up
                        // GONE.
                        viewModelIsPinMisMatchedGetValue = ViewDataBinding.safeUnbox(viewModelIsPinMisMatchedValue);
                    if((dirtyFlags & 0x190L) != 0) {
                        if(viewModelIsPinMisMatchedGetValue) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read viewModelIsPinMisMatchedGetValue ? View.VISIBLE : View.GONE
                        viewModelIsPinMisMatchedIsVisibleView = ((viewModelIsPinMisMatchedGetValue) ? (View.VISIBLE) : (View.GONE));
                }
                // Pin-failed group: bit 0x20 plus the model and invalidate bits.
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isPinFailed
                            viewModelIsPinFailed = viewModel.getPinFailed();
                        }
                        // Registered at index 5, which matches onFieldChange case 5.
                        updateLiveDataRegistration(5, viewModelIsPinFailed);


                        if (viewModelIsPinFailed != null) {
                            // read viewModel.isPinFailed value
                            viewModelIsPinFailedValue = (Boolean) viewModelIsPinFailed.d();
                        }


                        // This one value drives two opposite visibilities: true shows
                        // congratsContainer and hides pinContainer, and false, including a null
                        // value, does the reverse.
                        viewModelIsPinFailedGetValue = ViewDataBinding.safeUnbox(viewModelIsPinFailedValue);
                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(viewModelIsPinFailedGetValue) {
                                dirtyFlags |= 0x10400L;
                        }
                        else {
                                dirtyFlags |= 0x8200L;
                        }
                    }


                        // read viewModelIsPinFailedGetValue ? View.GONE : View.VISIBLE
                        viewModelIsPinFailedPinContainerVisibility = ((viewModelIsPinFailedGetValue) ? (View.GONE) : (View.VISIBLE));
                        // read viewModelIsPinFailedGetValue ? View.VISIBLE : View.GONE
                        viewModelIsPinFailedCongratsContainerVisibility = ((viewModelIsPinFailedGetValue) ? (View.VISIBLE) : (View.GONE));
                }
                // Action text group: bit 0x40 plus the model and invalidate bits.
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getActionText()
                            viewModelActionText = viewModel.getActionText();
                        }
                        updateLiveDataRegistration(6, viewModelActionText);


                        if (viewModelActionText != null) {
                            // read viewModel.getActionText() value
                            viewModelActionTextValue = (Integer) viewModelActionText.getValue();
                        }


                        viewModelActionTextGetValue = ViewDataBinding.safeUnbox(viewModelActionTextValue);
                }
        }
        // View writes repeat the group masks, so each view is touched only when its source, the
        // model or the whole binding was marked dirty.
        if ((dirtyFlags & 0x181L) != 0) {

            // headerText and resendText both receive the header text resource id.
            this.headerText.setText(viewModelHeaderTextGetValue);
            this.resendText.setText(viewModelHeaderTextGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // messageText and timerText both receive the description header resource id.
            this.messageText.setText(viewModelDescHeaderTextGetValue);
            this.timerText.setText(viewModelDescHeaderTextGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.errorText.setText(viewModelErrorTextGetValue);
        }
        // errorText and actionText share the mismatch visibility.
        if ((dirtyFlags & 0x190L) != 0) {

            this.errorText.setVisibility(viewModelIsPinMisMatchedIsVisibleView);
            this.actionText.setVisibility(viewModelIsPinMisMatchedIsVisibleView);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.actionText.setText(viewModelActionTextGetValue);
        }
        // The hint shows only when the hint flag is true.
        if ((dirtyFlags & 0x188L) != 0) {

            this.hintText.setVisibility(viewModelShowHintLabelIsVisibleView);
        }
        // The two containers are set together from one value, so exactly one of them is VISIBLE
        // after each pass.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.pinContainer.setVisibility(viewModelIsPinFailedPinContainerVisibility);
            this.congratsContainer.setVisibility(viewModelIsPinFailedCongratsContainerVisibility);
        }
    }
}
