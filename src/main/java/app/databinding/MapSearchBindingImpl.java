/*
 * Binds a MainViewModel to the map search screen, where the only output is mapIcon's visibility.
 * The icon is shown while loadingLiveData holds true and is gone otherwise. setViewModel,
 * invalidateAll and the change callback only mark bits. executeBindings reads the field, registers
 * it under index 0 so its changes return through onFieldChange, and applies the result.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.ixmelin.viewmodel.MainViewModel;
import app.toolbar.ToolbarBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elsanix.brilator.sytelio.widget.CustomAutoCompleteTextView;
import com.brilator.turkey.R;
import com.tortavex.acvgooglemapskit.ACVRouteMapView;

public final class MapSearchBindingImpl extends LocateManuallyActivityBinding  {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.include_toolbar, 3);
        viewIds.put(R.id.map_view, 4);
        viewIds.put(R.id.inputlayout, 5);
        viewIds.put(R.id.auto_complete_search_location, 6);
    }
    /**
     * Bits: 0x1 means loadingLiveData changed, 0x2 a new model, 0x4 invalidateAll; together they
     * form the 0x7 mask.
     */
    public long mDirtyFlags;

    /**
     * Example: setViewModel with a model whose loading value is true leaves a snapshot of 0x2. 0x2
     * & 0x7 is nonzero, safeUnbox yields true, and mapIcon becomes VISIBLE. A null model, null
     * field or null value unboxes to false and gives GONE.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock keeps a bit set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The start value matters only when the mask misses, and the write below is skipped in
        // that case too.
        int strokeVisibility = 0;
        MainViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.isLoading
            androidx.lifecycle.B viewModelIsLoading = viewModel != null ? viewModel.loadingLiveData : null;
            // Index 0 must match case 0 of onFieldChange, which sets bit 0x1.
            updateLiveDataRegistration(0, viewModelIsLoading);
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
            boolean viewModelIsLoadingGetValueAndroidDatabindingSafeUnboxViewModelIsLoadingGetValue = false;
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
            viewModelIsLoadingGetValueAndroidDatabindingSafeUnboxViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.d() : null);

            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelIsLoadingGetValueAndroidDatabindingSafeUnboxViewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            strokeVisibility = viewModelIsLoadingGetValueAndroidDatabindingSafeUnboxViewModelIsLoadingGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mapIcon.setVisibility(strokeVisibility);
        }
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

    /**
     * 0x4 lies inside the 0x7 mask, so the next pass always rewrites mapIcon.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only index 0 is observed: a fieldId of 0 marks bit 0x1 and returns true so that a rebind
        // follows, and every other case returns false.
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.D_2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.D_2 ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted; the cast throws for any other non-null type.
        if (2 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking 0x2, so the pass that requestRebind schedules reads the new
     * model.
     */
    @Override
    public final void setViewModel(MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Hands every view to LocateManuallyActivityBinding; no bits are set here, so mDirtyFlags
     * starts at 0 until setViewModel or invalidateAll is called.
     */
    public MapSearchBindingImpl(Object bindingComponent, View root, AppBarLayout appBar, CustomAutoCompleteTextView autoCompleteList, CoordinatorLayout mainLayout, AppCompatImageView clearText, ToolbarBinding includeToolbar, ACVRouteMapView searchMap) {
        super(bindingComponent, root, appBar, autoCompleteList, mainLayout, clearText, includeToolbar, searchMap);
    }

}
