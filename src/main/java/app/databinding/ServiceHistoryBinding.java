/*
 * Drives a service history screen from a HistoryViewModel. One observed value decides whether the
 * content container is shown, a second decides whether a count text view and an image view are
 * shown, and a third, an integer, is written as text into the title view. The three values sit in
 * local field slots 0 to 2. onFieldChange and setViewModel set bits in dirtyFlags, and
 * executeBindings takes and clears them under the lock. It then re-reads each value whose mask
 * matched, re-registers its observer and updates only the views that mask governs.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.B;
import androidx.lifecycle.E_2;
import androidx.recyclerview.widget.RecyclerView;

import app.servicebooking.HistoryViewModel;
import app.toolbar.ToolbarBinding;

import com.brilator.turkey.R;

public final class ServiceHistoryBinding extends ListContentBinding {
    /**
     * Pairs child view ids with slots 5 to 12 of the 13-slot array; slots 0 to 4 hold the root and
     * the views the constructor reads directly.
     */
    public static final SparseIntArray viewIdMap;
    // Bits 0-2 mark the observed LiveData fields, bit 3 the view model, bit 4 a full rebind.
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.includeActionBar, 5);
        sparseIntArray.put(R.id.actionBarDiv, 6);
        sparseIntArray.put(R.id.illuImageView, 7);
        sparseIntArray.put(R.id.gradientImageView, 8);
        sparseIntArray.put(R.id.completeCountLayout, 9);
        sparseIntArray.put(R.id.logCountIconImageView, 10);
        sparseIntArray.put(R.id.countLabelTextView, 11);
        sparseIntArray.put(R.id.rv_service_history, 12);
    }

    @NonNull
    public final AppCompatTextView countTextView;

    public ServiceHistoryBinding(@NonNull View view) {
        this(view, mapBindings(null, view, 13, null, viewIdMap));
    }

    private ServiceHistoryBinding(View view, Object[] bindings) {
        // Slot 5 is an included toolbar; if the layout has none there, the toolbar binding is null
        // instead of a failed bind.
        super(null, view, (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[2],
                bindings[5] != null ? ToolbarBinding.bind((View) bindings[5]) : null,
                (AppCompatImageView) bindings[3], (RecyclerView) bindings[12]);
        this.container.setTag(null);
        this.titleView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[4];
        this.countTextView = appCompatTextView;
        appCompatTextView.setTag(null);
        this.imageView.setTag(null);
        setRootTag(view);
        // The full-rebind bit set here makes the first pass fill every view.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, @Nullable Object obj, int i2) {
        boolean z = false;
        // Slot 0 is the content visibility value, slot 1 the count visibility value and slot 2 the
        // record total; each sets its own bit, and only for property id 0.
        if (i == 0) {
            E_2 liveData = (E_2) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    z = true;
                }
            }
            return z;
        } else if (i == 1) {
            E_2 liveData = (E_2) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    z = true;
                }
            }
            return z;
        } else if (i != 2) {
            return false;
        } else {
            E_2 liveData = (E_2) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                    z = true;
                }
            }
            return z;
        }
    }

    @Override
    public final void setViewModel(@Nullable HistoryViewModel historyViewModel) {
        this.viewModel = historyViewModel;
        synchronized (this) {
            // Bit value 8 lies in all three masks, so a new view model re-reads every value; id 2
            // matches setVariable.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Take and reset under the lock, so a change that arrives during the view updates is
            // kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HistoryViewModel viewModel = this.viewModel;
        String countText;
        int countVisibility;
        int contentVisibility;
        if ((0x1fL & dirtyFlags) != 0L) {
            // 0x19 covers bits 0, 3 and 4: the content value, the view model or a full rebind.
            // Example: a change to slot 1 alone gives flags 2; 2 & 0x19 and 2 & 0x1c are 0 while 2
            // & 0x1a is 2, so only the count and image visibility are recomputed and written.
            long contentFlags = dirtyFlags & 0x19L;
            if (contentFlags != 0L) {
                B contentVisible;
                if (viewModel != null) {
                    contentVisible = viewModel.dataVisible;
                } else {
                    contentVisible = null;
                }
                // Re-registering on each pass follows the current view model's object and drops
                // the observer when it is null.
                updateLiveDataRegistration(0, contentVisible);
                boolean visible = safeUnbox(contentVisible != null ? (Boolean) contentVisible.d() : null);
                if (contentFlags != 0L) {
                    dirtyFlags |= visible ? 64L : 32L;
                }
                // 8 and 0 are View.GONE and View.VISIBLE; a missing view model or value counts as
                // false, so the container becomes gone.
                if (!visible) {
                    contentVisibility = 8;
                } else {
                    contentVisibility = 0;
                }
            } else {
                contentVisibility = 0;
            }
            // 0x1a covers bits 1, 3 and 4; the value comes from getEmptyVisible.
            long countFlags = dirtyFlags & 0x1aL;
            if (countFlags != 0L) {
                B countVisible;
                if (viewModel != null) {
                    countVisible = viewModel.getEmptyVisible();
                } else {
                    countVisible = null;
                }
                updateLiveDataRegistration(1, countVisible);
                boolean visible = safeUnbox(countVisible != null ? (Boolean) countVisible.d() : null);
                if (countFlags != 0L) {
                    dirtyFlags |= visible ? 256L : 128L;
                }
                // The same rule applies here: false means GONE, and it hides the count text and
                // the image together below.
                if (!visible) {
                    countVisibility = 8;
                } else {
                    countVisibility = 0;
                }
            } else {
                countVisibility = 0;
            }
            // 0x1c covers bits 2, 3 and 4, for the record total.
            if ((dirtyFlags & 0x1cL) != 0L) {
                B count;
                if (viewModel != null) {
                    count = viewModel.totalRecord;
                } else {
                    count = null;
                }
                updateLiveDataRegistration(2, count);
                // safeUnbox turns a missing total into 0, so the title reads "0"; a total of 12
                // gives "12".
                countText = String.valueOf(safeUnbox(count != null ? (Integer) count.d() : null));
            } else {
                countText = null;
            }
        } else {
            // With no bit set, none of the writes below happen, so these defaults are never
            // applied to a view.
            countVisibility = 0;
            contentVisibility = 0;
            countText = null;
        }
        if ((0x19L & dirtyFlags) != 0L) {
            this.container.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, countText);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.countTextView.setVisibility(countVisibility);
            this.imageView.setVisibility(countVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is the full-rebind bit and lies in all three masks; it also replaces the -1
            // initial value when the constructor calls this.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 2, the view model, is accepted.
        if (2 != i) {
            return false;
        }
        setViewModel((HistoryViewModel) obj);
        return true;
    }
}
