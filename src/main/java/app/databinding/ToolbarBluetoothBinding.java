/*
 * Binding for a toolbar layout with a title, save and scan texts and a Bluetooth image; the layout
 * declares an AmbientViewModel variable but binds no expressions, so a rebind only clears the
 * dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings resets it to
 * zero, and hasPendingBindings reports whether that reset is still outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import app.ambient.AmbientViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.brilator.turkey.R;

public final class ToolbarBluetoothBinding extends BaseToolbarBinding {
    /**
     * Maps each layout view ID to its slot in the binding array, using slots 1 through 7.
     */
    public static final SparseIntArray viewIds;
    /**
     * Zero means no rebind is pending; invalidateAll sets it to 2 and executeBindings clears it,
     * both under the instance lock.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.appBarLayout, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.txtTitle, 3);
        viewIds.put(R.id.txt_save, 4);
        viewIds.put(R.id.txt_scan, 5);
        viewIds.put(R.id.img_bluetooth, 6);
        viewIds.put(R.id.containerLayout, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        if (2 != variableId) {
            return false;
        }
        // The layout declares the variable but binds nothing from it.
        AmbientViewModel ambientViewModel = (AmbientViewModel) object;
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ToolbarBluetoothBinding(Object obj, View view, AppBarLayout appBarLayout, AppCompatImageView appCompatImageView, Toolbar toolbar, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(obj, view, appBarLayout, appCompatImageView, toolbar, appCompatTextView, appCompatTextView2, appCompatTextView3);
    }
}
