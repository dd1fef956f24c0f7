/*
 * Binds a drive list item with no variables or observed data: its ten views come in through the
 * constructor and go straight to InfoPanelBinding, and the dirty flag only records that a rebind
 * was asked for.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilator.turkey.R;

public final class DriveItemBinding extends InfoPanelBinding {

    /**
     * Gives the nineteen view ids slots 1 to 19.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, as the constructor does not call invalidateAll; it is 1 after invalidateAll and
     * 0 again after executeBindings.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.driveItemParentLayout, 1);
        sViewsWithIds.put(R.id.scoreLayout, 2);
        sViewsWithIds.put(R.id.scoreValueTextView, 3);
        sViewsWithIds.put(R.id.scorePercentTextView, 4);
        sViewsWithIds.put(R.id.scoreDateTextView, 5);
        sViewsWithIds.put(R.id.div, 6);
        sViewsWithIds.put(R.id.pointLayout, 7);
        sViewsWithIds.put(R.id.startPinImageView, 8);
        sViewsWithIds.put(R.id.endPinImageView, 9);
        sViewsWithIds.put(R.id.startAddressConstrainLayout, 10);
        sViewsWithIds.put(R.id.startDateLayout, 11);
        sViewsWithIds.put(R.id.startTimeTextView, 12);
        sViewsWithIds.put(R.id.startTimeValueTextView, 13);
        sViewsWithIds.put(R.id.startAddressTextView, 14);
        sViewsWithIds.put(R.id.endAddressConstrainLayout, 15);
        sViewsWithIds.put(R.id.endDateLayout, 16);
        sViewsWithIds.put(R.id.endTimeTextView, 17);
        sViewsWithIds.put(R.id.endTimeValueTextView, 18);
        sViewsWithIds.put(R.id.endAddressTextView, 19);
    }


    /**
     * Arguments are forwarded unchanged and in the same order, so they must match the order
     * InfoPanelBinding's constructor takes.
     */
    public DriveItemBinding(Object bindingComponent, View root, ConstraintLayout firstLayout, AppCompatTextView firstText,
            AppCompatTextView secondText, ConstraintLayout secondLayout, AppCompatTextView thirdText,
            AppCompatTextView fourthText, AppCompatTextView fifthText, AppCompatTextView sixthText) {
        super(bindingComponent, root, firstLayout, firstText, secondText, secondLayout, thirdText, fourthText, fifthText, sixthText);
    }

    /**
     * The flag is set under the lock before requestRebind, so the scheduled pass and
     * hasPendingBindings both see pending work.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id, though nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No fields are observed, so no change ever marks the binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
