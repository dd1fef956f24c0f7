/*
 * Abstract binding for a settings screen. It stores a coordinator layout, four switches, eight
 * text labels and an included toolbar binding, and exposes a view model field with an abstract
 * setter. The constructor only copies its arguments into the matching fields, so callers must pass
 * the views in parameter order, which differs from field order.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.alerts.viewmodel.AlnoNiaViewModel;
import app.toolbar.ToolbarBinding;

/**
 * Abstract binding for the alerts settings screen. It holds four switches with their labels and a
 * bindable AlnoNiaViewModel.
 */
public abstract class MyCarAlertActivityBinding extends ViewDataBinding {

    /**
     * Typed as a ToolbarBinding and filled from the tenth constructor argument.
     */
    @NonNull
    public final ToolbarBinding appVersion;

    @NonNull
    public final AppCompatTextView labelAlerts;

    @NonNull
    public final AppCompatTextView labelLanguage;

    @NonNull
    public final AppCompatTextView labelLocation;

    @NonNull
    public final AppCompatTextView labelNotifications;

    @NonNull
    public final AppCompatTextView labelBluetooth;

    @NonNull
    public final AppCompatTextView labelPrivacy;

    @NonNull
    public final AppCompatTextView labelUnits;

    @NonNull
    public final AppCompatTextView labelVolume;

    @Bindable
    public AlnoNiaViewModel viewModel;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final Switch switchAlerts;

    @NonNull
    public final Switch switchLocation;

    @NonNull
    public final Switch switchNotifications;

    @NonNull
    public final Switch switchBluetooth;

    /**
     * The order is coordinator, switchAlerts, the four labels from labelAlerts to labelLanguage,
     * switchLocation, labelLocation, labelPrivacy, appVersion, switchNotifications and
     * labelNotifications, then labelBluetooth before switchBluetooth, which reverses the earlier
     * switch-then-label pairs.
     */
    public MyCarAlertActivityBinding(Object _bindingComponent, View _root,

                               CoordinatorLayout coordinatorLayout,

                               Switch switchAlerts,
                               AppCompatTextView labelAlerts,
                               AppCompatTextView labelUnits,
                               AppCompatTextView labelVolume,
                               AppCompatTextView labelLanguage,

                               Switch switchLocation,
                               AppCompatTextView labelLocation,
                               AppCompatTextView labelPrivacy,

                               ToolbarBinding appVersion,

                               Switch switchNotifications,
                               AppCompatTextView labelNotifications,

                               AppCompatTextView labelBluetooth,
                               Switch switchBluetooth
                                ) {

        // ViewDataBinding tracks ten observable local fields for this layout.
        super(_bindingComponent, _root, 10);
        this.coordinatorLayout = coordinatorLayout;
        this.switchAlerts = switchAlerts;
        this.labelAlerts = labelAlerts;
        this.labelUnits = labelUnits;
        this.labelVolume = labelVolume;
        this.labelLanguage = labelLanguage;
        this.switchLocation = switchLocation;
        this.labelLocation = labelLocation;
        this.labelPrivacy = labelPrivacy;
        this.appVersion = appVersion;
        this.switchNotifications = switchNotifications;
        this.labelNotifications = labelNotifications;
        // The Bluetooth switch is assigned before its label, although the label argument comes
        // first; both are assigned by name, so the order here does not matter.
        this.switchBluetooth   = switchBluetooth;
        this.labelBluetooth    = labelBluetooth;

    }

    /**
     * The parameter may be null.
     */
    public abstract void setViewModel(@Nullable AlnoNiaViewModel vm);

}
