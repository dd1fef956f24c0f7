/*
 * Abstract binding that holds the title, description and container views of one layout; it passes
 * zero local fields to the base class, so it observes nothing.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DealerItemBinding extends ViewDataBinding {
   public static final int NO_ID;
   public final ConstraintLayout container;
   public final AppCompatTextView descriptionTextView;
   public final AppCompatTextView titleTextView;

   static {
      NO_ID = 0;
   }

   /**
    * Argument order differs from field order: the title comes before the description, and the
    * container comes last.
    */
   public DealerItemBinding(View root, AppCompatTextView titleTextView, AppCompatTextView descriptionTextView, ConstraintLayout container, Object bindingComponent) {
      super(bindingComponent, root, 0);
      this.titleTextView = titleTextView;
      this.container = container;
      this.descriptionTextView = descriptionTextView;
   }
}
