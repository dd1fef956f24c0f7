/*
 * Declares the binding for a service-review screen, covering a toolbar, an action button, a text
 * input, an icon and several text views, plus a BookingDateViewModel item that a subclass assigns
 * through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.service.BookingDateViewModel;
import app.toolbar.ToolbarBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ServiceReviewActivityBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final ToolbarBinding toolbarBinding;
    public final AppCompatImageView iconView;
    public final TextInputEditText inputField;
    public final CoordinatorLayout rootLayout;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView footerView;
    public final AppCompatTextView captionView;
    public final AppCompatTextView statusView;

    /**
     * Null until setItem stores a model.
     */
    public BookingDateViewModel item;

    public ServiceReviewActivityBinding(Object obj, View view, AppCompatTextView appCompatTextView, MaterialButton materialButton, TextInputEditText textInputEditText, CoordinatorLayout coordinatorLayout, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, ToolbarBinding toolbarBinding, AppCompatTextView appCompatTextView4, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView5) {
        // One observed-field slot is reserved for the subclass.
        super(obj, view, 1);
        // The five text views are all the same type and are matched by position, so their order in
        // the call decides which field each lands in: title, subtitle, footer, status, then
        // caption.
        this.titleView = appCompatTextView;
        this.actionButton = materialButton;
        this.inputField = textInputEditText;
        this.rootLayout = coordinatorLayout;
        this.subtitleView = appCompatTextView2;
        this.footerView = appCompatTextView3;
        this.toolbarBinding = toolbarBinding;
        this.statusView = appCompatTextView4;
        this.iconView = appCompatImageView;
        this.captionView = appCompatTextView5;
    }

    /**
     * The abstract class never writes item itself; only implementations of this method set it.
     */
    public abstract void setItem(BookingDateViewModel bookingDateViewModel);
}
