/*
 * Concrete rename-dialog binding over RenameAlertBindingBase, with no variables or observed
 * fields. Its dirty flag marks a pending rebind: invalidateAll sets it and requests a rebind,
 * while executeBindings only clears it, so binding changes no view. A static table gives the slots
 * of the banner, title, message, label, edit field and two buttons.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.brilator.turkey.R;

public final class RenameAlertBinding extends RenameAlertBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        // Slots 1 to 7 follow the order of the ids below; slot 0 is not assigned here.
        viewIds.put(R.id.iv_banner, 1);
        viewIds.put(R.id.alert_title, 2);
        viewIds.put(R.id.alert_message, 3);
        viewIds.put(R.id.labelTextView, 4);
        viewIds.put(R.id.et_rename_favorite, 5);
        viewIds.put(R.id.alert_positive_button, 6);
        viewIds.put(R.id.alert_negative_button, 7);
    }

    /**
     * Six views are forwarded to the base in this exact order, messageText first and bannerImage
     * last, which is not the slot order in the table above.
     */
    public RenameAlertBinding(Object bindingComponent, View root, AppCompatTextView messageText, AppCompatTextView negativeButtonText, MaterialButton positiveButton, AppCompatTextView titleText, TextInputEditText renameEditText, AppCompatImageView bannerImage) {
        super(bindingComponent, root, messageText, negativeButtonText, positiveButton, titleText, renameEditText, bannerImage);
    }
}
