/*
 * Binds the qibla compass screen with a StateViewModel variable that setVariable type-checks and
 * then drops. The constructor maps the root into a 12-slot array, clears the root's tag, registers
 * the binding as the root tag and calls invalidateAll to schedule a rebind. No view is bound to
 * data, so executeBindings just clears the dirty flags, and hasPendingBindings reads them under
 * the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.compass.StateViewModel;

import com.brilator.turkey.R;

public final class QiblaCompassBinding extends BannerBindingBase {

    /**
     * Eleven ids map to slots 1 to 11, and none of these views is handed to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray viewIntArray = new SparseIntArray();
        viewIntArray.put(R.id.backImageView, 1);
        viewIntArray.put(R.id.actionCamera, 2);
        viewIntArray.put(R.id.bgCamera, 3);
        viewIntArray.put(R.id.icCamera, 4);
        viewIntArray.put(R.id.leftDirectionArrow, 5);
        viewIntArray.put(R.id.rightDirectionArrow, 6);
        viewIntArray.put(R.id.atv_qibla_desc, 7);
        viewIntArray.put(R.id.qiblaGlowCompassView, 8);
        viewIntArray.put(R.id.aiv_compass_view, 9);
        viewIntArray.put(R.id.aiv_qibla_view, 10);
        viewIntArray.put(R.id.centerCircleImageView, 11);
        sViewsWithIds = viewIntArray;
    }

    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // batch finished
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 0x2 here, where the other bindings set 0x1; any nonzero value reads as
            // pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is accepted, and a value of the wrong type throws ClassCastException at
        // the cast. Any other id returns false.
        if (2 == variableId) {
            // the view model is only type-checked, not kept
            StateViewModel viewModel = (StateViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public QiblaCompassBinding(@Nullable View root) {
        this(null, root, mapBindings(null, root, 12, null, sViewsWithIds));
    }
    private QiblaCompassBinding(Object _bindingComponent, View _root, Object[] _bindings) {
        // No mapped views are passed up: the base receives only the component, the root and 0.
        super(_bindingComponent, _root, 0);
        ((ConstraintLayout) _bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
}
