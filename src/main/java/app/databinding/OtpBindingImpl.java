/*
 * Binds a PIN entry screen's views to a PinEntryViewModel, tracking changed inputs in a bit mask
 * so that only the matching view updates run. Setting the view model, a full invalidation, or a
 * change in one of six observed holders sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the mask under the object lock, re-reads each affected
 * holder, re-registers it, and pushes visibility, alpha, checked and enabled state to the views.
 * Bits 0 to 5 belong to the holders, bit 6 (0x40) to the view model and bit 7 (0x80) to a full
 * invalidation.
 */
package app.databinding;

import com.brilator.turkey.R;

public final class OtpBindingImpl extends PinEntryBinding  {

    /**
     * Maps the ids of views with no binding expression to slots 7 through 13 of the array filled
     * by mapBindings. Slots 0 through 6 hold the views that have expressions, which is why the
     * constructor asks for 14 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.toolbar_title, 9);
        sViewsWithIds.put(R.id.containerLayout, 10);
        sViewsWithIds.put(R.id.mobileNumberTextView, 11);
        sViewsWithIds.put(R.id.changeNumberTextView, 12);
        sViewsWithIds.put(R.id.otp_view, 13);
    }
    /**
     * A single listener object, built with this binding and the number 10. It is passed as the
     * last argument of CompoundButtonBindingAdapter.setListeners, and only when bit 0x80 is set.
     */
    public final app.callback.ListenerDispatcher mboundView5 = new app.callback.ListenerDispatcher(this, 10);

    public OtpBindingImpl(android.view.View root) {
        // mapBindings walks root and fills a 14-slot array with the views it finds. The private
        // constructor then casts each slot to its widget type.
        this(root, mapBindings(null, root, 14, null, sViewsWithIds));
    }
    private OtpBindingImpl(android.view.View root, Object[] bindings) {
        super(null, root, ((androidx.appcompat.widget.AppCompatCheckBox) bindings[4])
            , ((com.google.android.material.button.MaterialButton) bindings[6])
            , ((androidx.appcompat.widget.AppCompatTextView) bindings[1])
            , ((androidx.appcompat.widget.AppCompatTextView) bindings[11])
            , ((com.elsanix.brilator.widget.Pinview) bindings[13])
            , ((androidx.appcompat.widget.AppCompatTextView) bindings[3])
            , ((androidx.appcompat.widget.AppCompatTextView) bindings[5])
            , ((androidx.appcompat.widget.AppCompatTextView) bindings[2])
            );
        // Each bound view's tag is reset to null after lookup, including the root
        // CoordinatorLayout in slot 0.
        this.rememberMeCheckBox.setTag(null);
        this.submitButton.setTag(null);
        this.statusText.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        this.resendText.setTag(null);
        this.timerText.setTag(null);
        this.helpText.setTag(null);
        // setRootTag links root to this binding. invalidateAll then replaces the all-ones initial
        // mask with 0x80, so the first executeBindings sets every view and also attaches the
        // checkbox listener.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // This assigns rather than ORs, so pending bits are dropped. Nothing is skipped, because
        // every mask tested in executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0, 0x80) includes
        // 0x80.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The rebind request is made outside the lock, so the lock is held only for the flag
        // update.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including a bit set by a change
            // that arrived after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted. Every other id returns false without touching the binding, and a
        // value of another type for id 2 fails on the cast.
        if (2 == variableId) {
            setViewModel((app.pincode.PinEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(app.pincode.PinEntryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of all six holder masks, so a new view model makes every holder be
            // re-read and re-registered. The listener step, which needs 0x80, does not run.
            mDirtyFlags |= 0x40L;
        }
        // The change is reported under id 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings, so
        // case n sets bit 1<<n. For example, a change on the holder registered as 1 sets 0x2, and
        // only steps under mask 0xc2 rerun: the visibility of rememberMeCheckBox and timerText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingState((androidx.lifecycle.E_2) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((androidx.lifecycle.E_2) object, fieldId);
            case 2 :
                return onChangeViewModelButtonEnabled((androidx.lifecycle.E_2) object, fieldId);
            case 3 :
                return onChangeViewModelSubmitEnabled((androidx.lifecycle.E_2) object, fieldId);
            case 4 :
                return onChangeViewModelValidState((androidx.lifecycle.D_2) object, fieldId);
            case 5 :
                return onChangeViewModelPinEntered((androidx.lifecycle.E_2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.E_2 ViewModelLoadingState, int fieldId) {
        // Only fieldId 0 sets the bit and returns true. Any other field id returns false and
        // leaves the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.lifecycle.E_2 ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnabled(androidx.lifecycle.E_2 ViewModelButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(androidx.lifecycle.E_2 ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * This holder is cast to D_2 rather than E_2 but is handled the same way, setting bit 0x10.
     */
    private boolean onChangeViewModelValidState(androidx.lifecycle.D_2 ViewModelValidState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinEntered(androidx.lifecycle.E_2 ViewModelPinEntered, int fieldId) {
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
        // The mask is copied and zeroed under the lock. A change that lands while views are being
        // updated therefore sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingStateViewGONE = 0;
        boolean viewModelLoadingStateGetValue = false;
        int viewModelVisibleViewVISIBLEViewINVISIBLE = 0;
        int viewModelVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelVisibleGetValue = false;
        androidx.lifecycle.B viewModelLoadingState = null;
        int viewModelSubmitEnabledViewGONEViewVISIBLE = 0;
        int viewModelButtonEnabledViewVISIBLEViewGONE = 0;
        boolean viewModelButtonEnabledGetValue = false;
        boolean viewModelValidStateGetValue = false;
        app.pincode.PinEntryViewModel viewModel = this.viewModel;
        boolean viewModelSubmitEnabledGetValue = false;
        float viewModelLoadingStateViewAlpha05f = 0;
        boolean viewModelPinEnteredGetValue = false;
        androidx.lifecycle.B viewModelVisible = null;
        androidx.lifecycle.B viewModelValidState = null;
        androidx.lifecycle.B viewModelButtonEnabled = null;
        androidx.lifecycle.B viewModelSubmitEnabled = null;
        androidx.lifecycle.B viewModelPinEntered = null;

        // 0xff covers all eight tracked bits. If none is set, no holder is read, and no view step
        // below matches either.
        if ((dirtyFlags & 0xffL) != 0) {


            // Runs when the loading holder changed (0x1), the view model changed (0x40) or
            // everything was invalidated (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoadingState()
                        viewModelLoadingState = viewModel.getLoadingState();
                    }
                    // Called even when viewModel or its holder is null. In that case the value
                    // stays false, so resendText gets alpha 0.5 and helpText is VISIBLE.
                    updateLiveDataRegistration(0, viewModelLoadingState);


                    if (viewModelLoadingState != null) {
                        // read viewModel.getLoadingState().getValue()
                        viewModelLoadingStateGetValue = safeUnbox((java.lang.Boolean) viewModelLoadingState.d());
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelLoadingStateGetValue) {
                            dirtyFlags |= 0xa0000L;
                    }
                    else {
                            dirtyFlags |= 0x50000L;
                    }
                }


                // read viewModel.getLoadingState().getValue() ? 1.0f : 0.5f
                viewModelLoadingStateViewAlpha05f = ((viewModelLoadingStateGetValue) ? (1.0f) : (0.5f));
                // read viewModel.getLoadingState().getValue() ? View.GONE : View.VISIBLE
                viewModelLoadingStateViewGONE = ((viewModelLoadingStateGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // With visible true, both rememberMeCheckBox and timerText are shown. With false, the
            // checkbox becomes INVISIBLE and keeps its layout space, while timerText becomes GONE.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getVisible()
                        viewModelVisible = viewModel.getVisible();
                    }
                    updateLiveDataRegistration(1, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.getVisible().getValue()
                        viewModelVisibleGetValue = safeUnbox((java.lang.Boolean) viewModelVisible.d());
                    }
            if((dirtyFlags & 0xc2L) != 0) {
                if(viewModelVisibleGetValue) {
                        dirtyFlags |= 0xa00L;
                }
                else {
                        dirtyFlags |= 0x500L;
                }
            }


                // read viewModel.getVisible().getValue() ? View.VISIBLE : View.GONE
                viewModelVisibleViewVISIBLEViewGONE = ((viewModelVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.getVisible().getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelVisibleViewVISIBLEViewINVISIBLE = ((viewModelVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // buttonEnabled only drives statusText visibility: true gives VISIBLE, while false or
            // a missing view model gives GONE.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getButtonEnabled()
                        viewModelButtonEnabled = viewModel.getButtonEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelButtonEnabled);


                    if (viewModelButtonEnabled != null) {
                        // read viewModel.getButtonEnabled().getValue()
                        viewModelButtonEnabledGetValue = safeUnbox((java.lang.Boolean) viewModelButtonEnabled.d());
                    }
            if((dirtyFlags & 0xc4L) != 0) {
                if(viewModelButtonEnabledGetValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read viewModel.getButtonEnabled().getValue() ? View.VISIBLE : View.GONE
                viewModelButtonEnabledViewVISIBLEViewGONE = ((viewModelButtonEnabledGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The submitEnabled mapping is inverted: true hides resendText with GONE, and false
            // shows it.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSubmitEnabled()
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelSubmitEnabled);


                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.getSubmitEnabled().getValue()
                        viewModelSubmitEnabledGetValue = safeUnbox((java.lang.Boolean) viewModelSubmitEnabled.d());
                    }
        if((dirtyFlags & 0xc8L) != 0) {
            if(viewModelSubmitEnabledGetValue) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }

                // read viewModel.getSubmitEnabled().getValue() ? View.GONE : View.VISIBLE
                viewModelSubmitEnabledViewGONEViewVISIBLE = ((viewModelSubmitEnabledGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // validState is not turned into a visibility; its boolean goes straight to
            // submitButton.setEnabled.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getValidState()
                        viewModelValidState = viewModel.getValidState();
                    }
                    updateLiveDataRegistration(4, viewModelValidState);


                    if (viewModelValidState != null) {
                        // read viewModel.getValidState().getValue()
                        viewModelValidStateGetValue = safeUnbox((java.lang.Boolean) viewModelValidState.d());
                    }
            }

            // pinEntered becomes the checked state of rememberMeCheckBox.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPinEntered()
                        viewModelPinEntered = viewModel.getPinEntered();
                    }
                    updateLiveDataRegistration(5, viewModelPinEntered);


                    if (viewModelPinEntered != null) {
                        // read viewModel.getPinEntered().getValue()
                        viewModelPinEnteredGetValue = safeUnbox((java.lang.Boolean) viewModelPinEntered.d());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {

            // Guarded by the same bits (0x20, 0x40, 0x80) that caused pinEntered to be read above,
            // so the value passed was computed in this pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rememberMeCheckBox, viewModelPinEnteredGetValue);
        }
        // Same mask as the visible read, so both visibility values used here were computed in this
        // pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.rememberMeCheckBox.setVisibility(viewModelVisibleViewVISIBLEViewINVISIBLE);
            this.timerText.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only on a full invalidation, that is at construction or on a later
            // invalidateAll. mboundView5 is a final field, so the same object is attached each
            // time.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rememberMeCheckBox, null, mboundView5);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.submitButton.setEnabled(viewModelValidStateGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.statusText.setVisibility(viewModelButtonEnabledViewVISIBLEViewGONE);
        }
        // Loading true gives resendText alpha 1.0 and hides helpText. Loading false gives alpha
        // 0.5 and shows helpText.
        if ((dirtyFlags & 0xc1L) != 0) {

            // View.setAlpha exists only from API 11. On older builds resendText keeps its current
            // alpha, while helpText still gets its visibility.
            if (getBuildSdkInt() >= 11) {
                this.resendText.setAlpha(viewModelLoadingStateViewAlpha05f);
            }
            this.helpText.setVisibility(viewModelLoadingStateViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // resendText takes its visibility from submitEnabled and its alpha from the loading
            // holder. The two are set under different masks and can change independently.
            this.resendText.setVisibility(viewModelSubmitEnabledViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getLoadingState()
        flag 1 (0x2L): viewModel.getVisible()
        flag 2 (0x4L): viewModel.getButtonEnabled()
        flag 3 (0x8L): viewModel.getSubmitEnabled()
        flag 4 (0x10L): viewModel.getValidState()
        flag 5 (0x20L): viewModel.getPinEntered()
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
         */
}
