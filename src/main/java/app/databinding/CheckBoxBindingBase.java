/*
 * Holds a checkbox container and the quesDescTextView text view for data binding. Both are stored
 * once, and no local field is observed, so nothing here requests a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBindingBase extends ViewDataBinding {
    public final LinearLayout checkBoxLayout;
    public final AppCompatTextView quesDescTextView;

    public CheckBoxBindingBase(Object _bindingComponent, View _root, LinearLayout checkBoxLayout, AppCompatTextView quesDescTextView) {
        super(_bindingComponent, _root, 0);
        this.checkBoxLayout = checkBoxLayout;
        this.quesDescTextView = quesDescTextView;
    }
}
