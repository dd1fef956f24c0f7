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
    public final LinearLayout linearLayout;
    public final AppCompatTextView firstTextView;
    public final AppCompatImageView firstImageView;
    public final ImageButton imageButton;
    public final AppCompatImageView secondImageView;
    public final AppCompatTextView secondTextView;
    public final FrameLayout frameLayout;
    public final AppCompatTextView thirdTextView;
    public final PlayerView playerView;
    public final ConstraintLayout constraintLayout;

    public AbstractVideoCampaignBinding(Object _bindingComponent, View _root, LinearLayout linearLayout, AppCompatTextView firstTextView, AppCompatImageView firstImageView, ImageButton imageButton, AppCompatImageView secondImageView, AppCompatTextView secondTextView, FrameLayout frameLayout, AppCompatTextView thirdTextView, PlayerView playerView, ConstraintLayout constraintLayout) {
        super(_bindingComponent, _root, 0);
        this.linearLayout = linearLayout;
        this.firstTextView = firstTextView;
        this.firstImageView = firstImageView;
        this.imageButton = imageButton;
        this.secondImageView = secondImageView;
        this.secondTextView = secondTextView;
        this.frameLayout = frameLayout;
        this.thirdTextView = thirdTextView;
        this.playerView = playerView;
        this.constraintLayout = constraintLayout;
    }
}
