/*
 * Holds the views of a screen with a done button, a web view and a coordinator root, plus the
 * binding of an included toolbar layout, so a subclass can build them in one call. Each reference
 * is set once in the constructor and never changes, and the class declares no model and no setter.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.toolbar.ToolbarBinding;
import com.google.android.material.button.MaterialButton;

public abstract class TermsViewActivityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton doneButton;

  /**
   * Holds the included toolbar layout's binding, not a view.
   */
  @NonNull
  public final ToolbarBinding viewModelHolder;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final WebView webView;

  public TermsViewActivityBinding(Object _bindingComponent, View _root,
      MaterialButton doneButton, ToolbarBinding viewModelHolder,
      CoordinatorLayout rootLayout, WebView webView) {
    // 0 observable slots, so no field is watched for changes.
    super(_bindingComponent, _root, 0);
    this.doneButton = doneButton;
    this.viewModelHolder = viewModelHolder;
    this.rootLayout = rootLayout;
    this.webView = webView;
  }
}
