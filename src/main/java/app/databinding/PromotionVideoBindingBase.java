/*
 * Abstract base for a video promotion layout that only keeps final references to twelve views,
 * including an ExoPlayer PlayerView, and registers no observables since it passes 0 local field
 * slots.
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

public abstract class PromotionVideoBindingBase extends ViewDataBinding {
    /**
     * Every field is final and set once in the constructor in declaration order; the base stores
     * no variables.
     */
    public final LinearLayout buttonsLayout;
    public final ImageView imgBanner;
    public final RelativeLayout videoViewLayout;
    public final ImageButton imgExit;
    public final AppCompatImageView imgThumbnail;
    public final RelativeLayout mainMediaFrame;
    public final LinearLayout parentLayout;
    public final FrameLayout presentationView;
    public final AppCompatImageView videoPlayButton;
    public final AppCompatTextView titleText;
    /**
     * An AppCompatTextView despite its name; the ExoPlayer view is exoplayerView.
     */
    public final AppCompatTextView videoView;
    public final PlayerView exoplayerView;

    /**
     * Pairs of LinearLayout, RelativeLayout, AppCompatImageView and AppCompatTextView parameters
     * share types, so swapping the two members of a pair compiles but binds the wrong view.
     */
    public PromotionVideoBindingBase(Object _bindingComponent, View _root, LinearLayout buttonsLayout, ImageView imgBanner, RelativeLayout videoViewLayout, ImageButton imgExit, AppCompatImageView imgThumbnail, RelativeLayout mainMediaFrame, LinearLayout parentLayout, FrameLayout presentationView, AppCompatImageView videoPlayButton, AppCompatTextView titleText, AppCompatTextView videoView, PlayerView exoplayerView) {
        super(_bindingComponent, _root, 0);
        this.buttonsLayout = buttonsLayout;
        this.imgBanner = imgBanner;
        this.videoViewLayout = videoViewLayout;
        this.imgExit = imgExit;
        this.imgThumbnail = imgThumbnail;
        this.mainMediaFrame = mainMediaFrame;
        this.parentLayout = parentLayout;
        this.presentationView = presentationView;
        this.videoPlayButton = videoPlayButton;
        this.titleText = titleText;
        this.videoView = videoView;
        this.exoplayerView = exoplayerView;
    }
}
