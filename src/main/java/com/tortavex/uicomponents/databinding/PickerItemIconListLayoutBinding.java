/*
 * Declares typed view fields for the picker item layout and routes every inflate and bind overload
 * into ViewDataBinding, passing picker_item_icon_list_layout as the layout. The non-deprecated
 * overloads supply a null component and delegate to the deprecated ones, which do the work. A
 * subclass built by the framework fills the fields through the constructor.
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
import androidx.databinding.ViewDataBinding;

import com.tortavex.uicomponents.R;

public abstract class PickerItemIconListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView contentImageView;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final View view;

  public PickerItemIconListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView contentImageView, ConstraintLayout parentLayout,
      AppCompatTextView titleTextView, View view) {
    // The field count is the number of observable fields the subclass tracks; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentImageView = contentImageView;
    this.parentLayout = parentLayout;
    this.titleTextView = titleTextView;
    this.view = view;
  }

  @NonNull
  public static PickerItemIconListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated two-argument overload with a null component, which inflates with
    // no parent and does not attach.
    return inflate(inflater, null);
  }

  @NonNull
  public static PickerItemIconListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static PickerItemIconListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PickerItemIconListLayoutBinding>inflateInternal(inflater, R.layout.picker_item_icon_list_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PickerItemIconListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PickerItemIconListLayoutBinding>inflateInternal(inflater, R.layout.picker_item_icon_list_layout, null, false, component);
  }

  public static PickerItemIconListLayoutBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static PickerItemIconListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The framework's bind returns a general binding for the given layout ID, and the cast narrows
    // it to this type.
    return (PickerItemIconListLayoutBinding)bind(component, view, R.layout.picker_item_icon_list_layout);
  }
}
