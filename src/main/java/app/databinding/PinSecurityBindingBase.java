package app.databinding;

import android.view.View;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.toolbar.ToolbarBinding;
import app.viewmodel.MediatorViewModel;

public abstract class PinSecurityBindingBase extends ViewDataBinding {
    public final ConstraintLayout changePinLayout;
    public final ConstraintLayout clarificationLayout;
    public final ToolbarBinding toolbar;
    public final ConstraintLayout manageExplicitLayout;
    public final SwitchCompat fingerprintSwitch;
    public MediatorViewModel viewModel;

    public PinSecurityBindingBase(Object _bindingComponent, View _root, ConstraintLayout changePinLayout, ConstraintLayout clarificationLayout, ToolbarBinding toolbar, ConstraintLayout manageExplicitLayout, SwitchCompat fingerprintSwitch) {
        super(_bindingComponent, _root, 2);
        this.changePinLayout = changePinLayout;
        this.clarificationLayout = clarificationLayout;
        this.toolbar = toolbar;
        this.manageExplicitLayout = manageExplicitLayout;
        this.fingerprintSwitch = fingerprintSwitch;
    }

    public abstract void setViewModel(MediatorViewModel viewModel);
}
