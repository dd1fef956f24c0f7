/*
 * Abstract binding for a row with primary and secondary text views and a Switch. It observes no
 * fields and provides a static inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding extends ViewDataBinding {

    public static final int VERSION = 0;

    public final AppCompatTextView primaryTextView;

    public final AppCompatTextView secondaryTextView;

    public final Switch toggleSwitch;

    public ToggleBinding(Object obj, View view, AppCompatTextView primaryTextView, AppCompatTextView secondaryTextView, Switch toggleSwitch) {
        super(obj, view, 0);

        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
        this.toggleSwitch = toggleSwitch;
    }

    public static ToggleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The DataBindingUtil result for selected_alert_list_adapter is cast to ToggleBinding, so
        // that layout's generated binding must extend this class. When attachToRoot is false, root
        // only supplies the layout params.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.selected_alert_list_adapter, root, attachToRoot);
    }
}
