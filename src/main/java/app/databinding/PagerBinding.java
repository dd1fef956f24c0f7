/*
 * Binds one visibility from a DocumentDetailViewModel: executeBindings reads the Boolean LiveData
 * from getUnusedFlag and hides recyclerView when the value is true, showing it otherwise. Dirty
 * bits record what triggered a pass: 1 for a LiveData value change, 2 for a new view model and 4
 * for invalidateAll. setViewModel and onFieldChange set these bits, and executeBindings snapshots
 * and clears them under the lock before binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.brilator.turkey.R;
import app.document.DocumentDetailViewModel;
import app.toolbar.ToolbarBinding;

public final class PagerBinding extends AbstractPagerBinding {

    /**
     * View id to binding index table, filled once in the static block with indexes 3 to 7.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.include_toolbar, 3);
        viewIds.put(R.id.actionBarDiv, 4);
        viewIds.put(R.id.imagesVisible, 5);
        viewIds.put(R.id.viewPager, 6);
        viewIds.put(R.id.pager, 7);
    }

    public PagerBinding(Object bindingComponent, View root, AppBarLayout appBarLayout, RecyclerView recyclerView, ConstraintLayout constraintLayout, ToolbarBinding toolbarLayoutBinding, AppCompatImageView imageView, ViewPager2 pager) {
        super(bindingComponent, root, appBarLayout, recyclerView, constraintLayout, toolbarLayoutBinding, imageView, pager);
    }

    @Override
    public final void setViewModel(DocumentDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        int constantValue1;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DocumentDetailViewModel viewModel2 = this.mViewModel;
        boolean viewModelUnusedFlag = false;
        // 7 is 1 + 2 + 4, so any of the three triggers re-reads the LiveData.
        if ((dirtyFlags2 & 7L) != 0L) {
            LiveData viewModelUnusedFlagData;
            if (viewModel2 != null) {
                viewModelUnusedFlagData = viewModel2.getUnusedFlag();
            } else {
                viewModelUnusedFlagData = null;
            }
            // Slot 0 is the one local field reserved by the base constructor; passing null
            // unregisters any earlier LiveData.
            updateLiveDataRegistration(0, viewModelUnusedFlagData);
            // A null model, LiveData or value unboxes to false, which leaves the recycler view
            // VISIBLE.
            viewModelUnusedFlag = ViewDataBinding.safeUnbox(viewModelUnusedFlagData != null ? (Boolean) viewModelUnusedFlagData.getValue() : null);
            if ((dirtyFlags2 & 7L) != 0L) {
                if (viewModelUnusedFlag) {
                    dirtyFlags2 |= 16L;
                } else {
                    dirtyFlags2 |= 8L;
                }
            }
        }
        // Example: after the LiveData changes to TRUE, onFieldChange sets bit 1; 1 & 7 is nonzero,
        // so recyclerView becomes GONE.
        if ((dirtyFlags2 & 7L) != 0L) {
            if (viewModelUnusedFlag) {
                constantValue1 = View.GONE;
            } else {
                constantValue1 = View.VISIBLE;
            }
            this.recyclerView.setVisibility(constantValue1);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but 4 alone still passes the 7 mask and forces a full
            // re-read.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the LiveData registered in executeBindings, is observed.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData<?> changedData = (MutableLiveData<?>) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean result;
        // Variable id 2 is the only one accepted; a value of another type throws
        // ClassCastException at the cast.
        if (2 == i) {
            setViewModel((DocumentDetailViewModel) obj);
            result = true;
        } else {
            result = false;
        }
        return result;
    }
}
