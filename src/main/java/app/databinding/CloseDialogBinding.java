/*
 * Binds a close-dialog layout that has no variables and no observed data. It maps the views once,
 * hands two of them to RsaMarkerTitleLayoutBinding and keeps a single dirty bit. invalidateAll
 * sets bit 1 and asks for a rebind, and executeBindings only clears the flags because no value is
 * pushed to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.brilator.turkey.R;

public final class CloseDialogBinding extends RsaMarkerTitleLayoutBinding  {

    /**
     * Maps six layout ids to slots 1-6. Slot 0 holds the root RelativeLayout, which is why
     * mapBindings is given a count of 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.boxLayout, 1);
        sViewsWithIds.put(com.dalteno.R.id.tv_title, 2);
        sViewsWithIds.put(R.id.close_group, 3);
        sViewsWithIds.put(R.id.img_close, 4);
        sViewsWithIds.put(R.id.img_close_bg, 5);
        sViewsWithIds.put(R.id.image_arrow, 6);
    }
    
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first pass. The
     * constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public CloseDialogBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private CloseDialogBinding(View root, Object[] bindings) {
        // Slot 5 (img_close_bg) is passed as the button and slot 2 (tv_title) as the title. The
        // other mapped views are not kept.
        super(null, root, (AppCompatButton) bindings[5], (AppCompatTextView) bindings[2]);

        ((RelativeLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
        
    }
    
    

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: 
                return false;
        }
    }

    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        
        return variableSet;
    }

    
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

    }
}
