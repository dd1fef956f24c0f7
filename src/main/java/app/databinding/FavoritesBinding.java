/*
 * Drives a favorites screen from an AmbientViewModel: the title shows a connected or not-connected
 * string, and a checkbox mirrors an on/off value. The two observed values sit in local field slots
 * 0 and 1. onFieldChange and setViewModel set bits in dirtyFlags, and executeBindings takes and
 * clears those bits under the lock. It then re-reads only the values the bits touch, re-registers
 * observers on them and writes the results to the views. The constructor ends with invalidateAll
 * so the first pass fills every view.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.B;
import androidx.lifecycle.E_2;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.ambient.AmbientViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brilator.turkey.R;

public final class FavoritesBinding extends CheckableListBinding {
    /**
     * Pairs child view ids with slots 3 to 7 of the array mapBindings fills; slots 0 to 2, the
     * root, title and checkbox, are not listed here.
     */
    public static final SparseIntArray viewIdMap;
    // Bits 0-1 mark the observed LiveData fields, bit 2 the view model, bit 3 a full rebind.
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.bgImageView, 3);
        sparseIntArray.put(R.id.txt_favorites, 4);
        sparseIntArray.put(R.id.img_bluetooth, 5);
        sparseIntArray.put(R.id.rv_default_colors, 6);
        sparseIntArray.put(R.id.fab, 7);
    }

    public FavoritesBinding(@NonNull View view) {
        this(view, mapBindings(null, view, 8, null, viewIdMap));
    }

    private FavoritesBinding(View view, Object[] bindings) {
        super(null, view, (FloatingActionButton) bindings[7], (RecyclerView) bindings[6],
                (CheckBox) bindings[2], (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.checkBox.setTag(null);
        this.titleView.setTag(null);
        // setRootTag ties the root view to this binding before the first rebind is requested.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, @Nullable Object obj, int i2) {
        boolean z = false;
        // Slot 0 is the connection value and slot 1 the checkbox value; only property id 0 marks
        // the slot dirty and returns true, and other ids leave the flags alone.
        if (i == 0) {
            E_2 liveData = (E_2) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    z = true;
                }
            }
            return z;
        } else if (i != 1) {
            return false;
        } else {
            E_2 liveData = (E_2) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    z = true;
                }
            }
            return z;
        }
    }

    @Override
    public final void setViewModel(@Nullable AmbientViewModel ambientViewModel) {
        // Bit value 4 lies in both the 0xd and 0xe masks of executeBindings, so a new view model
        // refreshes both the title and the checkbox; id 2 is the same id setVariable accepts.
        this.viewModel = ambientViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a change that arrives while the views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AmbientViewModel viewModel = this.viewModel;
        boolean checked = false;
        String statusText = null;
        if ((0xfL & dirtyFlags) != 0L) {
            // 0xd covers bits 0, 2 and 3: the connection value, the view model or a full rebind.
            // Example: a change to slot 1 alone gives flags 2, and 2 & 0xd is 0, so the title is
            // left alone and only the checkbox path below runs.
            long connectedFlags = dirtyFlags & 0xdL;
            if (connectedFlags != 0L) {
                B connected;
                if (viewModel != null) {
                    connected = viewModel.colorState;
                } else {
                    connected = null;
                }
                // Registering again on each pass moves the observer to the current view model's
                // object, or drops it when that object is null.
                updateLiveDataRegistration(0, connected);
                // safeUnbox turns a missing value into false, so with no view model or no value
                // the title shows the not-connected string.
                boolean isConnected = safeUnbox(connected != null ? (Boolean) connected.d() : null);
                if (connectedFlags != 0L) {
                    dirtyFlags |= isConnected ? 32L : 16L;
                }
                statusText = this.titleView.getResources().getString(
                        isConnected ? R.string.title_connected : R.string.title_not_connected);
            } else {
                statusText = null;
            }
            // 0xe covers bits 1, 2 and 3: the checkbox value, the view model or a full rebind; a
            // missing object or value leaves checked false.
            if ((dirtyFlags & 0xeL) != 0L) {
                B checkedData;
                if (viewModel != null) {
                    checkedData = viewModel.ambientOnState;
                } else {
                    checkedData = null;
                }
                updateLiveDataRegistration(1, checkedData);
                checked = safeUnbox(checkedData != null ? (Boolean) checkedData.d() : null);
            }
        }
        // Each view is written only when its own bits were set, so an unrelated change does not
        // rewrite the checkbox or the title.
        if ((dirtyFlags & 0xeL) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, statusText);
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
            // 8 is the full-rebind bit and lies in both masks; it also replaces the -1 from the
            // field initializer when the constructor calls this.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Only id 2, the view model variable, is accepted; any other id is refused with false.
        if (2 != i) {
            return false;
        }
        setViewModel((AmbientViewModel) obj);
        return true;
    }
}
