/*
 * Binds a layout with a single image view and no expressions. The public constructor collects the
 * views through mapBindings, and the private one stores the image, tags the root and schedules a
 * first, empty pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/** Binding of layout/progress_dialog: it binds no expressions; its views carry the tags binding_1 to binding_1 in constructor order. */
public final class ImageOnlyBindingImpl extends ImageOnlyBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public ImageOnlyBindingImpl(View root) {
        // There are two slots, 0 for the root and 1 for the image. sViewsWithIds is empty, so slot
        // 1 is filled only from the view tags that mapBindings reads.
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private ImageOnlyBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0L; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0L; }
    }
}
