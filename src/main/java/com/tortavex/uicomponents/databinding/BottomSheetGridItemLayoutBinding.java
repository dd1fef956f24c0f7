/*
 * Exposes four views of bottom_sheet_grid_item_layout as final fields: an image, a title text, the
 * root layout and an inner ConstraintLayout. It also offers static factories to inflate or bind
 * that layout. Each overload without a component supplies DataBindingUtil.getDefaultComponent()
 * and delegates to a deprecated overload, which asks ViewDataBinding to inflate or bind
 * R.layout.bottom_sheet_grid_item_layout. The subclass it returns passes the views into the
 * constructor.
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

public abstract class BottomSheetGridItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView contentImageView;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final ConstraintLayout verticalList;

  /**
   * Keeps each view reference for the binding's life, since the fields are final.
   */
  public BottomSheetGridItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView contentImageView, ConstraintLayout parentLayout,
      AppCompatTextView titleTextView, ConstraintLayout verticalList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentImageView = contentImageView;
    this.parentLayout = parentLayout;
    this.titleTextView = titleTextView;
    this.verticalList = verticalList;
  }

  @NonNull
  public static BottomSheetGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetGridItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static BottomSheetGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree joins root; when it is false, root only provides
    // layout parameters.
    return ViewDataBinding.<BottomSheetGridItemLayoutBinding>inflateInternal(inflater, R.layout.bottom_sheet_grid_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives the same result as the three-argument form with no parent and no attaching.
    return ViewDataBinding.<BottomSheetGridItemLayoutBinding>inflateInternal(inflater, R.layout.bottom_sheet_grid_item_layout, null, false, component);
  }

  @Nullable
  @Deprecated
  public static BottomSheetGridItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the generic result of bind to this type.
    return (BottomSheetGridItemLayoutBinding)bind(component, view, R.layout.bottom_sheet_grid_item_layout);
  }
}
