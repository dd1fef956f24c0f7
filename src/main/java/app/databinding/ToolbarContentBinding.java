/*
 * Holds only an optional included toolbar binding and reserves no observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public abstract class ToolbarContentBinding extends androidx.databinding.ViewDataBinding {
  /**
   * May be null, so check it before use.
   */
  @Nullable
  public final app.toolbar.ToolbarBinding toolbarBinding;

  public ToolbarContentBinding(Object _bindingComponent, View _root,
      app.toolbar.ToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, 0);
    this.toolbarBinding = toolbarBinding;
  }
}
