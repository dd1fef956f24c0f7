/*
 * Binds a service item layout made of an image, a text view and a container. The layout declares
 * no variables or observed fields, so its dirty flag only records a requested rebind, and
 * executeBindings leaves the views as they are.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilator.turkey.R;

public final class ServiceItemImplBinding extends ServiceTypeAdapterBinding {
    /**
     * Pairs the image and text view ids with slots 1 and 2.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.serviceImageView, 1);
        sparseIntArray.put(R.id.serviceTextView, 2);
    }

    public ServiceItemImplBinding(View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, Object obj) {
        super(view, appCompatImageView, appCompatTextView, constraintLayout, obj);
    }

    @Override
    public final boolean onFieldChange(int i, @Nullable Object obj, int i2) {
        // Always false, because there is no observed field to change.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any id and discards the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The pass only clears the flag; no view is written.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 keeps hasPendingBindings true until the requested pass runs executeBindings and
            // resets it.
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
