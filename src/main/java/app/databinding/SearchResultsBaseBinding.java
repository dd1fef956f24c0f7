/*
 * Abstract base for a search results screen. It holds an app bar, a search field, the result list
 * and the sort, filter and clear text views, plus the CardViewModel that a concrete subclass
 * binds. Only field storage and the abstract setViewModel live here; the subclass decides how the
 * model reaches the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import recharge.CardViewModel;
import app.toolbar.ToolbarBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class SearchResultsBaseBinding extends ViewDataBinding {

  // views
  public final AppBarLayout appBar;
  public final AppCompatImageView backButton;
  public final AppCompatTextView titleText;
  public final CoordinatorLayout coordinatorLayout;
  /**
   * The binding of an included layout, typed as ToolbarBinding.
   */
  public final ToolbarBinding filterBinding;
  public final AppCompatImageView searchIcon;
  public final AppCompatTextView searchHint;
  public final TextInputEditText searchInput;
  public final AppCompatTextView emptyText;
  public final RecyclerView resultsList;
  public final AppCompatTextView resultCountText;
  public final AppCompatTextView sortText;
  public final AppCompatTextView filterText;
  public final AppCompatTextView clearText;
  // variables
  public CardViewModel mViewModel;
  /**
   * mViewModel is not assigned here and stays null until something sets it.
   */
  public SearchResultsBaseBinding(Object _bindingComponent, View _root, AppBarLayout appBar, AppCompatImageView backButton, AppCompatTextView titleText, CoordinatorLayout coordinatorLayout, ToolbarBinding filterBinding, AppCompatImageView searchIcon, AppCompatTextView searchHint, TextInputEditText searchInput, AppCompatTextView emptyText, RecyclerView resultsList, AppCompatTextView resultCountText, AppCompatTextView sortText, AppCompatTextView filterText, AppCompatTextView clearText) {
    // Reserves six observable local fields for a subclass to register.
    super(_bindingComponent, _root, 6);
    this.appBar = appBar;
    this.backButton = backButton;
    this.titleText = titleText;
    this.coordinatorLayout = coordinatorLayout;
    this.filterBinding = filterBinding;
    this.searchIcon = searchIcon;
    this.searchHint = searchHint;
    this.searchInput = searchInput;
    this.emptyText = emptyText;
    this.resultsList = resultsList;
    this.resultCountText = resultCountText;
    this.sortText = sortText;
    this.filterText = filterText;
    this.clearText = clearText;
  }
  /**
   * Implementations receive this screen's model; nothing in this class reads mViewModel.
   */
  public abstract void setViewModel(CardViewModel viewModel);
}
