/*
 * Stores view references handed in by a concrete subclass, once, in final fields, and leaves all
 * binding work to that subclass through setViewModel. No view is looked up or changed here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

import app.toolbar.ToolbarBinding;
import viewmodel.VoiceAssistViewModel;

/**
 * Abstract binding for a layout with an app bar, an included toolbar binding, two cards with their
 * labels, and a VoiceAssistViewModel variable.
 */
public abstract class ActivityVoiceAssistantBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final MaterialButton button;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    /**
     * Holds the included toolbar's own binding rather than a View, so its views are reached
     * through that binding.
     */
    public final ToolbarBinding toolbarLayout;
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;

    /**
     * Public and mutable. Nothing in this class assigns it, so it stays null until a subclass's
     * setViewModel stores a value.
     */
    public VoiceAssistViewModel viewModel;

    /**
     * Parameters match the fields one to one in declaration order, so a subclass must pass its
     * views in this order. The o argument goes to ViewDataBinding unchanged as the binding
     * component.
     */
    public ActivityVoiceAssistantBinding(final Object o, final View view, final AppBarLayout appBar, final MaterialButton button, final AppCompatImageView imageView, final AppCompatTextView titleView, final AppCompatTextView subtitleView, final ToolbarBinding toolbarLayout, final MaterialCardView firstCard, final MaterialCardView secondCard, final AppCompatTextView firstLabel, final AppCompatTextView secondLabel) {
        // 6 is the number of observable slots, so subclasses must register LiveData only under ids
        // 0 to 5.
        super(o, view, 6);
        this.appBar = appBar;
        this.button = button;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.toolbarLayout = toolbarLayout;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    public abstract void setViewModel(final VoiceAssistViewModel p0);
}
