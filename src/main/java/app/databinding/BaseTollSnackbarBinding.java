package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import toll.ListViewModel;

public abstract class BaseTollSnackbarBinding extends ViewDataBinding {
    public final AppCompatImageView appCompatImageView;
    public final AppCompatImageView appCompatImageView2;
    public final RecyclerView recyclerView;
    public final AppCompatTextView appCompatTextView;
    public final ConstraintLayout constraintLayout;
    public ListViewModel viewModel;

    public BaseTollSnackbarBinding(Object _bindingComponent, View _root, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, RecyclerView recyclerView, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout) {
        super(_bindingComponent, _root, 2);
        this.appCompatImageView = appCompatImageView;
        this.appCompatImageView2 = appCompatImageView2;
        this.recyclerView = recyclerView;
        this.appCompatTextView = appCompatTextView;
        this.constraintLayout = constraintLayout;
    }

    public abstract void setViewModel(ListViewModel viewModel);
}
