/*
 * Abstract binding holding a header layout and two text views, with a static helper that inflates
 * the sign_out_item layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBindingBase extends ViewDataBinding {

  public final ConstraintLayout headerLayout;
  public final AppCompatTextView titleTextView;
  public final AppCompatTextView subtitleTextView;

  public static final int bindingIndex =0;

  /**
   * Unlike the other bindings here, dataBind comes last in the parameter list, though super still
   * receives it first.
   */
  public HeaderBindingBase(final View view, AppCompatTextView titleTextView, AppCompatTextView subtitleTextView
      , ConstraintLayout headerLayout, final Object dataBind) {
    super(dataBind,view,0);
    this.headerLayout = headerLayout;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
  }

    public static HeaderBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic return type is inferred from this method's signature, so the binding
        // DataBindingUtil creates for sign_out_item is returned typed as HeaderBindingBase.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.sign_out_item, root, attachToRoot);
    }
}
