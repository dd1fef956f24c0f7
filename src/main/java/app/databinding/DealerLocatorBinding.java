/*
 * Binds the dealer locator layout to a ServiceBookingViewModel2, showing or hiding four views
 * according to four Boolean fields of the view model. Each observed field, the view model itself
 * and invalidateAll own one bit in mDirtyFlags. onFieldChange and setViewModel set bits and a
 * rebind is requested; executeBindings then takes and clears the flags under the lock and updates
 * only the views whose bits are set. The included action bar binding is invalidated, rebound and
 * given the lifecycle owner together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.B;
import androidx.lifecycle.E_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brilator.turkey.R;
import com.tortavex.acvgooglemapskit.ACVMapView;

import app.service.ServiceBookingViewModel2;
import app.toolbar.ToolbarBinding;

public final class DealerLocatorBinding extends DealerLocatorBaseBinding {

	public static final IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = new IncludedLayouts(15);
		// One include lives in the view at slot 2: the layout_search_bar layout, whose binding
		// goes into slot 7.
		sIncludes.setIncludes(
				2, new String[] { "layout_search_bar" }, new int[] { 7 },
				new int[] { R.layout.layout_search_bar});
		// Views with ids but no bound expression go into slots 6 and 8 to 14; with the include in
		// slot 7 this makes 15 slots in all.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.includeActionBar, 6);
		sViewsWithIds.put(R.id.mapView, 8);
		sViewsWithIds.put(R.id.currentLocationLayout, 9);
		sViewsWithIds.put(R.id.currentLocationTextView, 10);
		sViewsWithIds.put(R.id.resultCountTextView, 11);
		sViewsWithIds.put(R.id.verticalListOptionImageView, 12);
		sViewsWithIds.put(R.id.horizontalListOptionImageView, 13);
		sViewsWithIds.put(R.id.actionBarDiv, 14);
	}

	/**
	 * The frame layout from slot 1; its visibility follows isEligibleLive.
	 */
	public final FrameLayout resultsPanel;

	/**
	 * Bits: 0x1 action bar, 0x2 isDealerLoading, 0x4 slotsLive, 0x8 isEligibleLive, 0x10
	 * isLoading6, 0x20 view model replaced, 0x40 invalidateAll.
	 */
	public long mDirtyFlags;

	public DealerLocatorBinding(View root) {
		this(
				root, ViewDataBinding.mapBindings(
						null, root, 15, sIncludes,
						sViewsWithIds));
	}

	private DealerLocatorBinding(View root, Object[] bindings) {
		// Slot 14 (actionBarDiv) becomes container. Slot 6 is wrapped with ToolbarBinding.bind as
		// searchBar only when it is present. Slot 7, the included search bar binding, becomes
		// actionBar.
		super(null, root, (View) bindings[14],
				(RecyclerView) bindings[4], (ViewPager2) bindings[5],
				(AppCompatImageView) bindings[13],
				bindings[6] != null
						? ToolbarBinding.bind((View) bindings[6]) : null,
				(ConstraintLayout) bindings[3], (ACVMapView) bindings[8],
				(AppCompatTextView) bindings[11], (AutoCompleteBindingBase) bindings[7],
				(AppCompatImageView) bindings[12]);
		mDirtyFlags = -1L;

		// Views without fields are still cast, so a mismatching layout fails here.
		LinearLayout currentLocationLayout = (LinearLayout) bindings[9];
		AppCompatTextView currentLocationText = (AppCompatTextView) bindings[10];
		
		this.resultList.setTag(null);
		this.pager.setTag(null);
		this.locationPanel.setTag(null);
		final CoordinatorLayout rootView = (CoordinatorLayout) bindings[0];
		rootView.setTag(null);
		final FrameLayout mView = (FrameLayout) bindings[1];
		this.resultsPanel = mView;
		mView.setTag(null);
		final ConstraintLayout mView1 = (ConstraintLayout) bindings[2];
		mView1.setTag(null);
		// Registers the included binding as a child of this one.
		setContainedBinding(this.actionBar);
		setRootTag(root);
		// Sets the flags to 0x40, which overlaps every field mask, so the first pass reads all
		// four fields.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		int progressBarViewmodelIsDealerLoadingViewVISIBLEViewGONE = 0;
		int progressBarViewmodelIsEligibleLiveViewVISIBLEViewGONE = 0;
		int progressBarViewmodelSlotsLiveViewVISIBLEViewGONE = 0;
		int progressBarViewmodelIsLoading6ViewVISIBLEViewGONE = 0;
		synchronized (this) {
			// Copying and clearing under the lock means a change arriving during this pass leaves
			// its bit for the next pass instead of being wiped.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0x0L;
		}

		final ServiceBookingViewModel2 viewModel = this.viewModel;

		// 0x7e covers every bit except the action bar's 0x1, which only needs the child's own
		// executeBindings at the end.
		if ((dirtyFlags & 0x7eL) != 0) {
			// 0x62 means isDealerLoading changed, the view model was replaced, or everything was
			// invalidated. For example, setViewModel sets 0x20, which matches this mask and the
			// three below, so all four fields are reread.
			if ((dirtyFlags & 0x62L) != 0) {
				B isDealerLoading = viewModel != null ? viewModel.isDealerLoading : null;
				// Registers the field under local id 1 so its changes reach onFieldChange case 1,
				// which sets bit 0x2.
				updateLiveDataRegistration(1, isDealerLoading);
				// safeUnbox turns a null view model, field or value into false, which hides the
				// pager with GONE.
				boolean visible = ViewDataBinding.safeUnbox(
						isDealerLoading != null ? (Boolean) isDealerLoading.d() : null);
				if ((dirtyFlags & 0x62L) != 0) {
					dirtyFlags |= visible ? 0x100L : 0x80L;
				}
				progressBarViewmodelIsDealerLoadingViewVISIBLEViewGONE = visible ? View.VISIBLE : View.GONE;
			}
			if ((dirtyFlags & 0x64L) != 0) {
				B slotsLive = viewModel != null ? viewModel.slotsLive : null;
				updateLiveDataRegistration(2, slotsLive);
				boolean visible = ViewDataBinding.safeUnbox(
						slotsLive != null ? (Boolean) slotsLive.d() : null);
				if ((dirtyFlags & 0x64L) != 0) {
					dirtyFlags |= visible ? 0x4000L : 0x2000L;
				}
				progressBarViewmodelSlotsLiveViewVISIBLEViewGONE = visible ? View.VISIBLE : View.GONE;
			}
			if ((dirtyFlags & 0x68L) != 0) {
				B isEligibleLive = viewModel != null ? viewModel.isEligibleLive : null;
				updateLiveDataRegistration(3, isEligibleLive);
				boolean visible = ViewDataBinding.safeUnbox(
						isEligibleLive != null ? (Boolean) isEligibleLive.d() : null);
				if ((dirtyFlags & 0x68L) != 0) {
					dirtyFlags |= visible ? 0x400L : 0x200L;
				}
				progressBarViewmodelIsEligibleLiveViewVISIBLEViewGONE = visible ? View.VISIBLE : View.GONE;
			}
			// If only isLoading6 changed, the flags hold 0x10. That passes 0x7e but misses 0x62,
			// 0x64 and 0x68, so only this block runs and only resultList is updated.
			if ((dirtyFlags & 0x70L) != 0) {
				B isLoading6 = viewModel != null ? viewModel.isLoading6 : null;
				updateLiveDataRegistration(4, isLoading6);
				boolean visible = ViewDataBinding.safeUnbox(
						isLoading6 != null ? (Boolean) isLoading6.d() : null);
				if ((dirtyFlags & 0x70L) != 0) {
					dirtyFlags |= visible ? 0x1000L : 0x800L;
				}
				progressBarViewmodelIsLoading6ViewVISIBLEViewGONE = visible ? View.VISIBLE : View.GONE;
			}
		}

		// Each view is updated under the same mask that recomputed its value, so untouched views
		// keep their current visibility.
		if ((dirtyFlags & 0x62L) != 0) {
			this.pager.setVisibility(progressBarViewmodelIsDealerLoadingViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0x70L) != 0) {
			this.resultList.setVisibility(progressBarViewmodelIsLoading6ViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0x68L) != 0) {
			this.resultsPanel.setVisibility(progressBarViewmodelIsEligibleLiveViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0x64L) != 0) {
			this.locationPanel.setVisibility(progressBarViewmodelSlotsLiveViewVISIBLEViewGONE);
		}
		// Runs the included action bar binding's pending bindings on every pass, whatever bits
		// were set.
		ViewDataBinding.executeBindingsOn(this.actionBar);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included action bar binding counts as pending here too.
		if (this.actionBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x40L;
		}
		this.actionBar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(
			int localFieldId,
			Object object,
			int fieldId) {
		// Local ids follow the updateLiveDataRegistration calls in executeBindings; an unknown id
		// returns false and sets no bit.
		switch (localFieldId) {
			case 0 :
				return onChangeActionBar(
						(AutoCompleteBindingBase) object, fieldId);
			case 1 :
				return onChangeViewModelIsDealerLoading(
						(E_2) object, fieldId);
			case 2 :
				return onChangeViewModelSlotsLive(
						(E_2) object, fieldId);
			case 3 :
				return onChangeViewModelIsEligibleLive(
						(E_2) object, fieldId);
			case 4 :
				return onChangeViewModelIsLoading6(
						(E_2) object, fieldId);
		}
		return false;
	}
	private boolean onChangeActionBar(
			AutoCompleteBindingBase object,
			int fieldId) {
		// Only field id 0 is treated as a change; any other id sets nothing and returns false.
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
        return true;
    }
	private boolean onChangeViewModelIsLoading6(
			E_2 object,
			int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
        return true;
    }
	private boolean onChangeViewModelSlotsLive(
			E_2 object,
			int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
        return true;
    }
	private boolean onChangeViewModelIsEligibleLive(
			E_2 object,
			int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
        return true;
    }
	private boolean onChangeViewModelIsDealerLoading(
			E_2 object,
			int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
        return true;
    }
	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The included binding gets the same owner, so its observed fields follow the same
		// lifecycle.
		this.actionBar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Id 2 is the view model variable, the same id that setViewModel passes to
		// notifyPropertyChanged.
		if (2 == variableId) {
			setViewModel((ServiceBookingViewModel2) variable);
		} else  {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(ServiceBookingViewModel2 ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			// Bit 0x20 is in all four field masks, so the next pass rereads every field from the
			// new view model and registers those fields in place of the old ones.
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}
}
