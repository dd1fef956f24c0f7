/*
 * Exposes the seven views of the bottom_picker_item_layout layout as final fields, and offers
 * static factories that inflate or bind that layout. Each short overload fills in
 * DataBindingUtil.getDefaultComponent() and hands off to a deprecated overload that takes an
 * explicit component. That overload calls into ViewDataBinding with
 * R.layout.bottom_picker_item_layout. The subclass built by those calls supplies the actual view
 * objects through the constructor, so callers get a typed handle to every named view without
 * looking each one up.
 */
package com.tortavex.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortavex.uicomponents.R;

public abstract class BottomPickerItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView contentImage;

  @NonNull
  public final AppCompatImageView contentImageView;

  @NonNull
  public final ConstraintLayout horizontalView;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final ConstraintLayout verticalView;

  /**
   * Stores each view reference once, and because the fields are final a binding stays tied to the
   * views it was built with; _localFieldCount goes straight to ViewDataBinding.
   */
  public BottomPickerItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView contentImage, AppCompatImageView contentImageView,
      ConstraintLayout horizontalView, ConstraintLayout parentLayout,
      AppCompatTextView titleText, AppCompatTextView titleTextView, ConstraintLayout verticalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentImage = contentImage;
    this.contentImageView = contentImageView;
    this.horizontalView = horizontalView;
    this.parentLayout = parentLayout;
    this.titleText = titleText;
    this.titleTextView = titleTextView;
    this.verticalView = verticalView;
  }

  @NonNull
  public static BottomPickerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomPickerItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomPickerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static BottomPickerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<BottomPickerItemLayoutBinding>inflateInternal(inflater, R.layout.bottom_picker_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomPickerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomPickerItemLayoutBinding>inflateInternal(inflater, R.layout.bottom_picker_item_layout, null, false, component);
  }

  @Nullable
  @Deprecated
  public static BottomPickerItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this type.
    return (BottomPickerItemLayoutBinding)bind(component, view, R.layout.bottom_picker_item_layout);
  }
}
