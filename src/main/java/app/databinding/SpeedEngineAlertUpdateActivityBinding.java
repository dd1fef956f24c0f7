/*
 * Exposes the alert settings views: two switches, an edit text, a list, two constraint layouts, a
 * linear container and text views. The toolbar comes in as its own nested binding. The view model
 * is not part of the constructor and is left for a subclass to assign through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.viewmodel.AlnoNiaViewModel;
import app.toolbar.ToolbarBinding;

/**
 * Base binding for the alerts settings screen bound to a AlnoNiaViewModel.
 */
public abstract class SpeedEngineAlertUpdateActivityBinding extends ViewDataBinding {

    /**
     * Null until setViewModel stores a model, even though it is declared ahead of the views.
     */
    public AlnoNiaViewModel mViewModel;

    public final CoordinatorLayout coordinator;

    public final ConstraintLayout alertsTitle;

    public final Switch alertsSwitch;

    public final AppCompatTextView alertTitle;

    public final RecyclerView alertsList;

    public final ToolbarBinding toolbar;

    public final AppCompatTextView alertValue;

    public final ConstraintLayout expandedLayoutAlertsEnable;

    public final Switch alertsEnableSwitch;

    public final AppCompatEditText alertInput;

    public final LinearLayout alertsContainer;

    public final AppCompatTextView alertsOn;

    public SpeedEngineAlertUpdateActivityBinding(Object bindingComponent, View root, CoordinatorLayout coordinator,
            ConstraintLayout alertsTitle, Switch alertsSwitch, AppCompatTextView alertTitle, RecyclerView alertsList,
            ToolbarBinding toolbar, AppCompatTextView alertValue, ConstraintLayout expandedLayoutAlertsEnable,
            Switch alertsEnableSwitch, AppCompatEditText alertInput, LinearLayout alertsContainer,
            AppCompatTextView alertsOn) {
        // Three observed-field slots are reserved for the subclass.
        super(bindingComponent, root, 3);
        // Views are assigned in parameter order, one field each. The two Switch parameters share a
        // type, as do the two ConstraintLayout parameters, so swapping either pair at the call
        // site would still compile.
        this.coordinator = coordinator;
        this.alertsTitle = alertsTitle;
        this.alertsSwitch = alertsSwitch;
        this.alertTitle = alertTitle;
        this.alertsList = alertsList;
        this.toolbar = toolbar;
        this.alertValue = alertValue;
        this.expandedLayoutAlertsEnable = expandedLayoutAlertsEnable;
        this.alertsEnableSwitch = alertsEnableSwitch;
        this.alertInput = alertInput;
        this.alertsContainer = alertsContainer;
        this.alertsOn = alertsOn;
    }

    public abstract void setViewModel(AlnoNiaViewModel viewModel);
}
