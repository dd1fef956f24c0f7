/*
 * Holds direct references to the seven views of one list item layout and inflates that layout
 * through the data binding library. A concrete subclass is what inflate returns. This abstract
 * type only stores the views handed to its constructor and observes no data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonsBinding extends ViewDataBinding {
  public static final int NO_STATE = 0;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView detailView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final AppCompatImageView iconView;

  public ActionButtonsBinding(@Nullable final Object bindingComponent, @NonNull final View root,
        final AppCompatTextView titleView, final MaterialButton actionButton,
        final AppCompatTextView subtitleView, final AppCompatTextView detailView,
        final View dividerView, final AppCompatTextView priceView,
        final AppCompatImageView iconView) {
    // The third argument is the count of observable local fields; 0 means this binding registers
    // none.
    super(bindingComponent, root, 0);
    this.titleView = titleView;
    this.actionButton = actionButton;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.dividerView = dividerView;
    this.priceView = priceView;
    this.iconView = iconView;
  }

    /**
     * Delegates to DataBindingUtil with the poi_fragment_adapter layout; with attachToRoot false,
     * the caller must add the returned root to a parent itself.
     */
    public static ActionButtonsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.poi_fragment_adapter, root, attachToRoot);
    }
}
