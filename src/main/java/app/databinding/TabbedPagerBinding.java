/*
 * Binds a tabbed screen's visibility to a SurveyViewModel's error and loading values. Setting the
 * view model, a change in either observed value, or invalidateAll each sets a bit in the dirty
 * flag. executeBindings takes and clears the flags under the lock, re-reads only the values whose
 * bits are set, re-registers their observers, and sets visibility on just the views those values
 * drive. The error value controls the tab layout and pager; the loading value controls the empty
 * text and back button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brilator.turkey.R;

import app.fragments.content.SurveyViewModel;
import app.toolbar.ToolbarBinding;

public final class TabbedPagerBinding extends TabbedScreenBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bits: 1 means the error value changed, 2 the loading value changed, 4 a view model was set,
     * 8 a full invalidate. Starting at all ones makes the first pass refresh every view.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView emptyText;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 belongs to both masks 13 and 14, so although the assignment drops pending bits,
            // every view is still refreshed.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the error LiveData and 1 the loading one, matching the ids
                // passed to updateLiveDataRegistration in executeBindings.
                return onChangeViewModelIsError((androidx.lifecycle.E_2) obj, fieldId);
            case 1:
                return onChangeViewModelIsLoading((androidx.lifecycle.E_2) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIsError(androidx.lifecycle.E_2 observable, int fieldId) {
        // Only a change reported with field id 0 marks the bit; other ids return false, so the
        // base schedules no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelIsLoading(androidx.lifecycle.E_2 observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (2 != variableId) {
            return false;
        }
        // A value that is not a SurveyViewModel throws ClassCastException here.
        setViewModel((SurveyViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(SurveyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in both masks 13 and 14, so a new view model refreshes all four views.
            this.dirtyFlags |= 4;
        }
        // 2 is the same variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SurveyViewModel viewModel = this.viewModel;
        int loadingVis = 0;
        int errorVis;
        // 15 covers all four change bits; when none is set, neither mask below can match either,
        // so no view is changed.
        if ((15 & dirtyFlags2) != 0) {
            // 13 is 1|4|8: the error value is re-read for its own change, a new view model or a
            // full invalidate, and a loading-only change (bit 2) skips it.
            long errorDirty = dirtyFlags2 & 13;
            if (errorDirty != 0) {
                androidx.lifecycle.B viewModelIsError = viewModel != null ? viewModel.getError() : null;
                // Registers the current LiveData as local field 0 and drops the observer on any
                // earlier one, so later changes arrive through onFieldChange.
                updateLiveDataRegistration(0, viewModelIsError);
                // A null view model or a null value unboxes to false, which hides the tabs and
                // pager.
                boolean viewModelIsErrorGetBoolean = ViewDataBinding.safeUnbox(viewModelIsError != null ? (Boolean) viewModelIsError.d() : null);
                if (errorDirty != 0) {
                    dirtyFlags2 |= viewModelIsErrorGetBoolean ? 32 : 16;
                }
                // Tabs and pager are shown only while the flag is set
                if (!viewModelIsErrorGetBoolean) {
                    errorVis = 8;
                } else {
                    errorVis = 0;
                }
            } else {
                errorVis = 0;
            }
            // 14 is 2|4|8, the loading counterpart of mask 13.
            long loadingDirty = dirtyFlags2 & 14;
            if (loadingDirty != 0) {
                androidx.lifecycle.B viewModelIsLoading = viewModel != null ? viewModel.getLoading() : null;
                updateLiveDataRegistration(1, viewModelIsLoading);
                boolean viewModelIsLoadingGetBoolean = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.d() : null);
                if (loadingDirty != 0) {
                    dirtyFlags2 |= viewModelIsLoadingGetBoolean ? 128 : 64;
                }
                // Loading false gives 8 (GONE) for both loading views; true keeps 0 (VISIBLE).
                if (!viewModelIsLoadingGetBoolean) {
                    loadingVis = 8;
                }
            }
        } else {
            errorVis = 0;
        }
        // Example: if only the error value changed, the flags are 1, so 14 & 1 is 0 and the
        // loading views keep their state, while 13 & 1 is nonzero and the tabs and pager update.
        if ((14 & dirtyFlags2) != 0) {
            this.emptyText.setVisibility(loadingVis);
            this.backButton.setVisibility(loadingVis);
        }
        if ((dirtyFlags2 & 13) != 0) {
            this.tabLayout.setVisibility(errorVis);
            this.viewPager.setVisibility(errorVis);
        }
    }

    static {
        viewIds.put(R.id.include_toolbar, 6);
        viewIds.put(R.id.div, 7);
    }

    public TabbedPagerBinding(View root) {
        // Eight slots: 0 the root coordinator, 1 the app bar, 2 the tabs, 3 the pager, 4 the back
        // button, 5 the empty text, 6 the toolbar include and 7 the div from the table.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, viewIds));
    }

    private TabbedPagerBinding(View root, Object[] bindings) {
        super(null, root, (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0], bindings[6] != null ? ToolbarBinding.bind((View) bindings[6]) : null, (AppCompatImageView) bindings[4], (TabLayout) bindings[2], (ViewPager2) bindings[3]);
        // Tags are cleared on the bound views before setRootTag ties this binding to the root.
        this.appBar.setTag(null);
        this.coordinator.setTag(null);
        // Assigned after the super call because the base class has no such field.
        this.emptyText = (AppCompatTextView) bindings[5];
        this.emptyText.setTag(null);
        this.backButton.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every view reference assigned.
        invalidateAll();
    }
}
