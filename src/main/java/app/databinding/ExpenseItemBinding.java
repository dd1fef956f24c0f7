/*
 * Binding for an expense card that binds no data. Its views come in through the constructor and
 * are handed to CardBindingBase. invalidateAll raises one dirty bit and asks for a rebind, and
 * executeBindings only clears that bit, so hasPendingBindings turns false once the rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilator.turkey.R;

public final class ExpenseItemBinding extends CardBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Pairs each view id with a slot number from 1 to 4. Nothing in this class reads the map,
        // because the views are passed to the constructor directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgExpense, 1);
        sViewsWithIds.put(R.id.expenseType, 2);
        sViewsWithIds.put(R.id.expenseTime, 3);
        sViewsWithIds.put(R.id.expenseAmount, 4);
    }
    /**
     * Java starts this field at 0, so no binding is pending until invalidateAll sets bit 0x1.
     */
    public long mDirtyFlags;

    public ExpenseItemBinding(View root, AppCompatImageView expenseImage, AppCompatTextView firstText,
            AppCompatTextView secondText, AppCompatTextView thirdText, ConstraintLayout container,
            Object bindingComponent) {
        super(root, expenseImage, firstText, secondText, thirdText, container, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {

        // Returns true for every variable id but stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is written here. Clearing the flags is the whole rebind, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
