/*
 * Abstract base that holds the title, subtitle and root views of a row layout that observes
 * nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleRowBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  static {
    NONE = 0;
  }

  public TitleRowBinding(View _root, AppCompatTextView titleText, AppCompatTextView subtitleText,
      ConstraintLayout rootLayout, Object _bindingComponent) {
    // A local field count of 0 means there are no observable slots, so no observable can mark this
    // binding dirty.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
  }
}
