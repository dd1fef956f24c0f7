/*
 * Abstract holder for a notification row: two image views, three text views and a constraint
 * layout, stored by the constructor with no observed fields.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NotificationBaseBinding extends ViewDataBinding {
    public final AppCompatImageView appCompatImageView;
    public final AppCompatImageView appCompatImageView2;
    public final AppCompatTextView appCompatTextView;
    public final AppCompatTextView appCompatTextView2;
    public final AppCompatTextView appCompatTextView3;
    public final ConstraintLayout constraintLayout;

    /**
     * The root comes first here and the binding component comes last, the reverse of the
     * superclass call. The fields are named after their types, so only the argument position
     * decides which view each field holds.
     */
    public NotificationBaseBinding(View _root, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, ConstraintLayout constraintLayout, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.appCompatImageView = appCompatImageView;
        this.appCompatImageView2 = appCompatImageView2;
        this.appCompatTextView = appCompatTextView;
        this.appCompatTextView2 = appCompatTextView2;
        this.appCompatTextView3 = appCompatTextView3;
        this.constraintLayout = constraintLayout;
    }
}
