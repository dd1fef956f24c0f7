/*
 * Abstract binding for a dialog-like screen built on a coordinator layout: it holds its button,
 * two text views, a text input, an included toolbar binding, and the MediatorViewModel that
 * subclasses store through setViewModel. The constructor only stores view references after
 * ViewDataBinding is set up, and all binding logic lives in the concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import app.viewmodel2.MediatorViewModel;
import app.toolbar.ToolbarBinding;

public abstract class AbstractDialogBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final CoordinatorLayout root;
    public final ToolbarBinding toolbar;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;
    public final TextInputEditText input;
    public MediatorViewModel mViewModel;

    public AbstractDialogBinding(Object component, View view, CoordinatorLayout coordinatorLayout, ToolbarBinding toolbar, MaterialButton button, AppCompatTextView titleView, AppCompatTextView subtitleView, TextInputEditText input) {
        // Three local observable field slots are reserved for the subclass to register LiveData or
        // observables into.
        super(component, view, 3);
        this.root = coordinatorLayout;
        this.toolbar = toolbar;
        this.button = button;
        this.title = titleView;
        this.subtitle = subtitleView;
        this.input = input;
    }

    public abstract void setViewModel(MediatorViewModel viewModel);
}
