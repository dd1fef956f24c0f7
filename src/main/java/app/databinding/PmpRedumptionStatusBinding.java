/*
 * Abstract holder for thirteen views, among them an included toolbar binding and a card with
 * title, value, icon, footer, hint and action views. The constructor copies each argument into the
 * field of the same name and reserves no observable-field slots; it does nothing else.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.toolbar.ToolbarBinding;

public abstract class PmpRedumptionStatusBinding extends ViewDataBinding {

  /**
   * Seven parameters are AppCompatTextView, two are ConstraintLayout and two are
   * AppCompatImageView. Swapping two of the same type still compiles but binds the wrong view, so
   * callers must keep this exact order.
   */
  public PmpRedumptionStatusBinding(final Object dataBind, final View view, CoordinatorLayout coordinatorRoot
      , ToolbarBinding toolbarLayout, ConstraintLayout contentLayout, AppCompatTextView titleTextView
      , AppCompatTextView subtitleTextView, AppCompatImageView menuImageView, ConstraintLayout cardLayout
      , AppCompatTextView cardTitleTextView, AppCompatTextView cardValueTextView, AppCompatImageView cardIconImageView
      , AppCompatTextView cardFooterTextView, AppCompatTextView cardHintTextView, AppCompatTextView cardActionTextView
  ) {
    super(dataBind,view,0);
    this.coordinatorRoot = coordinatorRoot;
    this.toolbarLayout = toolbarLayout;
    this.contentLayout = contentLayout;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.menuImageView = menuImageView;
    this.cardLayout = cardLayout;
    this.cardTitleTextView = cardTitleTextView;
    this.cardValueTextView = cardValueTextView;
    this.cardIconImageView = cardIconImageView;
    this.cardFooterTextView = cardFooterTextView;
    this.cardHintTextView = cardHintTextView;
    this.cardActionTextView = cardActionTextView;
  }

  /**
   * The fields are declared after the constructor, which Java allows because a final field only
   * needs assignment by the end of construction.
   */
  public final AppCompatTextView cardFooterTextView;
  public final CoordinatorLayout coordinatorRoot;
  public final AppCompatImageView menuImageView;
  public final AppCompatTextView cardValueTextView;
  public final AppCompatTextView subtitleTextView;
  public final ConstraintLayout cardLayout;
  public final ConstraintLayout contentLayout;
  public final AppCompatTextView cardActionTextView;
  public final AppCompatTextView cardHintTextView;
  public final ToolbarBinding toolbarLayout;
  public final AppCompatTextView cardTitleTextView;
  public final AppCompatTextView titleTextView;
  public final AppCompatImageView cardIconImageView;
}
