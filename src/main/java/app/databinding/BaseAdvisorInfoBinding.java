/*
 * Holds two text views and their ConstraintLayout container for data binding. A subclass passes
 * them in, and the constructor stores each once and observes no local fields.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseAdvisorInfoBinding extends ViewDataBinding {
    public final AppCompatTextView appCompatTextView;
    public final AppCompatTextView appCompatTextView2;
    public final ConstraintLayout constraintLayout;

    /**
     * Unlike most bindings here, the root view comes first and the binding component last.
     */
    public BaseAdvisorInfoBinding(View _root, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.appCompatTextView = appCompatTextView;
        this.appCompatTextView2 = appCompatTextView2;
        this.constraintLayout = constraintLayout;
    }
}
