/*
 * Binds a PDF viewer layout. mapBindings fills 6 slots from the root, and the superclass receives
 * the toolbar include, the VerticalViewPager in slot 4 and the CoordinatorLayout root in slot 0.
 * The constructor ends by tagging the root and calling invalidateAll. No variable reaches any
 * view, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.toolbar.ToolbarBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elsanix.brilator.utils.pdfview.VerticalViewPager;
import com.brilator.turkey.R;

public final class PdfViewerBinding extends OwnerManualActivityBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.include_toolbar, 2);
        sViewsWithIds.put(R.id.pager_content, 3);
        sViewsWithIds.put(R.id.pager, 4);
        sViewsWithIds.put(R.id.pages, 5);
    }

    public long mDirtyFlags = -1L;

    public PdfViewerBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private PdfViewerBinding(View root, Object[] bindings) {
        // The toolbar binding is built only when slot 2 was found; otherwise null is passed.
        super(null, root, bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null, (VerticalViewPager) bindings[4], (CoordinatorLayout) bindings[0]);
        RelativeLayout layout0 = (RelativeLayout) bindings[3];

        TextView view0 = (TextView) bindings[5];

        ((AppBarLayout) bindings[1]).setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the single flag here; any nonzero value keeps hasPendingBindings true
            // until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id, so a caller is told any variable was accepted.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
