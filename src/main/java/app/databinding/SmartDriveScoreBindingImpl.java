/*
 * Binds the smart drive score map screen to a FenlaNorViewModel. Three String counts fill
 * formatted labels, and four Boolean LiveData toggle visibilities, stroke backgrounds and the
 * title's side padding. Observer callbacks and setViewModel set bits in mDirtyFlags and request a
 * rebind; executeBindings then takes and clears the bits under the lock. It rebuilds only the
 * values whose masks match, re-registers each LiveData in its slot 0 to 6 and writes the results.
 * Every mask includes the view-model bit 0x80 and the full-rebind bit 0x100, so a new model or
 * invalidateAll refreshes every view.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.fenlanor.FenlaNorViewModel;
import app.picker.CursorQueryHelper;

import com.brilator.turkey.R;
import com.tortavex.acvgooglemapskit.ACVRouteMapView;
import com.tortavex.acvgooglemapskit.MapWrapperLayout;
import app.toolbar.ToolbarBinding;

/**
 * Binds the smart drive score screen to an FenlaNorViewModel. Dirty bits: 0x1 turnCount, 0x2
 * normalBreakCount, 0x4 errorState, 0x8 accelerationCount, 0x10 dataState, 0x20 navigationEvent,
 * 0x40 isLoading2, 0x80 view model, 0x100 full rebind.
 */
public final class SmartDriveScoreBindingImpl extends AbstractMapBinding  {

    /**
     * Gives views without a binding tag slots 8 to 15 in the 16-entry mapBindings array; slots 0
     * to 7 hold the tagged views.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100.
     */
    public long mDirtyFlags = -1L;
    /**
     * Tagged views in slots 2, 4 and 6 that carry the stroke backgrounds for sudden turn, hard
     * break and over-acceleration.
     */
    public final LinearLayout suddenTurnValueLayout;
    public final LinearLayout hardBreakValueLayout;
    public final LinearLayout overAccelerationLayout;
    static {
        idIndexMap.put(R.id.includeActionBar, 8);
        idIndexMap.put(R.id.parent_layout, 9);
        idIndexMap.put(R.id.mapView, 10);
        idIndexMap.put(R.id.actionLayout, 11);
        idIndexMap.put(R.id.suddenTurnImageView, 12);
        idIndexMap.put(R.id.hardBreakImageView, 13);
        idIndexMap.put(R.id.overAcceleImageView, 14);
        idIndexMap.put(R.id.actionBarDiv, 15);
    }

    public SmartDriveScoreBindingImpl(View root) {
        this(root, mapBindings(null, root, 16, null, idIndexMap));
    }
    private SmartDriveScoreBindingImpl(View root, Object[] bindings) {
        // The superclass takes the tagged text views in slots 1, 3, 5 and 7, the included action
        // bar (bound only when slot 8 exists), the map view in slot 10 and its wrapper in slot 9.
        super(null, root
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , bindings[8] != null ? ToolbarBinding.bind((View) bindings[8]) : null
            , (ACVRouteMapView) bindings[10]
            , (AppCompatTextView) bindings[7]
            , (MapWrapperLayout) bindings[9]
            , (AppCompatTextView) bindings[3]
            );
        // The tags only served for lookup in mapBindings, so they are cleared; setRootTag then
        // attaches this binding to the root view.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.suddenTurnValueLayout = (LinearLayout) bindings[2];
        this.suddenTurnValueLayout.setTag(null);
        this.hardBreakValueLayout = (LinearLayout) bindings[4];
        this.hardBreakValueLayout.setTag(null);
        this.overAccelerationLayout = (LinearLayout) bindings[6];
        this.overAccelerationLayout.setTag(null);
        this.infoText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Sets 0x100 so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x100 is in every mask below, so it already
                // covers any bits that were pending.
                mDirtyFlags = 256L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2, the view model, is accepted; any other id returns false, and a value of
        // another type fails the cast.
        if (2 == variableId) {
            setViewModel((FenlaNorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(FenlaNorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 joins every mask in executeBindings, so all seven LiveData are re-read from the
            // new model and their observers moved to it.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot given to updateLiveDataRegistration in executeBindings; an
        // unknown slot returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTurnCount((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelNormalBreakCount((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelErrorState((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelAccelerationCount((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelDataState((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelNavigationEvent((androidx.lifecycle.LiveData) object, fieldId);
            case 6 :
                return onChangeViewModelIsLoading2((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTurnCount(androidx.lifecycle.LiveData ViewModelTurnCount, int fieldId) {
        // fieldId 0 marks a whole-value LiveData change; only then is the bit set and true
        // returned, which schedules a rebind. The six handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNormalBreakCount(androidx.lifecycle.LiveData ViewModelNormalBreakCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorState(androidx.lifecycle.LiveData ViewModelErrorState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccelerationCount(androidx.lifecycle.LiveData ViewModelAccelerationCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataState(androidx.lifecycle.LiveData ViewModelDataState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavigationEvent(androidx.lifecycle.LiveData ViewModelNavigationEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading2(androidx.lifecycle.LiveData ViewModelIsLoading2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock so changes arriving during the pass set new bits
            // and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every section of this pass sees the same model even if setViewModel runs
        // meanwhile.
        FenlaNorViewModel viewModel = mViewModel;
        float titleTextPadding = 0.0F;
        int accelerationValueVisibility;
        String accelerationCountText;
        int suddenTurnValueVisibility;
        Drawable suddenTurnLayoutBackground;
        Drawable hardBreakLayoutBackground;
        String hardBreakCountText;
        int hardBreakValueVisibility;
        Drawable titleTextBackground;
        Drawable overAccelerationLayoutBackground;
        String suddenTurnCountText;

        // 0x1ff spans bits 0x1 to 0x100; with none set, every output keeps a placeholder and no
        // apply block below runs.
        if ((dirtyFlags & 0x1ffL) != 0) {
                // 0x181 is turnCount, view model and full rebind: a turnCount change alone (0x1)
                // re-reads just this value and rewrites just footerText's text.
                if ((dirtyFlags & 0x181L) != 0) {
                        LiveData<?> viewModelTurnCount;
                        if (viewModel != null) {
                            // read viewModel.turnCount
                            viewModelTurnCount = viewModel.turnCount;
                        } else {
                            viewModelTurnCount = null;
                        }
                        // Moves slot 0's observer onto the current turnCount, or drops it when
                        // there is no model.
                        updateLiveDataRegistration(0, viewModelTurnCount);
                        // With no model or no value, null is passed as the format argument to
                        // getString.
                        String viewModelTurnCountGetValue = viewModelTurnCount != null ? (String) viewModelTurnCount.getValue() : null;
                        // read Resources.getString(R.string.label_sudden_turn_count, viewModel.turnCount.getValue())
                        suddenTurnCountText = footerText.getResources().getString(R.string.label_sudden_turn_count, viewModelTurnCountGetValue);
                } else {
                        suddenTurnCountText = null;
                }
                // 0x182 is normalBreakCount, view model and full rebind; its formatted label goes
                // to subtitleText, with null as the argument when nothing is set.
                if ((dirtyFlags & 0x182L) != 0) {
                        LiveData<?> viewModelNormalBreakCount;
                        if (viewModel != null) {
                            // read viewModel.normalBreakCount
                            viewModelNormalBreakCount = viewModel.normalBreakCount;
                        } else {
                            viewModelNormalBreakCount = null;
                        }
                        updateLiveDataRegistration(1, viewModelNormalBreakCount);
                        String viewModelNormalBreakCountGetValue = viewModelNormalBreakCount != null ? (String) viewModelNormalBreakCount.getValue() : null;
                        // read Resources.getString(R.string.label_hard_break_count, viewModel.normalBreakCount.getValue())
                        hardBreakCountText = this.subtitleText.getResources().getString(R.string.label_hard_break_count, viewModelNormalBreakCountGetValue);
                } else {
                        hardBreakCountText = null;
                }
                // 0x184 is errorState, view model and full rebind: after setViewModel the flags
                // are 0x80, and 0x80 & 0x184 = 0x80, so errorState is re-read.
                long errorStateFlags = dirtyFlags & 0x184L;
                if (errorStateFlags != 0) {
                        LiveData<?> viewModelErrorState;
                        if (viewModel != null) {
                            // read viewModel.errorState
                            viewModelErrorState = viewModel.errorState;
                        } else {
                            viewModelErrorState = null;
                        }
                        updateLiveDataRegistration(2, viewModelErrorState);
                    // safeUnbox maps a missing model, LiveData or value to false, which gives the
                    // gray stroke on the over-acceleration layout.
                    boolean safeUnboxViewModelErrorStateValue = ViewDataBinding.safeUnbox(viewModelErrorState != null ? (Boolean) viewModelErrorState.getValue() : null);
                    if (errorStateFlags != 0) {
                        dirtyFlags |= safeUnboxViewModelErrorStateValue ? 16781312L : 8390656L;
                    }
                    Context context = overAccelerationLayout.getContext();
                    // read viewModel.errorState.getValue() ? @drawable/black_stroke_white_bg : @drawable/gray_stroke_white_bg
                    if (safeUnboxViewModelErrorStateValue) {
                        overAccelerationLayoutBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.black_stroke_white_bg);
                    } else {
                        overAccelerationLayoutBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.gray_stroke_white_bg);
                    }
                    if (!safeUnboxViewModelErrorStateValue) {
                        // Hidden when errorState is false or unset.
                        accelerationValueVisibility = View.GONE;
                    } else {
                        accelerationValueVisibility = View.VISIBLE;
                    }
                } else {
                    // These are placeholders only: the apply block for this output uses the same
                    // 0x184 mask, so they never reach a view.
                    overAccelerationLayoutBackground = null;
                    accelerationValueVisibility = 0;
                }
                // 0x188 is accelerationCount, view model and full rebind; its formatted label is
                // written into infoText.
                if ((dirtyFlags & 0x188L) != 0) {
                        LiveData<?> viewModelAccelerationCount;
                        if (viewModel != null) {
                            // read viewModel.accelerationCount
                            viewModelAccelerationCount = viewModel.accelerationCount;
                        } else {
                            viewModelAccelerationCount = null;
                        }
                        updateLiveDataRegistration(3, viewModelAccelerationCount);
                        String viewModelAccelerationCountGetValue = viewModelAccelerationCount != null ? (String) viewModelAccelerationCount.getValue() : null;
                        // read Resources.getString(R.string.label_over_accele_count, viewModel.accelerationCount.getValue())
                        accelerationCountText = infoText.getResources().getString(R.string.label_over_accele_count, viewModelAccelerationCountGetValue);
                } else {
                        accelerationCountText = null;
                }
                // 0x190 is dataState, view model and full rebind; a dataState change alone (0x10)
                // re-reads only this value.
                long dataStateFlags = dirtyFlags & 0x190L;
                if (dataStateFlags != 0) {
                        LiveData<?> viewModelDataState;
                        if (viewModel != null) {
                            // read viewModel.dataState
                            viewModelDataState = viewModel.dataState;
                        } else {
                            viewModelDataState = null;
                        }
                        updateLiveDataRegistration(4, viewModelDataState);
                    // A null model or value unboxes to false, so the sudden-turn value is hidden
                    // and its frame gets the gray stroke.
                    boolean safeUnboxViewModelDataStateValue = ViewDataBinding.safeUnbox(viewModelDataState != null ? (Boolean) viewModelDataState.getValue() : null);
                    if (dataStateFlags != 0) {
                        dirtyFlags |= safeUnboxViewModelDataStateValue ? 1310720L : 655360L;
                    }
                    // dataState drives the sudden-turn value visibility and frame: VISIBLE shows the
                    // value, GONE hides it.
                    suddenTurnValueVisibility = safeUnboxViewModelDataStateValue ? View.VISIBLE : View.GONE;
                    // read viewModel.dataState.getValue() ? @drawable/black_stroke_white_bg : @drawable/gray_stroke_white_bg
                    suddenTurnLayoutBackground = safeUnboxViewModelDataStateValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.suddenTurnValueLayout.getContext(), R.drawable.black_stroke_white_bg) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.suddenTurnValueLayout.getContext(), R.drawable.gray_stroke_white_bg);
                } else {
                    suddenTurnValueVisibility = 0;
                    suddenTurnLayoutBackground = null;
                }
                // 0x1a0 is navigationEvent, view model and full rebind.
                long navigationEventFlags = dirtyFlags & 0x1a0L;
                if (navigationEventFlags != 0) {
                        LiveData<?> viewModelNavigationEvent;
                        if (viewModel != null) {
                            // read viewModel.navigationEvent
                            viewModelNavigationEvent = viewModel.navigationEvent;
                        } else {
                            viewModelNavigationEvent = null;
                        }
                        updateLiveDataRegistration(5, viewModelNavigationEvent);
                    boolean safeUnboxViewModelNavigationEventValue = ViewDataBinding.safeUnbox(viewModelNavigationEvent != null ? (Boolean) viewModelNavigationEvent.getValue() : null);
                    if (navigationEventFlags != 0) {
                        dirtyFlags |= safeUnboxViewModelNavigationEventValue ? 4259840L : 2129920L;
                    }
                        // True shows subtitleText and puts the black stroke on the hard-break
                        // layout; false or unset hides it and uses the gray stroke.
                        if (safeUnboxViewModelNavigationEventValue) {
                                hardBreakValueVisibility = View.VISIBLE;
                        }
                        else {
                                hardBreakValueVisibility = View.GONE;
                        }
                    // read viewModel.navigationEvent.getValue() ? @drawable/black_stroke_white_bg : @drawable/gray_stroke_white_bg
                    hardBreakLayoutBackground = safeUnboxViewModelNavigationEventValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(hardBreakValueLayout.getContext(), R.drawable.black_stroke_white_bg) : androidx.appcompat.content.res.AppCompatResources.getDrawable(hardBreakValueLayout.getContext(), R.drawable.gray_stroke_white_bg);
                } else {
                    hardBreakLayoutBackground = null;
                    hardBreakValueVisibility = 0;
                }
                // 0x1c0 is isLoading2, view model and full rebind; the value chooses both the
                // title's stroke background and its side padding.
                long isLoading2Flags = dirtyFlags & 0x1c0L;
                if (isLoading2Flags != 0) {
                        LiveData<?> viewModelIsLoading2;
                        if (viewModel != null) {
                            // read viewModel.isLoading2
                            viewModelIsLoading2 = viewModel.isLoading2;
                        } else {
                            viewModelIsLoading2 = null;
                        }
                        updateLiveDataRegistration(6, viewModelIsLoading2);
                    boolean safeUnboxViewModelIsLoading2GetValue = ViewDataBinding.safeUnbox(viewModelIsLoading2 != null ? (Boolean) viewModelIsLoading2.getValue() : null);
                    if (isLoading2Flags != 0) {
                        dirtyFlags |= safeUnboxViewModelIsLoading2GetValue ? 17408L : 8704L;
                    }
                    Context context = this.titleText.getContext();
                        // read viewModel.isLoading2.getValue() ? @drawable/black_stroke_white_bg : @drawable/gray_stroke_white_bg
                        titleTextBackground = safeUnboxViewModelIsLoading2GetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.black_stroke_white_bg) : androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.gray_stroke_white_bg);
                        // read viewModel.isLoading2.getValue() ? @dimen/smart_drive_score_map_all_select_left_space : @dimen/smart_drive_score_map_all_unselect_left_space
                        Resources resources;
                        int dimenId;
                        if (safeUnboxViewModelIsLoading2GetValue) {
                            resources = this.titleText.getResources();
                            dimenId = R.dimen.smart_drive_score_map_all_select_left_space;
                        } else {
                            resources = this.titleText.getResources();
                            dimenId = R.dimen.smart_drive_score_map_all_unselect_left_space;
                        }
                        // getDimension yields pixels as a float; it is rounded by
                        // CursorQueryHelper.roundToInt when applied below.
                        titleTextPadding = resources.getDimension(dimenId);
                } else {
                    // titleTextPadding stays 0.0 on this path, but it is only applied under the
                    // same 0x1c0 mask, so the zero never reaches the view.
                    titleTextBackground = null;
                }
        } else {
            // No bit matched, so these placeholders are never written: every apply block below
            // tests a subset of 0x1ff.
            hardBreakCountText = null;
            hardBreakLayoutBackground = null;
            overAccelerationLayoutBackground = null;
            suddenTurnCountText = null;
            hardBreakValueVisibility = 0;
            titleTextBackground = null;
            accelerationValueVisibility = 0;
            accelerationCountText = null;
            suddenTurnValueVisibility = 0;
            suddenTurnLayoutBackground = null;
        }
        // Start padding is set first, then end padding while reading back the new start, so both
        // sides end equal: a 24 px dimen gives start 24 and end 24, with top and bottom kept.
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.titleText.setBackground(titleTextBackground);
            View titleTextView = this.titleText;
            titleTextView.setPaddingRelative(CursorQueryHelper.roundToInt(titleTextPadding), titleTextView.getPaddingTop(), titleTextView.getPaddingEnd(), titleTextView.getPaddingBottom());
            View titleTextView1 = this.titleText;
            int paddingEnd = CursorQueryHelper.roundToInt(titleTextPadding);
            titleTextView1.setPaddingRelative(titleTextView1.getPaddingStart(), titleTextView1.getPaddingTop(), paddingEnd, titleTextView1.getPaddingBottom());
        }
        // subtitleText gets its text here and its visibility in the next block, so one view is
        // written under two different masks.
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, hardBreakCountText);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.subtitleText.setVisibility(hardBreakValueVisibility);
            this.hardBreakValueLayout.setBackground(hardBreakLayoutBackground);
        }
        // footerText shows the sudden-turn count, but its visibility comes from dataState rather
        // than from turnCount.
        if ((dirtyFlags & 0x190L) != 0) {
            this.suddenTurnValueLayout.setBackground(suddenTurnLayoutBackground);
            this.footerText.setVisibility(suddenTurnValueVisibility);
        }
        // infoText likewise takes its visibility from errorState and its text from
        // accelerationCount in the next block.
        if ((dirtyFlags & 0x184L) != 0) {
            this.overAccelerationLayout.setBackground(overAccelerationLayoutBackground);
            this.infoText.setVisibility(accelerationValueVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, accelerationCountText);
        }
        // Rewritten only when turnCount, the model or a full rebind is flagged.
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, suddenTurnCountText);
        }
    }
}
