/*
 * Binds a row layout holding a weather image, destination and degree texts and AQI texts, without
 * evaluating any expressions. The constructor looks up the views through the id table, hands four
 * of them to the base class, and marks the binding dirty. invalidateAll, hasPendingBindings and
 * executeBindings share dirtyFlags under the instance lock: set, test, then clear.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brilator.turkey.R;

import app.viewmodel.ListViewModel;

public final class TaltazoWeatherMarkerLayoutBindingImpl extends ItemRowBinding {
    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 2.
     */
    public long dirtyFlags = -1;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public TaltazoWeatherMarkerLayoutBindingImpl(View view) {
        // 7 is the array size: the root at 0 plus the six slots from sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }
    private TaltazoWeatherMarkerLayoutBindingImpl(View view, Object[] mapBindings) {
        // Slots 1, 5, 2 and 3 go to the base in that order, so a change to the id table must keep
        // these indices in step.
        super(null, view, (AppCompatImageView) mapBindings[1], (AppCompatTextView) mapBindings[5], (AppCompatTextView) mapBindings[2], (AppCompatTextView) mapBindings[3]);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings is true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flags, since there is nothing to evaluate.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is claimed; the value is cast, so a wrong type throws
        // ClassCastException, but it is not kept.
        if (2 != variableId) {
            return false;
        }
        ListViewModel listViewModel = (ListViewModel) variable;
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgWeather, 1);
        sparseIntArray.put(R.id.tvDestination, 2);
        sparseIntArray.put(R.id.tvWeatherDegree, 3);
        sparseIntArray.put(com.dalteno.R.id.view, 4);
        sparseIntArray.put(R.id.tvAqivalue, 5);
        sparseIntArray.put(R.id.tvAqi, 6);
    }
}
