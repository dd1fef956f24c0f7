/*
 * Binds a layout that holds a ZoomageView and a VerticalViewPager but has no variables or observed
 * fields, so executeBindings only clears the flags and writes nothing to the views. It follows the
 * same dirty-flag protocol as the other bindings: hasPendingBindings is true only between
 * invalidateAll and the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elsanix.brilator.utils.pdfview.VerticalViewPager;
import com.elsanix.brilator.utils.zoomage.ZoomageView;
import com.brilator.turkey.R;

public final class ImagePagerBinding extends ZoomPagerBinding
{

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, so nothing is pending until invalidateAll sets bit 1.
     */
    public long mDirtyFlags;

    public ImagePagerBinding(Object obj, View view, ZoomageView zoomageView, VerticalViewPager verticalViewPager)
    {
        super(obj, view, zoomageView, verticalViewPager);
    }

    @Override
    public final void executeBindings()
    {
        synchronized(this)
        {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No fields are observed, so no change ever needs a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value)
    {
        // Returns true for any id and value without storing anything.
        return true;
    }

    static 
    {
        // Places the largeImage and pager ids in slots 1 and 2 of the bindings array.
        sViewsWithIds.put(R.id.largeImage, 1);
        sViewsWithIds.put(R.id.pager, 2);
    }
}
