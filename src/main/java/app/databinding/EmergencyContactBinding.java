/*
 * Binds an emergency contact row onto the SummaryBinding base: name, relation and contact texts
 * inside a constraint layout, with an image and an arrow. No variables or observed fields exist,
 * so dirtyFlags5 only tracks whether the single initial bind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class EmergencyContactBinding extends SummaryBinding {
    public static final SparseIntArray viewIdMap;

    /**
     * This class's own flag word; invalidateAll, hasPendingBindings and executeBindings read and
     * write it.
     */
    public long dirtyFlags5;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.brilator.turkey.R.id.imageview, 1);
        viewIdMap.put(com.brilator.turkey.R.id.contentLayout, 2);
        viewIdMap.put(com.brilator.turkey.R.id.tvName, 3);
        viewIdMap.put(com.brilator.turkey.R.id.tvRelation, 4);
        viewIdMap.put(com.brilator.turkey.R.id.tvEmergencyContact, 5);
        viewIdMap.put(com.brilator.turkey.R.id.arrowButton, 6);
    }

    public EmergencyContactBinding(View _root) {
        this(_root, ViewDataBinding.mapBindings(null, _root, 7, null, viewIdMap));
    }

    private EmergencyContactBinding(View _root, Object[] views) {
        // Slots 5, 3 and 4 hold the contact, name and relation texts; the root layout from slot 0
        // and a null binding component are passed last.
        super(_root, (AppCompatTextView) views[5], (AppCompatTextView) views[3], (AppCompatTextView) views[4],
                (ConstraintLayout) views[0], null);
        this.dirtyFlags5 = -1L;
        // Views without a field are still type-checked
        AppCompatImageView arrowButton = (AppCompatImageView) views[6];
        ConstraintLayout contentLayout = (ConstraintLayout) views[2];
        AppCompatImageView imageView = (AppCompatImageView) views[1];
        this.container.setTag(null);
        setRootTag(_root);
        // Sets the flag to 1 and schedules a bind, which then clears the flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags5 = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags5 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int index, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags5 = 0;
        }
    }
}
