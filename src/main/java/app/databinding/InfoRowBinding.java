/*
 * Binds a label-and-value row with a divider view inside a constraint layout. The views are mapped
 * once in the constructor, and no variables or observed fields are bound, so the bind pass only
 * clears its flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brilator.turkey.R;

public final class InfoRowBinding extends DataBindingBase {
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        // Slots 1 to 3 come from these ids; slot 0 is the root layout and is not listed.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.divView, 1);
        viewIdMap.put(R.id.labelTextView, 2);
        viewIdMap.put(R.id.valueTextView, 3);
    }

    public InfoRowBinding(View _root) {
        this(_root, ViewDataBinding.mapBindings(null, _root, 4, null, viewIdMap));
    }

    private InfoRowBinding(View _root, Object[] views) {
        // Passes the divider, the label and the value in the order the base constructor expects,
        // with a null binding component.
        super(null, _root, (View) views[1], (AppCompatTextView) views[2], (AppCompatTextView) views[3]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 1 marks the single pending bind that hasPendingBindings reports.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
