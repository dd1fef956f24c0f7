/*
 * Holds the three views of a service-type row and offers a static inflate that builds this binding
 * from the service_type_adapter layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ServiceTypeAdapterBinding extends ViewDataBinding {

    /**
     * A compile-time constant, so uses elsewhere are inlined by the compiler.
     */
    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView textView;

    public ServiceTypeAdapterBinding(
            @NonNull View view, @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView textView,
            @NonNull ConstraintLayout container, Object obj) {
        // No observed-field slots are reserved, because the row declares no variables.
        super(obj, view, 0);
        this.imageView = imageView;
        this.textView = textView;
        this.container = container;
    }

    /**
     * When attachToRoot is true the inflated view is added to root. The generic result is cast to
     * ServiceTypeAdapterBinding on return, so a layout that produced another binding type would
     * fail with ClassCastException.
     */
    public static ServiceTypeAdapterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.service_type_adapter, root, attachToRoot);
    }
}
