/*
 * Maps a 33-view layout with three included list_item cards. It keeps four visibilities and one
 * text in step with five observed values of a MalfunctionViewModel. setViewModel, invalidateAll
 * and onFieldChange only set bits in dirtyFlags under the object lock. executeBindings later takes
 * and clears those bits, re-reads and re-registers only the values whose bits are set, and writes
 * the results to the views. The included bindings are invalidated, given the lifecycle owner,
 * checked for pending work and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tortavex.uicomponents.databinding.BottomSheetLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.elsanix.brilator.mil.widget.VerticalSeekBar;
import com.brilator.turkey.R;
import diagnostics.MalfunctionViewModel;

public final class CameraScanBinding extends SeekBarPanelBinding {
    public static final IncludedLayouts includes;
    /**
     * Maps view ids to slots 3 and 7 to 32. Slots 0, 1 and 2 are the views whose tags the
     * constructor clears, and slots 4 to 6 come from the includes table.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Bits 1 to 256 mark observed slots 0 to 8, where slot n sets 1 << n. 512 marks a new
     * viewModel and 1024 a full invalidation. The starting -1 is replaced by 1024 when the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    /**
     * Receives the 33 views found by mapBindings, indexed by the slot numbers from viewIdMap and
     * includes. Every cast runs here, so a view of an unexpected class at any slot throws
     * ClassCastException.
     */
    private CameraScanBinding(View root, Object[] bindings) {
        // The 9 matches the nine slot indices, 0 to 8, that onFieldChange handles.
        super(null, root, 9,  (AppCompatImageView) bindings[8],
                (CardBindingBase2) bindings[4],
                (CardBindingBase2) bindings[5],
                (CardBindingBase2) bindings[6],
                null,
                (ConstraintLayout) bindings[2],
                (MaterialButton) bindings[18],
                (androidx.constraintlayout.widget.Group) bindings[30],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[31],
                (VerticalSeekBar) bindings[9],
                (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[11]);

        androidx.appcompat.widget.AppCompatImageView backButton = (androidx.appcompat.widget.AppCompatImageView) bindings[16];
        androidx.appcompat.widget.AppCompatImageView bgText = (androidx.appcompat.widget.AppCompatImageView) bindings[27];
        androidx.appcompat.widget.AppCompatTextView blurBottom = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        androidx.appcompat.widget.AppCompatTextView blurLeft = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        androidx.appcompat.widget.AppCompatTextView blurRight = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        androidx.appcompat.widget.AppCompatTextView blurTop = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        androidx.constraintlayout.widget.ConstraintLayout bottomLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[28];
        // Slot 3 may be absent from the mapped layout, so BottomSheetLayoutBinding.bind runs only
        // when a view was found there.
        Object leftLayout = (Object) bindings[3];
        if (leftLayout != null) {
            BottomSheetLayoutBinding.bind((View) leftLayout);
        }
        
        FrameLayout rightLayout = (FrameLayout) bindings[7];
        androidx.constraintlayout.widget.Guideline guide = (androidx.constraintlayout.widget.Guideline) bindings[29];
        androidx.constraintlayout.widget.Guideline guide1 = (androidx.constraintlayout.widget.Guideline) bindings[19];
        androidx.constraintlayout.widget.Guideline guide2 = (androidx.constraintlayout.widget.Guideline) bindings[20];
        androidx.constraintlayout.widget.Guideline guide3 = (androidx.constraintlayout.widget.Guideline) bindings[21];
        androidx.constraintlayout.widget.Guideline guide4 = (androidx.constraintlayout.widget.Guideline) bindings[22];
        androidx.appcompat.widget.AppCompatImageView flashImage = (androidx.appcompat.widget.AppCompatImageView) bindings[17];
        androidx.appcompat.widget.AppCompatImageView leftBottomBorder = (androidx.appcompat.widget.AppCompatImageView) bindings[24];
        androidx.appcompat.widget.AppCompatImageView leftTopBorder = (androidx.appcompat.widget.AppCompatImageView) bindings[23];
        androidx.appcompat.widget.AppCompatImageView rightBottomBorder = (androidx.appcompat.widget.AppCompatImageView) bindings[26];
        androidx.appcompat.widget.AppCompatImageView rightTopBorder = (androidx.appcompat.widget.AppCompatImageView) bindings[25];
        androidx.appcompat.widget.AppCompatTextView moreText = (androidx.appcompat.widget.AppCompatTextView) bindings[32];

        // Registers the three included bindings as children. invalidateAll below then reaches into
        // each of them.
        setContainedBinding(this.includeFirst);
        setContainedBinding(this.includeSecond);
        setContainedBinding(this.includeThird);
        // Clears the tags of the container, the root and titleText, which are the three mapped
        // slots not listed in viewIdMap.
        super.containerLayout.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        super.titleText.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings sees 1024, which lies inside every mask, and
        // fills all five values.
        invalidateAll();
    }

    public CameraScanBinding(View root) {
        // Maps all 33 slots, including the list_item includes, before the private constructor
        // reads them.
        this(root, mapBindings(null, root, 33, includes, viewIdMap));
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        // Copies and clears the flags under the same lock the setters use. A change arriving
        // during the update then sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read once into a local, so a concurrent setViewModel cannot switch models midway through
        // this pass.
        MalfunctionViewModel viewModel = this.viewModel;
        // The defaults of 0 equal View.VISIBLE, but each is applied below only under the same mask
        // that computed it. A view whose inputs did not change keeps its current state.
        int dismissedVisibility = 0;
        int refreshingVisibility = 0;
        int loadingVisibility = 0;
        int detailsVisibility = 0;
        String indicatorLiveStr = null;

        // 2004 is 1024 | 512 | 256 | 128 | 64 | 16 | 4, which covers a full invalidation, a new
        // model and slots 2, 4, 6, 7 and 8. A change only in card slots 0, 1, 3 or 5 (bits 1, 2, 8
        // and 32) skips every read here and reaches only the include execution at the end.
        if ((dirtyFlags & 2004L) != 0L) {
            // 1540 is 1024 | 512 | 4, so refreshing is re-read on invalidation, on a new model or
            // on a change in slot 2.
            if ((dirtyFlags & 1540L) != 0L) {
                androidx.lifecycle.B refreshingLive = null;
                if (viewModel != null) {
                    refreshingLive = viewModel.refreshing;
                }
                // Slot id 2 must match case 2 of onFieldChange, whose bit 4 brings control back to
                // this block.
                updateLiveDataRegistration(2, refreshingLive);

                // A null viewModel or a null value unboxes to false, so the second include ends up
                // GONE.
                boolean refreshing = ViewDataBinding.safeUnbox(refreshingLive != null ? (Boolean) refreshingLive.d() : null);
                // The repeated test matches the outer one, so it always holds here. It records the
                // branch taken in bit 4096 (true) or 2048 (false).
                if ((dirtyFlags & 1540L) != 0L) {
                    if (refreshing) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }
                if (!refreshing) {
                    refreshingVisibility = View.GONE;
                } else {
                    refreshingVisibility = View.VISIBLE;
                }
            }

            // 1552 is 1024 | 512 | 16, covering slot 4 (loading). Its result drives titleText
            // visibility, unlike the other flags, which drive the includes.
            if ((dirtyFlags & 1552L) != 0L) {
                androidx.lifecycle.B loadingLive = null;
                if (viewModel != null) {
                    loadingLive = viewModel.loading;
                }
                updateLiveDataRegistration(4, loadingLive);

                boolean loading = ViewDataBinding.safeUnbox(loadingLive != null ? (Boolean) loadingLive.d() : null);
                if ((dirtyFlags & 1552L) != 0L) {
                    if (loading) {
                        dirtyFlags |= 65536L;
                    } else {
                        dirtyFlags |= 32768L;
                    }
                }
                if (loading) {
                    loadingVisibility = View.VISIBLE;
                } else {
                    loadingVisibility = View.GONE;
                }
            }

            // 1600 is 1024 | 512 | 64, covering slot 6 (detailsVisible), which controls the first
            // include.
            if ((dirtyFlags & 1600L) != 0L) {
                androidx.lifecycle.B detailsRecord = null;
                if (viewModel != null) {
                    detailsRecord = viewModel.detailsVisible;
                }
                updateLiveDataRegistration(6, detailsRecord);

                boolean detailsOpen = ViewDataBinding.safeUnbox(detailsRecord != null ? (Boolean) detailsRecord.d() : null);
                if ((dirtyFlags & 1600L) != 0L) {
                    if (detailsOpen) {
                        dirtyFlags |= 262144L;
                    } else {
                        dirtyFlags |= 131072L;
                    }
                }

                if (!detailsOpen) {
                    detailsVisibility = View.GONE;
                } else {
                    detailsVisibility = View.VISIBLE;
                }
            }

            // 1664 is 1024 | 512 | 128, covering slot 7 (indicatorsLive), which supplies the title
            // text rather than a visibility.
            if ((dirtyFlags & 1664L) != 0L) {
                androidx.lifecycle.B indicatorLive = null;

                if (viewModel != null) {
                    indicatorLive = viewModel.indicatorsLive;
                }
                updateLiveDataRegistration(7, indicatorLive);

                // With no model or no value, indicatorLiveStr stays null and is passed on to
                // setText as null.
                if (indicatorLive != null) {
                    indicatorLiveStr = (String) indicatorLive.d();
                }
            }

            // 1792 is 1024 | 512 | 256, covering slot 8 (dismissed). Here true means VISIBLE, the
            // same sense as loading.
            if ((dirtyFlags & 1792L) != 0L) {
                androidx.lifecycle.B dismissedLive = null;
                if (viewModel != null) {
                    dismissedLive = viewModel.dismissed;
                }
                updateLiveDataRegistration(8, dismissedLive);

                boolean dismissed = ViewDataBinding.safeUnbox(dismissedLive != null ? (Boolean) dismissedLive.d() : null);
                if ((dirtyFlags & 1792L) != 0L) {
                    if (dismissed) {
                        dirtyFlags |= 16384L;
                    } else {
                        dirtyFlags |= 8192L;
                    }
                }

                if (dismissed) {
                    dismissedVisibility = View.VISIBLE;
                } else {
                    dismissedVisibility = View.GONE;
                }
            }
        }

        // Example: loading changes, so onFieldChange(4) sets 16. 16 & 1552 is non-zero, but 16 &
        // 1600, 1540, 1792 and 1664 are all zero, so only titleText visibility is written in this
        // pass.
        if ((dirtyFlags & 1600L) != 0L) {
            this.includeFirst.getRoot().setVisibility(detailsVisibility);
        }
        if ((dirtyFlags & 1540L) != 0) {
            this.includeSecond.getRoot().setVisibility(refreshingVisibility);
        }
        if ((dirtyFlags & 1792L) != 0) {
            this.includeThird.getRoot().setVisibility(dismissedVisibility);
        }
        if ((dirtyFlags & 1552L) != 0) {
            this.titleText.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 1664L) != 0) {
            // titleText receives both the loading visibility and this text, under separate masks,
            // so either can update without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, indicatorLiveStr);
        }

        // Runs each included binding's own pending work on every pass, whatever bits were set
        // here.
        ViewDataBinding.executeBindingsOn(this.includeFirst);
        ViewDataBinding.executeBindingsOn(this.includeSecond);
        ViewDataBinding.executeBindingsOn(this.includeThird);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending if this binding has any bit set or if any include does. The includes are
        // checked in order, and the first true stops the checks.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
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
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 1024 discards any other bits. None is lost, because 1024 lies in every
            // mask that executeBindings tests.
            this.dirtyFlags = 1024L;
        }
        // The includes are invalidated as well, so the next pass redraws them completely too.
        this.includeFirst.invalidateAll();
        this.includeSecond.invalidateAll();
        this.includeThird.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object refObj, int fieldId) {
        // Only fieldId 0 counts. It sets bit 1 << index and returns true. Any other fieldId, or an
        // index outside 0 to 8, returns false and leaves the flags unchanged.
        switch (index) {
            // Cases 0, 1, 3 and 5 cast refObj to CardBindingBase2. Their bits 1, 2, 8 and 32 lie
            // outside 2004, so they trigger no view reads of their own.
            case 0: {
                CardBindingBase2 subItemBinding = (CardBindingBase2) refObj;
                if (fieldId == 0) {
                    // Add dirty flag for field mark in bit flag
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                CardBindingBase2 optionBinding = (CardBindingBase2) refObj;
                if (fieldId == 0) {
                    // Add dirty flag for field mark in bit flag
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            // Cases 2, 4, 6, 7 and 8 use the same ids given to updateLiveDataRegistration. Each
            // bit set here reopens exactly one read block in executeBindings.
            case 2: {
                androidx.lifecycle.D_2 refreshingParam = (androidx.lifecycle.D_2) refObj;
                if (fieldId == 0) {
                    // Add dirty flag for field mark in bit flag
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                CardBindingBase2 acceptBinding = (CardBindingBase2) refObj;
                if (fieldId == 0) {
                    // Add dirty flag for field mark in bit flag
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                androidx.lifecycle.D_2 loadingParam = (androidx.lifecycle.D_2) refObj;
                if (fieldId == 0) {
                    // Add dirty flag for field mark in bit flag
                    synchronized (this) {
                        dirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                CardBindingBase2 laterBinding = (CardBindingBase2) refObj;
                if (fieldId == 0) {
                    // Add dirty flag for field mark in bit flag
                    synchronized (this) {
                        dirtyFlags |= 32L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                androidx.lifecycle.D_2 showRecordParam = (androidx.lifecycle.D_2) refObj;
                if (fieldId == 0) {
                    // Add dirty flag for field mark in bit flag
                    synchronized (this) {
                        dirtyFlags |= 64L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                androidx.lifecycle.D_2 indicatorLiveParam = (androidx.lifecycle.D_2) refObj;
                if (fieldId == 0) {
                    // Add dirty flag for field mark in bit flag
                    synchronized (this) {
                        dirtyFlags |= 128L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                androidx.lifecycle.D_2 dismissedParam1 = (androidx.lifecycle.D_2) refObj;
                if (fieldId == 0) {
                    // Add dirty flag for field mark in bit flag
                    synchronized (this) {
                        dirtyFlags |= 256L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner dialog) {
        // Forwards the same owner to each include, so their observed values follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(dialog);
        this.includeFirst.setLifecycleOwner(dialog);
        this.includeSecond.setLifecycleOwner(dialog);
        this.includeThird.setLifecycleOwner(dialog);
    }

    @Override
    public final boolean setVariable(int index, Object variablesObj) {
        boolean validated = true;
        // Only variable id 2 is accepted. A value of another type throws ClassCastException, and
        // other ids return false.
        if (2 == index) {
            MalfunctionViewModel mVal1 = (MalfunctionViewModel) variablesObj;
            setViewModel(mVal1);
        } else {
            validated = false;
        }
        return validated;
    }

    @Override
    public final void setViewModel(MalfunctionViewModel paramVal1) {
        // Stores the model before setting 512 under the lock. 512 lies in all five masks, so the
        // next pass re-reads and re-registers every value from the new model.
        this.viewModel = paramVal1;
        synchronized (this) {
            dirtyFlags |= 512L;
        }
        // Property id 2 matches the variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    static {
        // The 33 matches the slot count passed to mapBindings in the public constructor.
        includes = new IncludedLayouts(33);
        String[] layoutNames = {"list_item", "list_item", "list_item"};
        // Hints 4, 5 and 6 are the slots the constructor casts to CardBindingBase2, and 2 is the
        // containerLayout slot that holds them.
        int[] layoutHints = {4, 5, 6};
        int[] layoutIds = {R.layout.list_item, R.layout.list_item, R.layout.list_item};
        includes.setIncludes(2, layoutNames, layoutHints, layoutIds);
        // Filled in the same class initializer as includes, so both exist before the first
        // mapBindings call.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.bottom_sheet_layout, 3);
        viewIdMap.put(com.brilator.turkey.R.id.container, 7);
        viewIdMap.put(R.id.animate_img, 8);
        viewIdMap.put(R.id.zoom_bar, 9);
        viewIdMap.put(R.id.zoom_in, 10);
        viewIdMap.put(R.id.zoom_out, 11);
        viewIdMap.put(R.id.blur_top, 12);
        viewIdMap.put(R.id.blur_left, 13);
        viewIdMap.put(R.id.blur_right, 14);
        viewIdMap.put(R.id.blur_bottom, 15);
        viewIdMap.put(R.id.back, 16);
        viewIdMap.put(R.id.img_flash, 17);
        viewIdMap.put(R.id.scan_button, 18);
        viewIdMap.put(R.id.guide1, 19);
        viewIdMap.put(R.id.guide2, 20);
        viewIdMap.put(R.id.guide3, 21);
        viewIdMap.put(R.id.guide4, 22);
        viewIdMap.put(R.id.img_left_top_border, 23);
        viewIdMap.put(R.id.img_left_bottom_border, 24);
        viewIdMap.put(R.id.img_right_top_border, 25);
        viewIdMap.put(R.id.img_right_bottom_border, 26);
        viewIdMap.put(R.id.bg_text, 27);
        viewIdMap.put(R.id.bottomLayout, 28);
        viewIdMap.put(R.id.guide, 29);
        viewIdMap.put(R.id.showViewMore, 30);
        viewIdMap.put(R.id.view_count, 31);
        viewIdMap.put(R.id.tv_more, 32);
    }
}
