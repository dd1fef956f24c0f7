/*
 * Gives a promotion video layout's binding twelve views supplied by the caller and hands them
 * unchanged to the base class, so nothing is mapped here. A one-bit dirty flag tracks pending
 * rebinds. invalidateAll sets the flag and requests a rebind, and executeBindings clears it
 * without touching any view.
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

public final class PromotionVideoBinding extends PromotionVideoBindingBase {

    /**
     * Pairs thirteen view ids with slots 1 to 13.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Defaults to zero, and the constructor does not call invalidateAll, so hasPendingBindings is
     * false until something invalidates this binding.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.linear_custom_one, 1);
        sViewsWithIds.put(R.id.promotionTitle, 2);
        sViewsWithIds.put(R.id.video_view_layout, 3);
        sViewsWithIds.put(R.id.main_media_frame, 4);
        sViewsWithIds.put(R.id.video_view, 5);
        sViewsWithIds.put(R.id.iv_video_thumbnail, 6);
        sViewsWithIds.put(R.id.iv_play, 7);
        sViewsWithIds.put(R.id.image_view, 8);
        sViewsWithIds.put(R.id.promotionImgBanner, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
        sViewsWithIds.put(R.id.promotionMessage, 11);
        sViewsWithIds.put(R.id.buttonLayout, 12);
        sViewsWithIds.put(R.id.image_exit, 13);
    }

    public PromotionVideoBinding(Object bindingComponent, View root,
            LinearLayout buttonsLayout, ImageView imgBanner, RelativeLayout videoViewLayout,
            ImageButton imgExit, AppCompatImageView imgThumbnail, RelativeLayout mainMediaFrame,
            LinearLayout parentLayout, FrameLayout presentationView, AppCompatImageView videoPlayButton,
            AppCompatTextView titleText, AppCompatTextView videoView, PlayerView exoplayerView) {
        // Arguments keep the parameter order, so the base class must declare the same twelve view
        // parameters in this sequence.
        super(bindingComponent, root,
                buttonsLayout, imgBanner, videoViewLayout, imgExit, imgThumbnail, mainMediaFrame, parentLayout, presentationView, videoPlayButton, titleText, videoView, exoplayerView);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which only resets mDirtyFlags to zero.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
