/*
 * Binds a CardViewModel to a search and recharge screen. Observable fields on the view model drive
 * the visibility of the back button, filter text, title and a view group, and the text of the
 * search input, result count and sort label. Each observable is registered at a local field index
 * from 0 to 5. When one changes, onFieldChange routes to a handler that sets that field's dirty
 * bit, and setViewModel sets bit 64. executeBindings takes and clears the bits under the lock,
 * re-reads only the fields whose masks match and pushes the values into the views, while
 * invalidateAll sets bit 128, which every mask contains, to force a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.B;
import androidx.lifecycle.D_2;
import androidx.lifecycle.E_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.brilator.turkey.R;

import app.callback.ListenerDispatcher;
import recharge.CardViewModel;
import app.toolbar.ToolbarBinding;

public final class CarRechargeBinding extends SearchResultsBaseBinding {

    /**
     * Maps layout view ids to their slot in the array built by mapBindings; slots 9 to 21 come
     * from this table, and the constructor also reads slots 0 to 8 from the same array.
     */
    public static final SparseIntArray viewIds;
    /**
     * Created once in the constructor and attached to the search input's text watcher only on a
     * full rebind.
     */
    public final ListenerDispatcher refreshListener;
    // Bit set of bindings that still have to be evaluated.
    public long dirtyFlags;
    /**
     * Taken from slot 8 of the mapped bindings; its visibility follows showAddMenuItem.
     */
    public final Group group;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.include_toolbar, 9);
        sparseIntArray.put(R.id.carDetailLayout, 10);
        sparseIntArray.put(R.id.ivCar, 11);
        sparseIntArray.put(R.id.rechargeLayout, 12);
        sparseIntArray.put(R.id.tvRecharge, 13);
        sparseIntArray.put(R.id.rvAmount, 14);
        sparseIntArray.put(R.id.tvLastRecharge, 15);
        sparseIntArray.put(R.id.lastRechargeLayout, 16);
        sparseIntArray.put(R.id.tvDate, 17);
        sparseIntArray.put(R.id.rechargeTitle, 18);
        sparseIntArray.put(R.id.rechargeTime, 19);
        sparseIntArray.put(R.id.rechargeAmount, 20);
        sparseIntArray.put(R.id.tvRepeatRecharge, 21);
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int id) {
        // The index is the local field id passed to updateLiveDataRegistration in executeBindings,
        // so each case must stay in step with that registration order; unknown indices report no
        // change.
        switch (index) {
            case 0:
                return onChangeViewModelShowAddMenuItem((D_2) obj, id);
            case 1:
                return onChangeViewModelShowBackButton((D_2) obj, id);
            case 2:
                return onChangeViewModelShowTitle((D_2) obj, id);
            case 3:
                return onChangeViewModelSearchText((E_2) obj, id);
            case 4:
                return onChangeViewModelSearchResultCount((D_2) obj, id);
            case 5:
                return onChangeViewModelSortValue((D_2) obj, id);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Only variable id 2, the same id that setViewModel notifies, is accepted; a
        // non-CardViewModel object under id 2 throws ClassCastException, while null is accepted.
        if (2 != variableId) {
            return false;
        }
        setViewModel((CardViewModel) obj);
        return true;
    }

    public CarRechargeBinding(View root) {
        // mapBindings fills a 22-slot array with views from the root, placing each id in viewIds
        // at its mapped slot.
        this(root, ViewDataBinding.mapBindings(null, root, 22, null, viewIds));
    }

    private CarRechargeBinding(View root, Object[] bindings) {
        // Slot 9 holds an included toolbar view and is wrapped with ToolbarBinding.bind only when
        // present, so the toolbar binding can be null; the other slots are cast directly to the
        // view types the base class takes.
        super(null, root, (AppBarLayout) bindings[1], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[7], (CoordinatorLayout) bindings[0], bindings[9] != null ? ToolbarBinding.bind((View) bindings[9]) : null, (AppCompatImageView) bindings[11], (AppCompatTextView) bindings[20], (TextInputEditText) bindings[6], (AppCompatTextView) bindings[19], (RecyclerView) bindings[14], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[17]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[10];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[16];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[12];
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[18];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[15];
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[13];
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) bindings[21];
        this.refreshListener = new ListenerDispatcher(this, 19);
        // All bits are set first, but invalidateAll at the end of the constructor replaces them
        // with 128, which is enough because every mask in executeBindings includes that bit.
        this.dirtyFlags = -1L;
        // Clears the tags that identified these views during mapBindings.
        this.appBar.setTag(null);
        this.backButton.setTag(null);
        this.titleText.setTag(null);
        this.coordinatorLayout.setTag(null);
        Group group = (Group) bindings[8];
        this.group = group;
        group.setTag(null);
        this.searchInput.setTag(null);
        this.resultCountText.setTag(null);
        this.sortText.setTag(null);
        this.filterText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 128 replaces any pending bits, yet every mask in
            // executeBindings (193 through 255) contains 128, so all views are refreshed and the
            // text watcher is attached.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    private boolean onChangeViewModelShowAddMenuItem(D_2 observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Field id 0 is the only change this handler accepts; bit 1 feeds mask 193, which
                // drives the group visibility.
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowBackButton(D_2 observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2 feeds mask 194, which drives both the back button and the filter text.
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowTitle(D_2 observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 4 feeds mask 196 for the title visibility.
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchText(E_2 observableString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 8 feeds mask 200, which rewrites the search input text.
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchResultCount(D_2 observableString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 16 feeds mask 208 for the result count text.
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSortValue(D_2 observableString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 32 feeds mask 224 for the sort label.
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(CardViewModel viewModel) {
        // Bit 64 is in every field mask, so a new view model makes the next pass re-read and
        // re-register all six observables.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        // Notifies listeners of this binding under id 2, then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        int visibility;
        int visibility2;
        int visibility3;
        int visibility4;
        String value;
        String value2;
        String value3;
        String str;
        synchronized (this) {
            // Because the bits are taken and cleared under the lock, a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardViewModel cardViewModel = this.mViewModel;
        // 255 covers every bit. When none is set, the locals get defaults and no view below is
        // touched, because every later check fails too.
        if ((255 & j) != 0) {
            if ((193 & j) != 0) {
                B showAddMenuItem = cardViewModel != null ? cardViewModel.showAddMenuItem : null;
                // Registers the observable, or null when there is no view model, at index 0; this
                // is the index that onFieldChange routes back to bit 1.
                updateLiveDataRegistration(0, showAddMenuItem);
                boolean addMenuItemShown = ViewDataBinding.safeUnbox(showAddMenuItem != null ? (Boolean) showAddMenuItem.d() : null);
                if ((j & 193) != 0) {
                    if (addMenuItemShown) {
                        j |= 2048;
                    } else {
                        j |= 1024;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE. For example, a null or false
                // showAddMenuItem unboxes to false, gives 8 and hides the group.
                visibility = addMenuItemShown ? 0 : 8;
            } else {
                visibility = 0;
            }
            if ((194 & j) != 0) {
                B showBackButton = cardViewModel != null ? cardViewModel.showBackButton : null;
                updateLiveDataRegistration(1, showBackButton);
                boolean backButtonShown = ViewDataBinding.safeUnbox(showBackButton != null ? (Boolean) showBackButton.d() : null);
                if ((j & 194) != 0) {
                    if (backButtonShown) {
                        j |= 512;
                    } else {
                        j |= 256;
                    }
                }
                // The same visibility is applied to both the back button and the filter text
                // below.
                visibility2 = backButtonShown ? 0 : 8;
            } else {
                visibility2 = 0;
            }
            if ((196 & j) != 0) {
                B showTitle = cardViewModel != null ? cardViewModel.showTitle : null;
                updateLiveDataRegistration(2, showTitle);
                boolean titleShown = ViewDataBinding.safeUnbox(showTitle != null ? (Boolean) showTitle.d() : null);
                if ((j & 196) != 0) {
                    if (titleShown) {
                        j |= 8192;
                    } else {
                        j |= 4096;
                    }
                }
                visibility3 = titleShown ? 0 : 8;
            } else {
                visibility3 = 0;
            }
            if ((200 & j) != 0) {
                B searchText = cardViewModel != null ? cardViewModel.searchText : null;
                updateLiveDataRegistration(3, searchText);
                // The search text and the two labels are passed on as String values, null when the
                // view model or the observable is missing.
                value2 = searchText != null ? (String) searchText.d() : null;
            } else {
                value2 = null;
            }
            if ((208 & j) != 0) {
                B searchResultCount = cardViewModel != null ? cardViewModel.searchResultCount : null;
                updateLiveDataRegistration(4, searchResultCount);
                value3 = searchResultCount != null ? (String) searchResultCount.d() : null;
            } else {
                value3 = null;
            }
            if ((j & 224) != 0) {
                B sortValue = cardViewModel != null ? cardViewModel.sortValue : null;
                updateLiveDataRegistration(5, sortValue);
                str = sortValue != null ? (String) sortValue.d() : null;
                // visibility4 carries the showAddMenuItem visibility into the group update.
                visibility4 = visibility;
                value = value3;
            } else {
                visibility4 = visibility;
                value = value3;
                str = null;
            }
        } else {
            str = null;
            visibility4 = 0;
            visibility2 = 0;
            visibility3 = 0;
            value = null;
            value2 = null;
        }
        // Views are written only when their own mask matches, so a change to showTitle alone (j =
        // 4) touches only the title text.
        if ((194 & j) != 0) {
            this.backButton.setVisibility(visibility2);
            this.filterText.setVisibility(visibility2);
        }
        if ((196 & j) != 0) {
            this.titleText.setVisibility(visibility3);
        }
        if ((193 & j) != 0) {
            this.group.setVisibility(visibility4);
        }
        if ((200 & j) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, value2);
        }
        // Only a full rebind through invalidateAll carries bit 128, so the text watcher with
        // refreshListener is attached then and not on every view model or text change.
        if ((j & 128) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.refreshListener);
        }
        if ((208 & j) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultCountText, value);
        }
        if ((224 & j) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortText, str);
        }
    }
}
