/*
 * Binds a web view page with an app bar and included toolbar but no data. The single dirty bit is
 * only set and cleared, so a rebind changes no view. The static id table gives each mapped view
 * its slot in the bindings array.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import com.google.android.material.appbar.AppBarLayout;
import com.brilator.turkey.R;
import app.toolbar.ToolbarBinding;

public final class ActivityTermsAndConditionsBindingImpl extends WebViewAppBarBinding {
    public static final SparseIntArray viewsWithIds;

    /**
     * Bit 1 means a rebind is pending and zero means none; no other value is written.
     */
    public long dirtyFlags;

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because bit 1 is the only flag this binding has.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for any id, telling the caller the variable was accepted though nothing is
        // stored.
        return true;
    }

    static {
        SparseIntArray sparseIntArray;
        sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Keys are view ids and values are their slots in the mapped views array.
        sparseIntArray.put(R.id.include_toolbar, 2);
        sparseIntArray.put(R.id.constraint_layout, 3);
        sparseIntArray.put(com.brilator.turkey.R.id.webview, 4);
    }

    public ActivityTermsAndConditionsBindingImpl(Object obj, View view, AppBarLayout appBarLayout, ToolbarBinding toolbarLayoutBinding, WebView webView) {
        super(obj, view, appBarLayout, toolbarLayoutBinding, webView);
    }
}
