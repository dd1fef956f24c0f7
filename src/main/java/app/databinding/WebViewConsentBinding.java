/*
 * Binds a consent screen built around a WebView. mapBindings fills a 6-slot array, and the app
 * bar, the decline button, the toolbar include (wrapped in its own ToolbarBinding) and the web
 * view go to WebViewBinding. The constructor then clears the tags on the app bar and root, sets
 * this binding as the root tag and schedules a rebind. No variables are bound, so setVariable
 * accepts any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.toolbar.ToolbarBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.brilator.turkey.R;

public final class WebViewConsentBinding extends WebViewBinding {

    /**
     * Entries are not in slot order, but the table maps ids to slots 2 to 5 whatever the insertion
     * order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray viewIntArray = new SparseIntArray();
        viewIntArray.put(R.id.actionBarDiv, 3);
        viewIntArray.put(R.id.include_toolbar, 2);
        viewIntArray.put(com.brilator.turkey.R.id.webview, 4);
        viewIntArray.put(R.id.declineButton, 5);
        sViewsWithIds = viewIntArray;
    }

    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // batch finished
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    public WebViewConsentBinding(@Nullable View root) {
        this(null, root, mapBindings(null, root, 6, null, sViewsWithIds));
    }
    private WebViewConsentBinding(Object _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root
            , (AppBarLayout) _bindings[1]
            , (MaterialButton) _bindings[5]
            , _bindings[2] != null ? ToolbarBinding.bind((View) _bindings[2]) : null
            , (WebView) _bindings[4]
            );
        // appBar is the base-class field taken from slot 1; the super call has already assigned it
        // by this point.
        this.appBar.setTag(null);
        ((LinearLayout) _bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
}
