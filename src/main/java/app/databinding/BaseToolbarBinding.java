package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;

public abstract class BaseToolbarBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final AppCompatImageView appCompatImageView;
    public final Toolbar toolbar;
    public final AppCompatTextView appCompatTextView;
    public final AppCompatTextView appCompatTextView2;
    public final AppCompatTextView appCompatTextView3;

    public BaseToolbarBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout, AppCompatImageView appCompatImageView, Toolbar toolbar, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(_bindingComponent, _root, 0);
        this.appBarLayout = appBarLayout;
        this.appCompatImageView = appCompatImageView;
        this.toolbar = toolbar;
        this.appCompatTextView = appCompatTextView;
        this.appCompatTextView2 = appCompatTextView2;
        this.appCompatTextView3 = appCompatTextView3;
    }
}
