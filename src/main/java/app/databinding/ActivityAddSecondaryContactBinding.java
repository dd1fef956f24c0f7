/*
 * Gives typed access to a single-input form screen: its app bar, the included toolbar's own
 * binding, the text input and its layout, an error line and an action button. It also holds a
 * UserProfileViewModel variable. The base class only declares setViewModel, so the concrete
 * subclass decides how the viewModel field is stored and rebound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.toolbar.ToolbarBinding;
import app.viewmodel.UserProfileViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A form screen with a toolbar, one text input, an error line and an action button.
 */
public abstract class ActivityAddSecondaryContactBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatTextView errorText;
    public final ToolbarBinding includeToolbar;
    @NonNull
    public final TextInputEditText inputEdit;
    @NonNull
    public final TextInputLayout inputLayout;
    @Bindable
    public UserProfileViewModel viewModel;

    /**
     * Parameters are in a different order from the field declarations: appBar, inputEdit,
     * includeToolbar, inputLayout, errorText, then actionButton. Callers must pass the views in
     * this order.
     */
    public ActivityAddSecondaryContactBinding(Object obj, View view, AppBarLayout appBar, TextInputEditText inputEdit,
            ToolbarBinding includeToolbar, TextInputLayout inputLayout, AppCompatTextView errorText,
            MaterialButton actionButton) {
        // 3 is the number of observables that may be registered with this binding.
        super(obj, view, 3);
        this.appBar = appBar;
        this.inputEdit = inputEdit;
        this.includeToolbar = includeToolbar;
        this.inputLayout = inputLayout;
        this.errorText = errorText;
        this.actionButton = actionButton;
    }

    public abstract void setViewModel(UserProfileViewModel viewModel);
}
