/*
 * Declares the views of a confirmation dialog for a generated subclass to supply: buttons, texts,
 * icons, an option list and an included banner binding. One local field is reserved so the
 * subclass can observe the included banner and rebind when it changes.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

/** Binding of confirmation_alert_dialog (portrait and landscape); content is the included custom_banner_dialog. */
public abstract class ConfirmationDialogBinding extends ViewDataBinding {
    public final AppCompatTextView negativeButton;
    public final MaterialButton positiveButton;
    public final AppCompatTextView supportTitle;
    public final LinearLayout card;
    public final AppCompatImageView iconImage;
    public final AppCompatImageView supportIcon;
    public final LinearLayout confirmLayout;
    /**
     * A nested binding rather than a view, so it keeps its own dirty state; the subclass observes
     * it as local field 0.
     */
    public final CustomBannerDialogBinding content;
    public final AppCompatTextView messageText;
    public final LinearLayout moreOptionsLayout;
    public final RecyclerView optionRecyclerView;
    public final AppCompatTextView alertNegativeButton;
    public final AppCompatTextView titleText;

    /**
     * Five AppCompatTextView, three LinearLayout and two AppCompatImageView parameters share
     * types, so swapped arguments still compile. The order must match the field list.
     */
    public ConfirmationDialogBinding(Object _bindingComponent, View _root, AppCompatTextView negativeButton, MaterialButton positiveButton, AppCompatTextView supportTitle, LinearLayout card, AppCompatImageView iconImage, AppCompatImageView supportIcon, LinearLayout confirmLayout, CustomBannerDialogBinding content, AppCompatTextView messageText, LinearLayout moreOptionsLayout, RecyclerView optionRecyclerView, AppCompatTextView alertNegativeButton, AppCompatTextView titleText) {
        // Sized 1 so the subclass can register content as local field 0. Observing any further
        // field would need this count raised.
        super(_bindingComponent, _root, 1);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.supportTitle = supportTitle;
        this.card = card;
        this.iconImage = iconImage;
        this.supportIcon = supportIcon;
        this.confirmLayout = confirmLayout;
        this.content = content;
        this.messageText = messageText;
        this.moreOptionsLayout = moreOptionsLayout;
        this.optionRecyclerView = optionRecyclerView;
        this.alertNegativeButton = alertNegativeButton;
        this.titleText = titleText;
    }
}
