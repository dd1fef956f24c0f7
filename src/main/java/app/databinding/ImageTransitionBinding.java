/*
 * Holds the views of a row: a transition image, a title and a description text inside a container
 * layout, with no observable slots. inflate creates an instance by inflating the row layout
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ImageTransitionBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Public constant that the static block sets to 0.
   */
  public static final int DEFAULT_VALUE;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView descriptionTextView;
  @NonNull
  public final com.elsanix.brilator.utils.imageTransition.TransitionImageView transitionImageView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleTextView;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameters come as image, title, container, description, which is not the field declaration
   * order.
   */
  public ImageTransitionBinding(Object _bindingComponent, View _root,
      com.elsanix.brilator.utils.imageTransition.TransitionImageView transitionImageView,
      androidx.appcompat.widget.AppCompatTextView titleTextView,
      androidx.constraintlayout.widget.ConstraintLayout containerLayout,
      androidx.appcompat.widget.AppCompatTextView descriptionTextView) {
    super(_bindingComponent, _root, 0);
    this.transitionImageView = transitionImageView;
    this.titleTextView = titleTextView;
    this.containerLayout = containerLayout;
    this.descriptionTextView = descriptionTextView;
  }

    /**
     * The layout's binding must be assignable to ImageTransitionBinding for the inferred cast to
     * succeed. When attachToRoot is true, the row is added to root as it is inflated.
     */
    public static ImageTransitionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.service_adviser_adapter, root, attachToRoot);
    }
}
