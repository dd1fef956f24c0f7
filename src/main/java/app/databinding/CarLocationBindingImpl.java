/*
 * Keeps the car-location panel in step with a LocationViewModel, whose eight observable sources
 * drive its texts, visibilities and button label. Each source is registered under its own local
 * field id from 0 to 7. When a source changes, onFieldChange sets that source's dirty bit, while
 * setViewModel and invalidateAll set bits that cover every source. executeBindings takes and
 * clears the bits under the lock, reads only the sources whose bits are set and writes only the
 * views that depend on them. The car-ready flag is read first, because it decides whether the name
 * and nickname come from the view model or from fixed strings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.brilator.turkey.R;
import com.tortavex.acvgooglemapskit.ACVRouteMapView;

import map.location.LocationViewModel;
import app.toolbar.ToolbarBinding;

public final class CarLocationBindingImpl extends ParkingLocationBinding {

    /**
     * Maps ids to slots 14 to 22 of the array built by mapBindings; mapBindings fills slots 0 to
     * 13 from the layout, and slot 14 holds the included toolbar.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.include_toolbar, 14);
        sViewsWithIds.put(R.id.actionBarDiv, 15);
        sViewsWithIds.put(com.tortavex.uicomponents.R.id.parentLayout, 16);
        sViewsWithIds.put(R.id.mapView, 17);
        sViewsWithIds.put(R.id.currentLocation, 18);
        sViewsWithIds.put(R.id.drivingMode, 19);
        sViewsWithIds.put(R.id.walkingMode, 20);
        sViewsWithIds.put(R.id.detailsLayout, 21);
        sViewsWithIds.put(R.id.locationIcon, 22);
    }
    /**
     * Slot 4 of the view array, held in this class rather than the base class; it is shown only
     * while the car is ready.
     */
    public final ConstraintLayout mainLayout;

    public CarLocationBindingImpl(View root) {
        // 23 is the number of view slots, one more than the highest index (22) in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 23, null, sViewsWithIds));
    }
    private CarLocationBindingImpl(View _rootView, Object[] _bindings) {
        // Slot indexes must match sViewsWithIds and the layout; if the toolbar slot is empty, no
        // ToolbarBinding is created and null is passed.
        super(null, _rootView, (AppBarLayout) _bindings[1], (CoordinatorLayout) _bindings[0]
            , (AppCompatImageView) _bindings[18], (AppCompatImageView) _bindings[3]
            , (ConstraintLayout) _bindings[21], (AppCompatImageView) _bindings[19]
            , (AppCompatImageView) _bindings[6], _bindings[14] != null ? ToolbarBinding.bind((View) _bindings[14]) : null, (AppCompatTextView) _bindings[5]
            , (AppCompatTextView) _bindings[9], (AppCompatTextView) _bindings[11], (AppCompatTextView) _bindings[8]
            , (ACVRouteMapView) _bindings[17], (MaterialButton) _bindings[12]
            , (ConstraintLayout) _bindings[16], (AppCompatImageView) _bindings[10]
            , (AppCompatImageView) _bindings[7], (ConstraintLayout) _bindings[2]
            , (MaterialButton) _bindings[13], (AppCompatImageView) _bindings[20]
            );
        // Clears the tags of the views taken from slots 0 to 13 before the first bind.
        this.appBarLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.notReadyImage.setTag(null);
        this.notReadyIcon.setTag(null);
        this.carModelText.setTag(null);
        this.nameText.setTag(null);
        this.carStatusText.setTag(null);
        this.nickNameText.setTag(null);
        this.directionButton.setTag(null);
        this.mainLayout = (ConstraintLayout) _bindings[4];
        this.mainLayout.setTag(null);
        this.errorIcon.setTag(null);
        this.readyIcon.setTag(null);
        this.fullScreenLayout.setTag(null);
        this.findCarButton.setTag(null);
        setRootTag(_rootView);
        // 0x200 is part of every mask tested in executeBindings, so the first pass reads all eight
        // sources and writes every bound view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 alone is enough, because every mask in executeBindings includes
                // it; bits 0x1 to 0x100 come from onFieldChange and setViewModel.
                mDirtyFlags = 0x200L;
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
    public final boolean setVariable(int variableId, java.lang.Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the view model; any other id is rejected with false.
        if (2 == variableId) {
            setViewModel((LocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(LocationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every mask, so a new view model refreshes every bound view and
            // re-registers each source it reads against the new model.
            mDirtyFlags |= 0x100L;
        }
        // Sends the property-change notice under the same id 2 that setVariable uses, before the
        // rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // localFieldId is the id each source was registered with in executeBindings, so these
        // cases must match those updateLiveDataRegistration calls; ids outside 0 to 7 return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.lifecycle.E_2) object, fieldId);
            case 1 :
                return onChangeViewModelIsFindingCar((androidx.lifecycle.E_2) object, fieldId);
            case 2 :
                return onChangeViewModelCarModel((androidx.lifecycle.E_2) object, fieldId);
            case 3 :
                return onChangeViewModelIsLocationError((androidx.lifecycle.E_2) object, fieldId);
            case 4 :
                return onChangeViewModelNickName((androidx.lifecycle.E_2) object, fieldId);
            case 5 :
                return onChangeViewModelCarStatus((androidx.lifecycle.E_2) object, fieldId);
            case 6 :
                return onChangeViewModelIsMapFullScreen((androidx.lifecycle.E_2) object, fieldId);
            case 7 :
                return onChangeViewModelIsCarReady((androidx.lifecycle.E_2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.E_2 ViewModelName, int fieldId) {
        // Only fieldId 0 counts as a change; any other id leaves the flags alone and returns
        // false. Each handler below follows this pattern with its own bit, from 0x1 for the name
        // up to 0x80 for the ready flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFindingCar(androidx.lifecycle.E_2 ViewModelIsFindingCar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarModel(androidx.lifecycle.E_2 ViewModelCarModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLocationError(androidx.lifecycle.E_2 ViewModelIsLocationError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.lifecycle.E_2 ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarStatus(androidx.lifecycle.E_2 ViewModelCarStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMapFullScreen(androidx.lifecycle.E_2 ViewModelIsMapFullScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCarReady(androidx.lifecycle.E_2 ViewModelIsCarReady, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that arrives while the
        // views are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every source stays null and safeUnbox turns the flags into false,
        // so the panel takes its not-ready state, with fixed texts and empty model and status
        // texts.
        LocationViewModel viewModel = this.viewModel;
        int viewModelIsFindingCarViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCarModel = null;
        int viewModelIsLocationErrorViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCarStatus = null;
        int viewModelIsMapFullScreenViewVISIBLEViewGONE = 0;
        java.lang.String viewModelName = null;
        androidx.lifecycle.B viewModelIsFindingCarValueGet = null;
        int viewModelIsCarReadyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.B viewModelIsLocationErrorValueGet = null;
        java.lang.String viewModelNickName = null;
        int viewModelIsCarReady = 0;
        boolean viewModelIsCarReadyValueGetBoolean = false;
        androidx.lifecycle.B viewModelCarStatusValueGet = null;
        java.lang.String viewModelIsCarReadyViewGetStringB = null;
        androidx.lifecycle.B viewModelCarModelValueGet = null;
        androidx.lifecycle.B viewModelIsMapFullScreenValueGet = null;
        androidx.lifecycle.B viewModelNickNameValueGet = null;
        androidx.lifecycle.B viewModelIsCarReadyValueGet = null;
        androidx.lifecycle.B viewModelNameValueGet = null;

        // 0x3ff covers the eight source bits plus 0x100 (view model) and 0x200 (invalidate all);
        // each inner mask is one source bit plus those two.
        if (((dirtyFlags & 0x3ffL)) != 0) {

                if (((dirtyFlags & 0x302L)) != 0) {

                        if (viewModel != null) {
                            viewModelIsFindingCarValueGet = viewModel.isFindingCar;
                        }
                        // Registers the source under local field 1, so its changes come back
                        // through onFieldChange case 1.
                        updateLiveDataRegistration(1, viewModelIsFindingCarValueGet);


                        boolean viewModelIsFindingCarValueGetBoolean = false;
                        // safeUnbox maps a null source or a null value to false, so the find-car
                        // button stays hidden until the flag is true.
                        viewModelIsFindingCarValueGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFindingCarValueGet != null ? (java.lang.Boolean) viewModelIsFindingCarValueGet.d() : null);
                    // Records the branch taken in bits above 0x3ff (0x8000 for true, 0x4000 for
                    // false); these working bits exist only in the local copy and are never
                    // stored.
                    if((dirtyFlags & 0x302L) != 0) {
                        if(viewModelIsFindingCarValueGetBoolean) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        viewModelIsFindingCarViewVISIBLEViewGONE = ((viewModelIsFindingCarValueGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if (((dirtyFlags & 0x304L)) != 0) {

                        if (viewModel != null) {
                            viewModelCarModelValueGet = viewModel.carModelData;
                        }
                        updateLiveDataRegistration(2, viewModelCarModelValueGet);


                        if (viewModelCarModelValueGet != null) {
                            viewModelCarModel = (java.lang.String) viewModelCarModelValueGet.d();
                        }
                }

                if (((dirtyFlags & 0x308L)) != 0) {

                        if (viewModel != null) {
                            // This visibility comes from showDefaultAddress, and it is applied to
                            // both the status text and the error icon further down.
                            viewModelIsLocationErrorValueGet = viewModel.showDefaultAddress;
                        }
                        updateLiveDataRegistration(3, viewModelIsLocationErrorValueGet);


                        boolean viewModelIsLocationErrorValueGetBoolean = false;
                        viewModelIsLocationErrorValueGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLocationErrorValueGet != null ? (java.lang.Boolean) viewModelIsLocationErrorValueGet.d() : null);
                    if((dirtyFlags & 0x308L) != 0) {
                        if(viewModelIsLocationErrorValueGetBoolean) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        viewModelIsLocationErrorViewVISIBLEViewGONE = ((viewModelIsLocationErrorValueGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if (((dirtyFlags & 0x320L)) != 0) {

                        if (viewModel != null) {
                            viewModelCarStatusValueGet = viewModel.carStatusData;
                        }
                        updateLiveDataRegistration(5, viewModelCarStatusValueGet);


                        if (viewModelCarStatusValueGet != null) {
                            viewModelCarStatus = (java.lang.String) viewModelCarStatusValueGet.d();
                        }
                }

                if (((dirtyFlags & 0x340L)) != 0) {

                        if (viewModel != null) {
                            viewModelIsMapFullScreenValueGet = viewModel.isMapFullScreen;
                        }
                        updateLiveDataRegistration(6, viewModelIsMapFullScreenValueGet);


                        boolean viewModelIsMapFullScreenValueGetBoolean = false;
                        viewModelIsMapFullScreenValueGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMapFullScreenValueGet != null ? (java.lang.Boolean) viewModelIsMapFullScreenValueGet.d() : null);
                    if((dirtyFlags & 0x340L) != 0) {
                        if(viewModelIsMapFullScreenValueGetBoolean) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        viewModelIsMapFullScreenViewVISIBLEViewGONE = ((viewModelIsMapFullScreenValueGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // 0x391 is the ready bit plus the name (0x1) and nickname (0x10) bits, because
                // both texts depend on the ready flag, so the flag must be read before those texts
                // are worked out below.
                if (((dirtyFlags & 0x391L)) != 0) {

                        if (viewModel != null) {
                            viewModelIsCarReadyValueGet = viewModel.isCarLocationMarked;
                        }
                        updateLiveDataRegistration(7, viewModelIsCarReadyValueGet);


                        viewModelIsCarReadyValueGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCarReadyValueGet != null ? (java.lang.Boolean) viewModelIsCarReadyValueGet.d() : null);
                    // 0x381 covers the name text; 0x2000 means ready, which makes the code below
                    // read carTitle, and 0x1000 means not ready.
                    if((dirtyFlags & 0x381L) != 0) {
                        if(viewModelIsCarReadyValueGetBoolean) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // 0x380 leaves out the name and nickname bits, so the icons and the button
                    // label are recomputed only when the ready flag, the view model or the whole
                    // binding changes.
                    if((dirtyFlags & 0x380L) != 0) {
                        if(viewModelIsCarReadyValueGetBoolean) {
                                dirtyFlags |= 0x2820000L;
                        }
                        else {
                                dirtyFlags |= 0x1410000L;
                        }
                    }
                    // 0x390 covers the nickname text in the same way; 0x200000 means the nickname
                    // source is read below.
                    if((dirtyFlags & 0x390L) != 0) {
                        if(viewModelIsCarReadyValueGetBoolean) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }

                    if((dirtyFlags & 0x380L) != 0) {
                        // When ready, mainLayout and readyIcon are shown, the direction button
                        // reads get_direction and the two not-ready views are hidden; when not
                        // ready the opposite applies, with mark_location on the button.
                        viewModelIsCarReady = ((viewModelIsCarReadyValueGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        viewModelIsCarReadyViewGetStringB = ((viewModelIsCarReadyValueGetBoolean) ? (this.directionButton.getResources().getString(R.string.get_direction)) : (this.directionButton.getResources().getString(R.string.mark_location)));
                        viewModelIsCarReadyViewGONEViewVISIBLE = ((viewModelIsCarReadyValueGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                }
        }

        // The car title is read, and registered on field 0, only when the car is ready. Example:
        // with only 0x1 dirty and the flag true, 0x2000 was set above and carTitle's value goes
        // into nameText; with the flag false, nameText gets mark_car_location_desc.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    viewModelNameValueGet = viewModel.carTitle;
                }
                updateLiveDataRegistration(0, viewModelNameValueGet);


                if (viewModelNameValueGet != null) {
                    viewModelName = (java.lang.String) viewModelNameValueGet.d();
                }
        }

        // The nickname source is read and registered on field 4 only when the ready branch set
        // 0x200000; otherwise the fixed mark_parking_location string below is used.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (viewModel != null) {
                    viewModelNickNameValueGet = viewModel.nickName;
                }
                updateLiveDataRegistration(4, viewModelNickNameValueGet);


                if (viewModelNickNameValueGet != null) {
                    viewModelNickName = (java.lang.String) viewModelNickNameValueGet.d();
                }
        }
        // Until the car is ready, the texts fall back to fixed resource strings
        if ((dirtyFlags & 0x381L) != 0) {
            if (!viewModelIsCarReadyValueGetBoolean) {
                viewModelName = this.nameText.getResources().getString(R.string.mark_car_location_desc);
            }
        } else {
            viewModelName = null;
        }
        if ((dirtyFlags & 0x390L) != 0) {
            if (!viewModelIsCarReadyValueGetBoolean) {
                viewModelNickName = this.nickNameText.getResources().getString(R.string.mark_parking_location);
            }
        } else {
            viewModelNickName = null;
        }
        // Each view is written only under the mask whose inputs were recomputed above, so a change
        // to one source touches only the views that depend on it.
        if ((dirtyFlags & 0x380L) != 0) {

            this.notReadyImage.setVisibility(viewModelIsCarReadyViewGONEViewVISIBLE);
            this.notReadyIcon.setVisibility(viewModelIsCarReadyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directionButton, viewModelIsCarReadyViewGetStringB);
            this.mainLayout.setVisibility(viewModelIsCarReady);
            this.readyIcon.setVisibility(viewModelIsCarReady);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carModelText, viewModelCarModel);
        }
        if ((dirtyFlags & 0x381L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelName);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carStatusText, viewModelCarStatus);
        }
        // A location error makes both the status text and the error icon visible; otherwise both
        // are GONE.
        if ((dirtyFlags & 0x308L) != 0) {

            this.carStatusText.setVisibility(viewModelIsLocationErrorViewVISIBLEViewGONE);
            this.errorIcon.setVisibility(viewModelIsLocationErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x390L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, viewModelNickName);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.fullScreenLayout.setVisibility(viewModelIsMapFullScreenViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.findCarButton.setVisibility(viewModelIsFindingCarViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces the value with 0x200.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
