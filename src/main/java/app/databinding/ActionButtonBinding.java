/*
 * Gives typed, direct access to a button, the constraint layout around it and a label from one
 * layout; it declares no view model or observed values, so it only holds these three views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView label;

    public ActionButtonBinding(
            Object obj, View view, @NonNull MaterialButton actionButton, @NonNull ConstraintLayout container,
            @NonNull AppCompatTextView label) {
        // The zero is the count of observed fields, so no change listeners are set up for this
        // layout.
        super(obj, view, 0);
        this.actionButton = actionButton;
        this.container = container;
        this.label = label;
    }
}
