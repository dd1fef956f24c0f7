package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.toolbar.ToolbarBinding;
import com.google.android.material.button.MaterialButton;

public abstract class ReviewBookingBindingBase extends ViewDataBinding {
    public final MaterialButton continueButton;
    public final ToolbarBinding includeActionBar;
    public final LinearLayout parentBookingLayout;
    public final ConstraintLayout reviewLayout;

    public ReviewBookingBindingBase(Object _bindingComponent, View _root, MaterialButton continueButton, ToolbarBinding includeActionBar, LinearLayout parentBookingLayout, ConstraintLayout reviewLayout) {
        super(_bindingComponent, _root, 0);
        this.continueButton = continueButton;
        this.includeActionBar = includeActionBar;
        this.parentBookingLayout = parentBookingLayout;
        this.reviewLayout = reviewLayout;
    }
}
