/*
 * Binds a service booking card by passing its views up to AdviserBinding. Those views cover
 * service type and status, cost, mileage, advisor, booking, dealer, date, time and actions.
 * viewIdIndexes maps the layout's view ids to binding slots, but the constructor receives the
 * views directly and does not read that table. There are no variables or observed fields, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.elsanix.brilator.utils.imageTransition.TransitionImageView;
import com.brilator.turkey.R;

public final class ServiceBookingBinding extends AdviserBinding {

    @NonNull
    public static final SparseIntArray viewIdIndexes;

    static {
        // Holds 43 ids in slots 1 to 43, and slot 0 has no entry. Some ids here, such as
        // bookingIdLabelTextView and dealerLabelTextView, have no matching constructor parameter.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.serviceTypeLayout, 1);
        viewIdIndexes.put(R.id.serviceIconImageView, 2);
        viewIdIndexes.put(R.id.serviceTypeSubLayout, 3);
        viewIdIndexes.put(R.id.serviceTypeTextView, 4);
        viewIdIndexes.put(R.id.serviceStatusTextView, 5);
        viewIdIndexes.put(R.id.costDivView, 6);
        viewIdIndexes.put(R.id.costLayout, 7);
        viewIdIndexes.put(R.id.kmServiceLayout, 8);
        viewIdIndexes.put(R.id.kmServiceTextView, 9);
        viewIdIndexes.put(R.id.kmValueTextView, 10);
        viewIdIndexes.put(R.id.estimateCostLayout, 11);
        viewIdIndexes.put(R.id.estimateCostTextView, 12);
        viewIdIndexes.put(R.id.estimateCostValueTextView, 13);
        viewIdIndexes.put(R.id.advisorDivView, 14);
        viewIdIndexes.put(R.id.advisorLayout, 15);
        viewIdIndexes.put(R.id.advisorImageView, 16);
        viewIdIndexes.put(R.id.advisorNameTextView, 17);
        viewIdIndexes.put(R.id.advisorDescTextView, 18);
        viewIdIndexes.put(R.id.serviceTypeDivView, 19);
        viewIdIndexes.put(R.id.serviceContentLayout, 20);
        viewIdIndexes.put(R.id.bookingIdLabelTextView, 21);
        viewIdIndexes.put(R.id.bookingIdValueTextView, 22);
        viewIdIndexes.put(R.id.dealerLabelTextView, 23);
        viewIdIndexes.put(R.id.dealerValueTextView, 24);
        viewIdIndexes.put(R.id.dateTimeLayout, 25);
        viewIdIndexes.put(R.id.dateLayout, 26);
        viewIdIndexes.put(R.id.dateTextView, 27);
        viewIdIndexes.put(R.id.dateValueTextView, 28);
        viewIdIndexes.put(R.id.timeLayout, 29);
        viewIdIndexes.put(R.id.timeTextView, 30);
        viewIdIndexes.put(R.id.timeValueTextView, 31);
        viewIdIndexes.put(R.id.actionLayout, 32);
        viewIdIndexes.put(R.id.cancelButton, 33);
        viewIdIndexes.put(R.id.rescheduleLayout, 34);
        viewIdIndexes.put(R.id.changeCarTextView, 35);
        viewIdIndexes.put(R.id.rescheduleArrowIv, 36);
        viewIdIndexes.put(R.id.callDealerparentLayout, 37);
        viewIdIndexes.put(R.id.callDealerLayout, 38);
        viewIdIndexes.put(R.id.callImageView, 39);
        viewIdIndexes.put(R.id.callDealerTextView, 40);
        viewIdIndexes.put(R.id.dealerDirectionLayout, 41);
        viewIdIndexes.put(R.id.dealerDirectionImageView, 42);
        viewIdIndexes.put(R.id.dealerDirectionTextView, 43);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier value with 0x1, the only flag this class uses.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule a later executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until the next executeBindings clears the flag. A
            // new instance starts at 0, so it reports nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id, and the value is neither stored nor read.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never triggers a rebind.
        return false;
    }



    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so the pass only clears the flag, under the same
            // lock that invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }

    /**
     * Takes 24 views plus the binding component and root, and forwards them to AdviserBinding
     * unchanged and in the same order. Views listed only in viewIdIndexes, such as the label text
     * views, are not passed up.
     */
    public ServiceBookingBinding(Object bindingComponent, View root, LinearLayout actionLayout,
            AppCompatTextView advisorDescTextView, View advisorDivView, TransitionImageView advisorImageView,
            LinearLayout advisorLayout, AppCompatTextView advisorNameTextView,
            AppCompatTextView bookingIdValueTextView, LinearLayout callDealerLayout,
            ConstraintLayout callDealerParentLayout, MaterialButton cancelButton,
            AppCompatTextView changeCarTextView, View costDivView, LinearLayout costLayout,
            AppCompatTextView dateValueTextView, LinearLayout dealerDirectionLayout,
            AppCompatTextView dealerValueTextView, AppCompatTextView estimateCostValueTextView,
            AppCompatTextView kmValueTextView, AppCompatImageView rescheduleArrowImageView,
            LinearLayout rescheduleLayout, AppCompatImageView serviceIconImageView,
            AppCompatTextView serviceStatusTextView, AppCompatTextView serviceTypeTextView,
            AppCompatTextView timeValueTextView) {
        super(bindingComponent, root, actionLayout, advisorDescTextView, advisorDivView, advisorImageView,
                advisorLayout, advisorNameTextView, bookingIdValueTextView, callDealerLayout, callDealerParentLayout,
                cancelButton, changeCarTextView, costDivView, costLayout, dateValueTextView, dealerDirectionLayout,
                dealerValueTextView, estimateCostValueTextView, kmValueTextView, rescheduleArrowImageView,
                rescheduleLayout, serviceIconImageView, serviceStatusTextView, serviceTypeTextView,
                timeValueTextView);
    }

    // dirty flag
    public long mDirtyFlags;

}
