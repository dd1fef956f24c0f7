/*
 * Holds five views of a card layout, two image views, a container and two text views, as public
 * final fields that the constructor fills once from its arguments.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBindingBase2 extends ViewDataBinding {

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final ConstraintLayout container;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public CardBindingBase2(Object paramObject, View paramView, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, ConstraintLayout paramConstraintLayout, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2) {
    // Zero is the count of local observed fields, so this base registers no LiveData slots of its
    // own.
    super(paramObject, paramView, 0);
    this.leftIcon = paramAppCompatImageView1;
    this.rightIcon = paramAppCompatImageView2;
    this.container = paramConstraintLayout;
    this.titleText = paramAppCompatTextView1;
    this.subtitleText = paramAppCompatTextView2;
  }
}
