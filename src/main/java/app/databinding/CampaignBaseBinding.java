/*
 * Holds the views of one campaign list item, among them an ExoPlayer PlayerView inside a
 * FrameLayout, and inflates that item from campaign_list_adapter_layout. The views are set once in
 * the constructor, and no local field is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class CampaignBaseBinding extends ViewDataBinding {
    /**
     * rootLayout, mediaLayout, iconView and container are AppCompatTextViews, and detailGroup is
     * an ImageButton, whatever their names suggest.
     */
    public final AppCompatTextView rootLayout;
    public final AppCompatImageView arrowIcon;
    public final AppCompatTextView mediaLayout;
    public final ImageButton detailGroup;
    public final ConstraintLayout summaryGroup;
    public final ConstraintLayout y;
    public final AppCompatImageView transitionImageView;
    public final AppCompatTextView labelView;
    public final AppCompatTextView iconView;
    public final AppCompatTextView container;
    public final ConstraintLayout pausePlayer;
    public final AppCompatImageView thumnailImageView;
    public final FrameLayout videoFrameLayout;
    public final PlayerView videoView;

    public CampaignBaseBinding(Object _bindingComponent, View _root, AppCompatTextView rootLayout, AppCompatImageView arrowIcon, AppCompatTextView mediaLayout, ImageButton detailGroup, ConstraintLayout summaryGroup, ConstraintLayout y, AppCompatImageView transitionImageView, AppCompatTextView labelView, AppCompatTextView iconView, AppCompatTextView container, ConstraintLayout pausePlayer, AppCompatImageView thumnailImageView, FrameLayout videoFrameLayout, PlayerView videoView) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.arrowIcon = arrowIcon;
        this.mediaLayout = mediaLayout;
        this.detailGroup = detailGroup;
        this.summaryGroup = summaryGroup;
        this.y = y;
        this.transitionImageView = transitionImageView;
        this.labelView = labelView;
        this.iconView = iconView;
        this.container = container;
        this.pausePlayer = pausePlayer;
        this.thumnailImageView = thumnailImageView;
        this.videoFrameLayout = videoFrameLayout;
        this.videoView = videoView;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root's layout_ attributes are
     * ignored and the caller must attach the view. The layout's binding must be a
     * CampaignBaseBinding, or the implicit generic cast throws ClassCastException.
     */
    public static CampaignBaseBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.campaign_list_adapter_layout, null, false);
    }
}
