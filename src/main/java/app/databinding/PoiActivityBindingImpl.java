/*
 * Binds one variable, a NearbyViewModel, to the visibility of four views. setViewModel, also
 * reached through setVariable with id 2, stores the model, sets bit 0x2 and requests a rebind.
 * executeBindings then reads the model's refreshingState, registers it in local slot 0, and shows
 * the views when its Boolean from d() is true, hiding them otherwise. Later changes in slot 0
 * reach onFieldChange case 0, which sets bit 0x1 so the next pass reads it again; invalidateAll
 * uses bit 0x4 for the same path.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brilator.turkey.R;
import com.tortavex.acvgooglemapskit.ACVRouteMapView;
import nearby.NearbyViewModel;
import app.toolbar.ToolbarBinding;

public final class PoiActivityBindingImpl extends PoiActivityBinding
{
    /**
     * Maps nine layout view ids to binding indexes 5 to 13.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Bits are 0x1 for a refreshingState change, 0x2 for a new view model and 0x4 for a full
     * invalidate; they are changed only under synchronized(this).
     */
    public long mDirtyFlags;


    static {
        (viewsWithIds = new SparseIntArray()).put(R.id.includeActionBar, 5);
        PoiActivityBindingImpl.viewsWithIds.put(R.id.mapView, 6);
        PoiActivityBindingImpl.viewsWithIds.put(R.id.currentLocationCardView, 7);
        PoiActivityBindingImpl.viewsWithIds.put(R.id.currentLocationImageView, 8);
        PoiActivityBindingImpl.viewsWithIds.put(R.id.viewPager, 9);
        PoiActivityBindingImpl.viewsWithIds.put(R.id.fuelStationTextView, 10);
        PoiActivityBindingImpl.viewsWithIds.put(R.id.dealerTextView, 11);
        PoiActivityBindingImpl.viewsWithIds.put(R.id.parkingTextView, 12);
        PoiActivityBindingImpl.viewsWithIds.put(R.id.actionBarDiv, 13);
    }

    @Override
    public final void setViewModel(final NearbyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // 2 is the same variable id that setVariable routes here.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps a change flagged during this pass for the
            // next pass instead of losing it.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final NearbyViewModel viewModel = this.viewModel;
        final long viewModelDirty = mDirtyFlags & 0x7L;
        // 0 is View.VISIBLE, and it stays that way unless the refreshing value reads as false.
        int visibility = 0;
        if (viewModelDirty != 0L) {
            androidx.lifecycle.B refreshingState;
            if (viewModel != null) {
                refreshingState = viewModel.refreshingState;
            } else {
                refreshingState = null;
            }
            this.updateLiveDataRegistration(0, refreshingState);
            // safeUnbox turns a null observable or a null value into false, so with no view model
            // the four views end up hidden.
            final boolean unbox = ViewDataBinding.safeUnbox(refreshingState != null ? (Boolean) refreshingState.d() : null);
            if (viewModelDirty != 0L) {
                // 0x10 and 0x8 record which branch was taken; nothing later in this method reads
                // them.
                mDirtyFlags |= unbox ? 0x10L : 0x8L;
            }
            if (!unbox) {
                // 8 is View.GONE.
                visibility = 8;
            }
        }
        // Mask 0x7 covers all three input bits, so any trigger reapplies visibility. For example,
        // flags 0x1 after refreshingState turns true set all four views to 0.
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            this.firstCard.setVisibility(visibility);
            this.closeIcon.setVisibility(visibility);
            this.secondCard.setVisibility(visibility);
            this.arrowIcon.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        while (true) {
            synchronized (this) {
                if (this.mDirtyFlags != 0L) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                final androidx.lifecycle.E_2 refreshingState = (androidx.lifecycle.E_2) o;
                // fieldId 0 means the whole observable changed; any other id is ignored and
                // returns false.
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (2 == n) {
            this.setViewModel((NearbyViewModel)o);
            return true;
        }
        return false;
    }

    public PoiActivityBindingImpl(final Object o, final View view, CoordinatorLayout coordinator, AppCompatImageView startIcon, AppCompatTextView titleView, CardView firstCard, AppCompatImageView closeIcon, AppCompatTextView labelView,
             ToolbarBinding toolbar, ACVRouteMapView mapView, AppCompatTextView textView, ViewPager2 viewPager, CardView secondCard, AppCompatImageView arrowIcon) {
        super(o, view, coordinator, startIcon, titleView, firstCard, closeIcon, labelView, toolbar, mapView, textView, viewPager, secondCard, arrowIcon);
    }
}
