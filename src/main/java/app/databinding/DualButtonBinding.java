/*
 * Holds a layout's two MaterialButton views as public final fields set once in the constructor;
 * the 0 passed upward means this binding observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DualButtonBinding extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;

    public DualButtonBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2) {
        super(obj, view, 0);
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
    }
}
