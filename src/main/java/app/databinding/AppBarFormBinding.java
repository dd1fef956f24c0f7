/*
 * Holds typed references to the views of a form screen: an app bar, header, content and footer
 * areas, a text input, a radio group and an optional nested toolbar binding. It also carries a
 * bindable expense-filter view model. A concrete subclass passes the view instances in through the
 * constructor and implements setViewModel. Every view field is final, so each reference is fixed
 * once the binding exists.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class AppBarFormBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView actionTextView;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputEditText;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconImageView;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleTextView;
  /**
   * This is the one view reference marked nullable, so callers must check it for null before use.
   */
  @Nullable
  public final app.toolbar.ToolbarBinding toolbarBinding;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleTextView;
  @NonNull
  public final android.widget.RadioGroup optionsRadioGroup;

  @Bindable
  public app.ixmelin.viewmodel.ExpenseFilterViewModel mViewModel;

  /**
   * Arguments come in a different order from the field declarations, so callers must follow this
   * parameter list, not the field list.
   */
  public AppBarFormBinding(Object _bindingComponent, View _root,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      androidx.constraintlayout.widget.ConstraintLayout bottomLayout,
      androidx.appcompat.widget.AppCompatTextView actionTextView,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      androidx.appcompat.widget.AppCompatTextView subtitleTextView,
      androidx.constraintlayout.widget.ConstraintLayout footerLayout,
      androidx.appcompat.widget.AppCompatImageView iconImageView,
      app.toolbar.ToolbarBinding toolbarBinding,
      androidx.constraintlayout.widget.ConstraintLayout headerLayout,
      com.google.android.material.textfield.TextInputEditText inputEditText,
      android.widget.RadioGroup optionsRadioGroup,
      androidx.appcompat.widget.AppCompatTextView titleTextView) {
    // The 7 tells ViewDataBinding how many observable slots to allocate, so a subclass that
    // registers observables has indexes 0 to 6 to use.
    super(_bindingComponent, _root, 7);
    this.appBarLayout = appBarLayout;
    this.bottomLayout = bottomLayout;
    this.actionTextView = actionTextView;
    this.contentLayout = contentLayout;
    this.subtitleTextView = subtitleTextView;
    this.footerLayout = footerLayout;
    this.iconImageView = iconImageView;
    // Stored as given, including null.
    this.toolbarBinding = toolbarBinding;
    this.headerLayout = headerLayout;
    this.inputEditText = inputEditText;
    this.optionsRadioGroup = optionsRadioGroup;
    this.titleTextView = titleTextView;
  }

  public abstract void setViewModel(@Nullable app.ixmelin.viewmodel.ExpenseFilterViewModel viewModel);
}
