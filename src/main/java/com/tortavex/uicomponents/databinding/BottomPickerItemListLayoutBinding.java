/*
 * Exposes three views of bottom_picker_item_list_layout as final fields: the root
 * ConstraintLayout, a title text view and a plain View. It also offers static factories to inflate
 * or bind that layout. Overloads without a component pass DataBindingUtil.getDefaultComponent()
 * along to deprecated overloads, which call ViewDataBinding with
 * R.layout.bottom_picker_item_list_layout. The subclass they create fills the fields through the
 * constructor.
 */
package com.tortavex.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortavex.uicomponents.R;

public abstract class BottomPickerItemListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final View view;

  /**
   * Fields are set once, from arguments the subclass extracts from the inflated tree.
   */
  public BottomPickerItemListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout parentLayout, AppCompatTextView titleTextView,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
    this.titleTextView = titleTextView;
    this.view = view;
  }

  @NonNull
  public static BottomPickerItemListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach the inflated view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomPickerItemListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomPickerItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static BottomPickerItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new layout is added to root; when it is false, root is used
    // only for layout parameters and may be null.
    return ViewDataBinding.<BottomPickerItemListLayoutBinding>inflateInternal(inflater, R.layout.bottom_picker_item_list_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomPickerItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomPickerItemListLayoutBinding>inflateInternal(inflater, R.layout.bottom_picker_item_list_layout, null, false, component);
  }

  @Nullable
  @Deprecated
  public static BottomPickerItemListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the generic ViewDataBinding that bind returns to this type.
    return (BottomPickerItemListLayoutBinding)bind(component, view, R.layout.bottom_picker_item_list_layout);
  }
}
