/*
 * Holds the single text view of a cancellable ambient fragment layout, passed in by a concrete
 * subclass, with zero observable field slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AmbientCancellableFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  public AmbientCancellableFragmentBinding(Object _bindingComponent, View _root,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
