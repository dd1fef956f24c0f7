/*
 * Binds an expandable list item whose seventeen views are found by id and handed to the
 * BreathingBinding superclass. It declares no variables and observes no fields, so its only state
 * is one dirty bit. The constructor maps the views, tags the root and calls invalidateAll, which
 * schedules a pass through requestRebind. executeBindings then only clears the bit and sets no
 * view property.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.brilator.turkey.R;

public final class ElementItemBindingImpl extends BreathingBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * the object is returned.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.element, 1);
        sViewsWithIds.put(R.id.tv_element, 2);
        sViewsWithIds.put(R.id.group_collapsed, 3);
        sViewsWithIds.put(R.id.group_expanded, 4);
        sViewsWithIds.put(R.id.bg_gradient, 5);
        sViewsWithIds.put(R.id.element_name, 6);
        sViewsWithIds.put(R.id.element_value, 7);
        sViewsWithIds.put(R.id.img_dropdown, 8);
        sViewsWithIds.put(R.id.guide1, 9);
        sViewsWithIds.put(R.id.title_sources, 10);
        sViewsWithIds.put(R.id.source_desc, 11);
        sViewsWithIds.put(R.id.title_effects, 12);
        sViewsWithIds.put(R.id.effects_desc, 13);
        // This one id comes from a different module's R class than the rest, so renaming a divider
        // in this app's resources does not change this entry.
        sViewsWithIds.put(com.dalteno.R.id.divider, 14);
        sViewsWithIds.put(R.id.tv_element_expanded, 15);
        sViewsWithIds.put(R.id.element_value_expanded, 16);
        sViewsWithIds.put(R.id.element_name_expanded, 17);
    }

    public ElementItemBindingImpl(View view) {
        // mapBindings gets 18 slots: slot 0 for the root ConstraintLayout plus slots 1 to 17 from
        // sViewsWithIds.
        this(view, mapBindings(null, view, 18, null, sViewsWithIds));
    }

    private ElementItemBindingImpl(View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order, so a change
        // to that constructor must be matched here index by index or a cast fails.
        super(null, root,
                (AppCompatTextView) bindings[13],
                (ConstraintLayout) bindings[1],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[16],
                (Group) bindings[3],
                (Group) bindings[4],
                (AppCompatImageView) bindings[8],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[15]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view, then
        // schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
