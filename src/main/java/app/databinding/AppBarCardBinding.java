/*
 * Declares the view fields of a screen with an app bar, a toolbar include, two cards and a button.
 * Setting the view model is left to a concrete subclass. The constructor only stores the views it
 * is given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

import app.toolbar.ToolbarBinding;
import viewmodel.VoiceAssistViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class AppBarCardBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final MaterialButton button;

  public final AppCompatImageView imageView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  /**
   * A nested binding for an included toolbar layout rather than a plain view.
   */
  public final ToolbarBinding toolbarInclude;

  public final MaterialCardView firstCardView;

  public final MaterialCardView secondCardView;

  public final AppCompatTextView labelView;

  public final AppCompatTextView valueView;

  /**
   * Left for the subclass's setViewModel to fill; nothing in this class reads it.
   */
  public VoiceAssistViewModel mViewModel;

  public AppBarCardBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, MaterialButton button, AppCompatImageView imageView,
      AppCompatTextView titleView, AppCompatTextView subtitleView,
      ToolbarBinding toolbarInclude, MaterialCardView firstCardView,
      MaterialCardView secondCardView, AppCompatTextView labelView, AppCompatTextView valueView) {
    // Reserves six observable local field slots for the subclass to register data against.
    super(_bindingComponent, _root, 6);
    this.appBar = appBar;
    this.button = button;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.toolbarInclude = toolbarInclude;
    this.firstCardView = firstCardView;
    this.secondCardView = secondCardView;
    this.labelView = labelView;
    this.valueView = valueView;
  }

  public abstract void setViewModel(@Nullable VoiceAssistViewModel viewModel);
}
