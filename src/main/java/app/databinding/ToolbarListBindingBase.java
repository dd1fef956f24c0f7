/*
 * Abstract binding for a list screen that stores final references to its app bar, scroll
 * container, list, empty-state group and divider, with data supplied by subclasses through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.toolbar.ToolbarBinding;
import app.viewmodel.ExpenseReportViewModel;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base for a list screen with two included bindings, toolbarInclude (FilterBottomSheetBinding) and
 * toolbarLayout (ToolbarBinding), bound to ExpenseReportViewModel.
 */
public abstract class ToolbarListBindingBase extends ViewDataBinding {

  public final AppBarLayout appBarLayout;
  public final View dividerView;
  public final NestedScrollView scrollContainer;
  public final FilterBottomSheetBinding toolbarInclude;
  public final CoordinatorLayout coordinatorRoot;
  public final Group emptyGroup;
  public final ToolbarBinding toolbarLayout;
  public final RecyclerView itemList;

  /**
   * Null until assigned, since the constructor does not set it.
   */
  public ExpenseReportViewModel viewModel;

  public ToolbarListBindingBase(final Object dataBind, final View view, AppBarLayout appBarLayout
      , View dividerView, NestedScrollView scrollContainer, FilterBottomSheetBinding toolbarInclude
      , CoordinatorLayout coordinatorRoot, Group emptyGroup, ToolbarBinding toolbarLayout
      , RecyclerView itemList) {
    // Reserves two observable local fields for subclasses to register observers in.
    super(dataBind,view,2);
        this.appBarLayout = appBarLayout;
        this.dividerView = dividerView;
        this.scrollContainer = scrollContainer;
        this.toolbarInclude = toolbarInclude;
        this.coordinatorRoot = coordinatorRoot;
        this.emptyGroup =emptyGroup;
        this.toolbarLayout =toolbarLayout;
        // Only view references are stored here; nothing is bound until a subclass applies the view
        // model.
        this.itemList = itemList;
      }

      public abstract void setViewModel(ExpenseReportViewModel viewModel);


      }
