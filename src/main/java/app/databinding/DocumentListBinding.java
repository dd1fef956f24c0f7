/*
 * Binds the document wallet screen to DocumentWalletViewModel, whose loading holder drives two
 * views' visibility. setViewModel stores the model, sets dirty bit 0x2 and requests a rebind.
 * executeBindings then registers the loading holder in local slot 0 and applies its value. When
 * that holder changes, onFieldChange marks bit 0x1, which leads to another pass. Flags are read
 * and cleared under the object lock, so a change arriving mid-pass sets a fresh bit for the next
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.brilator.turkey.R;

import app.toolbar.ToolbarBinding;
import app.document.DocumentWalletViewModel;

/**
 * Shows the document list and its text only while viewModel.getLoading() holds true. No other view is
 * bound.
 */
public final class DocumentListBinding extends MainBindingBase  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.include_toolbar, 4);
        sViewsWithIds.put(R.id.actionBarDiv, 5);
        sViewsWithIds.put(R.id.noDocLayout, 6);
        sViewsWithIds.put(R.id.documentImageView, 7);
        sViewsWithIds.put(R.id.documentDesc, 8);
        sViewsWithIds.put(R.id.addDocumentButton, 9);
        sViewsWithIds.put(R.id.filesDesc, 10);
    }

    public DocumentListBinding(Object bindingComponent, View root, MaterialButton button,
            AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView,
            ToolbarBinding toolbar, ConstraintLayout layout, AppCompatTextView textView) {
        // Views pass to MainBindingBase unchanged. executeBindings later reaches the list and
        // titleText through that base.
        super(bindingComponent, root, button, appBarLayout, coordinatorLayout, recyclerView, toolbar,
                layout, textView);
    }
    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set by another thread after
        // this point survive for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.B viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        // The model is read once into a local, so every step of this pass works on the same model.
        DocumentWalletViewModel viewModel = this.viewModel;
        int vmViewVISIBLEViewModelLoadingGetValueViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;

        // Mask 0x7 covers a loading change, a new model and a full rebind. Any one of them
        // recomputes visibility.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelLoading = viewModel.getLoading();
                }
                // Registers the current loading holder in local slot 0. Changes to that holder
                // arrive in onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelLoading);

                // A null model, a null holder or a null value all leave the Boolean null.
                // safeUnbox turns that null into false, so both views become GONE.
                if (viewModelLoading != null) {
                    // read viewModel.getLoading().getValue()
                    viewModelLoadingGetValue = (java.lang.Boolean) viewModelLoading.d();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoading().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // Bits 0x10 and 0x8 are set only in the local copy and record which branch was
                // taken. The check below still tests only 0x7.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoading().getValue()) ? View.VISIBLE : View.GONE
                vmViewVISIBLEViewModelLoadingGetValueViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after setViewModel the dirty value is 0x2, and a loading value of true makes
        // both the list and titleText VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.list.setVisibility(vmViewVISIBLEViewModelLoadingGetValueViewGONE);
            this.titleText.setVisibility(vmViewVISIBLEViewModelLoadingGetValueViewGONE);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone forces the full path because it falls inside the 0x7 mask.
                mDirtyFlags = 0x4L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is the viewModel variable. Any other id returns false, so the caller knows the
        // value was not taken.
        if (2 == variableId) {
            setViewModel((DocumentWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(DocumentWalletViewModel ViewModel) {
        this.viewModel = ViewModel;
        // Bit 0x2 is set under the lock, then listeners for property 2 are told, then a rebind is
        // scheduled.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the loading holder registered in executeBindings. Any other slot id
                // returns false.
                return onChangeViewModelLoading((androidx.lifecycle.E_2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.E_2 ViewModelLoading, int fieldId) {
        // Only fieldId 0 counts. It sets bit 0x1, and true asks the binding to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Dirty flags: 0x1 viewModel.getLoading(), 0x2 viewModel, 0x4 full rebind
    public long mDirtyFlags;
}
