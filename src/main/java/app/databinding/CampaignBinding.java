/*
 * Binds a campaign card layout whose views are found by id in the inflated tree rather than passed
 * in, and binds no data to them. The public constructor scans the root once and fills 19 slots.
 * The private constructor casts chosen slots to the base class's view parameters. After
 * construction one dirty bit is set and a rebind is requested, but executeBindings only clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.brilator.turkey.R;

public final class CampaignBinding extends CampaignBaseBinding  {

    /**
     * Maps view ids to slot numbers 1 to 18 in the array that mapBindings returns. Slot 0 is the
     * root itself, which is why the array size is 19.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mediaAvailableLayout, 1);
        sViewsWithIds.put(R.id.mediaView, 2);
        sViewsWithIds.put(R.id.campaignImageView, 3);
        sViewsWithIds.put(R.id.videoFrameLayout, 4);
        sViewsWithIds.put(R.id.videoView, 5);
        sViewsWithIds.put(R.id.thumnailImageView, 6);
        sViewsWithIds.put(R.id.iv_play, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.contentLayout, 9);
        sViewsWithIds.put(R.id.campaignNameTextView, 10);
        sViewsWithIds.put(R.id.campaignDateTextView, 11);
        sViewsWithIds.put(R.id.arrowImageView, 12);
        sViewsWithIds.put(R.id.nonMediaLayout, 13);
        sViewsWithIds.put(R.id.noCampaignImageView, 14);
        sViewsWithIds.put(R.id.noCampaignTitleTextView, 15);
        sViewsWithIds.put(R.id.noCampaignDescTextView, 16);
        sViewsWithIds.put(R.id.noCampaignDateTextView, 17);
        sViewsWithIds.put(R.id.noCampArrowImageView, 18);
    }

    public CampaignBinding(View root) {
        // No binding component and no included layouts are passed, so the id table alone decides
        // where each found view lands.
        this(root, ViewDataBinding.mapBindings(null, root, 19, null, sViewsWithIds));
    }
    private CampaignBinding(View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, the first
        // view passed is slot 11, campaignDateTextView. A slot holding a view of another type
        // throws ClassCastException at its cast.
        super(null, root
            , (AppCompatTextView) bindings[11]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[10]
            , (ImageButton) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (AppCompatImageView) bindings[18]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[15]
            , (ConstraintLayout) bindings[13]
            , (AppCompatImageView) bindings[6]
            , (FrameLayout) bindings[4]
            , (PlayerView) bindings[5]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view, so it can be looked up from that view later.
        setRootTag(root);
        // Sets dirty bit 0x1 and schedules executeBindings, so hasPendingBindings reports true
        // until that pass runs.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Claims every variable id as handled without storing anything, so callers never see a
        // variable rejected.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever asks for a rebind.
        return false;
    }

    /**
     * The all-ones initializer runs before the constructor body. invalidateAll therefore leaves
     * this field at 0x1 once construction ends.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
