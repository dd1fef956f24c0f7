/*
 * Declares the views of a search screen with an autocomplete input, a coordinator layout with a
 * bottom sheet, three view groups and a footer. A concrete subclass binds an AirQualityViewModel
 * to these views. The constructor stores each reference it is passed, and no binding logic runs
 * here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.databinding.ViewDataBinding;

import app.chart.AirQualityViewModel;
import app.toolbar.ToolbarBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elsanix.brilator.sytelio.widget.CustomAutoCompleteTextView;

public abstract class SearchFormBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout, like bottomSheet, toolbarInclude and footerInclude,
   * so that layout's views are reached through this object.
   */
  public final ChartScreenBinding toolbarLayout;

  public final AppBarLayout appBar;

  public final CustomAutoCompleteTextView searchInput;

  public final CoordinatorLayout coordinatorLayout;

  public final ListBinding bottomSheet;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references at once.
   */
  public final Group firstGroup;

  public final AppCompatImageView searchIcon;

  public final AppCompatImageView clearIcon;

  /**
   * A second toolbar binding alongside toolbarLayout; the two are nested bindings of different
   * types.
   */
  public final ToolbarBinding toolbarInclude;

  public final ConstraintLayout contentLayout;

  public final Group secondGroup;

  public final Group thirdGroup;

  public final AppCompatTextView titleView;

  public final ConstraintLayout footerLayout;

  public final AppCompatTextView messageView;

  public final View dividerView;

  public final View spacerView;

  public final WeatherBinding footerInclude;

  /**
   * Holds the model given to the subclass's setViewModel; this class does not read it.
   */
  public AirQualityViewModel mViewModel;

  public SearchFormBinding(Object _bindingComponent, View _root,
      ChartScreenBinding toolbarLayout, AppBarLayout appBar,
      CustomAutoCompleteTextView searchInput, CoordinatorLayout coordinatorLayout,
      ListBinding bottomSheet, Group firstGroup, AppCompatImageView searchIcon,
      AppCompatImageView clearIcon, ToolbarBinding toolbarInclude,
      ConstraintLayout contentLayout, Group secondGroup, Group thirdGroup,
      AppCompatTextView titleView, ConstraintLayout footerLayout, AppCompatTextView messageView,
      View dividerView, View spacerView, WeatherBinding footerInclude) {
    // Eight observable local field slots are reserved for data the subclass will watch.
    super(_bindingComponent, _root, 8);
    this.toolbarLayout = toolbarLayout;
    this.appBar = appBar;
    this.searchInput = searchInput;
    this.coordinatorLayout = coordinatorLayout;
    this.bottomSheet = bottomSheet;
    this.firstGroup = firstGroup;
    this.searchIcon = searchIcon;
    this.clearIcon = clearIcon;
    this.toolbarInclude = toolbarInclude;
    this.contentLayout = contentLayout;
    this.secondGroup = secondGroup;
    this.thirdGroup = thirdGroup;
    this.titleView = titleView;
    this.footerLayout = footerLayout;
    this.messageView = messageView;
    this.dividerView = dividerView;
    this.spacerView = spacerView;
    this.footerInclude = footerInclude;
  }

  public abstract void setViewModel(@Nullable AirQualityViewModel viewModel);
}
