/*
 * Abstract binding for a screen holding an app bar, an included toolbar reached through its own
 * binding, and a WebView; it observes no fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.toolbar.ToolbarBinding;

public abstract class WebViewAppBarBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final ToolbarBinding toolbarBinding;
    public final WebView webView;

    public WebViewAppBarBinding(Object obj, View view, AppBarLayout appBarLayout2, ToolbarBinding toolbarBinding2, WebView webView2) {
        // Zero observable fields, so this binding never registers change listeners.
        super(obj, view, 0);
        this.appBarLayout = appBarLayout2;
        this.toolbarBinding = toolbarBinding2;
        this.webView = webView2;
    }
}
