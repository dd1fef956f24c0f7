/*
 * Binds an image-and-label layout by passing its root, image view and text view to the superclass,
 * and tracks pending work in one dirtyFlags word guarded by the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.brilator.turkey.R;

public final class ImageLabelBinding extends SmartWatchFaceFragmentBinding {

    /**
     * Assigns the image and label view ids to slots 1 and 2 of a view array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.nissanLabelTextView, 2);
    }

    public ImageLabelBinding(View root, AppCompatImageView imageView, AppCompatTextView labelTextView,
            Object bindingComponent) {
        super(root, imageView, labelTextView, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks everything stale; requestRebind then schedules executeBindings,
                // which resets it to zero.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted, whatever its value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
