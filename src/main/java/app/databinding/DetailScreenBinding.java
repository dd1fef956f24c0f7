/*
 * Base binding for a detail screen that keeps direct references to its views: an app bar, an
 * included toolbar binding, seven material cards, four constraint layouts, two plain views and
 * many text and image views, plus a VehicleViewModel variable. The constructor only stores what it
 * is given and reserves seventeen observable slots. A concrete subclass supplies the views and
 * implements setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import app.toolbar.ToolbarBinding;
import app.viewmodel.VehicleViewModel;

public abstract class DetailScreenBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView labelText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView statusText;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView amountText;
    public final AppCompatTextView dateText;
    public final AppCompatImageView logoImage;
    public final AppCompatTextView noteText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView totalText;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView codeText;
    /**
     * card1 to card7 are separate MaterialCardView references; the numbers carry no ordering that
     * the code relies on.
     */
    public final MaterialCardView card1;
    public final MaterialCardView card2;
    public final MaterialCardView card3;
    public final AppCompatTextView priceText;
    public final AppCompatTextView unitText;
    /**
     * Nested binding for an included toolbar layout; the toolbar's own views are reached through
     * it, not through fields here.
     */
    public final ToolbarBinding toolbarBinding;
    public final MaterialCardView card4;
    public final ConstraintLayout footerLayout;
    public final AppCompatTextView hintText;
    public final MaterialCardView card5;
    public final AppCompatTextView secondaryText;
    public final AppCompatTextView tertiaryText;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView leftText;
    public final AppCompatTextView centerText;
    public final AppCompatTextView rightText;
    /**
     * divider and separator are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    public final View divider;
    public final MaterialCardView card6;
    public final ConstraintLayout actionLayout;
    public final AppCompatTextView actionText;
    public final AppCompatTextView actionSubtext;
    public final AppCompatImageView actionIcon;
    public final AppCompatTextView badgeText;
    public final AppCompatTextView buttonText;
    public final AppCompatImageView arrowImage;
    public final View separator;
    public final AppCompatTextView actionCaption;
    public final AppCompatTextView extraText;
    public final MaterialCardView card7;
    /**
     * The only mutable field; it stays null until setViewModel runs, and it is not final so the
     * subclass's setter can replace it.
     */
    public VehicleViewModel viewModel;

    /**
     * Arguments are matched to fields purely by position. Most parameters share the
     * AppCompatTextView type, so a caller that passes them in a different order still compiles but
     * wires the wrong view to a field.
     */
    public DetailScreenBinding(Object obj, View view, AppBarLayout appBar, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView labelText, AppCompatTextView detailText, AppCompatTextView descriptionText, AppCompatTextView statusText, AppCompatImageView iconImage, AppCompatTextView amountText, AppCompatTextView dateText, AppCompatImageView logoImage, AppCompatTextView noteText, AppCompatTextView footerText, AppCompatTextView totalText, ConstraintLayout headerLayout, AppCompatTextView codeText, MaterialCardView card1, MaterialCardView card2, MaterialCardView card3, AppCompatTextView priceText, AppCompatTextView unitText, ToolbarBinding toolbarBinding, MaterialCardView card4, ConstraintLayout footerLayout, AppCompatTextView hintText, MaterialCardView card5, AppCompatTextView secondaryText, AppCompatTextView tertiaryText, ConstraintLayout contentLayout, AppCompatTextView leftText, AppCompatTextView centerText, AppCompatTextView rightText, View divider, MaterialCardView card6, ConstraintLayout actionLayout, AppCompatTextView actionText, AppCompatTextView actionSubtext, AppCompatImageView actionIcon, AppCompatTextView badgeText, AppCompatTextView buttonText, AppCompatImageView arrowImage, View separator, AppCompatTextView actionCaption, AppCompatTextView extraText, MaterialCardView card7) {
        // 17 is the local field count given to ViewDataBinding; it sizes the slots a subclass can
        // use to observe values, so observed ids must stay below it.
        super(obj, view, 17);
        this.appBar = appBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.detailText = detailText;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
        this.iconImage = iconImage;
        this.amountText = amountText;
        this.dateText = dateText;
        this.logoImage = logoImage;
        this.noteText = noteText;
        this.footerText = footerText;
        this.totalText = totalText;
        this.headerLayout = headerLayout;
        this.codeText = codeText;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.priceText = priceText;
        this.unitText = unitText;
        this.toolbarBinding = toolbarBinding;
        this.card4 = card4;
        this.footerLayout = footerLayout;
        this.hintText = hintText;
        this.card5 = card5;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.contentLayout = contentLayout;
        this.leftText = leftText;
        this.centerText = centerText;
        this.rightText = rightText;
        this.divider = divider;
        this.card6 = card6;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.actionSubtext = actionSubtext;
        this.actionIcon = actionIcon;
        this.badgeText = badgeText;
        this.buttonText = buttonText;
        this.arrowImage = arrowImage;
        this.separator = separator;
        this.actionCaption = actionCaption;
        this.extraText = extraText;
        this.card7 = card7;
    }

    /**
     * Left abstract; the subclass's setter decides how the stored model reaches the views.
     */
    public abstract void setViewModel(VehicleViewModel viewModel);
}
