/*
 * Abstract base binding for a screen with header, content and detail layouts, a toggle switch and
 * a nested toolbar binding; a concrete subclass implements setViewModel for the MediatorViewModel
 * and runs the binding pass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.toolbar.ToolbarBinding;
import app.viewmodel.MediatorViewModel;

public abstract class NotificationBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout detailLayout;

    /**
     * Holds a nested binding rather than a view, despite the name.
     */
    public final ToolbarBinding footerView;

    public final ConstraintLayout headerLayout;

    public final SwitchCompat toggleSwitch;

    public MediatorViewModel viewModel;

    public NotificationBinding(Object obj, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ToolbarBinding toolbarLayoutBinding, ConstraintLayout constraintLayout3, SwitchCompat switchCompat) {
        // Reserves two slots for observable fields the subclass may register.
        super(obj, view, 2);
        this.contentLayout = constraintLayout;
        this.detailLayout = constraintLayout2;
        this.footerView = toolbarLayoutBinding;
        this.headerLayout = constraintLayout3;
        this.toggleSwitch = switchCompat;
    }

    public abstract void setViewModel(MediatorViewModel mediatorviewmodel);
}
