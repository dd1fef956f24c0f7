/*
 * Abstract binding for a constraint layout holding a single title text view, with a static inflate
 * helper that builds it from a fixed layout resource.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleTextView;

    static {
        // No observable fields, which matches the 0 passed to the superclass constructor.
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Note the order: the root view comes first and the binding component last, unlike in the
     * super call.
     */
    public ConstraintTextBinding(View _root
        , AppCompatTextView title
        , ConstraintLayout rootConstraint
        , Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootConstraint;
        this.titleTextView = title;
    }

    public static ConstraintTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the concrete binding class for this layout, and the generic return
        // type is inferred as ConstraintTextBinding.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.engine_idle_timing_layout, root, attachToRoot);
    }
}
