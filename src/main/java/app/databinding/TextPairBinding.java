/*
 * Abstract binding that keeps two text views, passed in by the constructor, and observes no fields
 * (0 passed to ViewDataBinding).
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  public TextPairBinding(Object _bindingComponent, View _root,
      AppCompatTextView firstText, AppCompatTextView secondText) {
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
