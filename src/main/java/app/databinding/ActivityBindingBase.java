package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.toolbar.ToolbarBinding;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityBindingBase extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final ToolbarBinding toolbarBinding;
    public final ConstraintLayout constraintLayout;

    public ActivityBindingBase(Object _bindingComponent, View _root, AppBarLayout appBarLayout, ToolbarBinding toolbarBinding, ConstraintLayout constraintLayout) {
        super(_bindingComponent, _root, 0);
        this.appBarLayout = appBarLayout;
        this.toolbarBinding = toolbarBinding;
        this.constraintLayout = constraintLayout;
    }
}
