/*
 * Abstract holder for an item layout's image, title and root ConstraintLayout, each stored once in
 * a final field by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {
  public static final int DEFAULT_ID;
  // views
  public final AppCompatImageView imageView;
  public final ConstraintLayout rootLayout;
  public final AppCompatTextView titleText;

  static {
    DEFAULT_ID = 0;
  }

  public ItemBindingBase(View root, AppCompatImageView imageView,
        AppCompatTextView titleText, ConstraintLayout rootLayout, Object bindingComponent) {
    // Passes 0 as the count of observed fields, so subclasses get no local field ids to track.
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
