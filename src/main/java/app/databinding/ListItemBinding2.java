package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding2 extends ViewDataBinding {
    public final ConstraintLayout firstLayout;
    public final Group group;
    public final AppCompatImageView firstImageView;
    public final AppCompatImageView secondImageView;
    public final AppCompatImageView thirdImageView;
    public final ConstraintLayout secondLayout;
    public final AppCompatTextView firstTextView;
    public final CardView cardView;
    public final AppCompatImageView fourthImageView;
    public final AppCompatTextView secondTextView;

    public ListItemBinding2(Object _bindingComponent, View _root, ConstraintLayout firstLayout, Group group, AppCompatImageView firstImageView, AppCompatImageView secondImageView, AppCompatImageView thirdImageView, ConstraintLayout secondLayout, AppCompatTextView firstTextView, CardView cardView, AppCompatImageView fourthImageView, AppCompatTextView secondTextView) {
        super(_bindingComponent, _root, 0);
        this.firstLayout = firstLayout;
        this.group = group;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.secondLayout = secondLayout;
        this.firstTextView = firstTextView;
        this.cardView = cardView;
        this.fourthImageView = fourthImageView;
        this.secondTextView = secondTextView;
    }

    public static ListItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.item_favorites, root, attachToRoot);
    }
}
