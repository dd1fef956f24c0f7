/*
 * Binds an Alexa success screen that carries no data. invalidateAll sets the dirty flag and
 * executeBindings clears it without touching any view. The static table maps eight view ids to
 * slots 1 to 8 of the mapped views array.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.brilator.turkey.R;

public final class AlexaSuccessLayoutBindingImpl extends BannerBindingBase
{

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; only 0 and 1 are ever written.
     */
    public long mDirtyFlags;

    public AlexaSuccessLayoutBindingImpl(Object obj, View view, int i)
    {
        super(obj, view, i);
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
            // Reads the flag under the same lock that invalidateAll and executeBindings write it
            // under.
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
        // Schedules executeBindings; with nothing bound, that pass only clears the flag.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value)
    {
        // Accepts any variable id by returning true and stores nothing.
        return true;
    }

    static 
    {
        sViewsWithIds.put(R.id.includeActionBar, 1);
        sViewsWithIds.put(R.id.iv_alexa_success, 2);
        sViewsWithIds.put(R.id.actv_congrats, 3);
        sViewsWithIds.put(R.id.actv_congrats_desc, 4);
        sViewsWithIds.put(R.id.aciv_alexa_mobile, 5);
        sViewsWithIds.put(R.id.start_saying, 6);
        sViewsWithIds.put(R.id.start_saying_desc, 7);
        sViewsWithIds.put(R.id.acbtn_go_to_dashboard, 8);
    }
}
