/*
 * Holds a label text view and a value text view inside a linear layout, with no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class LabelValueBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView labelTextView;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView valueTextView;

  /**
   * Takes the root layout first, then the label, then the value, and stores each as given.
   */
  public LabelValueBinding(Object _bindingComponent, View _root, LinearLayout rootLayout,
      TextView labelTextView, androidx.appcompat.widget.AppCompatTextView valueTextView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.labelTextView = labelTextView;
    this.valueTextView = valueTextView;
  }
}
