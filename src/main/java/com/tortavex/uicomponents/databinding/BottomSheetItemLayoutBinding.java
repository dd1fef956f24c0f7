/*
 * Exposes the six views of bottom_sheet_item_layout as final typed fields and provides static ways
 * to obtain them. The inflate overloads create the tree from the layout id, and the bind overloads
 * attach to a tree that already exists. The forms without a component argument forward null for
 * it. A subclass supplies the views, which the constructor stores once.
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

/**
 * Abstract; the inflate and bind helpers return whatever subclass the data binding library maps to
 * this layout.
 */
public abstract class BottomSheetItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView contentImageView;

  @NonNull
  public final AppCompatTextView contentTextView;

  @NonNull
  public final AppCompatTextView horizontalTextView;

  /**
   * The subclass passes the layout's root (bindings index 0) here, so this field is the whole item
   * view, not a child.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final ConstraintLayout verticalList;

  /**
   * View parameters come in alphabetical order of the fields; each must match its slot.
   */
  public BottomSheetItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView contentImageView, AppCompatTextView contentTextView,
      AppCompatTextView horizontalTextView, ConstraintLayout parentLayout,
      AppCompatTextView titleTextView, ConstraintLayout verticalList) {
    // The base class is set up before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentImageView = contentImageView;
    this.contentTextView = contentTextView;
    this.horizontalTextView = horizontalTextView;
    this.parentLayout = parentLayout;
    this.titleTextView = titleTextView;
    this.verticalList = verticalList;
  }

  @NonNull
  public static BottomSheetItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null component, giving a detached tree with no parent.
    return inflate(inflater, null);
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static BottomSheetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a
    // container.
    return ViewDataBinding.<BottomSheetItemLayoutBinding>inflateInternal(inflater, R.layout.bottom_sheet_item_layout, null, false, component);
  }

  @NonNull
  public static BottomSheetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static BottomSheetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shares the layout id with the two-argument form; only the parent and attachment differ.
    return ViewDataBinding.<BottomSheetItemLayoutBinding>inflateInternal(inflater, R.layout.bottom_sheet_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetItemLayoutBinding bind(@NonNull View view) {
    // Binds an existing view with a null component.
    return bind(view, null);
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static BottomSheetItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bottom_sheet_item_layout.
    return (BottomSheetItemLayoutBinding)bind(component, view, R.layout.bottom_sheet_item_layout);
  }
}
