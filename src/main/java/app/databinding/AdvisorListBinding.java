/*
 * Binds the advisor pager layout without observing any data. The pager and tab indicator come from
 * the base binding. The dirty flags only record whether a rebind was requested, and
 * executeBindings clears them without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brilator.turkey.R;

import app.service.ServiceBookingViewModel2;

public final class AdvisorListBinding extends AdvisorPagerBaseBinding {

	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.dealerTitleTextView, 1);
		sViewsWithIds.put(R.id.advisorSubTitleTextView, 2);
		sViewsWithIds.put(R.id.advisorViewPager, 3);
		sViewsWithIds.put(R.id.dashIndicator, 4);
		sViewsWithIds.put(R.id.assignAnyAdvisorLayout, 5);
		sViewsWithIds.put(R.id.anyAdivisorTextView, 6);
	}

	public AdvisorListBinding(Object lifecycleOwner, View root, ConstraintLayout rootLayout,
							  ViewPager2 pager, TabLayout dashIndicator) {
		super(lifecycleOwner, root, rootLayout, pager, dashIndicator);
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Any nonzero value works here: it makes hasPendingBindings report true until the
			// scheduled executeBindings resets the flags to zero.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(
			int localFieldId,
			Object object,
			int fieldId) {
		// No observable field is ever registered, because the base passes a local field count of
		// zero, so there is no change to handle.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only variable id 2 is accepted, and any other id returns false. A non-null value of the
		// wrong type under id 2 fails with ClassCastException at the cast below.
		if (2 == variableId) {
			// The variable is accepted but nothing in the layout is bound to it.
			ServiceBookingViewModel2 viewModel = (ServiceBookingViewModel2) variable;
		} else  {
			variableSet = false;
		}
		return variableSet;
	}

}
