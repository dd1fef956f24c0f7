package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BottomSheetBinding extends ViewDataBinding {
    public final RecyclerView rvFavourites;
    public final AppCompatTextView tvFavouritesNotFound;

    public BottomSheetBinding(Object _bindingComponent, View _root, RecyclerView rvFavourites, AppCompatTextView tvFavouritesNotFound) {
        super(_bindingComponent, _root, 0);
        this.rvFavourites = rvFavourites;
        this.tvFavouritesNotFound = tvFavouritesNotFound;
    }
}
