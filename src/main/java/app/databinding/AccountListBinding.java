/*
 * Binds the account screen layout: the public constructor collects the layout's views with
 * mapBindings, using idIndexMap to put each view id in a fixed array slot, and the private
 * constructor casts those slots into the typed views the parent binding holds. No data is
 * observed, so invalidateAll and executeBindings only set and clear dirtyFlags, and
 * hasPendingBindings reports whether that value is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.elsanix.brilator.utils.imageTransition.TransitionImageView;
import com.brilator.turkey.R;

import app.toolbar.ToolbarBinding;
import app.viewmodel.ListViewModel;

public final class AccountListBinding extends ActivityMyAccountBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings; slots 0 and 1 have no entry
     * here.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    /**
     * Any nonzero value means a rebind is pending; the initial -1 keeps hasPendingBindings true
     * until the first executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        idIndexMap.put(R.id.include_toolbar, 2);
        idIndexMap.put(R.id.actionBarDiv, 3);
        idIndexMap.put(R.id.imageBack1, 4);
        idIndexMap.put(R.id.imageBack2, 5);
        idIndexMap.put(R.id.appCompatImageView2, 6);
        idIndexMap.put(R.id.profileImageIcon, 7);
        idIndexMap.put(R.id.profile_progress, 8);
        idIndexMap.put(R.id.accountListView, 9);
        idIndexMap.put(R.id.txtDeleteAccount, 10);
        idIndexMap.put(R.id.versionTextView, 11);
    }

    public AccountListBinding(View root) {
        // 12 is the array size, one more than the highest slot, 11.
        this(root, ViewDataBinding.mapBindings(null, root, 12, null, idIndexMap));
    }

    // Receives the mapped views so they can be handed to the super constructor
    private AccountListBinding(View root, Object[] bindings) {
        // The included toolbar is optional: when slot 2 holds no view, the parent gets a null
        // toolbar binding instead of a bind call on null.
        super(null, root, (RecyclerView) bindings[9], (AppBarLayout) bindings[1],
                bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null,
                (TransitionImageView) bindings[7], (ProgressBar) bindings[8],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11]);
        // Once the views have been handed to the parent, the tags on the views in slots 1 and 0
        // are reset to null.
        appBar.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns this binding has no such variable.
        if (2 == variableId) {
            // the view model is accepted, but nothing in this layout is bound to it
            ListViewModel viewModel = (ListViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
