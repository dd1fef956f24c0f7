/*
 * Holds the image, title text and container of a dashboard grid item, and offers inflate to create
 * one from its layout resource through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DashboardNonConnectCarGridAdapterBinding extends ViewDataBinding {
    public static final int defaultValue = 0;

    public final AppCompatImageView imageView;
    public final AppCompatTextView titleText;
    public final ConstraintLayout container;

    /**
     * The data binding component comes last here but first to the superclass, and defaultValue 0
     * is passed as the count of observable fields.
     */
    public DashboardNonConnectCarGridAdapterBinding(View root, AppCompatImageView imageView, AppCompatTextView titleText, ConstraintLayout container, Object dataBindingComponent) {
        super(dataBindingComponent, root, defaultValue);
        this.imageView = imageView;
        this.titleText = titleText;
        this.container = container;
    }

    public static DashboardNonConnectCarGridAdapterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding registered for this layout, and the generic result is
        // assigned to this type, so that binding must be a subclass of it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.dashboard_non_connect_car_grid_adapter, root, attachToRoot);
    }
}
