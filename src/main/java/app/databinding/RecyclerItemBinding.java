/*
 * Abstract base that holds the five views of a list item layout (two icons, a nested RecyclerView,
 * a caption and the root layout) together with a ListViewModel field. It leaves binding the model
 * to a subclass's setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import toll.ListViewModel;

public abstract class RecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ListViewModel mViewModel;

  public RecyclerItemBinding(Object _bindingComponent, View _root,
      AppCompatImageView firstIcon, AppCompatImageView secondIcon, RecyclerView itemsRecycler,
      AppCompatTextView captionText, ConstraintLayout rootLayout) {
    // The count of 2 tells ViewDataBinding how many observable slots subclasses may register.
    super(_bindingComponent, _root, 2);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.itemsRecycler = itemsRecycler;
    this.captionText = captionText;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable ListViewModel viewModel);
}
