/*
 * Maps the inflated home view tree into the base class fields and keeps those views in step with a
 * ServiceBookingReminderViewModel. Changes enter through setViewModel, invalidateAll or
 * onFieldChange; each one ORs or sets a bit in mDirtyFlags. executeBindings then snapshots and
 * clears the flags, reads only the LiveData whose bits are set, re-registers observers for it and
 * updates the matching views. Bit 1024 comes from setViewModel, bit 2048 from invalidateAll, and
 * bit 1<<id from LiveData registration id. Each mask below is therefore those two bits plus one
 * field's bit. The four included layouts are invalidated, flushed, checked for pending work and
 * given the lifecycle owner together with this binding.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.reminders.ServiceBookingReminderViewModel;

import com.google.android.material.tabs.TabLayout;
import com.elsanix.brilator.utils.imageTransition.TransitionImageView;
import com.brilator.turkey.R;

import java.util.List;

public final class HomeFragmentBinding extends HomeBindingBase {

    /**
     * Index 0 hosts the choose-mode layout in slot 11, index 5 hosts the health view in slot 10,
     * and index 6 hosts both top views in slots 8 and 9.
     */
    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // 23 is the size of the bindings array and must cover the highest slot used, 22.
        sIncludes = new IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[]{"connected_car_choose_mode_layout"}, new int[]{11}, new int[]{R.layout.connected_car_choose_mode_layout});
        sIncludes.setIncludes(5, new String[]{"connected_car_health_view_layout"}, new int[]{10}, new int[]{R.layout.connected_car_health_view_layout});
        sIncludes.setIncludes(6, new String[]{"non_connected_car_top_view_layout", "connected_car_top_view_layout"}, new int[]{8, 9}, new int[]{R.layout.non_connected_car_top_view_layout, R.layout.connected_car_top_view_layout});
        // Assigns slots 12 to 22 to views located by their id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 12);
        sViewsWithIds.put(R.id.helpTextView, 13);
        sViewsWithIds.put(R.id.carNameLayout, 14);
        sViewsWithIds.put(R.id.platNumberLayout, 15);
        sViewsWithIds.put(R.id.carDropDownArrowImageView, 16);
        sViewsWithIds.put(R.id.profileImageView, 17);
        sViewsWithIds.put(R.id.swipeRefresh, 18);
        sViewsWithIds.put(R.id.emergencyIssueViewPager, 19);
        sViewsWithIds.put(R.id.dynamicViewPager, 20);
        sViewsWithIds.put(R.id.dashIndicator, 21);
        sViewsWithIds.put(R.id.bottomListRecyclerView, 22);
    }

    public HomeFragmentBinding(View view) {
        // mapBindings walks the view tree once and returns 23 entries, indexed by the slot numbers
        // declared above.
        this(view, ViewDataBinding.mapBindings(null, view, 23, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBinding(View view, Object[] bindings) {
        // The casts must agree with the slot tables. For example, slot 9 is the connected-car top
        // view binding and slot 22 is the bottom RecyclerView; a mismatch fails with
        // ClassCastException.
        super(null, view, (RecyclerView) bindings[22], (AppCompatImageView) bindings[16], (ConstraintLayout) bindings[6], (WeatherDashboardBinding) bindings[9], (TabLayout) bindings[21], (ViewPager2) bindings[20], (ConstraintLayout) bindings[7], (ViewPager2) bindings[19], (SingleLayoutBinding) bindings[10], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[2], (ButtonsBinding) bindings[11], (WeatherListBinding) bindings[8], (LinearLayout) bindings[15], (AppCompatTextView) bindings[1], (TransitionImageView) bindings[17], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (SwipeRefreshLayout) bindings[18], (ConstraintLayout) bindings[5]);
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to locate these views.
        this.topLayout.setTag((Object)null);
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.connectedCarTopView);
        this.bottomContainer.setTag((Object)null);
        setContainedBinding(this.healthView);
        this.carNameTextView.setTag((Object)null);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        setContainedBinding(this.chooseModeView);
        setContainedBinding(this.nonConnectedTopView);
        this.carStatusTextView.setTag((Object)null);
        this.helpIconView.setTag((Object)null);
        this.steeringImageView.setTag((Object)null);
        this.bottomLayout.setTag((Object)null);
        setRootTag(view);
        // invalidateAll replaces the -1 above with 2048. Every mask below contains 2048, so the
        // first executeBindings updates every bound view.
        invalidateAll();
    }

    @Override
    public final void setViewModel(ServiceBookingReminderViewModel serviceBookingReminderViewModel) {
        // Bit 1024 is in every mask, so the next executeBindings fetches all six LiveData again
        // from the new model. Passing each one to updateLiveDataRegistration moves the observers
        // off the old model.
        this.viewModel = serviceBookingReminderViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1024L;
        }
        // 2 is the variable id that setVariable accepts for the view model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and zeroed under the lock. A change that arrives during the update sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ServiceBookingReminderViewModel currentViewModel = this.viewModel;
        String localMileageText;
        int tempIntegerA;
        Drawable tempDrawableB;
        String localVehicleText;
        int tempIntegerB;
        int tempIntegerTitle;
        Drawable tempDrawableA;
        int tempIntegerTitle2;
        // 3923 is the union of the six masks below: 2048 + 1024 + 512 + 256 + 64 + 16 + 2 + 1.
        // When none of those bits is set, no LiveData is read.
        if (((3923L & dirtyFlags) != 0)) {
            // 3073 = 2048 + 1024 + 1, so an invalidate, a new view model or a change on
            // registration 0 recomputes the mileage text.
            if (((3073L & dirtyFlags) != 0)) {
                androidx.lifecycle.LiveData mileageState = null;
                if (currentViewModel != null) {
                    mileageState = currentViewModel.getMileageState();
                }
                // Registration id 0 ties later changes of this LiveData to dirty bit 1. Passing
                // null removes any earlier observer for that id.
                updateLiveDataRegistration(0, mileageState);
                if (mileageState != null) {
                    localMileageText = (String) mileageState.getValue();
                } else {
                    localMileageText = null;
                }
                boolean emptyMileage = TextUtils.isEmpty(localMileageText);
                if ((dirtyFlags & 3073L) != 0) {
                    dirtyFlags |= emptyMileage ? 524288L : 262144L;
                }
                // Null or empty mileage text hides
                // carNameTextView.
                tempIntegerA = emptyMileage ? View.GONE : View.VISIBLE;
            } else {
                // These defaults never reach a view, because each write-back below checks the same
                // mask that guarded the computation.
                tempIntegerA = 0;
                localMileageText = null;
            }

            // 3074 = 2048 + 1024 + 2; registration 1 carries the ignition state.
            if (((3074L & dirtyFlags) != 0)) {
                androidx.lifecycle.LiveData<Boolean> ignitionState = null;
                if (currentViewModel != null) {
                    ignitionState = currentViewModel.getIgnitionOn();
                }
                updateLiveDataRegistration(1, ignitionState);
                // safeUnbox turns a null Boolean, including the case of a null LiveData, into
                // false, so an unknown ignition state shows the normal-mode drawables.
                boolean oPositive = ViewDataBinding.safeUnbox(ignitionState != null ? ignitionState.getValue() : null);
                if (((3074L & dirtyFlags) != 0)) {
                    dirtyFlags |= oPositive ? 163840L : 81920L;
                }
                // Both drawables follow the same flag. True selects help_icon_background and
                // ic_steering; false selects bg_normal_mode and ic_normal_steering.
                tempDrawableA = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.helpIconView.getContext(), oPositive ? R.drawable.help_icon_background : R.drawable.bg_normal_mode);
                tempDrawableB = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.steeringImageView.getContext(), oPositive ? R.drawable.ic_steering : R.drawable.ic_normal_steering);
            } else {
                tempDrawableA = null;
                tempDrawableB = null;
            }
            // 3088 = 2048 + 1024 + 16. The vehicle state is registration 4, and its text is set on
            // carStatusTextView as is, null included.
            if (((3088L & dirtyFlags) != 0)) {
                androidx.lifecycle.LiveData vehicleState = null;
                if (currentViewModel != null) {
                    vehicleState = currentViewModel.getVehicleState();
                }
                updateLiveDataRegistration(4, vehicleState);
                if (vehicleState != null) {
                    localVehicleText = (String) vehicleState.getValue();
                } else {
                    localVehicleText = null;
                }
            } else {
                localVehicleText = null;
            }
            // 3136 = 2048 + 1024 + 64. The loading flag is registration 6 and controls the
            // visibility of both the help icon and the steering image.
            if (((3136L & dirtyFlags) != 0)) {
                androidx.lifecycle.LiveData loadingFlagState = null;
                if (currentViewModel != null) {
                    loadingFlagState = currentViewModel.getLoadingFlagState();
                }
                updateLiveDataRegistration(6, loadingFlagState);
                boolean loadingFlag = ViewDataBinding.safeUnbox(loadingFlagState != null ? (Boolean) loadingFlagState.getValue() : null);
                if (((3136L & dirtyFlags) != 0)) {
                    dirtyFlags |= loadingFlag ? 2097152L : 1048576L;
                }
                if (!loadingFlag) {
                    tempIntegerB = View.GONE;
                } else {
                    tempIntegerB = View.VISIBLE;
                }
            } else {
                tempIntegerB = 0;
            }
            // 3328 = 2048 + 1024 + 256. Registration 8 shows the included choose-mode layout only
            // while the dealer flag is true.
            if (((3328L & dirtyFlags) != 0)) {
                androidx.lifecycle.LiveData dealerState = null;
                if (currentViewModel != null) {
                    dealerState = currentViewModel.getDealerState();
                }
                updateLiveDataRegistration(8, dealerState);
                boolean dealerFlag = ViewDataBinding.safeUnbox(dealerState != null ? (Boolean) dealerState.getValue() : null);
                if (((3328L & dirtyFlags) != 0)) {
                    dirtyFlags |= dealerFlag ? 8388608L : 4194304L;
                }
                if (!dealerFlag) {
                    tempIntegerTitle = View.GONE;
                } else {
                    tempIntegerTitle = View.VISIBLE;
                }
            } else {
                tempIntegerTitle = 0;
            }
            // 3584 = 2048 + 1024 + 512; registration 9 holds the reminder list.
            if (((3584L & dirtyFlags) != 0)) {
                androidx.lifecycle.LiveData remindersState = null;
                if (currentViewModel != null) {
                    remindersState = currentViewModel.getReminders();
                }
                updateLiveDataRegistration(9, remindersState);
                List tempRemindersA = remindersState != null ? (List) remindersState.getValue() : null;
                // A null LiveData, a null list and an empty list all count as size 0 and hide
                // bottomContainer; one or more reminders show it.
                boolean reminderNonEmpty = (tempRemindersA != null ? tempRemindersA.size() : 0) > 0;
                if (((3584L & dirtyFlags) != 0)) {
                    dirtyFlags |= reminderNonEmpty ? 8192L : 4096L;
                }
                tempIntegerTitle2 = reminderNonEmpty ? View.VISIBLE : View.GONE;
            } else {
                tempIntegerTitle2 = 0;
            }
        } else {
            tempDrawableA = null;
            tempIntegerA = 0;
            tempIntegerTitle2 = 0;
            localMileageText = null;
            tempDrawableB = null;
            localVehicleText = null;
            tempIntegerB = 0;
            tempIntegerTitle = 0;
        }
        // Each view is written only when its own mask matched, so a change on one LiveData leaves
        // every other view untouched.
        if (((3584L & dirtyFlags) != 0)) {
            this.bottomContainer.setVisibility(tempIntegerTitle2);
        }
        if (((3073L & dirtyFlags) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carNameTextView, localMileageText);
            this.carNameTextView.setVisibility(tempIntegerA);
        }
        if (((3328L & dirtyFlags) != 0)) {
            // Visibility is set on the included layout's root view, not on a view of this layout.
            this.chooseModeView.getRoot().setVisibility(tempIntegerTitle);
        }
        if (((3088L & dirtyFlags) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carStatusTextView, localVehicleText);
        }
        if (((3074L & dirtyFlags) != 0)) {
            this.helpIconView.setBackground(tempDrawableA);
            this.steeringImageView.setImageDrawable(tempDrawableB);
        }
        if (((3136L & dirtyFlags) != 0)) {
            this.helpIconView.setVisibility(tempIntegerB);
            this.steeringImageView.setVisibility(tempIntegerB);
        }
        // executeBindingsOn runs each included binding's pending updates in the same pass, after
        // this binding's own views.
        ViewDataBinding.executeBindingsOn(this.nonConnectedTopView);
        ViewDataBinding.executeBindingsOn(this.connectedCarTopView);
        ViewDataBinding.executeBindingsOn(this.healthView);
        ViewDataBinding.executeBindingsOn(this.chooseModeView);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock covers only this binding's flags. The four included bindings are then asked in
        // turn, and the first one with pending work returns true.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.nonConnectedTopView.hasPendingBindings()) {
            return true;
        }
        if (this.connectedCarTopView.hasPendingBindings()) {
            return true;
        }
        if (this.healthView.hasPendingBindings()) {
            return true;
        }
        if (this.chooseModeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2048 is in every mask, so it alone forces a full update; any bits set earlier are
            // overwritten rather than kept.
            this.mDirtyFlags = 2048L;
        }
        // The included bindings are invalidated too, so their views refresh in the same rebind.
        this.nonConnectedTopView.invalidateAll();
        this.connectedCarTopView.invalidateAll();
        this.healthView.invalidateAll();
        this.chooseModeView.invalidateAll();
        requestRebind();
    }

    // Each observed field id sets its own dirty bit (1 << id)
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                // Only field id 0 is handled; any other id returns false and leaves the flags
                // unchanged.
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                // Returning true tells ViewDataBinding to request a rebind.
                return true;
            case 1:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            case 2:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            case 3:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            case 4:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }
                return true;
            case 5:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }
                return true;
            case 6:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                }
                return true;
            case 7:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128L;
                }
                return true;
            case 8:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256L;
                }
                return true;
            case 9:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 512L;
                }
                return true;
            // Registration ids above 9 are not tracked.
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so its LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.nonConnectedTopView.setLifecycleOwner(lifecycleOwner);
        this.connectedCarTopView.setLifecycleOwner(lifecycleOwner);
        this.healthView.setLifecycleOwner(lifecycleOwner);
        this.chooseModeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 2 is accepted. A value of another type fails the cast with
        // ClassCastException.
        if (2 != i) {
            return false;
        }
        setViewModel((ServiceBookingReminderViewModel) obj);
        return true;
    }
}
