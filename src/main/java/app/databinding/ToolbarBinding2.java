package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding2 extends ViewDataBinding {

    public final Toolbar toolbar;

    /**
     * The toolbar parameter is the root view. The toolbar field receives includeToolbar.
     */
    public ToolbarBinding2(Object bindingComponent, View toolbar, Toolbar includeToolbar) {
        super(bindingComponent, toolbar, 0);
        this.toolbar = includeToolbar;
    }
}
