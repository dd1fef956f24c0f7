/*
 * Binds a small list item made of a type icon, a type label and a container, and passes those
 * views up to ProviderListItemBinding. There are no variables or observed fields, so a binding
 * pass only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilator.turkey.R;

public final class IconTypeBinding extends ProviderListItemBinding {

    @NonNull
    public static final SparseIntArray viewIdIndexes;

    static {
        // Maps the icon id to slot 1 and the label id to slot 2.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.icType, 1);
        viewIdIndexes.put(R.id.type, 2);
    }

    /**
     * Takes the root first and the binding component last, the order ProviderListItemBinding's
     * constructor is called with here.
     */
    public IconTypeBinding(View root, AppCompatImageView iconImageView, AppCompatTextView typeTextView,
            ConstraintLayout typeContainer, Object bindingComponent) {
        super(root, iconImageView, typeTextView, typeContainer, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks a pass as pending. The flag starts at 0, so hasPendingBindings is false
                // until this runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id, and the value is not kept.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }



    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;

}
