/*
 * Binds the dealer card. The one-argument constructor has mapBindings walk the root into a 12-slot
 * array guided by the id table, then passes six of those views to LinearBinding. It clears the
 * root's tag, tags the root with this binding and marks everything dirty so a rebind is scheduled.
 * No variables or observable fields exist, so executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.tortavex.uicomponents.R;

public final class DealerCardBinding extends LinearBinding {

    /**
     * Uses slot indices 1 to 11. The first id comes from the uicomponents R class and the rest
     * from the app's R class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray viewIntArray = new SparseIntArray();
        viewIntArray.put(R.id.parentLayout, 1);
        viewIntArray.put(com.brilator.turkey.R.id.dealerContentLayout, 2);
        viewIntArray.put(com.brilator.turkey.R.id.preferredImageView, 3);
        viewIntArray.put(com.brilator.turkey.R.id.dealerNameTextView, 4);
        viewIntArray.put(com.brilator.turkey.R.id.dealerAddressTextView, 5);
        viewIntArray.put(com.brilator.turkey.R.id.addressDivView, 6);
        viewIntArray.put(com.brilator.turkey.R.id.callDealerparentLayout, 7);
        viewIntArray.put(com.brilator.turkey.R.id.callDealerLayout, 8);
        viewIntArray.put(com.brilator.turkey.R.id.callImageView, 9);
        viewIntArray.put(com.brilator.turkey.R.id.callDealerTextView, 10);
        viewIntArray.put(com.brilator.turkey.R.id.selectBtnView, 11);
        sViewsWithIds = viewIntArray;
    }

    /**
     * -1 sets every bit, so the binding reports pending work from construction until
     * executeBindings runs.
     */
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    public DealerCardBinding(@Nullable View root) {
        // 12 slots: index 0 holds the root and indices 1 to 11 come from the id table; no binding
        // component is given.
        this(null, root, mapBindings(null, root, 12, null, sViewsWithIds));
    }
    private DealerCardBinding(Object _bindingComponent, View _root, Object[] _bindings) {
        // Slots 2, 6, 7, 9 and 10 are located but not handed on, and the argument order here must
        // follow LinearBinding's constructor parameters.
        super(_bindingComponent, _root
            , (LinearLayout) _bindings[8]
            , (AppCompatTextView) _bindings[5]
            , (AppCompatTextView) _bindings[4]
            , (ConstraintLayout) _bindings[1]
            , (AppCompatImageView) _bindings[3]
            , (MaterialButton) _bindings[11]
            );
        ((FrameLayout) _bindings[0]).setTag(null);
        setRootTag(_root);
        // Schedules the first rebind after the fields are set.
        invalidateAll();
    }
}
