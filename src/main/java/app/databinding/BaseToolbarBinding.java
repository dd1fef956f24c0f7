/*
 * Holds an app bar's views for data binding: the AppBarLayout, the toolbar, the imgBluetooth icon
 * and three text views, all stored once with no observed fields.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;

public abstract class BaseToolbarBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final AppCompatImageView imgBluetooth;
    public final Toolbar toolbar;
    public final AppCompatTextView txtSave;
    public final AppCompatTextView txtScan;
    public final AppCompatTextView txtTitle;

    /**
     * The three text parameters are assigned in order to txtSave, txtScan and txtTitle. They share
     * a type, so swapped arguments still compile but bind the wrong views.
     */
    public BaseToolbarBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout, AppCompatImageView appCompatImageView, Toolbar toolbar, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(_bindingComponent, _root, 0);
        this.appBarLayout = appBarLayout;
        this.imgBluetooth = appCompatImageView;
        this.toolbar = toolbar;
        this.txtSave = appCompatTextView;
        this.txtScan = appCompatTextView2;
        this.txtTitle = appCompatTextView3;
    }
}
