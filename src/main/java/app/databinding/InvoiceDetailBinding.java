/*
 * Binds the invoice detail layout. The public constructor has ViewDataBinding.mapBindings collect
 * the layout's views into a 32-slot array, and the private constructor casts chosen slots and
 * passes them to ListDetailBindingBase. sViewsWithIds gives the view ids for slots 1 to 31, and
 * slot 0 holds the CoordinatorLayout root. setVariable accepts only the view model id 2, and no
 * view reads from that model, so a rebind just clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsanix.brilator.utils.imageTransition.TransitionImageView;
import com.brilator.turkey.R;

import viewmodel.CarSummaryViewModel;
import app.toolbar.ToolbarBinding;

public final class InvoiceDetailBinding extends ListDetailBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each view id is paired with its index in the array that mapBindings returns, and the
        // constructor reads slots by these numbers. For example, R.id.recyclerView lands in slot
        // 16 and is cast to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeActionBar, 1);
        sViewsWithIds.put(R.id.actionBarDiv, 2);
        sViewsWithIds.put(R.id.serviceTypeTextView, 3);
        sViewsWithIds.put(R.id.statusTypeTextView, 4);
        sViewsWithIds.put(R.id.odometerParenLayout, 5);
        sViewsWithIds.put(R.id.invoiceLabelTextView, 6);
        sViewsWithIds.put(R.id.invoiceDateValueTextView, 7);
        sViewsWithIds.put(R.id.RobotoRegularFont, 8);
        sViewsWithIds.put(R.id.costValueTextView, 9);
        sViewsWithIds.put(R.id.odometerLayout, 10);
        sViewsWithIds.put(R.id.odometerLabelTextView, 11);
        sViewsWithIds.put(R.id.odometerValueTextView, 12);
        sViewsWithIds.put(R.id.costBreakDownLayout, 13);
        sViewsWithIds.put(R.id.costImageView, 14);
        sViewsWithIds.put(R.id.costBreakdownTextView, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.divView, 17);
        sViewsWithIds.put(R.id.dealerImageView, 18);
        sViewsWithIds.put(R.id.dealerLabelTextView, 19);
        sViewsWithIds.put(R.id.dealerNameTextView, 20);
        sViewsWithIds.put(R.id.advisorLayout, 21);
        sViewsWithIds.put(R.id.advisorImageView, 22);
        sViewsWithIds.put(R.id.advisorNameTextView, 23);
        sViewsWithIds.put(R.id.advisorDescTextView, 24);
        sViewsWithIds.put(R.id.callDealerparentLayout, 25);
        sViewsWithIds.put(R.id.callDealerLayout, 26);
        sViewsWithIds.put(R.id.callImageView, 27);
        sViewsWithIds.put(R.id.callDealerTextView, 28);
        sViewsWithIds.put(R.id.dealerDirectionLayout, 29);
        sViewsWithIds.put(R.id.dealerDirectionImageView, 30);
        sViewsWithIds.put(R.id.dealerDirectionTextView, 31);
    }
    /**
     * Starts nonzero. The constructor's invalidateAll replaces it with 0x2, which stays until
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public InvoiceDetailBinding(@Nullable View root) {
        // The 32 is the highest slot, 31, plus one. Null is passed for the includes, so the
        // included action bar in slot 1 comes back as a plain View.
        this(root, ViewDataBinding.mapBindings(null, root, 32, null, sViewsWithIds));
    }
    private InvoiceDetailBinding(View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Slot 1 is
        // wrapped with ToolbarBinding.bind only when that view was found; otherwise null is
        // passed.
        super(null, root, (AppCompatTextView) bindings[20]
            , (TransitionImageView) bindings[22]
            , (LinearLayout) bindings[21]
            , (AppCompatTextView) bindings[31]
            , (AppCompatTextView) bindings[7]
            , (AppCompatImageView) bindings[27]
            , (AppCompatTextView) bindings[24]
            , (AppCompatImageView) bindings[30]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[12]
            , bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[28]
            , (RecyclerView) bindings[16]
            , (AppCompatTextView) bindings[9]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then sets the dirty bit
        // and schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets, so any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 2 is the view model variable. The value is cast, so a non-CarSummaryViewModel object
        // fails here with ClassCastException.
        if (2 == variableId) {
            // the view model is only type-checked; no view is bound to it
            CarSummaryViewModel viewModel = (CarSummaryViewModel) variable;
        }
        else {
            // Any other id is refused, which tells the caller the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flags are reset, and no view is written, because nothing in this layout
            // takes data from a variable.
            mDirtyFlags = 0;
        }
    }
}
