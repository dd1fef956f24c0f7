/*
 * Holds a car status layout's root ConstraintLayout, its LinearLayout content area and its title
 * text view. It passes zero observable fields to ViewDataBinding, so it registers no LiveData
 * observers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CarStatusBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView titleTextView;

    public CarStatusBinding(Object obj, View view, ConstraintLayout rootLayout, LinearLayout contentLayout, AppCompatTextView titleTextView) {
        super(obj, view, 0);

        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleTextView = titleTextView;
    }
}
