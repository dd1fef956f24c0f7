/*
 * Text watcher that sets a ConstraintLayout's background to the rounded-corner drawable after each
 * text change. The kind value picks a switch branch, but both afterTextChanged branches do the
 * same. beforeTextChanged and onTextChanged do nothing for any kind.
 */
package app.registration;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.elsanix.brilator.registration.activity.VehicleChassisActivity;
import com.brilator.turkey.R;

public final class RoundedBackgroundTextWatcher implements TextWatcher {
    /**
     * Picks a branch in each callback; only 0 has its own case, and only in afterTextChanged.
     */
    public final int kind;
    public final ConstraintLayout layout;
    /**
     * Used only as the Context for loading the drawable.
     */
    public final VehicleChassisActivity activity;

    public RoundedBackgroundTextWatcher(ConstraintLayout layout, VehicleChassisActivity activity, int i) {
        this.kind = i;
        this.layout = layout;
        this.activity = activity;
    }

    private final void ignoreBeforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    private final void ignoreOnTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    private final void ignoreBeforeTextChangedOther(CharSequence charSequence, int start, int count, int after) {
    }

    private final void ignoreOnTextChangedOther(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Both branches load the same drawable, so any kind value, including values other than 0,
        // gives the same background.
        switch (this.kind) {
            case 0:
                // The drawable is looked up through the activity on every edit.
                Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.bg_rounded_corner);
                layout.setBackground(drawable);
                return;
            default:
                Drawable drawable2 = ContextCompat.getDrawable(activity, R.drawable.bg_rounded_corner);
                layout.setBackground(drawable2);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // No kind reacts before a change; the default branch returns at once.
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Likewise, nothing happens during a change for any kind.
        switch (this.kind) {
            default:
                return;
        }
    }
}
