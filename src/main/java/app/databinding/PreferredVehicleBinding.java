/*
 * Keeps a preferred-vehicle screen in step with a VoiceAssistViewModel. Six LiveData fields of the
 * view model are observed under local ids 0 to 5, and each change sets its own bit in dirtyFlags.
 * executeBindings takes and clears those bits under the object lock, re-reads only the LiveData
 * whose bits are set, and registers them again. It then writes text and visibility into views
 * inherited from AppBarCardBinding. The constructor depends on fixed slot numbers in the array
 * that mapBindings fills, so the layout and these indexes must agree.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails;
import com.brilator.turkey.R;

import app.toolbar.ToolbarBinding;
import viewmodel.VoiceAssistViewModel;

public final class PreferredVehicleBinding extends AppBarCardBinding {

	// views
	public final LinearLayout contentLayout;

	/**
	 * Maps view ids to their slots in the binding array. The constructor reads slots 0 to 8 as
	 * views whose layout tags it clears, and takes the rest, such as the toolbar include at 9 and
	 * the button at 21, from this table.
	 */
	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.include_toolbar, 9);
		viewIds.put(R.id.actionBarDiv, 10);
		viewIds.put(R.id.vpaTitle, 11);
		viewIds.put(R.id.changeCarLayout, 12);
		viewIds.put(R.id.carImageView, 13);
		viewIds.put(R.id.changeCarTextView, 14);
		viewIds.put(R.id.voice_assistance_title, 15);
		viewIds.put(R.id.favorite_dealer, 16);
		viewIds.put(R.id.tv_preferred_change_dealer, 17);
		viewIds.put(R.id.no_dealer_icon, 18);
		viewIds.put(R.id.noAlertTitle, 19);
		viewIds.put(R.id.noAlertDescription, 20);
		viewIds.put(R.id.btn_preferred_vehicle, 21);
		viewIds.put(R.id.vpaDescription, 22);
		viewIds.put(R.id.abtn_next, 23);
		viewIds.put(R.id.abtn_skip_not_now, 24);
	}

	/**
	 * Pending-work bits: 0x1 to 0x20 stand for the six observed LiveData, 0x40 for a new view
	 * model and 0x80 for a full refresh. The field starts as -1, but the constructor's
	 * invalidateAll replaces it with 0x80 before any bind runs.
	 */
	public long dirtyFlags = -1L;

	public PreferredVehicleBinding(View bindingComponent) {
		// mapBindings walks the view tree into 25 slots, and the private constructor casts each
		// slot to a fixed view type.
		this(bindingComponent, ViewDataBinding.mapBindings(null, bindingComponent, 25, null, viewIds));
	}

	private PreferredVehicleBinding(View bindingComponent, Object[] bindings) {
		// Slot 9 is wrapped with ToolbarBinding.bind only when that view exists; otherwise the
		// superclass receives a null toolbar binding.
		super(null, bindingComponent, (AppBarLayout) bindings[1],
				(MaterialButton) bindings[21],
				(AppCompatImageView) bindings[13],
				(AppCompatTextView) bindings[3],
				(AppCompatTextView) bindings[2],
				bindings[9] != null ? ToolbarBinding.bind((View) bindings[9]) : null,
				(MaterialCardView) bindings[8],
				(MaterialCardView) bindings[5],
				(AppCompatTextView) bindings[6],
				(AppCompatTextView) bindings[7]);

		// These views were found through their layout tags, and each tag is cleared once the view
		// is held in a field.
		appBar.setTag(null);
		titleView.setTag(null);
		subtitleView.setTag(null);

		// root container layout
		ConstraintLayout containerView = (ConstraintLayout) bindings[0];
		containerView.setTag(null);

		contentLayout = (LinearLayout) bindings[4];
		contentLayout.setTag(null);
		firstCardView.setTag(null);
		secondCardView.setTag(null);
		labelView.setTag(null);
		valueView.setTag(null);

		// Attaches this binding to the root view, so the binding can later be found from that
		// view.
		setRootTag(bindingComponent);

		// Sets the full-refresh bit, so the first pass reads every LiveData and fills every bound
		// view.
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {

		synchronized (this) {
			// The value is assigned rather than ORed because 0x80 alone passes every mask in
			// executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0 and 0xe0), so older bits add nothing.
			dirtyFlags = 0x80L;
		}
		requestRebind();

	}

	@Override
	public final boolean hasPendingBindings() {
		// Any remaining bit counts as pending, including 0x40 and 0x80, which no observer callback
		// sets.
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}

		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean onFieldChange = false;
		// localFieldId matches the id passed to updateLiveDataRegistration: 0 showContent, 1
		// carTitle, 2 message, 3 preferredVehicle, 4 preferredVehicleLabel, 5
		// showPreferredSecondCard. An unknown id returns false and leaves dirtyFlags unchanged.
		switch (localFieldId) {
			case 0:
				onFieldChange = onChangeViewModelContentShowLoading((androidx.lifecycle.E_2) object, fieldId);
				break;
			case 1:
				onFieldChange = onChangeViewModelCarTitle((androidx.lifecycle.E_2) object, fieldId);
				break;
			case 2:
				onFieldChange = onChangeViewModelMessage((androidx.lifecycle.E_2) object, fieldId);
				break;
			case 3:
				onFieldChange = onChangeViewModelPreferredVehicle((androidx.lifecycle.E_2) object, fieldId);
				break;
			case 4:
				onFieldChange = onChangeViewModelPreferredVehicleLabel((androidx.lifecycle.E_2) object, fieldId);
				break;
			case 5:
				onFieldChange = onChangeViewModelShowPreferredSecondCard((androidx.lifecycle.E_2) object, fieldId);
				break;

		}
		return onFieldChange;
	}

	// field id 0 stands for a change of the whole observable
	private boolean onChangeViewModelContentShowLoading(androidx.lifecycle.E_2 ViewModelContent_showLoading, int fieldId) {
		// Bit 0x1 is tested by mask 0xc1, which drives the visibility of contentLayout.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelCarTitle(androidx.lifecycle.E_2 ViewModelCarTitle, int fieldId) {
		// Bit 0x2 falls under mask 0xc2, which re-reads carTitle into titleView.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelMessage(androidx.lifecycle.E_2 ViewModelMessage, int fieldId) {
		// Bit 0x4 falls under mask 0xc4, which re-reads message into valueView.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelPreferredVehicle(androidx.lifecycle.E_2 ViewModelPreferredVehicle, int fieldId) {
		// Bit 0x8 falls under mask 0xc8, which re-reads the vehicle and shows its plate number in
		// subtitleView.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelPreferredVehicleLabel(androidx.lifecycle.E_2 ViewModelPreferredVehicleLabel, int fieldId) {
		// Bit 0x10 falls under mask 0xd0, which refreshes labelView.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelShowPreferredSecondCard(androidx.lifecycle.E_2 ViewModelShowPreferredSecondCard, int fieldId) {
		// Bit 0x20 falls under mask 0xe0, which switches which of the two cards is visible.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean setVariable = true;
		// Only variable id 3 is accepted; any other id returns false and leaves the view model as
		// it is.
		if (3 == variableId) {
			setViewModel((VoiceAssistViewModel) variable);
		} else {
			setVariable = false;
		}
		return setVariable;
	}

	@Override
	public final void setViewModel(VoiceAssistViewModel viewModel) {
		// Bit 0x40 lies inside every read mask (for example 0xc1 = 0x80|0x40|0x1), so the next
		// pass re-reads all six LiveData from the new view model and moves the observers onto
		// them.
		this.mViewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x40L;
		}
		// Reports property id 3, the same id that setVariable accepts.
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlagsLocal = 0;
		synchronized (this) {
			// Copying and clearing in one locked step means a change that arrives mid-pass sets
			// fresh bits for a later pass instead of being lost.
			dirtyFlagsLocal = dirtyFlags;
			dirtyFlags = 0;
		}
		boolean viewModelContentShowLoadingGetValue = false;
		int viewModelContentShowLoadingGetValueViewVISIBLEViewGONE = 0;
		androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentShowLoading = null;
		java.lang.String viewModelCarTitleGetValue = null;
		androidx.lifecycle.LiveData<java.lang.String> viewModelCarTitle = null;
		java.lang.String viewModelMessageGetValue = null;
		androidx.lifecycle.LiveData<java.lang.String> viewModelMessage = null;
		com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails viewModelPreferredVehicleGetValue = null;
		androidx.lifecycle.LiveData<com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails> viewModelPreferredVehicle = null;
		java.lang.String viewModelPreferredVehicleLabelGetValue = null;
		androidx.lifecycle.LiveData<java.lang.String> viewModelPreferredVehicleLabel = null;
		boolean viewModelShowPreferredSecondCardGetValue = false;
		int viewModelShowPreferredSecondCardGetValueViewVISIBLEViewGONE = 0;
		int viewModelShowPreferredSecondCardGetValueViewVISIBLEViewGONE1 = 0;
		androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPreferredSecondCard = null;
		java.lang.String viewModelPreferredVehicleGetValuePlateNumber = null;
		VoiceAssistViewModel viewModel = this.mViewModel;

		// 0xff covers all eight bits; when none is set, every read is skipped and every view
		// update below fails its mask as well.
		if ((dirtyFlagsLocal & 0xffL) != 0) {

			// read viewModel.showContent
			if ((dirtyFlagsLocal & 0xc1L) != 0) {

				// With a null view model the LiveData is null, the observer in slot 0 is dropped,
				// and safeUnbox(null) gives false, so contentLayout becomes GONE.
				viewModelContentShowLoading = null;
				if (viewModel != null) {
					viewModelContentShowLoading = viewModel.showContent;
				}
				updateLiveDataRegistration(0, viewModelContentShowLoading);
				viewModelContentShowLoadingGetValue = ViewDataBinding.safeUnbox(viewModelContentShowLoading != null ? (Boolean) viewModelContentShowLoading.getValue() : null);
				// This test repeats the enclosing mask, so it always holds here; the bit it sets
				// changes only the local copy.
				if ((dirtyFlagsLocal & 0xc1L) != 0) {
					if (viewModelContentShowLoadingGetValue) {
						dirtyFlagsLocal |= 0x2000L;
					} else {
						dirtyFlagsLocal |= 0x1000L;
					}
				}
				// read View.VISIBLE : View.GONE
				viewModelContentShowLoadingGetValueViewVISIBLEViewGONE = viewModelContentShowLoadingGetValue ? View.VISIBLE : View.GONE;
			}
			// read viewModel.carTitle
			if ((dirtyFlagsLocal & 0xc2L) != 0) {

				viewModelCarTitle = null;
				if (viewModel != null) {
					viewModelCarTitle = viewModel.carTitle;
				}
				// Registering under id 1 routes later carTitle changes to
				// onChangeViewModelCarTitle through onFieldChange.
				updateLiveDataRegistration(1, viewModelCarTitle);

				if (viewModelCarTitle != null) {
					// When the LiveData or its value is missing, the text stays null and null is
					// what titleView receives.
					viewModelCarTitleGetValue = (String) viewModelCarTitle.getValue();
				}
			}
			// read viewModel.message
			if ((dirtyFlagsLocal & 0xc4L) != 0) {

				viewModelMessage = null;
				if (viewModel != null) {
					viewModelMessage = viewModel.message;
				}
				updateLiveDataRegistration(2, viewModelMessage);

				if (viewModelMessage != null) {
					viewModelMessageGetValue = (String) viewModelMessage.getValue();
				}
			}
			// read viewModel.preferredVehicle
			if ((dirtyFlagsLocal & 0xc8L) != 0) {

				viewModelPreferredVehicle = null;
				if (viewModel != null) {
					viewModelPreferredVehicle = viewModel.preferredVehicle;
				}
				updateLiveDataRegistration(3, viewModelPreferredVehicle);

				if (viewModelPreferredVehicle != null) {
					// Only the plate number of this CustomerVinDetails reaches the screen.
					viewModelPreferredVehicleGetValue = (CustomerVinDetails) viewModelPreferredVehicle.getValue();
				}


				// A null vehicle leaves the plate number null, so subtitleView is given null text.
				if (viewModelPreferredVehicleGetValue != null) {
					// read viewModel.preferredVehicle.getValue().getPlateNumber()
					viewModelPreferredVehicleGetValuePlateNumber = viewModelPreferredVehicleGetValue.getPlateNumber();
				}
			}
			// read viewModel.preferredVehicleLabel
			if ((dirtyFlagsLocal & 0xd0L) != 0) {

				viewModelPreferredVehicleLabel = null;
				if (viewModel != null) {
					viewModelPreferredVehicleLabel = viewModel.preferredVehicleLabel;
				}
				updateLiveDataRegistration(4, viewModelPreferredVehicleLabel);

				if (viewModelPreferredVehicleLabel != null) {
					viewModelPreferredVehicleLabelGetValue = (String) viewModelPreferredVehicleLabel.getValue();
				}
			}
			// read viewModel.showPreferredSecondCard
			if ((dirtyFlagsLocal & 0xe0L) != 0) {

				viewModelShowPreferredSecondCard = null;
				if (viewModel != null) {
					viewModelShowPreferredSecondCard = viewModel.showPreferredSecondCard;
				}
				updateLiveDataRegistration(5, viewModelShowPreferredSecondCard);
				// A missing LiveData or value unboxes to false. That hides secondCardView and
				// shows firstCardView, and true does the reverse, so exactly one card is visible
				// after each update.
				viewModelShowPreferredSecondCardGetValue = ViewDataBinding.safeUnbox(viewModelShowPreferredSecondCard != null ? (Boolean) viewModelShowPreferredSecondCard.getValue() : null);
				if ((dirtyFlagsLocal & 0xe0L) != 0) {
					if (viewModelShowPreferredSecondCardGetValue) {
						dirtyFlagsLocal |= 0xa00L;
					} else {
						dirtyFlagsLocal |= 0x500L;
					}
				}
				// read View.VISIBLE : View.GONE
				viewModelShowPreferredSecondCardGetValueViewVISIBLEViewGONE = viewModelShowPreferredSecondCardGetValue ? View.VISIBLE : View.GONE;

				// read View.GONE : View.VISIBLE
				viewModelShowPreferredSecondCardGetValueViewVISIBLEViewGONE1 = viewModelShowPreferredSecondCardGetValue ? View.GONE : View.VISIBLE;
			}
		}
		// View writes come after all reads and reuse the same masks, so a view changes only when a
		// bit feeding it was set.
		if ((dirtyFlagsLocal & 0xc2L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelCarTitleGetValue);
		}
		if ((dirtyFlagsLocal & 0xc8L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelPreferredVehicleGetValuePlateNumber);
		}
		if ((dirtyFlagsLocal & 0xc1L) != 0) {
			this.contentLayout.setVisibility(viewModelContentShowLoadingGetValueViewVISIBLEViewGONE);
		}
		if ((dirtyFlagsLocal & 0xe0L) != 0) {
			// firstCardView takes the inverted visibility: GONE when showPreferredSecondCard is
			// true.
			firstCardView.setVisibility(viewModelShowPreferredSecondCardGetValueViewVISIBLEViewGONE1);
			secondCardView.setVisibility(viewModelShowPreferredSecondCardGetValueViewVISIBLEViewGONE);
		}
		if ((dirtyFlagsLocal & 0xd0L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, viewModelPreferredVehicleLabelGetValue);
		}
		if ((dirtyFlagsLocal & 0xc4L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, viewModelMessageGetValue);
		}
	}

}
