/*
 * Binds a cancellable progress dialog layout whose cancel text view is passed in by the caller.
 * One dirty-flag word, guarded by synchronizing on the binding, tracks whether a rebind is
 * pending; invalidateAll sets it to 1 and executeBindings clears it without touching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.brilator.turkey.R;

public final class ProgressDialogBindingImpl extends AmbientCancellableFragmentBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public ProgressDialogBindingImpl(Object _bindingComponent, View root, AppCompatTextView txtProgressCancel) {
        super(_bindingComponent, root, txtProgressCancel);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers 1 to 3 cover the cancel text, a progress bar and a message view; the
        // message id comes from another module's resource class.
        sparseIntArray.put(R.id.txt_progress_cancel, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(com.dalteno.R.id.message, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // A non-zero value makes hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int index, Object variable) {
        // Every index is reported as accepted, though no variable is kept.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
