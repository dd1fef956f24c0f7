/*
 * Binds a single amount text view inside a ConstraintLayout root and has no variables to bind. The
 * constructor finds both views by scanning the inflated layout, tags the root and calls
 * invalidateAll; after that, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brilator.turkey.R;

public final class AmountItemBinding extends SimpleTextBinding {
    public long mDirtyFlags;

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.amount, 1);
    }

    /**
     * mapBindings walks the view tree into a two-slot array: slot 0 is the root layout and slot 1
     * is the view whose id is mapped in VIEWS_WITH_IDS.
     */
    public AmountItemBinding(@NonNull View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, VIEWS_WITH_IDS));
    }

    /**
     * Passes a null binding component and the amount view to the parent. The flag starts at -1,
     * with all bits set, and invalidateAll then narrows it to 1 and schedules the first rebind.
     */
    private AmountItemBinding(View view, Object[] objArr) {
        super(null, view, (AppCompatTextView) objArr[1]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view; the
        // root's layout tag was cleared just above.
        setRootTag(view);
        invalidateAll();
    }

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

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Returns true for every id and ignores obj.
     */
    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
