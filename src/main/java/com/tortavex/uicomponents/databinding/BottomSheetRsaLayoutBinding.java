/*
 * Exposes ten views of bottom_sheet_rsa_layout as final typed fields, among them a title row,
 * dismiss texts, status, date and message texts and a renew button. Callers obtain an instance
 * through static inflate overloads that build the tree from the layout id, or bind overloads that
 * wrap an existing tree. The shorter overloads pass a null component. A subclass supplies the
 * views to the constructor, which stores each one once so the references never change afterwards.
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

import com.google.android.material.button.MaterialButton;
import com.tortavex.uicomponents.R;

/**
 * Abstract; the inflate and bind helpers return the subclass the data binding library maps to this
 * layout id.
 */
public abstract class BottomSheetRsaLayoutBinding extends ViewDataBinding {
  /**
   * Like every view field here, final and marked non-null, assigned only in the constructor.
   */
  @NonNull
  public final MaterialButton btnRenew;

  @NonNull
  public final AppCompatTextView dismissTextView;

  @NonNull
  public final AppCompatTextView rightDismissTextView;

  @NonNull
  public final AppCompatTextView rsaEndDate;

  @NonNull
  public final AppCompatTextView rsaExpireMsg;

  @NonNull
  public final AppCompatTextView rsaHintMsg;

  @NonNull
  public final AppCompatTextView rsaStatus;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView tvEndDate;

  /**
   * The ten view parameters follow the fields' alphabetical order, from btnRenew to tvEndDate, and
   * each must match its slot.
   */
  public BottomSheetRsaLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnRenew, AppCompatTextView dismissTextView,
      AppCompatTextView rightDismissTextView, AppCompatTextView rsaEndDate,
      AppCompatTextView rsaExpireMsg, AppCompatTextView rsaHintMsg, AppCompatTextView rsaStatus,
      LinearLayout titleLayout, AppCompatTextView titleTextView, AppCompatTextView tvEndDate) {
    // The base class is initialised before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRenew = btnRenew;
    this.dismissTextView = dismissTextView;
    this.rightDismissTextView = rightDismissTextView;
    this.rsaEndDate = rsaEndDate;
    this.rsaExpireMsg = rsaExpireMsg;
    this.rsaHintMsg = rsaHintMsg;
    this.rsaStatus = rsaStatus;
    this.titleLayout = titleLayout;
    this.titleTextView = titleTextView;
    this.tvEndDate = tvEndDate;
  }

  @NonNull
  public static BottomSheetRsaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null component, no parent, not attached.
    return inflate(inflater, null);
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static BottomSheetRsaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // attachToRoot false with a null parent, so the caller must place the returned root in a
    // container.
    return ViewDataBinding.<BottomSheetRsaLayoutBinding>inflateInternal(inflater, R.layout.bottom_sheet_rsa_layout, null, false, component);
  }

  @NonNull
  public static BottomSheetRsaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static BottomSheetRsaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout id as the two-argument path; only parent and attachment differ.
    return ViewDataBinding.<BottomSheetRsaLayoutBinding>inflateInternal(inflater, R.layout.bottom_sheet_rsa_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetRsaLayoutBinding bind(@NonNull View view) {
    // Binds an existing view with a null component.
    return bind(view, null);
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static BottomSheetRsaLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bottom_sheet_rsa_layout.
    return (BottomSheetRsaLayoutBinding)bind(component, view, R.layout.bottom_sheet_rsa_layout);
  }
}
