/*
 * Abstract binding that holds one text view and inflates its layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {
   public static final int DEFAULT_INDEX;
   public final AppCompatTextView textView;

   static {
      DEFAULT_INDEX = 0;
   }

   public SimpleTextBinding(Object bindingComponent, View root, AppCompatTextView textView) {
      super(bindingComponent, root, 0);
      this.textView = textView;
   }

    public static SimpleTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The return type is inferred from this method, so the layout's generated binding must be
        // a SimpleTextBinding or the call fails with a cast error.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.recommended_item_taltazo, root, attachToRoot);
    }
}
