/*
 * Binding for a dialog layout that has no binding expressions. It passes its fifteen views to
 * CustomBannerDialogBinding and keeps a one-bit dirty flag, so a rebind only clears the flag and
 * writes to no view. VIEW_IDS maps fifteen view ids to slots 1 to 15.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.brilator.turkey.R;

public final class VideoPlayerBinding extends CustomBannerDialogBinding {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll sets bit 0.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        // Clearing the flag under the lock is the whole pass, since there is nothing to write to
        // any view.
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
        // After this call hasPendingBindings reports true until the requested pass runs
        // executeBindings.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every change report is declined and no rebind is
        // scheduled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value without storing the value, so a caller sees success
        // while nothing changes.
        return true;
    }

    public VideoPlayerBinding(Object bindingComponent, View view, AppCompatTextView alertMessageView, AppCompatTextView alertTitleView, AppCompatTextView alertTitleCenterView, LinearLayout buttonLayout, ImageView exitImageView, RelativeLayout imageLayout, AppCompatImageView alertImageView, AppCompatImageView bannerImageView, ImageButton playButton, AppCompatImageView thumbnailImageView, RelativeLayout customLayout, LinearLayout mediaLayout, FrameLayout mediaFrame, PlayerView playerView) {
        super(bindingComponent, view, alertMessageView, alertTitleView, alertTitleCenterView, buttonLayout, exitImageView, imageLayout, alertImageView, bannerImageView, playButton, thumbnailImageView, customLayout, mediaLayout, mediaFrame, playerView);
    }

    static {
        // Slot 0 has no entry, and the ids fill slots 1 to 15 in order.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.linear_custom_one, 1);
        VIEW_IDS.put(R.id.video_view_layout, 2);
        VIEW_IDS.put(R.id.main_media_frame, 3);
        VIEW_IDS.put(R.id.video_view, 4);
        VIEW_IDS.put(R.id.iv_video_thumbnail, 5);
        VIEW_IDS.put(R.id.iv_play, 6);
        VIEW_IDS.put(R.id.image_view, 7);
        VIEW_IDS.put(R.id.iv_banner, 8);
        VIEW_IDS.put(R.id.progress_bar, 9);
        VIEW_IDS.put(R.id.imgAlert, 10);
        VIEW_IDS.put(R.id.alert_title_center, 11);
        VIEW_IDS.put(R.id.alert_title, 12);
        VIEW_IDS.put(R.id.alert_message, 13);
        VIEW_IDS.put(R.id.buttonLayout, 14);
        VIEW_IDS.put(R.id.image_exit, 15);
    }
}
