/*
 * Binding for a ConstraintLayout row of images and text views that binds no values, so it only
 * keeps a dirty flag. The public constructor scans the view tree with mapBindings and
 * viewsWithIds. The private one casts each slot to its view type for the base class, clears the
 * root's tag, attaches itself to the root and marks itself for a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tortavex.uicomponents.R;

public final class SettingsItemBinding extends SettingsItemBindingBase
{
    /**
     * The parent layout id comes from the UI components library's R class and the other six ids
     * from the app's R class; slot 0, filled by mapBindings, holds the root.
     */
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;
    
    static {
        (viewsWithIds = new SparseIntArray()).put(R.id.parentLayout, 1);
        SettingsItemBinding.viewsWithIds.put(com.brilator.turkey.R.id.iconImageView, 2);
        SettingsItemBinding.viewsWithIds.put(com.brilator.turkey.R.id.labelTextView, 3);
        SettingsItemBinding.viewsWithIds.put(com.brilator.turkey.R.id.newTagLayout, 4);
        SettingsItemBinding.viewsWithIds.put(com.brilator.turkey.R.id.newTagTextView, 5);
        SettingsItemBinding.viewsWithIds.put(com.brilator.turkey.R.id.subLabelTextView, 6);
        SettingsItemBinding.viewsWithIds.put(com.brilator.turkey.R.id.arrowImageView, 7);
    }
    
    public SettingsItemBinding(final View view) {
        // An array of 8 covers slots 0 to 7, the highest slot in viewsWithIds being 7.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, SettingsItemBinding.viewsWithIds));
    }
    
    private SettingsItemBinding(final View view, final Object[] mapBindings) {
        // Each cast throws ClassCastException if the inflated layout has a different view type at
        // that slot.
        super(view, (AppCompatImageView)mapBindings[2], (AppCompatImageView)mapBindings[7],
                (AppCompatTextView)mapBindings[3], (AppCompatTextView)mapBindings[5],
                (AppCompatTextView)mapBindings[6], (ConstraintLayout)mapBindings[1], null);
        this.mDirtyFlags = -1L;
        // Type check of a bound view that is not passed on
        final LinearLayout newTagLayout = (LinearLayout)mapBindings[4];
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        // setRootTag ties this binding to the root view so it can be looked up from the view, and
        // invalidateAll then replaces the all-ones flags with 1 and queues the first
        // executeBindings.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        while (true) {
            synchronized (this) {
                if (this.mDirtyFlags != 0L) {
                    return true;
                }
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
