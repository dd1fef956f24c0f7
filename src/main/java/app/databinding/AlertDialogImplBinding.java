/*
 * Binds a dialog layout made of a banner image, a title, a message and two buttons. The layout has
 * no bound variables or observed fields, so the dirty flag only records whether a rebind was
 * requested, and executing that rebind writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.brilator.turkey.R;

public final class AlertDialogImplBinding extends RsaPolicyAlertDialogBinding {
    /**
     * Pairs each child view id with a fixed slot index from 1 to 5.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.iv_banner, 1);
        sparseIntArray.put(R.id.alert_title, 2);
        sparseIntArray.put(R.id.alert_message, 3);
        sparseIntArray.put(R.id.btn1, 4);
        sparseIntArray.put(R.id.btn2, 5);
    }

    public AlertDialogImplBinding(View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, MaterialButton materialButton, MaterialButton materialButton2, Object obj) {
        super(view, appCompatImageView, appCompatTextView, appCompatTextView2, materialButton, materialButton2, obj);
    }

    @Override
    public final boolean onFieldChange(int i, @Nullable Object obj, int i2) {
        // No field is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Accepts any variable id and ignores the value, because there is nothing in the layout to
        // bind it to.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the pending flag is the whole pass; there are no expressions to evaluate.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings report true until the requested rebind runs
            // executeBindings and resets the flag to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
