/*
 * Abstract holder that stores a card row's title, subtitle, icon, card and container views once
 * through its constructor and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
    public final AppCompatTextView titleTextView;
    public final LinearLayout containerLayout;
    public final AppCompatImageView iconImageView;
    public final CardView cardView;
    public final AppCompatTextView subtitleTextView;

    /**
     * The parameter order (title, subtitle, container, card, icon) differs from the order the
     * fields are declared in. Subclasses must pass views in this parameter order.
     */
    public CardItemBinding(Object _bindingComponent, View _root
        , AppCompatTextView titleTextView
        , AppCompatTextView subtitleTextView
        , LinearLayout containerLayout
        , CardView cardView
        , AppCompatImageView iconImageView
        ) {
        // Zero local field slots, so nothing is observed.
        super(_bindingComponent, _root, 0);
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.containerLayout = containerLayout;
        this.cardView = cardView;
        this.iconImageView = iconImageView;
    }
}
