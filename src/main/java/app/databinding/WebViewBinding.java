/*
 * Abstract binding that holds a web screen's app bar, WebView and action button, plus the included
 * toolbar's own binding, all set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import app.toolbar.ToolbarBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final MaterialButton button;
    public final WebView webView;
    public final ToolbarBinding toolbarInclude;

    public WebViewBinding(Object _bindingComponent, View _root, AppBarLayout appBar
        , MaterialButton button
        , ToolbarBinding toolbarInclude
        , WebView webView) {
        // Passing 0 means no observable fields are registered for this layout.
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.button = button;
        this.toolbarInclude = toolbarInclude;
        this.webView = webView;
    }

}
