/*
 * Builds the toll route screen's views from a 32-slot mapping of the layout, wires three included
 * layouts, and keeps the views in step with a ListViewModel's observable values. Change callbacks,
 * setViewModel and invalidateAll only set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits, re-reads and re-registers only the
 * values whose bits are set, then applies visibility, text and checked state. Listeners installed
 * on a full invalidation push the route-mode toggle back into the view model, and each pass also
 * flushes source, dest and includeWayPoints.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.callback.ListenerDispatcher;
import app.action.DeviceHelper;
import androidx.databinding.InverseBindingListener;
import app.toolbar.ToolbarBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import toll.ListViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.elsanix.brilator.sytelio.widget.CustomAutoCompleteTextView;
import com.elsanix.brilator.taltazo.widget.DragLinearLayout;
import com.brilator.turkey.R;
import com.tortavex.acvgooglemapskit.ACVRouteMapView;

/**
 * Binds the toll route screen to a ListViewModel. Each observed LiveData and each include owns one
 * bit in mDirtyFlags, and executeBindings touches a view only when a bit in that view's mask is
 * set.
 */
public final class TollRouteBinding extends TollCostActivityBinding {

    /**
     * Included layouts: the containers at slots 7, 8 and 9 each hold one include, whose child
     * binding mapBindings stores in slot 16, 17 or 18 respectively.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Layout ids of views that carry no binding expression, mapped to slots 14, 15 and 19 to 31 of
     * the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Group at slot 12, shown or hidden by routeVisible (bit 0x4).
     */
    @NonNull
    public final Group mboundView1;
    /**
     * Group at slot 13, shown together with btn2 when fromDashboard is true.
     */
    @NonNull
    public final Group mboundView10;
    /**
     * Group at slot 5, shown or hidden by resultsVisible (bit 0x20).
     */
    @NonNull
    public final Group mboundView11;
    /**
     * Container at slot 7, visible exactly when fromDashboard is false or null.
     */
    @NonNull
    public final ConstraintLayout mboundView12;

    /**
     * Checked-change listener set on mapMachine1 during a full invalidation; it is built around
     * this binding.
     */
    public final ListenerDispatcher mCallback1;
    /**
     * Inverse listener for btnMachine2: passes the negation of its checked state to routeMode.k,
     * matching how executeBindings shows routeMode negated on that button; it does nothing while
     * the model or routeMode is null.
     */
    public final InverseBindingListener mCallback2;
    /**
     * Bits: 0x1 source, 0x2 showSummaryLocal, 0x4 routeVisible, 0x8 includeWayPoints,
     * 0x10 fromDashboard, 0x20 resultsVisible, 0x40 isRegistered, 0x80 routeMode, 0x100
     * dest, 0x200 hasTolls, 0x400 view model, 0x800 full invalidation. It
     * starts as -1, but the constructor's invalidateAll replaces that with 0x800.
     */
    public long mDirtyFlags = -1L;

    static {
        // 32 is the size of the bindings array, from the root at slot 0 up to the map view at slot
        // 31.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(7, new String[]{"toll_route_details_layout"}, new int[]{16}, new int[]{R.layout.toll_route_details_layout});
        sIncludes.setIncludes(8, new String[]{"toll_route_details_layout"}, new int[]{17}, new int[]{R.layout.toll_route_details_layout});
        sIncludes.setIncludes(9, new String[]{"toll_data_layout"}, new int[]{18}, new int[]{R.layout.toll_data_layout});
        sViewsWithIds = new SparseIntArray();
        // The toolbar include is not in sIncludes; the constructor binds it itself through
        // ToolbarBinding.bind.
        sViewsWithIds.put(R.id.include_toolbar, 14);
        sViewsWithIds.put(R.id.view1, 15);
        sViewsWithIds.put(R.id.img_start_location, 19);
        sViewsWithIds.put(R.id.start_location, 20);
        sViewsWithIds.put(R.id.ic_current_location, 21);
        sViewsWithIds.put(R.id.ic_interchange, 22);
        sViewsWithIds.put(R.id.guide, 23);
        sViewsWithIds.put(R.id.include_waypoints, 24);
        sViewsWithIds.put(R.id.img_destination_location, 25);
        sViewsWithIds.put(R.id.destination_location, 26);
        sViewsWithIds.put(R.id.tvJourneyType, 27);
        sViewsWithIds.put(R.id.toggleCost, 28);
        sViewsWithIds.put(R.id.img_add_stop, 29);
        sViewsWithIds.put(R.id.add_stop, 30);
        sViewsWithIds.put(R.id.mapView, 31);
    }

    public TollRouteBinding(@NonNull View root) {
        // mapBindings walks the root once and fills the 32 slots from the include and id tables; a
        // slot stays null when its view is absent from the inflated layout.
        this(root, mapBindings(null, root, 32, sIncludes, sViewsWithIds));
    }

    private TollRouteBinding(@NonNull View _root, Object[] bindings) {
        // The toolbar slot is bound only when present, so the superclass can receive a null
        // toolbar binding.
        super(null, _root, (AppBarLayout) bindings[1], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[10],
                (CoordinatorLayout) bindings[0], (ConstraintLayout) bindings[2], (CustomAutoCompleteTextView) bindings[26], (bindings[14] != null) ? ToolbarBinding.bind((View) bindings[14]) : null,
                (DragLinearLayout) bindings[24], (ACVRouteMapView) bindings[31], (CustomAutoCompleteTextView) bindings[20], (AppCompatRadioButton) bindings[3], (AppCompatRadioButton) bindings[4],
                (BaseTollSnackbarBinding) bindings[18], (ConstraintLayout) bindings[9], (RadioOptionsBinding) bindings[16], (RadioOptionsBinding) bindings[17],
                (ConstraintLayout) bindings[8], (AppCompatTextView) bindings[6]);
        // These views have ids but no expressions; they are fetched here and not stored on the
        // binding.
        AppCompatTextView addStopText = (AppCompatTextView) bindings[30];
        AppCompatImageView currentLocationIcon = (AppCompatImageView) bindings[21];
        AppCompatImageView interchangeIcon = (AppCompatImageView) bindings[22];
        AppCompatImageView addStopIcon = (AppCompatImageView) bindings[29];
        AppCompatImageView destinationIcon = (AppCompatImageView) bindings[25];
        AppCompatImageView startIcon = (AppCompatImageView) bindings[19];
        Guideline guideline = (Guideline) bindings[23];
        AppCompatTextView journeyTypeText = (AppCompatTextView) bindings[27];
        RadioGroup radioGroup = (RadioGroup) bindings[28];
        View view = (View) bindings[15];
        // Guarded because slot 15 is null when the layout has no view1.
        if (view != null) DeviceHelper.bindVerticalDivider(view);

        // Both callbacks are built before invalidateAll so the first pass, which carries 0x800,
        // can install them.
        this.mCallback1 = new ListenerDispatcher(this, 22);
        this.mCallback2 = () -> { if (viewModel != null && viewModel.routeMode != null) viewModel.routeMode.k(!btnMachine2.isChecked()); };
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.appBar.setTag(null);
        this.btn1.setTag(null);
        this.btn2.setTag(null);
        this.root.setTag(null);
        this.formGroup.setTag(null);
        this.mboundView1 = (Group) bindings[12];
        this.mboundView1.setTag(null);
        this.mboundView10 = (Group) bindings[13];
        this.mboundView10.setTag(null);
        this.mboundView11 = (Group) bindings[5];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ConstraintLayout) bindings[7];
        this.mboundView12.setTag(null);
        mapMachine1.setTag(null);
        btnMachine2.setTag(null);
        // A contained binding sends its rebind requests through this binding, which flushes it in
        // executeBindings via executeBindingsOn.
        setContainedBinding(includeWayPoints);
        this.btns.setTag(null);
        setContainedBinding(this.source);
        setContainedBinding(this.dest);
        this.summaryView.setTag(null);
        this.tvHistoryDesc.setTag(null);
        // Links the root view back to this binding before the first pass is scheduled.
        setRootTag(_root);
        // Must come last: it replaces the initial -1 with 0x800 and calls into source, dest and
        // includeWayPoints, which the superclass constructor has just set.
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable ListViewModel viewModel) {
        // Written outside the lock; executeBindings copies it into a local once per pass. A null
        // model is accepted and makes every derived boolean false.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x400 is in every value mask, so the next pass re-reads all model values, but the
            // 0x800-only listener setup is skipped.
            mDirtyFlags |= 0x400L;
        }
        // 2 is the same variable id that setVariable routes here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // These defaults never reach a view: each value is applied only under the same mask that
        // computed it, and every such mask lies inside 0xef6.
        int summaryTextVisibility = 0;
        int stopLayoutVisibility = 0;
        int stopLayoutVisibility1 = 0;
        int routeLayoutVisibility1 = 0;
        String paymentInfo = null;
        int stopLayoutVisibility2 = 0;
        boolean toggleCheckedRecharge = false;
        boolean toggleCheck = false;
        int stopLayoutVisibility3 = 0;

        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change arriving during this pass
            // sets fresh bits for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Read once so all blocks in this pass use the same model even if setViewModel runs
        // meanwhile.
        ListViewModel viewModel = this.viewModel;

        // 0xef6 is the union of the value masks below; flags holding only 0x1, 0x8 or 0x100
        // (source, includeWayPoints, dest) skip this section, leaving just the child flush at the
        // end.
        if ((dirtyFlags & 0xef6L) != 0L) {
            // Each mask is the value's own bit plus 0x400 and 0x800, so a new model or full
            // invalidation re-reads everything; flags of 0x2 alone enter only this block and the
            // tvHistoryDesc update.
            if ((dirtyFlags & 0xc02L) != 0L) {

                // Registration uses local id 1, which onFieldChange turns back into 0x2; each
                // value's id and bit must stay paired, as with 2 and 0x4, 4 and 0x10, 5 and 0x20,
                // 6 and 0x40, 7 and 0x80, 9 and 0x200.
                androidx.lifecycle.B summaryLocal = viewModel != null ? viewModel.showSummaryLocal : null;
                //noinspection ConstantConditions
                updateLiveDataRegistration(1, summaryLocal);

                // safeUnbox turns a null value, or a null model, into false, so tvHistoryDesc is
                // GONE until the model reports true.
                boolean showSummaryVal = ViewDataBinding.safeUnbox(summaryLocal != null ? (Boolean) summaryLocal.d() : null);
                if ((dirtyFlags & 0xc02L) != 0L) {
                    if (showSummaryVal) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                summaryTextVisibility = showSummaryVal ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xc04L) != 0L) {

                // routeVisible drives the Group in slot 12 (mboundView1).
                androidx.lifecycle.B rechargeLocal = viewModel != null ? viewModel.getRouteVisible() : null;
                //noinspection ConstantConditions
                updateLiveDataRegistration(2, rechargeLocal);

                boolean isRecharging = ViewDataBinding.safeUnbox(rechargeLocal != null ? (Boolean) rechargeLocal.d() : null);
                if ((dirtyFlags & 0xc04L) != 0L) {
                    if (isRecharging) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                stopLayoutVisibility2 = isRecharging ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xc10L) != 0L) {

                androidx.lifecycle.B doneLocal = viewModel != null ? viewModel.getFromDashboard() : null;
                //noinspection ConstantConditions
                updateLiveDataRegistration(4, doneLocal);

                // Null or false gives GONE for btn2 and mboundView10 and VISIBLE for mboundView12;
                // true gives the reverse.
                boolean noTaltazo = ViewDataBinding.safeUnbox(doneLocal != null ? (Boolean) doneLocal.d() : null);
                if ((dirtyFlags & 0xc10L) != 0L) {
                    if (noTaltazo) {
                        dirtyFlags |= 0x808000L;
                    } else {
                        dirtyFlags |= 0x404000L;
                    }
                }
                // For any value, exactly one side is visible: btn2 with mboundView10, or
                // mboundView12.
                stopLayoutVisibility1 = noTaltazo ? View.VISIBLE : View.GONE;
                routeLayoutVisibility1 = noTaltazo ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0xc20L) != 0L) {

                androidx.lifecycle.B visibilityLocal = viewModel != null ? viewModel.getResultsVisible() : null;
                //noinspection ConstantConditions
                updateLiveDataRegistration(5, visibilityLocal);

                boolean showDetails = ViewDataBinding.safeUnbox(visibilityLocal != null ? (Boolean) visibilityLocal.d() : null);
                if ((dirtyFlags & 0xc20L) != 0L) {
                    if (showDetails) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // resultsVisible true shows mboundView11; false or null hides it.
                stopLayoutVisibility = showDetails ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xc40L) != 0L) {

                androidx.lifecycle.B registerLocal = viewModel != null ? viewModel.isRegistered() : null;
                //noinspection ConstantConditions
                updateLiveDataRegistration(6, registerLocal);

                boolean noTaltazoCard = ViewDataBinding.safeUnbox(registerLocal != null ? (Boolean) registerLocal.d() : null);
                if ((dirtyFlags & 0xc40L) != 0L) {
                    if (noTaltazoCard) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                Resources resources = noTaltazoCard ? this.btn2.getResources(): this.btn2.getResources();
                // The text depends only on isRegistered: true gives recharge_taltazo and false
                // gives register_taltazo.
                paymentInfo = noTaltazoCard ? resources.getString(R.string.recharge_taltazo): resources.getString(R.string.register_taltazo);
            }

            if ((dirtyFlags & 0xc80L) != 0L) {

                // routeMode feeds both radio buttons with opposite values.
                androidx.lifecycle.B routeLocal = viewModel != null ? viewModel.routeMode : null;
                //noinspection ConstantConditions
                updateLiveDataRegistration(7, routeLocal);

                // Example: routeMode true gives toggleCheck true and toggleCheckedRecharge false,
                // so mapMachine1 is checked and btnMachine2 is not; a null value checks
                // btnMachine2 instead.
                toggleCheck = ViewDataBinding.safeUnbox(routeLocal != null ? (Boolean) routeLocal.d() : null);
                toggleCheckedRecharge = ViewDataBinding.safeUnbox(Boolean.valueOf(!toggleCheck));
            }

            // hasTolls uses mask 0xe00, its own bit 0x200 plus 0x400 and 0x800, and controls btn1
            // only.
            if ((dirtyFlags & 0xe00L) != 0L) {

                androidx.lifecycle.B rechargeLocal = viewModel != null ? viewModel.getHasTolls() : null;
                //noinspection ConstantConditions
                updateLiveDataRegistration(9, rechargeLocal);

                boolean rechargeDone = ViewDataBinding.safeUnbox(rechargeLocal != null ? (Boolean) rechargeLocal.d() : null);
                if ((dirtyFlags & 0xe00L) != 0L) {
                    if (rechargeDone) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                stopLayoutVisibility3 = rechargeDone ? View.VISIBLE : View.GONE;
            }
        }

        // Second phase: each view is written only when its value's bit, 0x400 or 0x800 is set,
        // using the value computed above in this same pass.
        if ((dirtyFlags & 0xe00L) != 0L) {
            this.btn1.setVisibility(stopLayoutVisibility3);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            this.btn2.setVisibility(stopLayoutVisibility1);
            this.mboundView10.setVisibility(stopLayoutVisibility1);
            this.mboundView12.setVisibility(routeLayoutVisibility1);
        }
        // btn2's text follows isRegistered while its visibility follows fromDashboard, so the two
        // update independently.
        if ((dirtyFlags & 0xc40L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btn2, paymentInfo);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            this.mboundView1.setVisibility(stopLayoutVisibility2);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            this.mboundView11.setVisibility(stopLayoutVisibility);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(mapMachine1, toggleCheck);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(btnMachine2, toggleCheckedRecharge);
        }
        // Listeners are set only when 0x800 is present, which invalidateAll provides; mCallback2
        // reads the viewModel field each time it fires, so a later setViewModel needs no
        // reinstall.
        if ((dirtyFlags & 0x800L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(mapMachine1, null, mCallback1);
            CompoundButtonBindingAdapter.setListeners(btnMachine2, null, mCallback2);
        }
        // Summary text visibility follows showSummaryLocal (bit 0x2).
        if ((dirtyFlags & 0xc02L) != 0L) {
            this.tvHistoryDesc.setVisibility(summaryTextVisibility);
        }
        // Included bindings are flushed on every pass, after this binding's own views, whatever
        // the flags hold.
        executeBindingsOn(source);
        executeBindingsOn(dest);
        executeBindingsOn(includeWayPoints);
    }


    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock, then each child in turn, so any pending child
            // keeps this binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (source.hasPendingBindings()) {
            return true;
        }
        if (dest.hasPendingBindings()) {
            return true;
        }
        if (includeWayPoints.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: earlier bits can be dropped because 0x800 alone makes
            // every block run.
            mDirtyFlags = 0x800L;
        }
        // Children are invalidated as well so the next pass refreshes them through
        // executeBindingsOn.
        source.invalidateAll();
        dest.invalidateAll();
        includeWayPoints.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int mLocalFieldId, Object object, final int fieldId) {
        // Routes each local field id to the helper that owns its bit; ids 0, 3 and 8 are included
        // bindings, the rest are model values registered in executeBindings. Any other id returns
        // false and asks for no rebind.
        if (mLocalFieldId == 0) {
            return onChangeOriginBinding((RadioOptionsBinding) object, fieldId);
        }
        else if (mLocalFieldId == 1) {
            return onChangeViewModelShowSummaryLocal((androidx.lifecycle.B) object, fieldId);
        }
        else if (mLocalFieldId == 2) {
            return onChangeViewModelTaltazoRecharging((androidx.lifecycle.B) object, fieldId);
        }
        else if (mLocalFieldId == 5) {
            return onChangeViewModelTaltazoActive((androidx.lifecycle.B) object, fieldId);
        }
        else if (mLocalFieldId == 6) {
            return onChangeViewModelTaltazoNotActive((androidx.lifecycle.B) object, fieldId);
        }
        else if (mLocalFieldId == 3) {
            return onChangeOptionsBinding((BaseTollSnackbarBinding) object, fieldId);
        }
        else if (mLocalFieldId == 4) {
            return onChangeViewModelTaltazoNotAvailable((androidx.lifecycle.B) object, fieldId);
        }
        else if (mLocalFieldId == 7) {
            return onChangeViewModelRouteMode((androidx.lifecycle.B) object, fieldId);
        }
        else if (mLocalFieldId == 8) {
            return onChangeDestinationBinding((RadioOptionsBinding) object, fieldId);
        }
        else if (mLocalFieldId == 9) {
            return onChangeViewModelTaltazoRecharged((androidx.lifecycle.B) object, fieldId);
        }
        return false;
    }

    /**
     * Each helper marks its bit only for fieldId 0; any other field id returns false and leaves
     * the flags alone.
     */
    private boolean onChangeOriginBinding(RadioOptionsBinding source, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a new showSummaryLocal value arrives as id 1, sets 0x2, and the next pass updates
     * only tvHistoryDesc plus the child flush.
     */
    private boolean onChangeViewModelShowSummaryLocal(androidx.lifecycle.B liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTaltazoRecharging(androidx.lifecycle.B liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTaltazoActive(androidx.lifecycle.B liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTaltazoNotActive(androidx.lifecycle.B liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 3 maps to bit 0x8, which only keeps hasPendingBindings true until the next pass
     * clears it.
     */
    private boolean onChangeOptionsBinding(BaseTollSnackbarBinding includeWayPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTaltazoNotAvailable(androidx.lifecycle.B liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRouteMode(androidx.lifecycle.B liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDestinationBinding(RadioOptionsBinding dest, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTaltazoRecharged(androidx.lifecycle.B liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on keeps the included bindings' LiveData observations tied to the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        source.setLifecycleOwner(lifecycleOwner);
        dest.setLifecycleOwner(lifecycleOwner);
        includeWayPoints.setLifecycleOwner(lifecycleOwner);
    }

    @Override public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2, the view model, is accepted; null is allowed and clears the model,
        // while any other id returns false.
        if (2 == variableId) {
            setViewModel((ListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
