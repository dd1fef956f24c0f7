/*
 * Holds the car name layout and its two text views for the selected-car layout, observes no
 * fields, and offers a static inflate for that layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CarItemBindingBase extends ViewDataBinding {
public static final int DEFAULT_VALUE;

public final ConstraintLayout carNameLayout;

public final AppCompatTextView carModelTextView;

public final AppCompatTextView editTextView;

    static {
        DEFAULT_VALUE = 0;
    }

/**
 * Arguments come in a different order from the fields: root, model text, edit text, name layout,
 * then the binding component last; the 0 tells ViewDataBinding that no fields are observed.
 */
public CarItemBindingBase(View _root, AppCompatTextView carModelTextView, AppCompatTextView editTextView, ConstraintLayout carNameLayout, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.carNameLayout = carNameLayout;
        this.carModelTextView = carModelTextView;
        this.editTextView = editTextView;
    }

    public static CarItemBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.td_car_selected_layout, root, attachToRoot);
    }
}
