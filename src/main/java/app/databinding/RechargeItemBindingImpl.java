/*
 * Holds a recharge list item's views without any bound expressions. The views come straight from
 * the constructor, and the binding lifecycle methods only set and clear a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilator.turkey.R;

public final class RechargeItemBindingImpl extends AbstractCardBinding  {

    /**
     * Maps four view ids to slots 1 to 4; this constructor receives its views directly instead of
     * through mapBindings.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    public long mDirtyFlags;
    static {
        idIndexMap.put(R.id.tvDate, 1);
        idIndexMap.put(R.id.rechargeTitle, 2);
        idIndexMap.put(R.id.rechargeTime, 3);
        idIndexMap.put(R.id.rechargeAmount, 4);
    }

    public RechargeItemBindingImpl(View root, AppCompatImageView imageView, AppCompatTextView firstText,
            AppCompatTextView secondText, AppCompatTextView thirdText, ConstraintLayout layout, Object component) {
        super(root, imageView, firstText, secondText, thirdText, layout, component);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; it keeps hasPendingBindings true until the next
                // executeBindings clears it.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is registered here, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // No bound expressions; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
