/*
 * Base binding that keeps an app bar and an included toolbar binding as final fields, and passes
 * zero to the superclass, so no local fields are observed.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.toolbar.ToolbarBinding;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ScanBindingBase extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ToolbarBinding toolbar;

    public ScanBindingBase(Object _bindingComponent, View _root, AppBarLayout appBar, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.toolbar = toolbar;
    }
}
