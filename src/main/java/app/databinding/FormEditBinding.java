/*
 * Declares the data binding for a form screen, bound to an EmergencyContactViewModel, with an app
 * bar and toolbar, a title and subtitle, three text inputs and a submit button. A concrete
 * subclass passes the inflated views into the constructor and implements setPresenter. The
 * presenter field stays null until setPresenter runs.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.toolbar.ToolbarBinding;
import app.viewmodel.EmergencyContactViewModel;

public abstract class FormEditBinding extends ViewDataBinding
{
    public final AppBarLayout appBarLayout;
    public final ToolbarBinding actionBarBinding;
    public final TextInputEditText firstInput;
    /**
     * Only the first input exposes its TextInputLayout, so hints or errors set through a layout
     * can reach that field alone.
     */
    public final TextInputLayout firstInputLayout;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final ConstraintLayout rootLayout;
    public final MaterialButton submitButton;
    public final AppCompatTextView titleTextView;
    public final AppCompatTextView subtitleTextView;

    /**
     * The constructor never assigns this field, so it is null until setPresenter is called.
     */
    public EmergencyContactViewModel presenter;

    public FormEditBinding(final Object obj, final View view, final AppBarLayout appBarLayout, final ConstraintLayout rootLayout, final TextInputEditText firstInput, final TextInputLayout firstInputLayout, final AppCompatTextView titleTextView, final AppCompatTextView subtitleTextView, final TextInputEditText secondInput, final TextInputEditText thirdInput, final ToolbarBinding actionBarBinding, final MaterialButton submitButton) {
        // The 6 is the local field count passed to ViewDataBinding, which reserves six observer
        // slots for the subclass's observed values.
        super(obj, view, 6);
        this.appBarLayout = appBarLayout;
        this.rootLayout = rootLayout;
        this.firstInput = firstInput;
        this.firstInputLayout = firstInputLayout;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.actionBarBinding = actionBarBinding;
        this.submitButton = submitButton;
    }

    public abstract void setPresenter( EmergencyContactViewModel p0);
}
