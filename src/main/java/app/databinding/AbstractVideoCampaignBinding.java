/*
 * Holds typed references to the views of a video campaign layout: a player view with its frame and
 * container, two image views, a play button and three text views. A concrete subclass passes in
 * the views it has found. The base ViewDataBinding then handles rebinding, but none of these
 * fields is ever reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class AbstractVideoCampaignBinding extends ViewDataBinding {
    public final LinearLayout fragmentContainer;
    public final AppCompatTextView actionBtn;
    public final AppCompatImageView campaignImg;
    public final ImageButton playIcon;
    public final AppCompatImageView overlayImage;
    public final AppCompatTextView campaignTitle;
    public final FrameLayout videoPlayerLayout;
    public final AppCompatTextView lauchingOn;
    public final PlayerView exoPlayerView;
    public final ConstraintLayout videoContainer;

    /**
     * Arguments are positional. The first text view becomes actionBtn, the second campaignTitle
     * and the third lauchingOn. The image views become campaignImg, then overlayImage. Swapping
     * two arguments of the same type still compiles but wires the wrong view.
     */
    public AbstractVideoCampaignBinding(Object _bindingComponent, View _root, LinearLayout linearLayout, AppCompatTextView firstTextView, AppCompatImageView firstImageView, ImageButton imageButton, AppCompatImageView secondImageView, AppCompatTextView secondTextView, FrameLayout frameLayout, AppCompatTextView thirdTextView, PlayerView playerView, ConstraintLayout constraintLayout) {
        // Zero local field slots, so no observable value can be registered with this binding.
        super(_bindingComponent, _root, 0);
        this.fragmentContainer = linearLayout;
        this.actionBtn = firstTextView;
        this.campaignImg = firstImageView;
        this.playIcon = imageButton;
        this.overlayImage = secondImageView;
        this.campaignTitle = secondTextView;
        this.videoPlayerLayout = frameLayout;
        this.lauchingOn = thirdTextView;
        this.exoPlayerView = playerView;
        this.videoContainer = constraintLayout;
    }
}
