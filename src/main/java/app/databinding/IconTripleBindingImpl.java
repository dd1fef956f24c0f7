/*
 * Implements a binding with no variables or expressions. Its dirty flags only mark whether one
 * empty pass is pending, and the methods that could react to data do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/** Binding of layout/add_document_list_item: it binds no expressions; its views carry the tags binding_1 to binding_3 in constructor order. */
public final class IconTripleBindingImpl extends IconTripleBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 without calling invalidateAll still makes hasPendingBindings report true
     * until executeBindings first clears it.
     */
    public long mDirtyFlags = -1L;

    public IconTripleBindingImpl(Object bindingComponent, View root, AppCompatImageView i1ImageImageView, AppCompatImageView i2ImageImageView, AppCompatImageView i3ImageImageView) {
        super(bindingComponent, root, i1ImageImageView, i2ImageImageView, i3ImageImageView);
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
        // Returns false for every id, so no variable is ever accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since nothing is written to the views.
        synchronized (this) { mDirtyFlags = 0L; }
    }
}
