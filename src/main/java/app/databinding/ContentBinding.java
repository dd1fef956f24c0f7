/*
 * Holds the eight views of the service_dealer_fragment layout as final fields that the subclass
 * constructor supplies, and offers inflate to build a binding from that layout through
 * DataBindingUtil. This class keeps no dirty flags or variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ContentBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final LinearLayout container;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView valueText;

  public final MaterialButton primaryButton;

  public final ConstraintLayout contentLayout;

  public final AppCompatImageView icon;

  public final MaterialButton secondaryButton;

  static {
    DEFAULT_VALUE = 0;
  }

  public ContentBinding(Object _bindingComponent, View _root,
                           LinearLayout container, AppCompatTextView titleText,
                           AppCompatTextView subtitleText, AppCompatTextView valueText,
                           MaterialButton primaryButton, ConstraintLayout contentLayout,
                           AppCompatImageView icon, MaterialButton secondaryButton) {
    // The 0 tells ViewDataBinding that this binding watches no observable fields, so no listener
    // slots are set up.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.primaryButton = primaryButton;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.secondaryButton = secondaryButton;
  }

    public static ContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns whatever binding the layout maps to, cast to
        // ContentBinding, so a class mismatch throws ClassCastException; with attachToRoot true,
        // the inflated view is added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.service_dealer_fragment, root, attachToRoot);
    }
}
