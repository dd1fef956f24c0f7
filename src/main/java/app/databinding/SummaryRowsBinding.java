/*
 * Abstract binding for a summary row, a ConstraintLayout holding five text labels; it observes no
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryRowsBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView fourthLabel;
    public final AppCompatTextView fifthLabel;
    public final ConstraintLayout rowLayout;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;

    /**
     * Labels arrive in first-to-fifth order followed by the row layout, while the field
     * declarations above list them in a different order.
     */
    public SummaryRowsBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, ConstraintLayout constraintLayout) {
        // Zero observable fields, so this binding never registers change listeners.
        super(obj, view, 0);
        this.firstLabel = appCompatTextView;
        this.secondLabel = appCompatTextView2;
        this.thirdLabel = appCompatTextView3;
        this.fourthLabel = appCompatTextView4;
        this.fifthLabel = appCompatTextView5;
        this.rowLayout = constraintLayout;
    }
}
