/*
 * Binds an AirQualityViewModel to a screen with a search row, a favourite icon, tab-dependent
 * groups and colours, and a weather-detail group. Observed objects own dirty bits 0x1 to 0x80, and
 * five LiveData registered in executeBindings take ids 2 to 6. Each pass takes and clears the
 * flags under lock, re-reads only the LiveData selected by masks, and writes visibility,
 * drawables, text colours and backgrounds. It hands the view model to toolbarLayout and
 * footerInclude when it changes, and finally runs the pending work of all three contained
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each pass their call on to
 * those same three bindings.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.elsanix.brilator.sytelio.widget.CustomAutoCompleteTextView;
import com.brilator.turkey.R;

import app.chart.AirQualityViewModel;
import app.toolbar.ToolbarBinding;

/**
 * Binds AirQualityViewModel LiveData into the Sytelio screen and drives three included
 * bindings: toolbarLayout, footerInclude and bottomSheet. Bit 0x100 marks a new view model and
 * 0x200 a full invalidation.
 */
public final class SytelioFragmentBinding extends SearchFormBinding {

	// views
	public final Group groupWeatherDetail;

	/**
	 * Lists the included layouts: the view in slot 2 holds one include placed in slot 16, and the
	 * view in slot 9 holds two includes placed in slots 14 and 15, each paired with its layout
	 * resource. mapBindings uses this to build the nested bindings that the constructor casts.
	 */
	public static final ViewDataBinding.IncludedLayouts includes;
	/**
	 * Maps ids of untagged views to slots 13 and 17 to 25. Slot 13 is the toolbar include, which
	 * ToolbarBinding.bind wraps.
	 */
	public static final SparseIntArray viewsWithIds;

	static {
		includes = new ViewDataBinding.IncludedLayouts(26);
		String[] favoriteLayoutIncludeStringArray = {"favourite_include_layout"};
		includes.setIncludes(2, favoriteLayoutIncludeStringArray, new int[]{16}, new int[]{R.layout.favourite_include_layout});
		String[] weatherLayoutIncludeStringsArray = {"air_quality_index_layout", "weather_layout"};
		includes.setIncludes(9, weatherLayoutIncludeStringsArray, new int[]{14, 15}, new int[]{R.layout.air_quality_index_layout, R.layout.weather_layout});
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.include_toolbar, 13);
		viewsWithIds.put(R.id.actionBarDiv, 17);
		viewsWithIds.put(R.id.group_weather_detail, 18);
		viewsWithIds.put(R.id.locationSearchlayout, 19);
		viewsWithIds.put(R.id.auto_complete_search_location, 20);
		viewsWithIds.put(R.id.tabs, 21);
		viewsWithIds.put(R.id.tab_pollen, 22);
		viewsWithIds.put(R.id.view1, 23);
		viewsWithIds.put(R.id.view4, 24);
		viewsWithIds.put(R.id.sytelioParentLayout, 25);
	}

	/**
	 * Holds -1 only until the constructor's invalidateAll assigns 0x200.
	 */
	public long dirtyFlags = -1L;

	public SytelioFragmentBinding(View bindingComponent) {
		// Passing includes makes mapBindings return nested binding objects in slots 14 to 16
		// instead of plain views.
		this(bindingComponent, ViewDataBinding.mapBindings(null, bindingComponent, 26, includes, viewsWithIds));
	}

	private SytelioFragmentBinding(View bindingComponent, Object[] bindings) {
		// Slots 14, 15 and 16 arrive as ready-made bindings, while slot 13 is a plain view that is
		// wrapped here only when present.
		super(null,
				bindingComponent,
				(ChartScreenBinding) bindings[14],
				(AppBarLayout) bindings[1],
				(CustomAutoCompleteTextView) bindings[20],
				(CoordinatorLayout) bindings[0],
				(ListBinding) bindings[16],
				(Group) bindings[18],
				(AppCompatImageView) bindings[3],
				(AppCompatImageView) bindings[4],
				bindings[13] != null ? ToolbarBinding.bind((View) bindings[13]) : null,
				(ConstraintLayout) bindings[19],
				(Group) bindings[10],
				(Group) bindings[11],
				(AppCompatTextView) bindings[5],
				(ConstraintLayout) bindings[9],
				(AppCompatTextView) bindings[7],
				(View) bindings[6],
				(View) bindings[8],
				(WeatherBinding) bindings[15]);
		// Marks toolbarLayout as contained by this binding, so its rebind requests go through this
		// binding.
		setContainedBinding(toolbarLayout);

		appBar.setTag(null);
		coordinatorLayout.setTag(null);
		setContainedBinding(bottomSheet);
		searchIcon.setTag(null);
		clearIcon.setTag(null);
		// Slot 12 is kept in a field of this class instead of being passed to the superclass.
		groupWeatherDetail = (Group) bindings[12];
		groupWeatherDetail.setTag(null);

		// root container layout
		ConstraintLayout containerView = (ConstraintLayout) bindings[2];
		containerView.setTag(null);
		secondGroup.setTag(null);
		thirdGroup.setTag(null);
		titleView.setTag(null);

		footerLayout.setTag(null);
		messageView.setTag(null);
		dividerView.setTag(null);
		spacerView.setTag(null);
		setContainedBinding(footerInclude);

		setRootTag(bindingComponent);

		// Sets the full-refresh bit and invalidates the contained bindings, so the first pass
		// fills everything.
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {

		synchronized (this) {
			// 0x200 lies inside every mask in executeBindings (0x37c, 0x304, 0x308, 0x310, 0x320,
			// 0x340 and 0x300), so this one bit forces every read and every view update.
			dirtyFlags = 0x200L;
		}
		// The contained bindings keep their own dirty state, so each one has to be invalidated
		// separately.
		toolbarLayout.invalidateAll();
		footerInclude.invalidateAll();
		bottomSheet.invalidateAll();
		requestRebind();

	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in any contained binding counts as pending here, even when this binding's
		// own flags are zero.
		if (toolbarLayout.hasPendingBindings()) {
			return true;
		}
		if (footerInclude.hasPendingBindings()) {
			return true;
		}
		if (bottomSheet.hasPendingBindings()) {
			return true;
		}

		return false;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		// Giving the same owner to the contained bindings lets their LiveData observers follow the
		// same lifecycle as this binding's.
		super.setLifecycleOwner(lifecycleOwner);
		toolbarLayout.setLifecycleOwner(lifecycleOwner);
		footerInclude.setLifecycleOwner(lifecycleOwner);
		bottomSheet.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean onFieldChange = false;
		// Each case maps id n to bit 1 << n; for example, id 5 sets 0x20. Ids 2 to 6 match the
		// updateLiveDataRegistration calls below, while ids 0, 1 and 7 receive binding objects.
		switch (localFieldId) {
			case 0:
				onFieldChange = onChangeBottomSheetView((ListBinding) object, fieldId);
				break;
			case 1:
				onFieldChange = onChangeFooterInclude((WeatherBinding) object, fieldId);
				break;
			case 2:
				onFieldChange = onChangeViewModelContentShowFooter((androidx.lifecycle.LiveData) object, fieldId);
				break;
			case 3:
				onFieldChange = onChangeViewModelContentShowLoadingFooter((androidx.lifecycle.LiveData) object, fieldId);
				break;
			case 4:
				onFieldChange = onChangeViewModelContentShowSearch((androidx.lifecycle.LiveData) object, fieldId);
				break;
			case 5:
				onFieldChange = onChangeViewModelContentShowToast((androidx.lifecycle.LiveData) object, fieldId);
				break;
			case 6:
				onFieldChange = onChangeViewModelHasLocationError((androidx.lifecycle.LiveData) object, fieldId);
				break;
			case 7:
				onFieldChange = onChangeViewModelVoiceAssistViewModel((ChartScreenBinding) object, fieldId);
				break;

		}
		return onFieldChange;
	}

	// field id 0 stands for a change of the whole observable
	private boolean onChangeBottomSheetView(ListBinding BottomSheetView, int fieldId) {
		// Bit 0x1 lies outside every read mask, so a pass it starts only runs executeBindingsOn
		// for the three contained bindings.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeFooterInclude(WeatherBinding FooterInclude, int fieldId) {
		// Like 0x1, bit 0x2 triggers no reads of this binding's own LiveData.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelContentShowFooter(androidx.lifecycle.LiveData ViewModelContent_showFooter, int fieldId) {
		// Bit 0x4 falls under mask 0x304, the getShowSearchIcon() read registered as id 2, which
		// sets the visibility of searchIcon.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelContentShowLoadingFooter(androidx.lifecycle.LiveData ViewModelContent_showLoadingFooter, int fieldId) {
		// Bit 0x8 falls under mask 0x308, the getShowClearIcon() read, which sets the visibility
		// of clearIcon.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelContentShowSearch(androidx.lifecycle.LiveData ViewModelContent_showSearch, int fieldId) {
		// Bit 0x10 falls under mask 0x310, which chooses the favourite drawable shown in
		// clearIcon.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelContentShowToast(androidx.lifecycle.LiveData ViewModelContent_showToast, int fieldId) {
		// Bit 0x20 falls under mask 0x320, the isRefreshing() read, which drives both groups and
		// four colours.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelHasLocationError(androidx.lifecycle.LiveData ViewModelHasLocationError, int fieldId) {
		// Bit 0x40 falls under mask 0x340, the getErrorEvent() read, which sets the visibility of
		// groupWeatherDetail.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelVoiceAssistViewModel(ChartScreenBinding ViewModelVoiceAssistViewModel, int fieldId) {
		// Bit 0x80 is outside mask 0x37c and outside every view-update mask.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean setVariable = true;
		// Only variable id 2 is accepted; any other id returns false.
		if (2 == variableId) {
			setViewModel((AirQualityViewModel) variable);
		} else {
			setVariable = false;
		}
		return setVariable;
	}

	@Override
	public final void setViewModel(AirQualityViewModel viewModel) {
		// Bit 0x100 is inside 0x300 and every read mask, so the next pass re-resolves all five
		// LiveData from the new model and hands it on to toolbarLayout and footerInclude.
		this.mViewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x100L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlagsLocal;
		synchronized (this) {
			// Taking and zeroing the flags together keeps changes made during the pass for the
			// next pass.
			dirtyFlagsLocal = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		AirQualityViewModel viewModelLocal = this.mViewModel;
		// Starts at 0, which is View.VISIBLE; only a false value below changes it.
		int weatherDetailVisibility = 0;
		int searchIconVisibility;
		int clearIconVisibility;
		Drawable favouriteDrawable;
		int secondGroupVisibility;
		int messageViewColor;
		int titleViewColor;
		int dividerViewColor;
		int spacerViewColor;
		int thirdGroupVisibility;

		// 0x37c joins 0x200, 0x100 and bits 0x4 to 0x40, so only those bits trigger any LiveData
		// read.
		if ((dirtyFlagsLocal & 0x37cL) != 0) {

			// read viewModel.showSearchIcon
			if ((dirtyFlagsLocal & 0x304L) != 0) {
				androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSearchIcon = null;
				// A null model leaves the LiveData null, so its value unboxes to false and
				// searchIcon is set to GONE.
				if (viewModelLocal != null) {
					viewModelShowSearchIcon = viewModelLocal.getShowSearchIcon();
				}
				updateLiveDataRegistration(2, viewModelShowSearchIcon);
				boolean viewModelShowSearchIconGetValue = ViewDataBinding.safeUnbox(viewModelShowSearchIcon != null ? (Boolean) viewModelShowSearchIcon.getValue() : null);
				if ((dirtyFlagsLocal & 0x304L) != 0) {
					if (viewModelShowSearchIconGetValue) {
						dirtyFlagsLocal |= 8192L;
					} else {
						dirtyFlagsLocal |= 4096L;
					}
				}
				searchIconVisibility = viewModelShowSearchIconGetValue ? View.VISIBLE : View.GONE;
			} else {
				searchIconVisibility = 0;
			}

			// read viewModel.showClearIcon
			if ((dirtyFlagsLocal & 0x308L) != 0) {
				androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowClearIcon = null;
				if (viewModelLocal != null) {
					viewModelShowClearIcon = viewModelLocal.getShowClearIcon();
				}
				updateLiveDataRegistration(3, viewModelShowClearIcon);
				boolean viewModelShowClearIconGetValue = ViewDataBinding.safeUnbox(viewModelShowClearIcon != null ? (Boolean) viewModelShowClearIcon.getValue() : null);
				if ((dirtyFlagsLocal & 0x308L) != 0) {
					if (viewModelShowClearIconGetValue) {
						dirtyFlagsLocal |= 131072L;
					} else {
						dirtyFlagsLocal |= 65536L;
					}
				}
				clearIconVisibility = viewModelShowClearIconGetValue ? View.VISIBLE : View.GONE;
			} else {
				clearIconVisibility = 0;
			}

			// read viewModel.isFavourite()
			if ((dirtyFlagsLocal & 0x310L) != 0) {
				androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFavourite = null;
				if (viewModelLocal != null) {
					viewModelIsFavourite = viewModelLocal.isFavourite();
				}
				updateLiveDataRegistration(4, viewModelIsFavourite);
				boolean viewModelIsFavouriteGetValue = ViewDataBinding.safeUnbox(viewModelIsFavourite != null ? (Boolean) viewModelIsFavourite.getValue() : null);
				if ((dirtyFlagsLocal & 0x310L) != 0) {
					if (viewModelIsFavouriteGetValue) {
						dirtyFlagsLocal |= 536870912L;
					} else {
						dirtyFlagsLocal |= 268435456L;
					}
				}
				// The drawable is resolved with the Context of clearIcon: true gives
				// ic_fav_select, and false, or a missing value, gives ic_fav_unselect.
				favouriteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(clearIcon.getContext(),
						viewModelIsFavouriteGetValue ? R.drawable.ic_fav_select : R.drawable.ic_fav_unselect);
			} else {
				favouriteDrawable = null;
			}

			// read viewModel.firstTabSelected
			if ((dirtyFlagsLocal & 0x320L) != 0) {
				androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFirstTabSelected = null;
				if (viewModelLocal != null) {
					// isRefreshing() is registered as id 5, so its later changes set bit 0x20.
					viewModelFirstTabSelected = viewModelLocal.isRefreshing();
				}
				updateLiveDataRegistration(5, viewModelFirstTabSelected);
				boolean viewModelFirstTabSelectedGetValue = ViewDataBinding.safeUnbox(viewModelFirstTabSelected != null ? (Boolean) viewModelFirstTabSelected.getValue() : null);
				if ((dirtyFlagsLocal & 0x320L) != 0) {
					if (viewModelFirstTabSelectedGetValue) {
						dirtyFlagsLocal |= 178292736L;
					} else {
						dirtyFlagsLocal |= 89146368L;
					}
				}
				// One boolean sets six properties. True shows secondGroup and hides thirdGroup,
				// false the opposite. The colour pairs swap too: titleView and messageView trade
				// colourPrimary and black, and dividerView and spacerView trade colourPrimary and
				// the stroke colour.
				secondGroupVisibility = viewModelFirstTabSelectedGetValue ? View.VISIBLE : View.GONE;
				messageViewColor = viewModelFirstTabSelectedGetValue
						? ViewDataBinding.getColorFromResource(messageView, com.tortavex.uicomponents.R.color.blackColor)
						: ViewDataBinding.getColorFromResource(messageView, com.dalteno.R.color.colorPrimary);
				titleViewColor = viewModelFirstTabSelectedGetValue
						? ViewDataBinding.getColorFromResource(titleView, com.dalteno.R.color.colorPrimary)
						: ViewDataBinding.getColorFromResource(titleView, com.tortavex.uicomponents.R.color.blackColor);
				dividerViewColor = viewModelFirstTabSelectedGetValue
						? ViewDataBinding.getColorFromResource(dividerView, com.dalteno.R.color.colorPrimary)
						: ViewDataBinding.getColorFromResource(dividerView, R.color.edit_box_stroke_color);
				spacerViewColor = viewModelFirstTabSelectedGetValue
						? ViewDataBinding.getColorFromResource(spacerView, R.color.edit_box_stroke_color)
						: ViewDataBinding.getColorFromResource(spacerView, com.dalteno.R.color.colorPrimary);
				thirdGroupVisibility = viewModelFirstTabSelectedGetValue ? View.GONE : View.VISIBLE;
			} else {
				// These zeros only satisfy definite assignment; the 0x320 update below never runs
				// when this branch is taken.
				spacerViewColor = 0;
				messageViewColor = 0;
				secondGroupVisibility = 0;
				thirdGroupVisibility = 0;
				dividerViewColor = 0;
				titleViewColor = 0;
			}

			// read viewModel.showWeatherDetail
			if ((dirtyFlagsLocal & 0x340L) != 0) {
				androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowWeatherDetail = null;
				if (viewModelLocal != null) {
					// getErrorEvent() is registered as id 6, so its changes set bit 0x40.
					viewModelShowWeatherDetail = viewModelLocal.getErrorEvent();
				}
				updateLiveDataRegistration(6, viewModelShowWeatherDetail);
				boolean viewModelShowWeatherDetailGetValue = ViewDataBinding.safeUnbox(viewModelShowWeatherDetail != null ? (Boolean) viewModelShowWeatherDetail.getValue() : null);
				if ((dirtyFlagsLocal & 0x340L) != 0) {
					if (viewModelShowWeatherDetailGetValue) {
						dirtyFlagsLocal |= 524288L;
					} else {
						dirtyFlagsLocal |= 262144L;
					}
				}
				// A false or missing value hides the group, while true keeps View.VISIBLE.
				if (!viewModelShowWeatherDetailGetValue) {
					weatherDetailVisibility = View.GONE;
				}
			}
		} else {
			// When 0x37c is clear, no view-update mask below can match, so these defaults are
			// never written to views.
			favouriteDrawable = null;
			weatherDetailVisibility = 0;
			searchIconVisibility = 0;
			clearIconVisibility = 0;
			spacerViewColor = 0;
			messageViewColor = 0;
			secondGroupVisibility = 0;
			thirdGroupVisibility = 0;
			dividerViewColor = 0;
			titleViewColor = 0;
		}

		// 0x300 means either a new view model or a full refresh; only then do toolbarLayout and
		// footerInclude receive the current model, which may be null.
		if ((dirtyFlagsLocal & 0x300L) != 0) {
			this.toolbarLayout.setViewModel(viewModelLocal);
			this.footerInclude.setViewModel(viewModelLocal);
		}
		if ((dirtyFlagsLocal & 0x304L) != 0) {
			searchIcon.setVisibility(searchIconVisibility);
		}
		if ((dirtyFlagsLocal & 0x308L) != 0) {
			clearIcon.setVisibility(clearIconVisibility);
		}
		if ((dirtyFlagsLocal & 0x310L) != 0) {
			clearIcon.setImageDrawable(favouriteDrawable);
		}
		if ((dirtyFlagsLocal & 0x340L) != 0) {
			groupWeatherDetail.setVisibility(weatherDetailVisibility);
		}
		if ((dirtyFlagsLocal & 0x320L) != 0) {
			this.secondGroup.setVisibility(secondGroupVisibility);
			this.thirdGroup.setVisibility(thirdGroupVisibility);
			this.titleView.setTextColor(titleViewColor);
			this.messageView.setTextColor(messageViewColor);
			// Each pass under 0x320 replaces both backgrounds with new ColorDrawable objects.
			this.dividerView.setBackground(new ColorDrawable(dividerViewColor));
			this.spacerView.setBackground(new ColorDrawable(spacerViewColor));
		}
		// The contained bindings run last, after this binding's own views are set; bottomSheet is
		// never given the view model here.
		ViewDataBinding.executeBindingsOn(this.toolbarLayout);
		ViewDataBinding.executeBindingsOn(this.footerInclude);
		ViewDataBinding.executeBindingsOn(this.bottomSheet);
	}

}
