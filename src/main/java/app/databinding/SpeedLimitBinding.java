/*
 * Binds an alerts settings layout to AlnoNiaViewModel. setViewModel stores the model and marks the
 * bindings dirty, and executeBindings reads the model's loading, validating and idleState members
 * as Booleans and pushes them into the visibility, enabled, checked and alpha states of the views.
 * dirtyFlags is the shared state: setViewModel, invalidateAll and onFieldChange write one bit per
 * source under the object's lock, and executeBindings takes and clears it. The three members are
 * registered under local ids 0, 1 and 2, the ids onFieldChange switches on, so a change to one
 * member refreshes only the views that depend on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brilator.turkey.R;

import app.alerts.viewmodel.AlnoNiaViewModel;
import app.callback.ListenerDispatcher;
import androidx.databinding.InverseBindingListener;
import app.toolbar.ToolbarBinding;

public final class SpeedLimitBinding extends SpeedEngineAlertUpdateActivityBinding {

    /**
     * Maps four view ids to slots 11 to 14 of the view array.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    /**
     * Bits: 0x1 means loading changed, 0x2 validating changed, 0x4 idleState changed, 0x8 a new
     * view model and 0x10 a full rebind from invalidateAll; higher bits are set only on a local
     * copy inside executeBindings.
     */
    public long dirtyFlags;

    static {
        idIndexMap.put(R.id.includeActionBar, 11);
        idIndexMap.put(R.id.actionBarDiv, 12);
        idIndexMap.put(R.id.speedLimitLabelTextView, 13);
        idIndexMap.put(R.id.engineIdleLabelTextView, 14);

    }

    /**
     * Passes every view straight to the parent constructor in the same order and stores nothing
     * here.
     */
    public SpeedLimitBinding(Object _bindingComponent,

                             View root,

                             CoordinatorLayout wrap2,

                             ConstraintLayout root2,

                             Switch switch2,

                             AppCompatTextView titleText,

                             RecyclerView list,

                             ToolbarBinding toolbarBinding,

                             AppCompatTextView emptyText,

                             ConstraintLayout filterCard,

                             Switch enableSwitch,

                             AppCompatEditText searchInput,

                             LinearLayout contentLayout,

                             AppCompatTextView statusText) {

        super(_bindingComponent,

                root,

                wrap2,

                root2,

                switch2,

                titleText,

                list,

                toolbarBinding,

                emptyText,

                filterCard,

                enableSwitch,

                searchInput,

                contentLayout,

                statusText);

    }

    /**
     * These listeners go to the two switches only in a full rebind (bit 0x10), so assigning one
     * later has no effect until invalidateAll runs.
     */
    public ListenerDispatcher speedLimit;
    public InverseBindingListener engineIdle;

    @Override
    public final void setViewModel(@Nullable AlnoNiaViewModel vm) {
        this.mViewModel = vm;
        synchronized (this) {
            // 0x8 falls inside each of the masks 0x19, 0x1a and 0x1c, so the next executeBindings
            // recomputes all three value groups but not the listeners.
            dirtyFlags |= 0x8L;
        }
        // 2 is the id of the viewModel variable
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model may be null, in which case every value below stays null and unboxes to false.
        AlnoNiaViewModel viewModel = this.mViewModel;
        Boolean viewModelLoadingValue = null;
        androidx.lifecycle.B viewModelValidating = null;
        Boolean viewModelValidatingValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelValidatingValue = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIdleStateValue = false;
        androidx.lifecycle.B viewModelLoading = null;
        float viewModelValidatingFloat04Float10 = 0f;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        float viewModelIdleStateFloat10Float04 = 0f;
        androidx.lifecycle.B viewModelIdleState = null;
        Boolean viewModelIdleStateValue = null;

        // 0x1f covers all five source bits, and each inner mask is one change bit plus 0x8 and
        // 0x10; for example, 0x19 = 0x10 | 0x8 | 0x1 for loading.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.loading;
                        }
                        // Registers the current loading member under local id 0, replacing any
                        // earlier one, so its changes reach case 0 of onFieldChange; null drops
                        // the registration.
                        updateLiveDataRegistration(0, viewModelLoading);

                        if (viewModelLoading != null) {
                            // read the current value of viewModel.loading
                            viewModelLoadingValue = (Boolean) viewModelLoading.d();
                        }
                        // safeUnbox turns a null Boolean into false, so a missing model or value
                        // counts as not loading.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                        // Exactly one of the two sections is shown. Loading (the speed view) shows
                        // the speed section and hides the engine idle one, and not loading does the reverse.
                        viewModelLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue) ? (View.VISIBLE) : (View.GONE));
                        viewModelLoadingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.validating
                            viewModelValidating = viewModel.validating;
                        }
                        // Local id 1 matches case 1 in onFieldChange, which sets bit 0x2.
                        updateLiveDataRegistration(1, viewModelValidating);

                        if (viewModelValidating != null) {
                            // read the current value of viewModel.validating
                            viewModelValidatingValue = (Boolean) viewModelValidating.d();
                        }
                        androidxDatabindingViewDataBindingSafeUnboxViewModelValidatingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValidatingValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelValidatingValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                        // Validating true gives full opacity 1.0, while false or null dims the
                        // views to 0.4.
                        viewModelValidatingFloat04Float10 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelValidatingValue) ? (1.0f) : (0.4f));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.idleState
                            viewModelIdleState = viewModel.idleState;
                        }
                        // Local id 2 matches case 2 in onFieldChange, which sets bit 0x4.
                        updateLiveDataRegistration(2, viewModelIdleState);

                        if (viewModelIdleState != null) {
                            // read the current value of viewModel.idleState
                            viewModelIdleStateValue = (Boolean) viewModelIdleState.d();
                        }
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIdleStateValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIdleStateValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIdleStateValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                        // Same rule as for validating: idleState true gives alpha 1.0, and false
                        // or null gives 0.4.
                        viewModelIdleStateFloat10Float04 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIdleStateValue) ? (1.0f) : (0.4f));
            }
        }

        // Example: loading true hides alertsTitle (GONE) and shows expandedLayoutAlertsEnable
        // (VISIBLE); false or null swaps them.
        if ((dirtyFlags & 0x19L) != 0) {
            this.alertsTitle.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.expandedLayoutAlertsEnable.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // idleState drives alertsSwitch's checked state and enables alertsList and
            // alertsTitle, so alertsTitle's visibility comes from loading while its enabled state
            // and alpha come from idleState.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.alertsSwitch, androidxDatabindingViewDataBindingSafeUnboxViewModelIdleStateValue);
            this.alertsList.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIdleStateValue);
            this.alertsTitle.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIdleStateValue);
            // setAlpha calls are guarded by the build SDK level, because View.setAlpha exists from
            // API 11.
            if(getBuildSdkInt() >= 11) {
                        this.alertsList.setAlpha(viewModelIdleStateFloat10Float04);
                        this.alertsTitle.setAlpha(viewModelIdleStateFloat10Float04);
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Null is passed as the checked-change listener, so only the field given second is
            // notified when a switch is toggled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.alertsSwitch, null, speedLimit);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.alertsEnableSwitch, null, engineIdle);
        }
        // Validating sets the enabled state and alpha of the input group and the checked state of
        // alertsEnableSwitch, and bit 0x2 alone refreshes only these views.
        if ((dirtyFlags & 0x1aL) != 0) {
            if(getBuildSdkInt() >= 11) {
                        this.alertsOn.setAlpha(viewModelValidatingFloat04Float10);
                        this.alertInput.setAlpha(viewModelValidatingFloat04Float10);
                        this.alertsContainer.setAlpha(viewModelValidatingFloat04Float10);
                }
            this.alertsOn.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelValidatingValue);
            this.alertInput.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelValidatingValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.alertsEnableSwitch, androidxDatabindingViewDataBindingSafeUnboxViewModelValidatingValue);
            this.alertsContainer.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelValidatingValue);
            this.alertTitle.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelValidatingValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one that arrived after the last pass, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Only 0x10 is set, and it matches every mask in executeBindings (0x1f, 0x19,
                // 0x1a, 0x1c and 0x10), so all views and both listeners are refreshed; any bits
                // already set are replaced, not added to.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the member was registered under in executeBindings: 0 for
        // loading, 1 for validating, 2 for idleState.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.E_2 viewModelLoading = (androidx.lifecycle.E_2) object;
                // 0 is BR._all
                if (fieldId == 0) {
                    synchronized (this) {
                            // Returning true tells the base class this binding is affected, so a
                            // rebind follows, and bit 0x1 limits it to the loading views.
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                androidx.lifecycle.E_2 viewModelValidating = (androidx.lifecycle.E_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                            dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                androidx.lifecycle.E_2 viewModelIdleState = (androidx.lifecycle.E_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                            dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        // Unknown slots or other field ids report no change, so no rebind is requested.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 goes through setViewModel, so the dirty bit and the change notification are both
        // applied.
        if (2 == variableId) {
            setViewModel((AlnoNiaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
