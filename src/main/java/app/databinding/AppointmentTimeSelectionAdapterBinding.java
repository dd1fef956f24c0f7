/*
 * Holds the single text view of an appointment time list item for a concrete subclass.
 * DEFAULT_VALUE is 0, the same as the observable field count passed to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AppointmentTimeSelectionAdapterBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  
  static {
    DEFAULT_VALUE = 0;
  }
  
  public final AppCompatTextView titleTextView;
  
  public AppointmentTimeSelectionAdapterBinding(Object bindingComponent, View root, AppCompatTextView titleTextView) {
    super(bindingComponent, root, 0);
    this.titleTextView = titleTextView;
  }
}
