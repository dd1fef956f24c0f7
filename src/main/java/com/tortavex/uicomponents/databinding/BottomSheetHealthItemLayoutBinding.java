/*
 * Exposes the two views of bottom_sheet_health_item_layout, an image view and the root
 * ConstraintLayout, as final fields, with static factories that inflate or bind that layout.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to
 * deprecated overloads, which call ViewDataBinding with R.layout.bottom_sheet_health_item_layout.
 * The subclass they produce hands the views to the constructor.
 */
package com.tortavex.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortavex.uicomponents.R;

public abstract class BottomSheetHealthItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView contentImageView;

  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * Both references are set once and stay fixed for the binding's life.
   */
  public BottomSheetHealthItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView contentImageView, ConstraintLayout parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentImageView = contentImageView;
    this.parentLayout = parentLayout;
  }

  @NonNull
  public static BottomSheetHealthItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetHealthItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetHealthItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static BottomSheetHealthItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root, which
    // may be null, is used only for layout parameters.
    return ViewDataBinding.<BottomSheetHealthItemLayoutBinding>inflateInternal(inflater, R.layout.bottom_sheet_health_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetHealthItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetHealthItemLayoutBinding>inflateInternal(inflater, R.layout.bottom_sheet_health_item_layout, null, false, component);
  }

  @Nullable
  @Deprecated
  public static BottomSheetHealthItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the generic ViewDataBinding result to this type.
    return (BottomSheetHealthItemLayoutBinding)bind(component, view, R.layout.bottom_sheet_health_item_layout);
  }
}
