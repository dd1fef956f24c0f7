/*
 * Holds the root, content and footer layouts and the title and subtitle texts of a favourites edit
 * bottom sheet, and registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AmbientFavEditBottomSheetBinding extends ViewDataBinding {
      public final ConstraintLayout contentLayout;
      public final ConstraintLayout footerLayout;
      public final ConstraintLayout rootLayout;
      public final AppCompatTextView subtitleTextView;
      public final AppCompatTextView titleTextView;

      /**
       * Arguments arrive in layout order, not field order: the first layout is the root, the
       * second and third are content and footer, and the two text views are title then subtitle.
       */
      public AmbientFavEditBottomSheetBinding(Object obj, View view, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, AppCompatTextView appCompatTextView2) {
            super(obj, view, 0);
            this.rootLayout = constraintLayout;
            this.titleTextView = appCompatTextView;
            this.contentLayout = constraintLayout2;
            this.footerLayout = constraintLayout3;
            this.subtitleTextView = appCompatTextView2;
      }
}
