/*
 * Abstract binding for a row with two value text views, a label text view and a ConstraintLayout,
 * plus a ServiceBookingViewModel2 variable that subclasses store through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.service.ServiceBookingViewModel2;

public abstract class ItemBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    public ServiceBookingViewModel2 mViewModel;

    public final AppCompatTextView i1ValueTextView;

    public final AppCompatTextView i2ValueTextView;

    public final ConstraintLayout main;

    public final AppCompatTextView i1TextView;

    /**
     * Arguments come in a different order from the fields, with i1TextView before main and the
     * component last, so a subclass must pass them in exactly this order.
     */
    public ItemBinding(View root, AppCompatTextView i1ValueTextView, AppCompatTextView i2ValueTextView,
            AppCompatTextView i1TextView, ConstraintLayout main, Object bindingComponent) {
        // Two is the number of observable local field slots the base class allocates trackers for.
        super(bindingComponent, root, 2);
        this.i1ValueTextView = i1ValueTextView;
        this.i2ValueTextView = i2ValueTextView;
        this.main = main;
        this.i1TextView = i1TextView;
    }

    public abstract void setViewModel(ServiceBookingViewModel2 viewModel);
}
