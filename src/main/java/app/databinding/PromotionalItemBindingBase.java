/*
 * Abstract holder that stores a promotional list item's icon, title, subtitle and layout views and
 * reserves no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PromotionalItemBindingBase extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  public final AppCompatImageView iconView;

  public final AppCompatTextView titleTextView;

  public final AppCompatTextView subtitleTextView;

  public final ConstraintLayout itemLayout;

  /**
   * The binding component is the last parameter here but the first argument to ViewDataBinding.
   * Callers must put it at the end.
   */
  public PromotionalItemBindingBase(View _root, AppCompatImageView iconView,
      AppCompatTextView titleTextView, AppCompatTextView subtitleTextView,
      ConstraintLayout itemLayout, Object component0) {
    // Zero local field slots, so nothing is observed.
    super(component0, _root, 0);
    this.iconView = iconView;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.itemLayout = itemLayout;
  }
}
