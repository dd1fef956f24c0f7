/*
 * Binds an EditorViewModel to a license upload screen that hosts two included upload layouts. The
 * constructor maps the view tree once, passes the views to the superclass and calls invalidateAll.
 * Setters and change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits, re-reads and re-registers four LiveData values of the view
 * model, and updates only the views whose bits are set. Both included bindings are invalidated,
 * given the lifecycle owner and executed together with this one, and a pending change in either
 * keeps this binding pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.B;
import androidx.lifecycle.D_2;
import androidx.lifecycle.LifecycleOwner;

import app.editor.EditorViewModel;
import app.toolbar.ToolbarBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.brilator.turkey.R;

public final class LicenseUploadBinding extends FuelBudgetBinding  {

    /**
     * Seventeen slots match the count given to mapBindings. The view at index 5 holds the driving
     * license include, stored at 11, and the view at index 7 holds the vehicle license include,
     * stored at 12.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(17);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(5,
            new String[] {"driving_license_upload_layout"},
            new int[] {11},
            new int[] {R.layout.driving_license_upload_layout});
        sIncludes.setIncludes(7,
            new String[] {"vehicle_license_upload_layout"},
            new int[] {12},
            new int[] {R.layout.vehicle_license_upload_layout});
        // Maps ids to binding-array indexes for views that have ids but no bound expressions;
        // index 10, the toolbar, is wrapped separately in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_toolbar, 10);
        sViewsWithIds.put(R.id.actionBarDiv, 13);
        sViewsWithIds.put(R.id.constraint_layout, 14);
        sViewsWithIds.put(R.id.nested_scroll_view, 15);
        sViewsWithIds.put(R.id.cardContainer, 16);
    }
    /* dirty flags:
        0x1: headerView, 0x2: viewModel.getSubmitState(), 0x4: budgetBar,
        0x8: viewModel.getSaveState(), 0x10: viewModel.getCanProceed(), 0x20: viewModel.getUploadIdle(),
        0x40: viewModel, 0x80: full rebind */
    public long mDirtyFlags = -1L;
    /**
     * The Group at index 6, which executeBindings keeps at the same visibility as minBudgetText.
     */
    public final Group mboundView6;

    public LicenseUploadBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 17, sIncludes, sViewsWithIds));
    }

    // bindings are mapped first so they can be handed to the super constructor
    private LicenseUploadBinding(View root, Object[] bindings) {
        // Each slot is cast in place, so a layout whose view types differ fails here with
        // ClassCastException. The toolbar is bound only if mapBindings found it; otherwise null is
        // passed.
        super(null, root
            , (AppCompatTextView) bindings[8]
            , (MaterialButton) bindings[9]
            , (FileUploadBindingBase) bindings[11]
            , (ConstraintLayout) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , bindings[10] != null ? ToolbarBinding.bind((View) bindings[10]) : null
            , (AppCompatTextView) bindings[4]
            , (DocumentUploadBinding) bindings[12]
            , (ConstraintLayout) bindings[7]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.titleText.setTag(null);
        this.submitButton.setTag(null);
        // Registers the included binding as a child of this one; the same is done for the second
        // include below.
        setContainedBinding(this.headerView);
        this.footerLayout.setTag(null);
        this.maxBudgetText.setTag(null);
        this.minBudgetText.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        this.mboundView6 = (Group) bindings[6];
        this.mboundView6.setTag(null);
        this.budgetText.setTag(null);
        setContainedBinding(this.budgetBar);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x80 and schedules the first full bind. Before this,
        // hasPendingBindings already reports true because -1 is nonzero.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Plain assignment is enough here because 0x80 is part of every mask tested in
        // executeBindings; the lock is needed because setters and callbacks also write
        // mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The children are invalidated too, because their views are bound only by their own
        // executeBindings, which runs at the end of this binding's pass.
        headerView.invalidateAll();
        budgetBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (budgetBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both children get the same owner, so their observers follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        budgetBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 2 is accepted, and its value is cast to EditorViewModel; any other id
        // returns false to show that the value was not consumed.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((EditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(EditorViewModel viewModel) {
        // The field is assigned before the bit is set, so the scheduled pass reads the new model.
        // Bit 0x40 is in every recompute mask, so all four LiveData values are re-read and
        // re-registered.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1, 3, 4 and 5 match the updateLiveDataRegistration calls in executeBindings. Ids 0
        // and 2 arrive with the two included bindings as the object. Any other id returns false,
        // and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLicenseContainer((FileUploadBindingBase) object, fieldId);
            case 1 :
                return onChangeViewModelSubmitState((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeHeaderLayout((DocumentUploadBinding) object, fieldId);
            case 3 :
                return onChangeViewModelSaveState((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelCanProceed((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelUploadIdle((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLicenseContainer(FileUploadBindingBase headerView, int fieldId) {
        // Only fieldId 0 sets a bit; any other field id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0xfa recompute mask, so this change updates no view
                    // here, and the next pass only runs the child bindings; 0x4 below behaves the
                    // same.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitState(androidx.lifecycle.LiveData viewModelSubmitState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is tested only by the 0xc2 mask, so only submitButton's enabled
                    // state is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(DocumentUploadBinding budgetBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveState(androidx.lifecycle.LiveData viewModelSaveState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is tested by the 0xc8 mask and refreshes only titleText's enabled
                    // state.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanProceed(androidx.lifecycle.LiveData viewModelCanProceed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 is tested by the 0xd0 mask and refreshes only titleText's
                    // visibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadIdle(androidx.lifecycle.LiveData viewModelUploadIdle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 is tested by the 0xe0 mask and refreshes the button and budget
                    // texts plus four visibilities.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change that arrives while views
        // update sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EditorViewModel viewModel = this.viewModel;
        boolean viewModelSubmitStateGetValue;
        int titleTextVisibility;
        String budgetTextValue;
        String submitButtonText;
        int maxBudgetTextVisibility;
        int footerLayoutVisibility;
        boolean viewModelSaveStateGetValue;
        int minBudgetTextVisibility;

        // 0xfa covers every bit except 0x1 and 0x4. For example, dirtyFlags of 0x4 skips to the
        // defaults, changes no view of this binding and only executes the children.
        if ((dirtyFlags & 0xfaL) != 0) {

                    if ((dirtyFlags & 0xc2L) != 0) {
                            // A null view model gives a null LiveData.
                            // updateLiveDataRegistration(1, null) then drops the earlier observer
                            // for id 1, and safeUnbox(null) gives false, so submitButton is
                            // disabled.
                            androidx.lifecycle.MutableLiveData submitState = viewModel != null ? viewModel.getSubmitState() : null;

                            updateLiveDataRegistration(1, submitState);

                            viewModelSubmitStateGetValue = ViewDataBinding.safeUnbox(submitState != null ? (Boolean) submitState.getValue() : null);
                    } else {
                            viewModelSubmitStateGetValue = false;
                    }
                    if ((dirtyFlags & 0xc8L) != 0) {
                            androidx.lifecycle.MutableLiveData saveState = viewModel != null ? viewModel.getSaveState() : null;

                            updateLiveDataRegistration(3, saveState);

                            viewModelSaveStateGetValue = ViewDataBinding.safeUnbox(saveState != null ? (Boolean) saveState.getValue() : null);
                    } else {
                            viewModelSaveStateGetValue = false;
                    }
                    long canProceedFlags = dirtyFlags & 0xd0L;
                    if (canProceedFlags != 0) {
                            androidx.lifecycle.MutableLiveData canProceed = viewModel != null ? viewModel.getCanProceed() : null;

                            updateLiveDataRegistration(4, canProceed);

                            // The value is inverted, so titleText shows only when canProceed is
                            // false or absent. For example, a null view model gives cannotProceed
                            // true and View.VISIBLE.
                            boolean cannotProceed = !ViewDataBinding.safeUnbox(canProceed != null ? (Boolean) canProceed.getValue() : null);
                        if (canProceedFlags != 0) {
                            dirtyFlags |= cannotProceed ? 524288L : 262144L;
                        }

                            titleTextVisibility = cannotProceed ? View.VISIBLE : View.GONE;
                    } else {
                            titleTextVisibility = 0;
                    }
                    long uploadIdleFlags = dirtyFlags & 0xe0L;
                    if (uploadIdleFlags != 0) {
                            androidx.lifecycle.MutableLiveData uploadIdle = viewModel != null ? viewModel.getUploadIdle() : null;

                            updateLiveDataRegistration(5, uploadIdle);

                            boolean viewModelUploadIdleGetValue = ViewDataBinding.safeUnbox(uploadIdle != null ? (Boolean) uploadIdle.getValue() : null);
                        if (uploadIdleFlags != 0) {
                            dirtyFlags |= viewModelUploadIdleGetValue ? 174592L : 87296L;
                        }

                            // When uploadIdle is true: submit string, vehicle_license_text,
                            // maxBudgetText INVISIBLE (its space kept), footerLayout GONE and
                            // minBudgetText VISIBLE. When false: add_vehicle,
                            // driving_license_header, VISIBLE, VISIBLE and GONE.
                            submitButtonText = this.submitButton.getResources().getString(viewModelUploadIdleGetValue ? R.string.submit : R.string.add_vehicle);
                            budgetTextValue = budgetText.getResources()
                                    .getString(viewModelUploadIdleGetValue ? R.string.vehicle_license_text : R.string.driving_license_header);
                            maxBudgetTextVisibility = viewModelUploadIdleGetValue ? View.INVISIBLE : View.VISIBLE;
                            footerLayoutVisibility = viewModelUploadIdleGetValue ? View.GONE : View.VISIBLE;
                            minBudgetTextVisibility = viewModelUploadIdleGetValue ? View.VISIBLE : View.GONE;
                    } else {
                            submitButtonText = null;
                            budgetTextValue = null;
                            footerLayoutVisibility = 0;
                            maxBudgetTextVisibility = 0;
                            minBudgetTextVisibility = 0;
                    }
        } else {
            // These defaults never reach a view, because each write below is guarded by the same
            // mask that would have computed its value.
            submitButtonText = null;
            budgetTextValue = null;
            footerLayoutVisibility = 0;
            viewModelSubmitStateGetValue = false;
            maxBudgetTextVisibility = 0;
            titleTextVisibility = 0;
            minBudgetTextVisibility = 0;
            viewModelSaveStateGetValue = false;
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.titleText.setEnabled(viewModelSaveStateGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.titleText.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.submitButton.setEnabled(viewModelSubmitStateGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, submitButtonText);
            this.footerLayout.setVisibility(footerLayoutVisibility);
            this.maxBudgetText.setVisibility(maxBudgetTextVisibility);
            this.minBudgetText.setVisibility(minBudgetTextVisibility);
            // The group copies minBudgetText's visibility, so the two always appear and disappear
            // together.
            this.mboundView6.setVisibility(minBudgetTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.budgetText, budgetTextValue);
        }
        // The children run on every pass, even when none of this binding's bits were set, so their
        // own pending changes are applied here.
        ViewDataBinding.executeBindingsOn(headerView);
        ViewDataBinding.executeBindingsOn(budgetBar);
    }
}
