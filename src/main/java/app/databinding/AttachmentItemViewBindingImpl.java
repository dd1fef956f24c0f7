/*
 * Builds the attachment row binding from its root view. mapBindings fills a nine-slot array, with
 * the root layout at 0 and the eight ids from the static table at 1 to 8. The private constructor
 * casts six of those slots into the superclass's image, text and progress views. After that, only
 * a single dirty bit cycles through invalidateAll and executeBindings, and no data flows into the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.brilator.turkey.R;

public final class AttachmentItemViewBindingImpl extends AttachmentItemBinding {

    public static final SparseIntArray indexByViewId;
    public long dirtyFlags;

    public AttachmentItemViewBindingImpl(View rootView) {
        // Nine slots: the root plus the eight mapped ids.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 9, null, AttachmentItemViewBindingImpl.indexByViewId));
    }

    private AttachmentItemViewBindingImpl(View rootView, Object[] boundViews) 
	{
        // Slots are passed out of order: the views with ids attachedItemIconImageView (4),
        // attachedItemLabelTextView (5), attachedProgressBar (8), deleteImageView (7),
        // restartImageView (3) and stopImageView (6). Each cast must match the type its slot
        // holds.
        super(null, rootView, (AppCompatImageView) boundViews[4], (AppCompatTextView) boundViews[5], (ProgressBar) boundViews[8], (AppCompatImageView) boundViews[7], (AppCompatImageView) boundViews[3], (AppCompatImageView) boundViews[6]);
        // Replaced with 1 by the invalidateAll call at the end of the constructor.
        this.dirtyFlags = -1L;
        // Slots 1 and 2 hold the two container layouts, which are not among the superclass's
        // arguments.
        LinearLayout attachedItemLayout = (LinearLayout) boundViews[2];
        RelativeLayout attachmentParentItemLayout = (RelativeLayout) boundViews[1];
        ((LinearLayout) boundViews[0]).setTag(null);
        // Stores this binding on the root view after the root layout's tag at slot 0 has been
        // cleared.
        super.setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object liveData, int bindingFlags) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        SparseIntArray values = new SparseIntArray();
        indexByViewId = values;
        values.put(R.id.attachmentParentItemLayout, 1);
        indexByViewId.put(R.id.attachedItemLayout, 2);
        indexByViewId.put(R.id.restartImageView, 3);
        indexByViewId.put(R.id.attachedItemIconImageView, 4);
        indexByViewId.put(R.id.attachedItemLabelTextView, 5);
        indexByViewId.put(R.id.stopImageView, 6);
        indexByViewId.put(R.id.deleteImageView, 7);
        indexByViewId.put(R.id.attachedProgressBar, 8);
    }
}
