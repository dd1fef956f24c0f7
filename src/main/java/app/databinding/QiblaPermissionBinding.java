/*
 * Switches a Qibla screen between a loading look and a permission and camera look, driven by the
 * single Boolean held in StateViewModel.loading. setViewModel, invalidateAll and a change to that
 * observed value each set a bit in dirtyFlags and request a rebind. executeBindings then takes the
 * bits, reads the Boolean once, and sets the visibility of five views and the background of a
 * sixth together. A null model or a null value counts as false.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.B;

import app.compass.StateViewModel;
import app.toolbar.ToolbarBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.brilator.turkey.R;

public final class QiblaPermissionBinding extends AppBarImageBinding {
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Bit 0 is the observed loading value, bit 1 the view model and bit 2 a full invalidate; mask
     * 7 tests all three, and the constructor's invalidateAll replaces the initial -1 with 4.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout2;
    public final Group permissionGroup;
    public final Group cameraGroup;
    public final ConstraintLayout contentLayout;
    static {
        VIEW_INDEXES.put(R.id.include_toolbar, 7);
        VIEW_INDEXES.put(R.id.actionBarDiv, 8);
        VIEW_INDEXES.put(R.id.bgPermission, 9);
        VIEW_INDEXES.put(R.id.bgCamera, 10);
        VIEW_INDEXES.put(R.id.icCamera, 11);
        VIEW_INDEXES.put(R.id.permissionLayout, 12);
        VIEW_INDEXES.put(R.id.qiblaGlowCompassView, 13);
        VIEW_INDEXES.put(R.id.aiv_qibla_view, 14);
        VIEW_INDEXES.put(R.id.aiv_compass_view, 15);
        VIEW_INDEXES.put(R.id.permissionIconIV, 16);
        VIEW_INDEXES.put(R.id.permissionTitleTextView, 17);
        VIEW_INDEXES.put(R.id.permissionContentTextView, 18);
        VIEW_INDEXES.put(R.id.continueBtn, 19);
    }
    public QiblaPermissionBinding(View root) {
        this(root, mapBindings(null, root, 20, null, VIEW_INDEXES));
    }
    private QiblaPermissionBinding(View root, Object[] objects) {
        // The toolbar binding is created only if a view was found at slot 7; otherwise the base
        // class receives null.
        super(null, root, (ConstraintLayout) objects[5], (AppBarLayout) objects[2], (AppCompatImageView) objects[4], objects[7] != null ? ToolbarBinding.bind((View) objects[7]) : null);
        this.rootLayout.setTag(null);
        this.appBarLayout.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout2 = (ConstraintLayout) objects[0];
        this.rootLayout2.setTag(null);
        this.permissionGroup = (Group) objects[1];
        this.permissionGroup.setTag(null);
        this.cameraGroup = (Group) objects[3];
        this.cameraGroup.setTag(null);
        this.contentLayout = (ConstraintLayout) objects[6];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind happens only after every field is assigned.
        invalidateAll();
    }
    @Override
    public final void setViewModel(StateViewModel model) {
        this.mViewModel = model;
        synchronized(this) {
            // Value 2 lies within mask 7, so a new or null model re-registers field 0 and redraws
            // every bound view.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void executeBindings() {
        long j;
        int i = 0;
        int i2;
        int i3;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change arriving mid-pass sets new bits for a
            // later pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StateViewModel viewModel = this.mViewModel;
        if ((j & 7) != 0) {
            B mutableLiveData = viewModel != null ? viewModel.loading : null;
            // Field id 0 ties this value to onFieldChange, which sets bit 0 and brings this block
            // back on the next pass.
            updateLiveDataRegistration(0, mutableLiveData);
            boolean z = ViewDataBinding.safeUnbox(mutableLiveData != null ? (Boolean) mutableLiveData.d() : null);
            if ((j & 7) != 0) {
                if (z) {
                    j |= 0x150;
                } else {
                    j |= 0xa8;
                }
            }
            // The colour is resolved through the root view's resources: the splash colour while
            // loading, black otherwise.
            i2 = ViewDataBinding.getColorFromResource(this.rootLayout2, z ? R.color.bg_color_splash : com.tortavex.uicomponents.R.color.black);
            // Worked case: loading true gives i3 = 0 and i = 8, so the permission group and
            // content layout show while the first layout, the image and the camera group are gone;
            // false reverses all five.
            i3 = z ? 0 : 8;
            if (z) {
                i = 8;
            }
        } else {
            // These defaults are never applied, because the write block below tests the same mask
            // 7.
            i2 = 0;
            i3 = 0;
        }
        if ((j & 7) != 0) {
            this.rootLayout.setVisibility(i);
            this.imageView.setVisibility(i);
            // A new ColorDrawable is created on every pass that reaches this line.
            this.rootLayout2.setBackground(new ColorDrawable(i2));
            this.permissionGroup.setVisibility(i3);
            this.cameraGroup.setVisibility(i);
            this.contentLayout.setVisibility(i3);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4;
        }
        super.requestRebind();
    }
    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 2 is handled; any other id returns false.
        if (2 != i) {
            return false;
        }
        setViewModel((StateViewModel) obj);
        return true;
    }
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only field 0, the loading value, is observed, and only property id 0 counts; anything
        // else returns false without marking a bit.
        if (i != 0) {
            return false;
        }
        if (i2 != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
