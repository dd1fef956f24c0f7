/*
 * Abstract data-binding base that keeps a container and three text views (title, value and
 * subtitle), with a static inflate helper that builds the binding from a layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {

    public static final int dirtyFlags;

    public final ConstraintLayout container;

    public final AppCompatTextView subtitle;

    public final AppCompatTextView title;

    public final AppCompatTextView value;

    static {
        dirtyFlags = 0;
    }

    public SummaryBinding(View root, AppCompatTextView title, AppCompatTextView value, AppCompatTextView subtitle,
     ConstraintLayout container, Object bindingComponent) {
        // No local observable fields are tracked at this level.
        super(bindingComponent, root, 0);
        this.container = container;
        this.title = title;
        this.value = value;
        this.subtitle = subtitle;
    }

    public static SummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is inferred as SummaryBinding, so the generated binding for
        // other_contact_list_item must be one; when attachToRoot is true, the inflated view is
        // added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.other_contact_list_item, root, attachToRoot);
    }
}
