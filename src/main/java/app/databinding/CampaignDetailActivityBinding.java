package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import app.toolbar.ToolbarBinding;

/**
 * Holds the player views and the nested toolbar binding. All are final and set once in the
 * constructor.
 */
public abstract class CampaignDetailActivityBinding extends ViewDataBinding {

	/**
	 * The subclass fills this with its actionButtonLayout argument, and controlsLayout with
	 * dateLayout.
	 */
	public final LinearLayout contentLayout;
	/**
	 * Receives the subclass's campaignDescTextView argument; subtitleText gets
	 * campaignNameTextView and durationText gets campaignTitleTextView.
	 */
	public final AppCompatTextView titleText;
	public final AppCompatImageView thumbImage;
	public final AppCompatTextView subtitleText;
	public final AppCompatTextView durationText;
	/**
	 * Receives the coordinatorLayout argument from the subclass.
	 */
	public final CoordinatorLayout rootCoordinator;
	public final LinearLayout controlsLayout;
	/**
	 * Receives endDateValueTextView from the subclass, while timeText receives
	 * startDateValueTextView.
	 */
	public final AppCompatTextView captionText;
	/**
	 * A nested binding for the included toolbar, whose views are reached through it. With no
	 * observed local fields, changes inside it do not mark this binding dirty.
	 */
	public final ToolbarBinding toolbarBinding;
	public final ImageButton playButton;
	/**
	 * Receives the mediaAvailableLayout argument.
	 */
	public final ConstraintLayout playerPanel;
	public final AppCompatTextView timeText;
	/**
	 * Receives the thumnailImageView argument, and playButton receives ivPlay.
	 */
	public final AppCompatImageView fullscreenIcon;
	public final FrameLayout playerContainer;
	/**
	 * Only a reference to the ExoPlayer view; nothing here creates or attaches a player.
	 */
	public final PlayerView playerView;

	public CampaignDetailActivityBinding(Object _bindingComponent, View _root, LinearLayout contentLayout,
								  AppCompatTextView titleText, AppCompatImageView thumbImage, AppCompatTextView subtitleText, AppCompatTextView durationText, CoordinatorLayout rootCoordinator, LinearLayout controlsLayout, AppCompatTextView captionText, ToolbarBinding toolbarBinding, ImageButton playButton, ConstraintLayout playerPanel, AppCompatTextView timeText, AppCompatImageView fullscreenIcon, FrameLayout playerContainer, PlayerView playerView) {
		// This binding has 0 observed local fields. Several parameters share a type, such as the
		// AppCompatTextViews. Swapping two of them still compiles but assigns the wrong view to a
		// field.
		super(_bindingComponent, _root, 0);
		this.contentLayout = contentLayout;
		this.titleText = titleText;
		this.thumbImage = thumbImage;
		this.subtitleText = subtitleText;
		this.durationText = durationText;
		this.rootCoordinator = rootCoordinator;
		this.controlsLayout = controlsLayout;
		this.captionText = captionText;
		this.toolbarBinding = toolbarBinding;
		this.playButton = playButton;
		this.playerPanel = playerPanel;
		this.timeText = timeText;
		this.fullscreenIcon = fullscreenIcon;
		this.playerContainer = playerContainer;
		this.playerView = playerView;
	}

}
