/*
 * Concrete binding for a security info page laid out in a NestedScrollView. It binds no variables
 * and keeps a single dirty bit for ViewDataBinding's rebind cycle. Its constructor passes the view
 * first and the Object last, in the order PageBindingBase takes them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.brilator.turkey.R;

public final class SecurityBinding extends PageBindingBase {

    /**
     * Gives slots 1 to 6 of the bindings array to views located by their id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until executeBindings clears it.
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every call reports success without storing anything.
        return true;
    }

    public SecurityBinding(View view, View guideTop , AppCompatImageView carImage, AppCompatTextView securityHeader, AppCompatTextView securityDescription, ConstraintLayout securityLayout, NestedScrollView scrollView, Object obj) {
        super(view, guideTop, carImage, securityHeader, securityDescription, securityLayout, scrollView, obj);
    }

    static {
        sViewsWithIds.put(R.id.guideTop, 1);
        sViewsWithIds.put(R.id.carImage, 2);
        sViewsWithIds.put(R.id.securityHeader, 3);
        // The scroll view id comes from the SDK's resources, not the app's
        sViewsWithIds.put(com.dalteno.R.id.scrollView, 4);
        sViewsWithIds.put(R.id.securityDescription, 5);
        sViewsWithIds.put(R.id.additionalView, 6);
    }

}
