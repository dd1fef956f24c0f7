/*
 * Holds the app bar, content layout and included toolbar binding of an Alexa permission screen for
 * a concrete subclass, and registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.toolbar.ToolbarBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AlexaPermissionLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Marked nullable, unlike the other two fields, so callers must check it before use.
     */
    @Nullable
    public final ToolbarBinding toolbar;

    public AlexaPermissionLayoutBinding(Object obj, View view, AppBarLayout appBarLayout, ToolbarBinding toolbarLayoutBinding, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.appBar = appBarLayout;
        this.toolbar = toolbarLayoutBinding;
        this.contentLayout = constraintLayout;
    }
}
