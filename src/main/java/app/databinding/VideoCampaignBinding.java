/*
 * Concrete binding for a video campaign layout with no data expressions: setVariable reports every
 * variable id as handled without storing it, onFieldChange observes nothing, and executeBindings
 * only clears the dirty flags. The ten view ids in viewIds, from imageView to noMoreTextView,
 * receive binding indexes 1 to 10. invalidateAll sets bit 1 and requests a rebind, so
 * hasPendingBindings returns true until the next executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.brilator.turkey.R;

public final class VideoCampaignBinding extends AbstractVideoCampaignBinding {

    /**
     * Static, so it is filled once at class load and shared by all instances of this binding.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.imageView, 1);
        viewIds.put(R.id.video_view_layout, 2);
        viewIds.put(R.id.main_media_frame, 3);
        viewIds.put(R.id.videoView, 4);
        viewIds.put(R.id.iv_video_thumbnail, 5);
        viewIds.put(R.id.iv_play, 6);
        viewIds.put(R.id.campaignTitleTextView, 7);
        viewIds.put(R.id.campaignBtnLayout, 8);
        viewIds.put(R.id.launchingTextView, 9);
        viewIds.put(R.id.noMoreTextView, 10);
    }

    public VideoCampaignBinding(Object bindingComponent, View root, LinearLayout linearLayout, AppCompatTextView firstTextView, AppCompatImageView firstImageView, ImageButton imageButton, AppCompatImageView secondImageView, AppCompatTextView secondTextView, FrameLayout frameLayout, AppCompatTextView thirdTextView, PlayerView playerView, ConstraintLayout constraintLayout) {
        super(bindingComponent, root, linearLayout, firstTextView, firstImageView, imageButton, secondImageView, secondTextView, frameLayout, thirdTextView, playerView, constraintLayout);
    }

    @Override
    public final boolean setVariable(int var, Object object) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The check runs under the same lock used by executeBindings and invalidateAll, so it
            // never sees a half-written long flag.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
