/*
 * Shows or hides a single icon according to a MainViewModel's loading value. setVariable and
 * onFieldChange set bits in the toolbarBinding field and request a rebind. executeBindings then
 * takes and clears those bits, re-registers the loading object at slot 0 and sets the icon's
 * visibility. The constructor here only forwards ready views to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.B;

import com.google.android.material.appbar.AppBarLayout;
import app.ixmelin.viewmodel.MainViewModel;
import com.elsanix.brilator.sytelio.widget.CustomAutoCompleteTextView;
import com.brilator.turkey.R;
import com.tortavex.acvgooglemapskit.ACVRouteMapView;
import app.toolbar.ToolbarBinding;

public final class LocationSearchBinding extends MapSearchBinding {


    public static final SparseIntArray idToIndex;
    /**
     * Dirty flags despite the name: bit 1 is the loading value, bit 2 the view model and bit 4 a
     * full rebind, and mask 7 covers all three.
     */
    public long toolbarBinding;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.include_toolbar, 3);
        idToIndex.put(R.id.actionBarDiv, 4);
        idToIndex.put(R.id.map_view, 5);
        idToIndex.put(R.id.inputlayout, 6);
        idToIndex.put(R.id.auto_complete_search_location, 7);
        idToIndex.put(R.id.tvUpdateLocation, 8);
        idToIndex.put(R.id.imgUpdateLocation, 9);
    }

    public LocationSearchBinding(Object bindingComponent, View view, AppBarLayout appBarLayout, CustomAutoCompleteTextView customAutoCompleteTextView, CoordinatorLayout coordinatorLayout, AppCompatImageView appCompatImageView, ToolbarBinding toolbarBinding, ACVRouteMapView aCVRouteMapView) {
        super(bindingComponent, view, appBarLayout, customAutoCompleteTextView, coordinatorLayout, appCompatImageView, toolbarBinding, aCVRouteMapView);
    }

    @Override
    public void executeBindings() {
        long toolbarBinding_;
        // Zeroing under the lock lets a change that arrives mid-pass mark the next pass instead of
        // being lost.
        synchronized (this) {
            toolbarBinding_ = this.toolbarBinding;
            this.toolbarBinding = 0;
        }
        MainViewModel viewModel1 = this.mViewModel;
        int i = 0;
        if ((toolbarBinding_ & 7) != 0) {
            // Registering at slot 0 routes later changes to onFieldChange(0, ...). With no view
            // model, null is registered.
            B loadingLiveData = viewModel1 != null ? viewModel1.loadingLiveData : null;
            updateLiveDataRegistration(0, loadingLiveData);
            // safeUnbox maps a null Boolean to false.
            boolean unbox = ViewDataBinding.safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.d() : null);
            if ((toolbarBinding_ & 7) != 0) {
                if (unbox) {
                    toolbarBinding_ |= 16;
                } else {
                    toolbarBinding_ |= 8;
                }
            }
            // Hidden unless loading is reported as true.
            if (!unbox) {
                i = 8;
            }
        }
        if ((toolbarBinding_ & 7) != 0) {
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden icon also takes no layout space.
            this.iconImageView.setVisibility(i);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.toolbarBinding != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough, since mask 7 includes it.
            this.toolbarBinding = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0 with change id 0 marks the binding dirty.
        switch (i) {
            case 0:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.toolbarBinding |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Id 2 is the only one accepted. The model is stored directly, and bit 2 makes the next
        // pass re-register slot 0 against the new model.
        if (2 == i) {
            this.mViewModel = (MainViewModel) obj;
            synchronized (this) {
                this.toolbarBinding |= 2;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
            return true;
        }
        return false;
    }


}
