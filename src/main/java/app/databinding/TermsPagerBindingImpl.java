/*
 * Binds a terms screen with a toolbar, a web view and a decline button. The public constructor
 * maps nine view slots from the root once, and the private one passes the typed views to the
 * superclass, clears binding tags and schedules a first pass. A dirty-flag word guarded by
 * synchronizing on the binding is the only state; executeBindings only resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.toolbar.ToolbarBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.brilator.turkey.R;

public final class TermsPagerBindingImpl extends TermsViewActivityBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public TermsPagerBindingImpl(View root) {
        // Nine slots cover numbers 0 to 8; slots 0 and 1 are not in sViewsWithIds and are filled
        // from the layout's binding tags instead of view ids.
        this(root, ViewDataBinding.mapBindings(null, root, 9, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private TermsPagerBindingImpl(View root, Object[] bindings) {
        // If the included toolbar at slot 2 is absent, a null ToolbarBinding is passed up instead
        // of calling bind on null.
        super(null, root, (MaterialButton) bindings[4], 
                bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null, 
                (CoordinatorLayout) bindings[0], 
                (WebView) bindings[3]);
        // Starts fully dirty; invalidateAll below replaces this with 1 and requests a rebind.
        this.mDirtyFlags = -1L;
        ((AppBarLayout) bindings[1]).setTag(null);
        // rootLayout is a superclass field set by the super call above, so it is non-null here;
        // its tag is cleared along with the app bar's.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.include_toolbar, 2);
        sViewsWithIds.put(R.id.termsWebView, 3);
        sViewsWithIds.put(R.id.declineButton, 4);
        sViewsWithIds.put(R.id.pager_content, 5);
        sViewsWithIds.put(R.id.pager, 6);
        sViewsWithIds.put(R.id.pages, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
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
            // Flag 1 is the only bit this class uses; hasPendingBindings stays true until
            // executeBindings resets it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int index, Object variable) {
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
