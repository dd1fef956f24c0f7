/*
 * Abstract binding that stores final references to seventeen views of the service cards layout.
 * These cover a service card with header, status, images and a dynamic button, a td widget, a
 * qibla section and a loyalty program section. It declares no observable local fields, so
 * subclasses have nothing to observe and only keep view references.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ServiceCardsBindingBase extends ViewDataBinding{

  public final AppCompatImageView iconService;
  public final AppCompatImageView imageService;
  public final FrameLayout imageCardView;
  public final MaterialButton dynamicBtnView;
  public final AppCompatImageView tdImageView;
  public final AppCompatImageView imgArrow;
  public final AppCompatTextView serviceHeader;
  public final AppCompatTextView serviceStatus;
  public final AppCompatTextView tdHeaderTextView;
  public final AppCompatTextView tdDescription;
  public final ConstraintLayout serviceItem;
  public final ConstraintLayout qiblaItem;
  public final AppCompatTextView viewQiblaTextView;
  public final ConstraintLayout qiblaLayout;
  public final AppCompatTextView loyaltyProgramTitleTextView;
  public final AppCompatTextView loyaltyProgramDescription;
  public final ConstraintLayout loyaltyArrow;

  /**
   * Passed to ViewDataBinding as the local field count; zero matches ServiceCardsBinding, whose
   * onFieldChange has no field to react to.
   */
  public static final int bindingIndex=0;

  public ServiceCardsBindingBase(final Object dataBind, final View view, AppCompatImageView iconService
      , AppCompatImageView imageService, FrameLayout imageCardView, MaterialButton dynamicBtnView, AppCompatImageView tdImageView
      , AppCompatImageView imgArrow, AppCompatTextView serviceHeader, AppCompatTextView serviceStatus
      , AppCompatTextView tdHeaderTextView, AppCompatTextView tdDescription, ConstraintLayout serviceItem
      , ConstraintLayout qiblaItem, AppCompatTextView viewQiblaTextView, ConstraintLayout qiblaLayout
      , AppCompatTextView loyaltyProgramTitleTextView, AppCompatTextView loyaltyProgramDescription
      , ConstraintLayout loyaltyArrow) {
    // Assignments follow the constructor's parameter order, so callers must pass views in exactly
    // that order; two views of the same type in swapped positions would compile but land in the
    // wrong fields.
    super(dataBind,view,bindingIndex);
    this.iconService = iconService;
    this.imageService = imageService;
    this.imageCardView = imageCardView;
    this.dynamicBtnView = dynamicBtnView;
    this.tdImageView = tdImageView;
    this.imgArrow = imgArrow;
    this.serviceHeader = serviceHeader;
    this.serviceStatus = serviceStatus;
    this.tdHeaderTextView = tdHeaderTextView;
    this.tdDescription = tdDescription;
    this.serviceItem = serviceItem;
    this.qiblaItem = qiblaItem;
    this.viewQiblaTextView = viewQiblaTextView;
    this.qiblaLayout = qiblaLayout;
    this.loyaltyProgramTitleTextView = loyaltyProgramTitleTextView;
    this.loyaltyProgramDescription = loyaltyProgramDescription;
    this.loyaltyArrow = loyaltyArrow;
  }

}
