/*
 * Abstract holder that stores an info panel's root and details layouts, a name and value pair and
 * four extra text views, and reserves no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InfoPanelBinding extends ViewDataBinding {
  /**
   * A constant 0 that no code shown here reads.
   */
  public static final int DEFAULT_STATE = 0;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView nameTextView;

  public final AppCompatTextView valueTextView;

  public final ConstraintLayout detailsLayout;

  public final AppCompatTextView extraTextView1;

  public final AppCompatTextView extraTextView2;

  public final AppCompatTextView extraTextView3;

  public final AppCompatTextView extraTextView4;

  /**
   * Views are stored in argument order. Six of them are text views of one type, so callers must
   * pass them exactly as listed or the fields point at the wrong views.
   */
  public InfoPanelBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatTextView nameTextView,
      AppCompatTextView valueTextView, ConstraintLayout detailsLayout,
      AppCompatTextView extraTextView1, AppCompatTextView extraTextView2,
      AppCompatTextView extraTextView3, AppCompatTextView extraTextView4) {
    // Zero local field slots are reserved for observed values.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.nameTextView = nameTextView;
    this.valueTextView = valueTextView;
    this.detailsLayout = detailsLayout;
    this.extraTextView1 = extraTextView1;
    this.extraTextView2 = extraTextView2;
    this.extraTextView3 = extraTextView3;
    this.extraTextView4 = extraTextView4;
  }
}
