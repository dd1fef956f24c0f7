/*
 * Abstract holder for a layout with a primary and a secondary MaterialButton in a
 * ConstraintLayout; a concrete subclass supplies the views and any binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout buttonLayout;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;

    public ButtonsBinding(Object obj, View view, MaterialButton materialButton, ConstraintLayout constraintLayout, MaterialButton materialButton2) {
        // Zero observed local fields, so this binding tracks no observable values.
        super(obj, view, 0);
        this.primaryButton = materialButton;
        this.buttonLayout = constraintLayout;
        this.secondaryButton = materialButton2;
    }
}
