/*
 * Concrete landing item binding with no variables and no observed values: its views come in
 * through the constructor, and binding reduces to setting and clearing a one-bit dirty flag.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.brilator.turkey.R;

public final class LandingBinding extends LandingBaseBinding {
    public long mDirtyFlags;

    /**
     * Maps view ids to slots 1 through 5; the scroll view id comes from a different R class from
     * the rest.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.landingBackground, 1);
        VIEWS_WITH_IDS.put(R.id.landingHeader, 2);
        VIEWS_WITH_IDS.put(R.id.landingDescription, 3);
        VIEWS_WITH_IDS.put(com.dalteno.R.id.scrollView, 4);
        VIEWS_WITH_IDS.put(R.id.additionalView, 5);
    }

    /**
     * Forwards the views unchanged. Every argument except the binding component is marked
     * non-null.
     */
    public LandingBinding(@NonNull View view, @NonNull View view2, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull ConstraintLayout constraintLayout, @NonNull NestedScrollView nestedScrollView, Object obj) {
        super(view, view2, appCompatImageView, appCompatTextView, appCompatTextView2, constraintLayout, nestedScrollView, obj);
    }

    /**
     * Nothing is bound, so this only clears the flag under the lock.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    /**
     * No observed fields exist, so no change ever dirties the binding.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Returns true for any id and ignores obj.
     */
    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
