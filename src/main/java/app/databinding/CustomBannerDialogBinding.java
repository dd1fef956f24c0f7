/*
 * Holds final references to the views of a banner dialog: title and message texts, image views, a
 * play button, layout containers and an ExoPlayer PlayerView. The constructor passes a local field
 * count of 0 to ViewDataBinding, so this base registers no observables and its views change only
 * when other code sets them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class CustomBannerDialogBinding extends ViewDataBinding {
    public final AppCompatTextView alertMessageView;
    public final AppCompatTextView alertTitleView;
    public final AppCompatTextView alertTitleCenterView;
    public final LinearLayout buttonLayout;
    public final ImageView exitImageView;
    public final RelativeLayout imageLayout;
    public final AppCompatImageView alertImageView;
    public final AppCompatImageView bannerImageView;
    public final ImageButton playButton;
    public final AppCompatImageView thumbnailImageView;
    public final RelativeLayout customLayout;
    public final LinearLayout mediaLayout;
    public final FrameLayout mediaFrame;
    /**
     * Only the PlayerView is stored; this class never attaches a player to it or releases one.
     */
    public final PlayerView playerView;

    /**
     * Views are matched by position only. Three AppCompatTextView, three AppCompatImageView, two
     * RelativeLayout and two LinearLayout parameters share types, so a misordered call still
     * compiles.
     */
    public CustomBannerDialogBinding(Object _bindingComponent, View _root, AppCompatTextView alertMessageView, AppCompatTextView alertTitleView, AppCompatTextView alertTitleCenterView, LinearLayout buttonLayout, ImageView exitImageView, RelativeLayout imageLayout, AppCompatImageView alertImageView, AppCompatImageView bannerImageView, ImageButton playButton, AppCompatImageView thumbnailImageView, RelativeLayout customLayout, LinearLayout mediaLayout, FrameLayout mediaFrame, PlayerView playerView) {
        super(_bindingComponent, _root, 0);
        this.alertMessageView = alertMessageView;
        this.alertTitleView = alertTitleView;
        this.alertTitleCenterView = alertTitleCenterView;
        this.buttonLayout = buttonLayout;
        this.exitImageView = exitImageView;
        this.imageLayout = imageLayout;
        this.alertImageView = alertImageView;
        this.bannerImageView = bannerImageView;
        this.playButton = playButton;
        this.thumbnailImageView = thumbnailImageView;
        this.customLayout = customLayout;
        this.mediaLayout = mediaLayout;
        this.mediaFrame = mediaFrame;
        this.playerView = playerView;
    }
}
