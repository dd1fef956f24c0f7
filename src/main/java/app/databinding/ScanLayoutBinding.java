/*
 * Binds a scanning screen to a MalfunctionViewModel: five observables on it set the visibility of
 * four included list_item layouts and of the title text, and a sixth supplies the title's text.
 * Changes arrive through onFieldChange, which sets one bit per field id in dirtyFlags;
 * setViewModel sets bit 1024 and invalidateAll sets 2048. executeBindings takes a locked snapshot,
 * recomputes only the values whose mask meets it, applies them, then runs the four nested
 * bindings. The includes share this binding's pending checks, invalidation and lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.elsanix.brilator.mil.widget.VerticalSeekBar;
import com.brilator.turkey.R;
import diagnostics.MalfunctionViewModel;
import com.tortavex.uicomponents.databinding.BottomSheetLayoutBinding;

public final class ScanLayoutBinding extends SeekBarPanelBinding {
    /**
     * 34 is the size of the mapBindings array; the static block records that the includes inside
     * slot 2 fill slots 4 to 7.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(34);
    public static final SparseIntArray viewsWithIds;

    /**
     * Bits 0 to 9 match the field ids of onFieldChange, 1024 marks a new view model and 2048 a
     * full invalidation; every mask tested in executeBindings contains 1024 and 2048, so either
     * one forces all values to be recomputed. The initial all-ones value is replaced by 2048 when
     * the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so a change arriving while binding runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MalfunctionViewModel malfunctionViewModel = this.viewModel;
        // Only this value is preset, because the dismissed branch assigns 8 alone and otherwise
        // leaves 0; the other values are assigned on every path below.
        int dismissedViewVisibility = 0;
        int refreshingViewVisibility;
        int pendingViewVisibility;
        int loadingViewVisibility;
        int detailsViewVisibility;
        String indicatorCount;
        // 4012 is the union of the six masks below (2048 + 1024 + 512 + 256 + 128 + 32 + 8 + 4),
        // so this block is skipped when only bits 1, 2, 16 or 64 are set.
        if ((dirtyFlags & 4012) != 0) {
            // 3076 = 2048 + 1024 + 4: recompute when the refreshing observable changed, the view
            // model was replaced or everything was invalidated.
            if ((dirtyFlags & 3076) != 0) {
                androidx.lifecycle.B refreshing;
                if (malfunctionViewModel != null) {
                    refreshing = malfunctionViewModel.refreshing;
                } else {
                    refreshing = null;
                }
                // Registers under field id 2 so its changes reach onFieldChange case 2; with no
                // view model, null is registered in its place.
                updateLiveDataRegistration(2, refreshing);
                // safeUnbox turns a null holder or a null value into false, so with no view model
                // the second include is hidden.
                boolean isRefreshing = ViewDataBinding.safeUnbox(refreshing != null ? (Boolean) refreshing.d() : null);
                if ((dirtyFlags & 3076) != 0) {
                    if (isRefreshing) {
                        // These high bits only record the branch taken in the local snapshot; the
                        // field itself is not touched.
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE.
                refreshingViewVisibility = isRefreshing ? 0 : 8;
            } else {
                refreshingViewVisibility = 0;
            }
            if ((dirtyFlags & 3080) != 0) {
                androidx.lifecycle.B pending;
                if (malfunctionViewModel != null) {
                    pending = malfunctionViewModel.pending;
                } else {
                    pending = null;
                }
                // Field id 3 sets bit 8, which 3080 contains.
                updateLiveDataRegistration(3, pending);
                boolean isPending = ViewDataBinding.safeUnbox(pending != null ? (Boolean) pending.d() : null);
                if ((dirtyFlags & 3080) != 0) {
                    if (isPending) {
                        dirtyFlags |= 524288;
                    } else {
                        dirtyFlags |= 262144;
                    }
                }
                pendingViewVisibility = isPending ? 0 : 8;
            } else {
                pendingViewVisibility = 0;
            }
            if ((dirtyFlags & 3104) != 0) {
                androidx.lifecycle.B loading;
                if (malfunctionViewModel != null) {
                    loading = malfunctionViewModel.loading;
                } else {
                    loading = null;
                }
                // Field id 5, bit 32, mask 3104; this value drives the title text's visibility
                // rather than an include's.
                updateLiveDataRegistration(5, loading);
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.d() : null);
                if ((3104 & dirtyFlags) != 0) {
                    if (isLoading) {
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 65536;
                    }
                }
                loadingViewVisibility = isLoading ? 0 : 8;
            } else {
                loadingViewVisibility = 0;
            }
            if ((dirtyFlags & 3200) != 0) {
                androidx.lifecycle.B detailsVisible;
                if (malfunctionViewModel != null) {
                    detailsVisible = malfunctionViewModel.detailsVisible;
                } else {
                    detailsVisible = null;
                }
                // Field id 7, bit 128, mask 3200; the result controls the first include.
                updateLiveDataRegistration(7, detailsVisible);
                boolean isDetailVisible = ViewDataBinding.safeUnbox(detailsVisible != null ? (Boolean) detailsVisible.d() : null);
                if ((3200 & dirtyFlags) != 0) {
                    if (isDetailVisible) {
                        dirtyFlags |= 2097152;
                    } else {
                        dirtyFlags |= 1048576;
                    }
                }
                detailsViewVisibility = isDetailVisible ? 0 : 8;
            } else {
                detailsViewVisibility = 0;
            }
            // 3328 adds bit 256 from field id 8; the string read here becomes the title text, and
            // is null when there is no view model or no value.
            if ((dirtyFlags & 3328) != 0) {
                androidx.lifecycle.B indicatorsLive;
                if (malfunctionViewModel != null) {
                    indicatorsLive = malfunctionViewModel.indicatorsLive;
                } else {
                    indicatorsLive = null;
                }
                updateLiveDataRegistration(8, indicatorsLive);
                if (indicatorsLive != null) {
                    indicatorCount = (String) indicatorsLive.d();
                } else {
                    indicatorCount = null;
                }
            } else {
                indicatorCount = null;
            }
            if ((dirtyFlags & 3584) != 0) {
                androidx.lifecycle.B dismissed;
                if (malfunctionViewModel != null) {
                    dismissed = malfunctionViewModel.dismissed;
                } else {
                    dismissed = null;
                }
                // Field id 9, bit 512, mask 3584.
                updateLiveDataRegistration(9, dismissed);
                boolean isDismissed = ViewDataBinding.safeUnbox(dismissed != null ? (Boolean) dismissed.d() : null);
                if ((dirtyFlags & 3584) != 0) {
                    if (isDismissed) {
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 16384;
                    }
                }
                // Same rule as the other flags written differently: the preset 0 stays when
                // dismissed is true, otherwise the third include becomes GONE.
                if (!isDismissed) {
                    dismissedViewVisibility = 8;
                }
            }
        } else {
            // These defaults are never applied, because each setter below checks a mask that lies
            // inside 4012, and none of those bits is set on this path.
            refreshingViewVisibility = 0;
            pendingViewVisibility = 0;
            loadingViewVisibility = 0;
            detailsViewVisibility = 0;
            indicatorCount = null;
        }
        // Each setter reuses its value's mask, so a view is touched only when its source may have
        // changed; for example a pending change alone sets bit 8, and only the fourth include's
        // visibility is set.
        if ((dirtyFlags & 3200) != 0) {
            this.includeFirst.getRoot().setVisibility(detailsViewVisibility);
        }
        if ((dirtyFlags & 3076) != 0) {
            this.includeSecond.getRoot().setVisibility(refreshingViewVisibility);
        }
        if ((dirtyFlags & 3584) != 0) {
            this.includeThird.getRoot().setVisibility(dismissedViewVisibility);
        }
        if ((dirtyFlags & 3080) != 0) {
            this.includeFourth.getRoot().setVisibility(pendingViewVisibility);
        }
        if ((dirtyFlags & 3104) != 0) {
            this.titleText.setVisibility(loadingViewVisibility);
        }
        if ((dirtyFlags & 3328) != 0) {
            // Runs after the visibility update above on the same title view; a null string is
            // passed through as well.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, indicatorCount);
        }
        // Nested bindings run last, after this pass has set their roots' visibility.
        ViewDataBinding.executeBindingsOn(this.includeFirst);
        ViewDataBinding.executeBindingsOn(this.includeSecond);
        ViewDataBinding.executeBindingsOn(this.includeThird);
        ViewDataBinding.executeBindingsOn(this.includeFourth);
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any of the four includes still has work, so a caller waiting for
        // idle also waits on the nested layouts.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeFirst.hasPendingBindings()) {
            return true;
        }
        if (this.includeSecond.hasPendingBindings()) {
            return true;
        }
        if (this.includeThird.hasPendingBindings()) {
            return true;
        }
        if (this.includeFourth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: pending bits are replaced by 2048, which every recompute
            // mask contains, so the next pass recomputes and reapplies everything.
            this.dirtyFlags = 2048;
        }
        // The includes are invalidated too, so their own views are rebound in the same pass
        // through executeBindingsOn.
        this.includeFirst.invalidateAll();
        this.includeSecond.invalidateAll();
        this.includeThird.invalidateAll();
        this.includeFourth.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field ids 0, 1, 4 and 6 carry CardBindingBase2 objects and 2, 3, 5, 7, 8 and 9 the
        // view-model observables registered in executeBindings; each handler sets bit 1 << id, for
        // example id 5 sets 32.
        switch (i) {
            case 0:
                return onChangeViewModelManuallySelectedLayout((CardBindingBase2) obj, i2);
            case 1:
                return onChangeViewModelFeedbackLayout((CardBindingBase2) obj, i2);
            case 2:
                return onChangeViewModelRefreshing((androidx.lifecycle.D_2) obj, i2);
            case 3:
                return onChangeViewModelPending((androidx.lifecycle.D_2) obj, i2);
            case 4:
                return onChangeViewModelPendingViewLayout((CardBindingBase2) obj, i2);
            case 5:
                return onChangeViewModelLoading((androidx.lifecycle.D_2) obj, i2);
            case 6:
                return onChangeViewModelRedirectingLayout((CardBindingBase2) obj, i2);
            case 7:
                return onChangeViewModelDetailsVisible((androidx.lifecycle.D_2) obj, i2);
            case 8:
                return onChangeViewModelIndicatorsLive((androidx.lifecycle.D_2) obj, i2);
            case 9:
                return onChangeViewModelDismissed((androidx.lifecycle.D_2) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Only change id 0 marks the binding dirty; any other id returns false and no rebind follows.
     * The same rule holds for every handler below.
     */
    private boolean onChangeViewModelManuallySelectedLayout(CardBindingBase2 cardBindingBase2, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelFeedbackLayout(CardBindingBase2 cardBindingBase2, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelRefreshing(androidx.lifecycle.D_2 liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelPending(androidx.lifecycle.D_2 liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelPendingViewLayout(CardBindingBase2 cardBindingBase2, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.D_2 liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelRedirectingLayout(CardBindingBase2 cardBindingBase2, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeViewModelDetailsVisible(androidx.lifecycle.D_2 liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeViewModelIndicatorsLive(androidx.lifecycle.D_2 liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeViewModelDismissed(androidx.lifecycle.D_2 liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Forwards the owner to each include so observables registered by the nested bindings follow
     * the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeFirst.setLifecycleOwner(lifecycleOwner);
        this.includeSecond.setLifecycleOwner(lifecycleOwner);
        this.includeThird.setLifecycleOwner(lifecycleOwner);
        this.includeFourth.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 2 is accepted; any other id returns false and stores nothing. The value
        // is cast, so an object of another type fails with a ClassCastException.
        if (2 != i) {
            return false;
        }
        setViewModel((MalfunctionViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(MalfunctionViewModel malfunctionViewModel) {
        this.viewModel = malfunctionViewModel;
        synchronized (this) {
            // Bit 1024 is in every recompute mask, so a new view model, null included, makes the
            // next pass re-read and re-register all six observables.
            this.dirtyFlags |= 1024;
        }
        // Notifies property 2 so anything observing this binding's view-model variable hears of
        // the change before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    static {
        String[] strArr = new String[4];
        strArr[0] = "list_item";
        strArr[1] = "list_item";
        strArr[2] = "list_item";
        strArr[3] = "list_item";
        // The includes found inside view slot 2 go to slots 4, 5, 6 and 7, which the constructor
        // casts to CardBindingBase2.
        includes.setIncludes(2, strArr, new int[]{4, 5, 6, 7}, new int[]{R.layout.list_item, R.layout.list_item, R.layout.list_item, R.layout.list_item});
        viewsWithIds = new SparseIntArray();
        // Slot 3 holds the bottom sheet and slots 8 to 33 hold the remaining ids; slots 0, 1 and 2
        // (root, title text and the container holding the includes) are not listed here.
        viewsWithIds.put(R.id.bottom_sheet_layout, 3);
        viewsWithIds.put(com.brilator.turkey.R.id.container, 8);
        viewsWithIds.put(R.id.animate_img, 9);
        viewsWithIds.put(R.id.zoom_bar, 10);
        viewsWithIds.put(R.id.zoom_in, 11);
        viewsWithIds.put(R.id.zoom_out, 12);
        viewsWithIds.put(R.id.blur_top, 13);
        viewsWithIds.put(R.id.blur_left, 14);
        viewsWithIds.put(R.id.blur_right, 15);
        viewsWithIds.put(R.id.blur_bottom, 16);
        viewsWithIds.put(R.id.guide1, 17);
        viewsWithIds.put(R.id.guide2, 18);
        viewsWithIds.put(R.id.guide3, 19);
        viewsWithIds.put(R.id.guide4, 20);
        viewsWithIds.put(R.id.back, 21);
        viewsWithIds.put(R.id.img_flash, 22);
        viewsWithIds.put(R.id.scan_button, 23);
        viewsWithIds.put(R.id.img_left_top_border, 24);
        viewsWithIds.put(R.id.img_left_bottom_border, 25);
        viewsWithIds.put(R.id.img_right_top_border, 26);
        viewsWithIds.put(R.id.img_right_bottom_border, 27);
        viewsWithIds.put(R.id.bg_text, 28);
        viewsWithIds.put(R.id.bottomLayout, 29);
        viewsWithIds.put(R.id.guide, 30);
        viewsWithIds.put(R.id.showViewMore, 31);
        viewsWithIds.put(R.id.view_count, 32);
        viewsWithIds.put(R.id.tv_more, 33);
    }

    public ScanLayoutBinding(View view) {
        // mapBindings walks the inflated tree once into a 34-slot array, using the include and id
        // tables built in the static block.
        this(view, mapBindings(null, view, 34, includes, viewsWithIds));
    }

    private ScanLayoutBinding(View view, Object[] mapBindings) {
        // The 10 tells the superclass to reserve field ids 0 to 9, matching the cases in
        // onFieldChange; slots 4 to 7 are passed as the four CardBindingBase2 includes.
        super(null, view, 10, (AppCompatImageView) mapBindings[9], (CardBindingBase2) mapBindings[4], (CardBindingBase2) mapBindings[5], (CardBindingBase2) mapBindings[6], (CardBindingBase2) mapBindings[7], (ConstraintLayout) mapBindings[2], (MaterialButton) mapBindings[23], (Group) mapBindings[31], (AppCompatTextView) mapBindings[1], (AppCompatTextView) mapBindings[32], (VerticalSeekBar) mapBindings[10], (AppCompatImageView) mapBindings[11], (AppCompatImageView) mapBindings[12]);
        // The remaining views are only type-checked; the base binding keeps no reference to them.
        AppCompatImageView back = (AppCompatImageView) mapBindings[21];
        AppCompatImageView bgText = (AppCompatImageView) mapBindings[28];
        AppCompatTextView blurBottom = (AppCompatTextView) mapBindings[16];
        AppCompatTextView blurLeft = (AppCompatTextView) mapBindings[14];
        AppCompatTextView blurRight = (AppCompatTextView) mapBindings[15];
        AppCompatTextView blurTop = (AppCompatTextView) mapBindings[13];
        ConstraintLayout bottomLayout = (ConstraintLayout) mapBindings[29];
        Object bottomSheetLayout = mapBindings[3];
        // The bottom-sheet slot is null when the inflated layout lacks that view; when present it
        // is bound, and the returned binding is not stored.
        if (bottomSheetLayout != null) {
            BottomSheetLayoutBinding.bind((View) bottomSheetLayout);
        }
        FrameLayout container = (FrameLayout) mapBindings[8];
        Guideline guide = (Guideline) mapBindings[30];
        Guideline guide1 = (Guideline) mapBindings[17];
        Guideline guide2 = (Guideline) mapBindings[18];
        Guideline guide3 = (Guideline) mapBindings[19];
        Guideline guide4 = (Guideline) mapBindings[20];
        AppCompatImageView imgFlash = (AppCompatImageView) mapBindings[22];
        AppCompatImageView imgLeftBottomBorder = (AppCompatImageView) mapBindings[25];
        AppCompatImageView imgLeftTopBorder = (AppCompatImageView) mapBindings[24];
        AppCompatImageView imgRightBottomBorder = (AppCompatImageView) mapBindings[27];
        AppCompatImageView imgRightTopBorder = (AppCompatImageView) mapBindings[26];
        AppCompatTextView tvMore = (AppCompatTextView) mapBindings[33];
        // Registers each include as a contained binding so it takes part in this binding's
        // rebinds.
        setContainedBinding(this.includeFirst);
        setContainedBinding(this.includeSecond);
        setContainedBinding(this.includeThird);
        setContainedBinding(this.includeFourth);
        // Clears the binding tags on the container, root and title views after mapBindings has
        // located them.
        this.containerLayout.setTag(null);
        ((CoordinatorLayout) mapBindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // Sets dirtyFlags to 2048 and requests the first bind, so every view receives its initial
        // state.
        invalidateAll();
    }
}
