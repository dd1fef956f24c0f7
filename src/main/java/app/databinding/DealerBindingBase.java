/*
 * Holds one ConstraintLayout for a subclass to bind; with 0 local observable slots it registers no
 * observers of its own.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DealerBindingBase extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;

    public DealerBindingBase(Object _bindingComponent, View _root, ConstraintLayout constraintLayout) {
        super(_bindingComponent, _root, 0);
        this.constraintLayout = constraintLayout;
    }
}
