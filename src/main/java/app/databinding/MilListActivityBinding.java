/*
 * Abstract binding that keeps an app bar, an included toolbar binding and a RecyclerView, with no
 * view model or bindable variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import app.toolbar.ToolbarBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class MilListActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  @NonNull
  public final RecyclerView recyclerView;

  public MilListActivityBinding(@Nullable final Object bindingComponent, @NonNull final View root,
      final AppBarLayout appBar, final ToolbarBinding toolbarInclude,
      final RecyclerView recyclerView) {
    // There are zero observable local fields, and the three views are stored in the same order as
    // the constructor arguments.
    super(bindingComponent, root, 0);
    this.appBar = appBar;
    this.toolbarInclude = toolbarInclude;
    this.recyclerView = recyclerView;
  }
}
