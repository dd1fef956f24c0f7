/*
 * Base binding for a settings layout. It exposes two text inputs, two seek bars, a switch, two
 * text views, an app bar and an included toolbar as final fields, and holds an
 * ExpenseSettingsViewModel that subclasses set through setViewModel. The constructor only stores
 * the views it is given.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import app.ixmelin.viewmodel.ExpenseSettingsViewModel;
import app.toolbar.ToolbarBinding;

public abstract class SettingsBinding extends ViewDataBinding
{

    public final AppBarLayout appBar;
    public final SwitchCompat contactSwitch;
    public final AppCompatTextView contactText;
    public final TextInputEditText distanceInputText;
    public final AppCompatTextView distanceInputTextView;
    public final AppCompatSeekBar distanceSeekBar;
    /**
     * Null until a subclass's setViewModel assigns it.
     */
    public ExpenseSettingsViewModel mViewModel;
    public final TextInputEditText pinCodeInputText;
    public final AppCompatSeekBar pinCodeSeekBar;
    public final ToolbarBinding toolbar;

    /**
     * The parameter order differs from the field order; for example, distanceInputText comes
     * before appBar. Callers must pass the views in exactly this order.
     */
    public SettingsBinding(Object bindingComponent, View view, TextInputEditText distanceInputText, AppBarLayout appBar, TextInputEditText pinCodeInputText, AppCompatSeekBar distanceSeekBar, AppCompatSeekBar pinCodeSeekBar, ToolbarBinding toolbar, 
            SwitchCompat contactSwitch, AppCompatTextView contactText, final AppCompatTextView distanceInputTextView)
    {
        // 3 is the number of local observable slots a subclass may register, which gives slots 0
        // to 2.
        super(bindingComponent, view, 3);
        this.distanceInputText = distanceInputText;
        this.appBar = appBar;
        this.pinCodeInputText = pinCodeInputText;
        this.distanceSeekBar = distanceSeekBar;
        this.pinCodeSeekBar = pinCodeSeekBar;
        this.toolbar = toolbar;
        this.contactSwitch = contactSwitch;
        this.contactText = contactText;
        this.distanceInputTextView = distanceInputTextView;
    }

    public abstract void setViewModel(ExpenseSettingsViewModel viewModel);
}
