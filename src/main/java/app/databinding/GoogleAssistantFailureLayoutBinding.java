/*
 * Abstract binding that keeps a Toolbar reference and tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class GoogleAssistantFailureLayoutBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public GoogleAssistantFailureLayoutBinding(Object bindingComponent, View toolbar, Toolbar includeToolbar) {
        // The View argument named toolbar becomes the root view, while includeToolbar is the one
        // stored in the field.
        super(bindingComponent, toolbar, 0);
        this.toolbar = includeToolbar;
    }
}
