/*
 * Binds a file picker layout by handing its groups, image views and layouts to
 * FilePickerBaseBinding, and binds no data. A dirty bit of 0x1 is set only by invalidateAll, which
 * also requests a rebind. executeBindings just clears the flags. setVariable accepts any id and
 * onFieldChange rejects every change, so no model updates these views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.brilator.turkey.R;

public final class FilePickerBinding extends FilePickerBaseBinding  {

    /**
     * Maps twelve view ids to slot numbers 1 to 12.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_choose_file, 1);
        sViewsWithIds.put(R.id.tv_choose_file, 2);
        sViewsWithIds.put(R.id.tv_file_format, 3);
        sViewsWithIds.put(R.id.viewLayout, 4);
        sViewsWithIds.put(R.id.image_layout, 5);
        sViewsWithIds.put(R.id.selected_image, 6);
        sViewsWithIds.put(R.id.fileName, 7);
        sViewsWithIds.put(R.id.fileSize, 8);
        sViewsWithIds.put(R.id.img_close, 9);
        sViewsWithIds.put(R.id.pager, 10);
        sViewsWithIds.put(R.id.pdf_close, 11);
        sViewsWithIds.put(R.id.pdf_layout, 12);
    }

    public FilePickerBinding(Object bindingComponent, View root, Group group, AppCompatImageView imageView,
            ConstraintLayout layout, AppCompatImageView imageView2, Group group2, ConstraintLayout layout2) {
        // The two Group arguments share a type, as do the two image views and the two layouts.
        // Swapping either of a pair compiles without error but binds the wrong view.
        super(bindingComponent, root, group, imageView, layout, imageView2, group2, layout2);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is touched here; the pass only resets the pending state.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id, and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zero after construction. hasPendingBindings turns true only once invalidateAll sets 0x1.
     */
    public long mDirtyFlags;
}
