/*
 * Abstract holder for four views of a row (an icon, a title, a subtitle and their root layout),
 * filled once by the constructor and read through final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NotificationParentViewBinding extends ViewDataBinding {
   public final AppCompatImageView iconImageView;
   public final ConstraintLayout rootLayout;
   public final AppCompatTextView subtitleTextView;
   public final AppCompatTextView titleTextView;

   /**
    * Root comes first and the binding component last, the reverse of the super call. Title is
    * passed before subtitle, and both share a type, so swapping them still compiles.
    */
   public NotificationParentViewBinding(View root, AppCompatImageView iconImageView, AppCompatTextView titleTextView, AppCompatTextView subtitleTextView, ConstraintLayout rootLayout, Object bindingComponent) {
      super(bindingComponent, root, 0);
      this.iconImageView = iconImageView;
      this.rootLayout = rootLayout;
      this.titleTextView = titleTextView;
      this.subtitleTextView = subtitleTextView;
   }
}
