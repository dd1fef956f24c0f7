/*
 * Binds the service-advisor screen layout, using a static table of the layout's view ids and a
 * single dirty-flag field for pending work. invalidateAll sets the flag and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero, each under the
 * instance lock. No observable fields are handled, and executeBindings writes nothing to the
 * views; it only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.service.BookingDateViewModel;
import app.toolbar.ToolbarBinding;

import com.brilator.turkey.R;

public final class ServiceAdvisorActivityBindingImpl extends RecyclerBinding {

    /**
     * Pairs each view id in the layout with a distinct index from 1 through 28. The table is
     * filled once when the class loads and is shared by every instance.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray viewIntArray = new SparseIntArray();
        viewIntArray.put(R.id.includeActionBar, 1);
        viewIntArray.put(R.id.serviceLayout, 2);
        viewIntArray.put(R.id.typeOfServiceLayout, 3);
        viewIntArray.put(R.id.typeOfServiceTextView, 4);
        viewIntArray.put(R.id.editTextView, 5);
        viewIntArray.put(R.id.serviceNameLayout, 6);
        viewIntArray.put(R.id.serviceImageView, 7);
        viewIntArray.put(R.id.serviceNameTextView, 8);
        viewIntArray.put(R.id.serviceCostTextView, 9);
        viewIntArray.put(R.id.serviceDiv, 10);
        viewIntArray.put(R.id.dealerLayout, 11);
        viewIntArray.put(R.id.serviceDealerLayout, 12);
        viewIntArray.put(R.id.dealerLabelTextView, 13);
        viewIntArray.put(R.id.dealerEditTextView, 14);
        viewIntArray.put(R.id.dealerNameLayout, 15);
        viewIntArray.put(R.id.dealerImageView, 16);
        viewIntArray.put(R.id.dealerNameTextView, 17);
        viewIntArray.put(R.id.dealerDiv, 18);
        viewIntArray.put(R.id.dateTimeLayout, 19);
        viewIntArray.put(R.id.serviceDateLayout, 20);
        viewIntArray.put(R.id.dateLabelTextView, 21);
        viewIntArray.put(R.id.dateEditTextView, 22);
        viewIntArray.put(R.id.dateValueLayout, 23);
        viewIntArray.put(R.id.dateImageView, 24);
        viewIntArray.put(R.id.dateValueTextView, 25);
        viewIntArray.put(R.id.dateDiv, 26);
        viewIntArray.put(R.id.advisorRecyclerview, 27);
        viewIntArray.put(R.id.skipButton, 28);
        sViewsWithIds = viewIntArray;
    }

    /**
     * Pending-work bits, where zero means nothing is waiting. Every read and write goes through
     * synchronized(this), so an invalidation on one thread and a rebind on another see a
     * consistent value.
     */
    public long mDirtyFlags;

    @Override
    public void executeBindings() {
        // Clearing under the lock lets hasPendingBindings return false once this batch has run.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // batch finished
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks the binding stale; 0x2 is the only bit this class ever
            // sets.
            mDirtyFlags = 0x2L;
        }
        // requestRebind from the data-binding base schedules a later executeBindings, which clears
        // the flag again.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed-field slots are registered here, so every change report is declined.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable id accepted. An object of another type fails the cast with
        // ClassCastException, while null passes it. Any other id returns false, so the caller can
        // tell the variable was not taken.
        if (2 == variableId) {
            // the view model is only type-checked, not kept
            BookingDateViewModel viewModel = (BookingDateViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public ServiceAdvisorActivityBindingImpl(Object _bindingComponent, View _root, RecyclerView advisorRecyclerView, @NonNull AppCompatTextView advisorTextView, @NonNull AppCompatTextView dateEditTextView, @NonNull ToolbarBinding includeActionBar, @NonNull AppCompatTextView dealerEditTextView, @NonNull AppCompatImageView serviceImageView, @NonNull AppCompatTextView serviceEditTextView) {
        // Hands the root and the seven child views to the superclass in the order received, so
        // callers must supply them in the parameter order shown.
        super(_bindingComponent, _root
            , advisorRecyclerView
            , advisorTextView
            , dateEditTextView
            , includeActionBar
            , dealerEditTextView
            , serviceImageView
            , serviceEditTextView
            );
    }
}
