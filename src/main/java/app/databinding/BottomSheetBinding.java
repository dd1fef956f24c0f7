package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/** The favourites sheet: the same list-and-empty-text shape as {@link ListBinding}, under its own names. */
public abstract class BottomSheetBinding extends ListBinding {
    public final RecyclerView rvFavourites;
    public final AppCompatTextView tvFavouritesNotFound;

    public BottomSheetBinding(Object _bindingComponent, View _root, RecyclerView rvFavourites, AppCompatTextView tvFavouritesNotFound) {
        super(_bindingComponent, _root, rvFavourites, tvFavouritesNotFound);
        this.rvFavourites = rvFavourites;
        this.tvFavouritesNotFound = tvFavouritesNotFound;
    }
}
