/*
 * Abstract holder that exposes a single ConstraintLayout and observes no fields, for a concrete
 * binding to extend.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public RootBinding(Object obj, View view, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
    }
}
