/*
 * Holds a container layout and the icon image view inside it, and the constructor reserves no
 * observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ImageContainerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconImageView;

  /**
   * Takes the icon view before the container, the reverse of the field declaration order.
   */
  public ImageContainerBinding(Object _bindingComponent, View _root,
      androidx.appcompat.widget.AppCompatImageView iconImageView,
      androidx.constraintlayout.widget.ConstraintLayout containerLayout) {
    super(_bindingComponent, _root, 0);
    this.iconImageView = iconImageView;
    this.containerLayout = containerLayout;
  }
}
