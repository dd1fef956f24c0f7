/*
 * Concrete binding for the service cards layout that holds view references only and binds no data.
 * Its flags take only the values 0 and 1. invalidateAll sets 1 and requests a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings reports whether that
 * clear is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.brilator.turkey.R;

public final class ServiceCardsBinding extends ServiceCardsBindingBase {

  // view id -> index in the mapped bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Guarded by this object's lock; set to 1 by invalidateAll and reset to 0 by executeBindings.
   */
  public long dirtyFlags;

  static {
    sViewsWithIds.put(R.id.serviceItem, 1);
    sViewsWithIds.put(R.id.imageCardView, 2);
    sViewsWithIds.put(R.id.serviceHeader, 3);
    sViewsWithIds.put(R.id.serviceStatus, 4);
    sViewsWithIds.put(R.id.dynamicBtnView, 5);
    sViewsWithIds.put(R.id.imageService, 6);
    sViewsWithIds.put(R.id.iconService, 7);
    sViewsWithIds.put(R.id.tdWidgetView, 8);
    sViewsWithIds.put(R.id.tdImageView, 9);
    sViewsWithIds.put(R.id.tdHeaderTextView, 10);
    sViewsWithIds.put(R.id.tdDescription, 11);
    sViewsWithIds.put(R.id.qiblaItem, 12);
    sViewsWithIds.put(R.id.qiblaLayout, 13);
    sViewsWithIds.put(R.id.qiblaGlowCompassView, 14);
    sViewsWithIds.put(R.id.aiv_qibla_view, 15);
    sViewsWithIds.put(R.id.aiv_compass_view, 16);
    sViewsWithIds.put(R.id.viewQiblaTextView, 17);
    sViewsWithIds.put(R.id.imgArrow, 18);
    sViewsWithIds.put(R.id.loyaltyProgramWidgetView, 19);
    sViewsWithIds.put(R.id.loyaltyProgramImageView, 20);
    sViewsWithIds.put(R.id.loyaltyProgramTagTextView, 21);
    sViewsWithIds.put(R.id.loyaltyProgramTitleTextView, 22);
    sViewsWithIds.put(R.id.loyaltyProgramNoPoints, 23);
    sViewsWithIds.put(R.id.loyaltyProgramDescription, 24);
    sViewsWithIds.put(R.id.loyaltyArrow, 25);
  }

  public ServiceCardsBinding(final Object dataBind, final View view, AppCompatImageView iconService
      , AppCompatImageView imageService, FrameLayout imageCardView, MaterialButton dynamicBtnView
      , AppCompatImageView tdImageView, AppCompatImageView imgArrow, AppCompatTextView serviceHeader
      , AppCompatTextView serviceStatus, AppCompatTextView tdHeaderTextView, AppCompatTextView tdDescription
      , ConstraintLayout serviceItem, ConstraintLayout qiblaItem, AppCompatTextView viewQiblaTextView
      , ConstraintLayout qiblaLayout, AppCompatTextView loyaltyProgramTitleTextView
      , AppCompatTextView loyaltyProgramDescription, ConstraintLayout loyaltyArrow) {
    // Passes all seventeen view references straight through to the base class in the same order.
    super(dataBind,view,iconService, imageService
        , imageCardView, dynamicBtnView, tdImageView
        , imgArrow, serviceHeader, serviceStatus
        , tdHeaderTextView, tdDescription, serviceItem
        , qiblaItem, viewQiblaTextView, qiblaLayout
        , loyaltyProgramTitleTextView, loyaltyProgramDescription, loyaltyArrow);
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no binding expressions, so the pass only marks the pending work as done.
      dirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from invalidateAll until the next executeBindings, false otherwise.
      if(dirtyFlags == 0L) return false;
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int id, Object variable, final int fieldId
  ) {
        // No observable fields are registered, so no change is ever reported.
        return false;
        }

        @Override
  public boolean setVariable(final int id, Object variable) {
        // Returns true for every id and stores nothing, so any variable passed in is reported as
        // accepted and then ignored.
        return true;
      }

      }
