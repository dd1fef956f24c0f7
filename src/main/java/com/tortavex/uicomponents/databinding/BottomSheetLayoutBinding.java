/*
 * Exposes the five id'ed views of bottom_sheet_layout as final fields, with static inflate
 * overloads that build the tree from the layout id and bind overloads that wrap an existing tree.
 * The component argument defaults to null in the shorter overloads. A subclass passes the views to
 * the constructor, which stores each once.
 */
package com.tortavex.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.uicomponents.R;

/**
 * Abstract, so callers receive the subclass the data binding library maps to this layout.
 */
public abstract class BottomSheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dismissTextView;

  @NonNull
  public final RecyclerView itemListRecyclerView;

  @NonNull
  public final AppCompatTextView rightActionTextView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * The views come in the fields' alphabetical order; a mismatch would put the wrong view in a
   * field.
   */
  public BottomSheetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dismissTextView, RecyclerView itemListRecyclerView,
      AppCompatTextView rightActionTextView, LinearLayout titleLayout,
      AppCompatTextView titleTextView) {
    // Base setup runs first so the binding is initialised before the fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissTextView = dismissTextView;
    this.itemListRecyclerView = itemListRecyclerView;
    this.rightActionTextView = rightActionTextView;
    this.titleLayout = titleLayout;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null component and no parent.
    return inflate(inflater, null);
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent; the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<BottomSheetLayoutBinding>inflateInternal(inflater, R.layout.bottom_sheet_layout, null, false, component);
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component; attachToRoot decides whether the tree joins root.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout id as the other inflate path.
    return ViewDataBinding.<BottomSheetLayoutBinding>inflateInternal(inflater, R.layout.bottom_sheet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view with a null component.
    return bind(view, null);
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static BottomSheetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bottom_sheet_layout.
    return (BottomSheetLayoutBinding)bind(component, view, R.layout.bottom_sheet_layout);
  }
}
