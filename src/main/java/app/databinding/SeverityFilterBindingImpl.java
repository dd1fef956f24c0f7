/*
 * Drives a search-style screen from a DiagnosticsViewModel: eight of the model's LiveData fields
 * each switch the visibility, icon or text of fixed views. setViewModel and the LiveData observers
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later copies and clears those
 * bits under the lock, re-registers the observers it reads, and writes only the views whose bits
 * were set. The constructor collects twenty-one view slots, clears their tags and calls
 * invalidateAll, so the first pass reads every field and attaches the text watcher.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.brilator.turkey.R;

import app.callback.ListenerDispatcher;
import app.toolbar.ToolbarBinding;
import diagnostics.DiagnosticsViewModel;

public final class SeverityFilterBindingImpl extends SearchScreenBinding {

    /**
     * Gives slots 15 to 20 to views found by id; the other slots are filled by mapBindings without
     * this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * One shared listener, created once and reused, handed to the query input's text watcher on
     * each full rebind.
     */
    public final ListenerDispatcher mCallback = new ListenerDispatcher(this, 18);

    // Bits 0-7 track the view model's LiveData fields, bit 8 the view model, bit 9 a full rebind.
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.include_toolbar, 15);
        sViewsWithIds.put(R.id.actionBarDiv, 16);
        sViewsWithIds.put(R.id.filter_card, 17);
        sViewsWithIds.put(R.id.tv_high_severity, 18);
        sViewsWithIds.put(R.id.tv_medium_severity, 19);
        sViewsWithIds.put(R.id.tv_low_severity, 20);
    }

    public SeverityFilterBindingImpl(View view) {
        // Asks for 21 slots, enough for index 20, the highest id-mapped slot.
        this(view, mapBindings(null, view, 21, null, sViewsWithIds));
    }

    private SeverityFilterBindingImpl(View root, Object[] bindings) {
        // Slot 15 holds the included toolbar's root; it is wrapped with ToolbarBinding.bind when
        // present and passed as null otherwise, so the superclass's toolbar field can be null.
        super(null, root,
                (AppBarLayout) bindings[1],
                (ConstraintLayout) bindings[3],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[12],
                bindings[15] != null ? ToolbarBinding.bind((View) bindings[15]) : null,
                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[6],
                (RecyclerView) bindings[5],
                (RecyclerView) bindings[11],
                (RecyclerView) bindings[8],
                (AppCompatTextView) bindings[14],
                (AppCompatEditText) bindings[2],
                (AppCompatTextView) bindings[13]);
        // Clears the tag on each bound view once mapBindings has located it.
        this.appBar.setTag(null);
        this.searchPanel.setTag(null);
        this.backIcon.setTag(null);
        this.clearIcon.setTag(null);
        this.micIcon.setTag(null);
        this.filterIcon.setTag(null);
        this.sortPanel.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.filterPanel.setTag(null);
        this.suggestionList.setTag(null);
        this.recentList.setTag(null);
        this.resultList.setTag(null);
        this.emptyText.setTag(null);
        this.queryInput.setTag(null);
        this.headerText.setTag(null);
        // These two calls must follow the superclass constructor, because the pass that
        // invalidateAll schedules writes to the view fields stored there.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 9 is set, but every block mask in executeBindings includes bit 9 (0x301,
            // 0x302 and so on). This one bit therefore makes all eight fields be read and all
            // views be written, and it alone attaches the text watcher.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the lock so that a bit set from another thread between passes is seen.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 2 is the binding variable id of the view model
        if (2 == variableId) {
            setViewModel((DiagnosticsViewModel) variable);
        } else {
            // Any other id leaves the model unchanged; a value for id 2 that is not a
            // DiagnosticsViewModel makes the cast throw ClassCastException.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(DiagnosticsViewModel viewModel) {
        // The field is written before the bit, so the pass scheduled below reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is part of every block mask, so a new model re-reads all eight LiveData fields
            // and moves each observer onto the new model's instances.
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners on this binding that variable 2 changed, then schedules the pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match those passed to updateLiveDataRegistration in executeBindings, from 0 for
        // ready to 7 for active; any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelReady((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeViewModelVisible((androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return onChangeViewModelEnabled((androidx.lifecycle.LiveData) object, fieldId);
            case 3:
                return onChangeViewModelEvents((androidx.lifecycle.LiveData) object, fieldId);
            case 4:
                return onChangeViewModelConnected((androidx.lifecycle.LiveData) object, fieldId);
            case 5:
                return onChangeViewModelResult((androidx.lifecycle.LiveData) object, fieldId);
            case 6:
                return onChangeViewModelLoaded((androidx.lifecycle.LiveData) object, fieldId);
            case 7:
                return onChangeViewModelActive((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    // A field id of 0 means the whole value changed.
    private boolean onChangeViewModelReady(androidx.lifecycle.LiveData ready, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0 pairs with mask 0x301 in executeBindings, so only the ready block and
                // searchPanel are redone; returning true tells the base class to request a rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisible(androidx.lifecycle.LiveData visible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 feeds mask 0x302, which updates only filterPanel's visibility.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(androidx.lifecycle.LiveData enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2 feeds mask 0x304, which updates only sortPanel's visibility.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEvents(androidx.lifecycle.LiveData events, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 3 feeds mask 0x308, which rewrites the query input text.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConnected(androidx.lifecycle.LiveData connected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 4 feeds mask 0x310, which swaps the back icon and sets suggestionList's
                // visibility.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelResult(androidx.lifecycle.LiveData result, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 5 feeds mask 0x320, which sets filterIcon, emptyText and headerText
                // visibility together.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoaded(androidx.lifecycle.LiveData loaded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 6 feeds mask 0x340, which covers micIcon and resultList.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelActive(androidx.lifecycle.LiveData active, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 7 feeds mask 0x380, which covers clearIcon and recentList.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock: a change arriving after this point sets a fresh bit
            // and triggers another pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local so every block in this pass uses the same model, even if
        // setViewModel runs meanwhile.
        DiagnosticsViewModel viewModel = this.viewModel;
        // These defaults are never written to a view when their block is skipped, because each
        // write below checks the same mask as its compute block.
        int readyVisibility = 0;
        int visibleVisibility = 0;
        int enabledVisibility = 0;
        String eventsText = null;
        int connectedVisibility = 0;
        Drawable connectedDrawable = null;
        int resultVisibility = 0;
        int loadedVisibility = 0;
        Drawable loadedDrawable = null;
        int activeVisibility = 0;
        Drawable activeDrawable = null;

        // 0x3ff covers bits 0 to 9; if none of them is set, nothing is computed.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            // Example: after only ready changes, dirtyFlags is 0x1. Then 0x1 & 0x301 is nonzero,
            // so this block runs, while 0x1 & 0x302 and the later masks give zero, so only
            // searchPanel is rewritten below.
            if ((dirtyFlags & 0x301L) != 0L) {
                LiveData<?> ready = viewModel != null ? viewModel.ready : null;
                // Registers the observer for local id 0 on this LiveData, or drops it when the
                // model is null; without this call, later changes would not reach onFieldChange.
                updateLiveDataRegistration(0, ready);
                // safeUnbox turns a null Boolean into false, so a null model or an unset value
                // makes the panel GONE.
                boolean readyValue = ViewDataBinding.safeUnbox(ready != null ? (Boolean) ready.getValue() : null);
                // Marks in the local copy which branch was taken; mDirtyFlags is already cleared,
                // so this does not carry into the next pass.
                dirtyFlags |= readyValue ? 0x8000L : 0x4000L;
                readyVisibility = readyValue ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x302L) != 0L) {
                LiveData<?> visible = viewModel != null ? viewModel.visible : null;
                updateLiveDataRegistration(1, visible);
                boolean visibleValue = ViewDataBinding.safeUnbox(visible != null ? (Boolean) visible.getValue() : null);
                dirtyFlags |= visibleValue ? 0x20000L : 0x10000L;
                visibleVisibility = visibleValue ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x304L) != 0L) {
                LiveData<?> enabled = viewModel != null ? viewModel.enabled : null;
                updateLiveDataRegistration(2, enabled);
                boolean enabledValue = ViewDataBinding.safeUnbox(enabled != null ? (Boolean) enabled.getValue() : null);
                dirtyFlags |= enabledValue ? 0x200000L : 0x100000L;
                enabledVisibility = enabledValue ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x308L) != 0L) {
                LiveData<?> events = viewModel != null ? viewModel.events : null;
                updateLiveDataRegistration(3, events);
                // eventsText stays null when there is no model or no LiveData.
                if (events != null) {
                    // The value is cast to String, so this LiveData must hold a String or the cast
                    // throws ClassCastException.
                    eventsText = (String) events.getValue();
                }
            }

            if ((dirtyFlags & 0x310L) != 0L) {
                LiveData<?> connected = viewModel != null ? viewModel.connected : null;
                updateLiveDataRegistration(4, connected);
                boolean connectedValue = ViewDataBinding.safeUnbox(connected != null ? (Boolean) connected.getValue() : null);
                dirtyFlags |= connectedValue ? 0x2000L : 0x1000L;
                connectedVisibility = connectedValue ? View.VISIBLE : View.GONE;
                // The icon uses the inverse test: false picks ic_expand_icon and true picks
                // ic_collapse_icon, loaded through the back icon's context.
                dirtyFlags |= !connectedValue ? 0x8000000L : 0x4000000L;
                connectedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.backIcon.getContext(),
                        !connectedValue ? R.drawable.ic_expand_icon : R.drawable.ic_collapse_icon);
            }

            if ((dirtyFlags & 0x320L) != 0L) {
                LiveData<?> result = viewModel != null ? viewModel.result : null;
                updateLiveDataRegistration(5, result);
                boolean resultValue = ViewDataBinding.safeUnbox(result != null ? (Boolean) result.getValue() : null);
                dirtyFlags |= resultValue ? 0x20000000L : 0x10000000L;
                resultVisibility = resultValue ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x340L) != 0L) {
                // Local id 6 is tied to the model's scanning field, so onChangeViewModelLoaded
                // runs when scanning changes.
                LiveData<?> loaded = viewModel != null ? viewModel.scanning : null;
                updateLiveDataRegistration(6, loaded);
                boolean loadedValue = ViewDataBinding.safeUnbox(loaded != null ? (Boolean) loaded.getValue() : null);
                dirtyFlags |= loadedValue ? 0x80000L : 0x40000L;
                loadedVisibility = loadedValue ? View.VISIBLE : View.GONE;
                dirtyFlags |= !loadedValue ? 0x800000L : 0x400000L;
                loadedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.micIcon.getContext(),
                        !loadedValue ? R.drawable.ic_expand_icon : R.drawable.ic_collapse_icon);
            }

            if ((dirtyFlags & 0x380L) != 0L) {
                LiveData<?> active = viewModel != null ? viewModel.active : null;
                updateLiveDataRegistration(7, active);
                boolean activeValue = ViewDataBinding.safeUnbox(active != null ? (Boolean) active.getValue() : null);
                dirtyFlags |= activeValue ? 0x2000000L : 0x1000000L;
                activeVisibility = activeValue ? View.VISIBLE : View.GONE;
                dirtyFlags |= !activeValue ? 0x800L : 0x400L;
                // Same icon rule as for connected, loaded through the clear icon's context.
                activeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.clearIcon.getContext(),
                        !activeValue ? R.drawable.ic_expand_icon : R.drawable.ic_collapse_icon);
            }
        }

        // Writes run after all values are computed, each guarded by the mask of the block that
        // computed its value.
        if ((dirtyFlags & 0x301L) != 0L) {
            this.searchPanel.setVisibility(readyVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            this.backIcon.setImageDrawable(connectedDrawable);
            this.suggestionList.setVisibility(connectedVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            this.clearIcon.setImageDrawable(activeDrawable);
            this.recentList.setVisibility(activeVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            this.micIcon.setImageDrawable(loadedDrawable);
            this.resultList.setVisibility(loadedVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            // One result value drives three views at once.
            this.filterIcon.setVisibility(resultVisibility);
            this.emptyText.setVisibility(resultVisibility);
            this.headerText.setVisibility(resultVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            this.sortPanel.setVisibility(enabledVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            this.filterPanel.setVisibility(visibleVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.queryInput, eventsText);
        }
        // Only a full rebind (bit 9, set by invalidateAll) attaches the watcher; a new view model
        // or a LiveData change leaves the existing watcher in place. mCallback is passed as the
        // last argument, with the three other hooks null.
        if ((dirtyFlags & 0x200L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.queryInput, null, null, null, mCallback);
        }
    }
}
