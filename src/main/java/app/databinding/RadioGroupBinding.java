/*
 * Abstract binding that holds a label text view and a radio group, each set once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final AppCompatTextView labelTextView;
    @NonNull
    public final RadioGroup radioGroup;

    public RadioGroupBinding(Object _bindingComponent, View _root,
        AppCompatTextView labelTextView, RadioGroup radioGroup) {
        // A local field count of 0 means this binding observes no fields of its own.
        super(_bindingComponent, _root, 0);
        this.labelTextView = labelTextView;
        this.radioGroup = radioGroup;
    }
}
