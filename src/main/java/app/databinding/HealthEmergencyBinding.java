/*
 * Abstract data-binding base for an emergency card that keeps the icon, title, description and
 * button views, plus an info object that a subclass assigns through setInfo.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.elsanix.brilator.dashboard.model.connectedcar.HealthEmergencyInfoObj;

public abstract class HealthEmergencyBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    /**
     * Not final and not set by the constructor, so it stays null until setInfo runs.
     */
    public HealthEmergencyInfoObj info;
    public static final int dirtyFlags;
    public final MaterialButton button;
    public final AppCompatTextView description;
    public final AppCompatTextView title;

    static {
        dirtyFlags = 0;
    }

    public abstract void setInfo(HealthEmergencyInfoObj info);

    public HealthEmergencyBinding(Object bindingComponent, View root, AppCompatImageView icon, AppCompatTextView title,
     MaterialButton button, AppCompatTextView description) {
        // No local observable fields are tracked at this level.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.title = title;
        this.button = button;
        this.description = description;
    }
}
