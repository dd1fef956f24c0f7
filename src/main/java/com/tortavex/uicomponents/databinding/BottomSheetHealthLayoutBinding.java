/*
 * Exposes the views of the bottom_sheet_health_layout resource as typed, final fields, so callers
 * reach each widget without looking it up by id. The static inflate overloads build the view tree
 * from that layout through ViewDataBinding.inflateInternal. The bind overloads wrap a view tree
 * that already exists. The overloads without a component argument pass null for it. A concrete
 * subclass hands the seventeen views to the constructor, which stores each one once, so the
 * references stay fixed for the life of the binding.
 */
package com.tortavex.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.tortavex.uicomponents.R;

/**
 * Abstract, so instances come only from a subclass; the inflate and bind helpers return this type
 * while the object behind it is whatever the data binding library maps the layout id to.
 */
public abstract class BottomSheetHealthLayoutBinding extends ViewDataBinding {
  /**
   * Like every view field below, this is final and set only in the constructor, so removing the
   * view from the layout means changing the constructor and whatever calls it.
   */
  @NonNull
  public final AppCompatImageView contentImageView;

  @NonNull
  public final AppCompatImageView contentImageViewSmall;

  @NonNull
  public final AppCompatTextView dismissTextView;

  @NonNull
  public final AppCompatTextView healthDesc1;

  @NonNull
  public final AppCompatTextView healthDesc2;

  @NonNull
  public final MaterialButton healthNegativeButton;

  @NonNull
  public final MaterialButton healthPositiveButton;

  @NonNull
  public final AppCompatTextView healthSubTitle;

  @NonNull
  public final AppCompatTextView healthTitle;

  @NonNull
  public final AppCompatImageView ignitionOffImg;

  @NonNull
  public final ConstraintLayout ignitionOffInfoLay;

  @NonNull
  public final AppCompatTextView ignitionOffTextView;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final RecyclerView itemListRecyclerView;

  @NonNull
  public final AppCompatTextView rightDismissTextView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * The view parameters follow the fields' alphabetical order, not the order of views in the
   * layout; a caller must put each view in its matching slot or the wrong widget lands in a field.
   */
  public BottomSheetHealthLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView contentImageView,
      AppCompatImageView contentImageViewSmall, AppCompatTextView dismissTextView,
      AppCompatTextView healthDesc1, AppCompatTextView healthDesc2,
      MaterialButton healthNegativeButton, MaterialButton healthPositiveButton,
      AppCompatTextView healthSubTitle, AppCompatTextView healthTitle,
      AppCompatImageView ignitionOffImg, ConstraintLayout ignitionOffInfoLay,
      AppCompatTextView ignitionOffTextView, LinearLayout imageContainer,
      RecyclerView itemListRecyclerView, AppCompatTextView rightDismissTextView,
      LinearLayout titleLayout, AppCompatTextView titleTextView) {
    // The base class receives the component, the root view and the number of observed local fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentImageView = contentImageView;
    this.contentImageViewSmall = contentImageViewSmall;
    this.dismissTextView = dismissTextView;
    this.healthDesc1 = healthDesc1;
    this.healthDesc2 = healthDesc2;
    this.healthNegativeButton = healthNegativeButton;
    this.healthPositiveButton = healthPositiveButton;
    this.healthSubTitle = healthSubTitle;
    this.healthTitle = healthTitle;
    this.ignitionOffImg = ignitionOffImg;
    this.ignitionOffInfoLay = ignitionOffInfoLay;
    this.ignitionOffTextView = ignitionOffTextView;
    this.imageContainer = imageContainer;
    this.itemListRecyclerView = itemListRecyclerView;
    this.rightDismissTextView = rightDismissTextView;
    this.titleLayout = titleLayout;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static BottomSheetHealthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with a null component: no parent and no attachment.
    return inflate(inflater, null);
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static BottomSheetHealthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no container layout
    // params and the caller must add it to a hierarchy itself.
    return ViewDataBinding.<BottomSheetHealthLayoutBinding>inflateInternal(inflater, R.layout.bottom_sheet_health_layout, null, false, component);
  }

  @NonNull
  public static BottomSheetHealthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component; when attachToRoot is true the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static BottomSheetHealthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form, each passing the same layout
    // id to inflateInternal.
    return ViewDataBinding.<BottomSheetHealthLayoutBinding>inflateInternal(inflater, R.layout.bottom_sheet_health_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetHealthLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view, passing a null component.
    return bind(view, null);
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static BottomSheetHealthLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this view and layout id; the cast holds only when the
    // view was inflated from bottom_sheet_health_layout.
    return (BottomSheetHealthLayoutBinding)bind(component, view, R.layout.bottom_sheet_health_layout);
  }
}
