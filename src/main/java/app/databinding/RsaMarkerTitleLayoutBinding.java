/*
 * Abstract holder for one button and one text label, stored in final fields, with no
 * observable-field slots reserved.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RsaMarkerTitleLayoutBinding extends ViewDataBinding {

    public final AppCompatButton button;

    public final AppCompatTextView label;

    /**
     * The button comes before the label in the argument list.
     */
    public RsaMarkerTitleLayoutBinding(Object obj, View view, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.button = appCompatButton;
        this.label = appCompatTextView;
    }
}
