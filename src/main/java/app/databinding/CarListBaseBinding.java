/*
 * Base binding for a car list screen that holds the toolbar binding, three image views, the car
 * RecyclerView and a bottom image view. It reserves no observed fields. Its static inflate builds
 * a binding from the my_car_fragment layout. CarListBinding supplies the rebind methods, which
 * bind no data.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.toolbar.ToolbarBinding;

public abstract class CarListBaseBinding extends ViewDataBinding {
  /**
   * A constant 0 that no code shown here reads.
   */
  public static final int DEFAULT_STATE = 0;

  public final ToolbarBinding toolbar;

  public final AppCompatImageView imageViewOne;

  public final AppCompatImageView imageViewTwo;

  public final AppCompatImageView imageViewThree;

  public final RecyclerView carRecycler;

  public final AppCompatImageView bottomImageView;

  public CarListBaseBinding(Object _bindingComponent, View _root,
      ToolbarBinding toolbar, AppCompatImageView imageViewOne, AppCompatImageView imageViewTwo,
      AppCompatImageView imageViewThree, RecyclerView carRecycler,
      AppCompatImageView bottomImageView) {
    // Zero local field slots, so this layout has nowhere to register observed values.
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
    this.imageViewOne = imageViewOne;
    this.imageViewTwo = imageViewTwo;
    this.imageViewThree = imageViewThree;
    this.carRecycler = carRecycler;
    this.bottomImageView = bottomImageView;
  }

    /**
     * Delegates to DataBindingUtil, which inflates the layout into root. The result is attached
     * only when attachToRoot is true, and the layout's binding is returned, typed by the call's
     * generic result.
     */
    public static CarListBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.my_car_fragment, root, attachToRoot);
    }
}
