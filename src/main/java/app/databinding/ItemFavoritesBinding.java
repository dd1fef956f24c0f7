/*
 * Abstract holder for a favorites list card that exposes ten views. A static inflate helper
 * produces the bound instance from the item_favorites layout, and the constructor observes no
 * fields.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFavoritesBinding extends ViewDataBinding {
    public final ConstraintLayout constraintFavorite;
    public final Group groupSilPlate;
    public final AppCompatImageView interiorCircleImageView;
    public final AppCompatImageView menuImageView;
    public final AppCompatImageView modeImageView;
    public final ConstraintLayout modeLayout;
    public final AppCompatTextView modeNameTextView;
    public final CardView rootCard;
    public final AppCompatImageView silplateCircleImageView;
    public final AppCompatTextView titleTextView;

    /**
     * The generic parameter names map by position. firstLayout goes to constraintFavorite and
     * secondLayout to modeLayout. The four image views go in order to interiorCircle, menu, mode
     * and silplateCircle, and the two texts go to modeName and then title.
     */
    public ItemFavoritesBinding(Object _bindingComponent, View _root, ConstraintLayout firstLayout, Group group, AppCompatImageView firstImageView, AppCompatImageView secondImageView, AppCompatImageView thirdImageView, ConstraintLayout secondLayout, AppCompatTextView firstTextView, CardView cardView, AppCompatImageView fourthImageView, AppCompatTextView secondTextView) {
        super(_bindingComponent, _root, 0);
        this.constraintFavorite = firstLayout;
        this.groupSilPlate = group;
        this.interiorCircleImageView = firstImageView;
        this.menuImageView = secondImageView;
        this.modeImageView = thirdImageView;
        this.modeLayout = secondLayout;
        this.modeNameTextView = firstTextView;
        this.rootCard = cardView;
        this.silplateCircleImageView = fourthImageView;
        this.titleTextView = secondTextView;
    }

    /**
     * DataBindingUtil creates the binding class registered for item_favorites, and the result is
     * returned as this type. With attachToRoot false, the inflated view is not added to root.
     */
    public static ItemFavoritesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.item_favorites, root, attachToRoot);
    }
}
