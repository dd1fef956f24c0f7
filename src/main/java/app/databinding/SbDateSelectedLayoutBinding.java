/*
 * Abstract holder for a label text, a value text and their container, filled once by the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SbDateSelectedLayoutBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final AppCompatTextView labelTextView;
    public final ConstraintLayout containerLayout;
    public final AppCompatTextView valueTextView;

    /**
     * Both text views share a type, so the label must come before the value. The binding component
     * comes last but is passed to the base first, with no observable-field slots.
     */
    public SbDateSelectedLayoutBinding(android.view.View view,
                            androidx.appcompat.widget.AppCompatTextView label,
                            androidx.appcompat.widget.AppCompatTextView value,
                            androidx.constraintlayout.widget.ConstraintLayout container,
                            Object o) {
        super(o, view, 0);
        this.labelTextView = (androidx.appcompat.widget.AppCompatTextView) label;
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) container;
        this.valueTextView = (androidx.appcompat.widget.AppCompatTextView) value;
    }
}
