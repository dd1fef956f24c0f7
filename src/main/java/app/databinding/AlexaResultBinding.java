/*
 * Binds a result screen layout whose views carry no bound data. The constructor finds nine views
 * through mapBindings, passes the toolbar to the parent binding and then marks the binding dirty.
 * A rebind does nothing but clear that flag, because no variable or observed field affects any
 * view, so onFieldChange always reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brilator.turkey.R;

public final class AlexaResultBinding extends GoogleAssistantFailureLayoutBinding {
    /**
     * Maps each layout view id to its slot in the array returned by mapBindings; slot 0 is the
     * root layout, so these slots run from 1 to 8.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so a pass only resets the flag set by
            // invalidateAll, which turns hasPendingBindings false again.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.appBarLayout, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.iv_alexa_toolbar_bg, 3);
        viewIdMap.put(R.id.iv_alexa_success, 4);
        viewIdMap.put(R.id.actv_congrats, 5);
        viewIdMap.put(R.id.actv_congrats_desc, 6);
        viewIdMap.put(R.id.aciv_alexa_mobile, 7);
        viewIdMap.put(R.id.acbtn_try_again, 8);
    }

    public AlexaResultBinding(View view) {
        // Asks for 9 slots, one more than the highest index in viewIdMap, so slot 8 (the try-again
        // button) fits.
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, viewIdMap));
    }

    private AlexaResultBinding(View view, Object[] objArr) {
        super(null, view, (Toolbar) objArr[2]);
        this.dirtyFlags = -1;
        AppCompatButton tryAgainButton = (AppCompatButton) objArr[8];
        AppCompatImageView mobileImage = (AppCompatImageView) objArr[7];
        AppCompatTextView congratsText = (AppCompatTextView) objArr[5];
        AppCompatTextView congratsDescText = (AppCompatTextView) objArr[6];
        AppBarLayout appBarLayout = (AppBarLayout) objArr[1];
        AppCompatImageView successImage = (AppCompatImageView) objArr[4];
        AppCompatImageView toolbarBackground = (AppCompatImageView) objArr[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
