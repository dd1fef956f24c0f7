/*
 * Binds the periodic km service step. All its views go to ScrollContentBinding, it keeps one dirty
 * bit through the rebind cycle, and it writes nothing to the views. setVariable takes a
 * ServiceBookingViewModel2 under id 2 and discards it, and it reports every other id as unhandled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import app.toolbar.ToolbarBinding;
import app.service.ServiceBookingViewModel2;

import com.google.android.material.button.MaterialButton;
import com.brilator.turkey.R;

public final class PeriodicKmBinding extends ScrollContentBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    // Five ids map to slots 1 to 5, with periodicKMNextBtn in slot 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.includeActionBar, 1);
    sViewsWithIds.put(R.id.actionBarDiv, 2);
    sViewsWithIds.put(R.id.parentScrollView, 3);
    sViewsWithIds.put(R.id.parentBookingLayout, 4);
    sViewsWithIds.put(R.id.periodicKMNextBtn, 5);
  }

  public long mDirtyFlags;

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Setting 0x2 and then requesting a rebind leads to an executeBindings that only zeroes
        // the bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      // the layout binds nothing; the variable is only type-checked
      ServiceBookingViewModel2 viewModel = (ServiceBookingViewModel2) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, so field changes never cause a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * The next button arrives as periodicKmNextButton and is passed to the base class together with
   * the scroll view and booking layout.
   */
  public PeriodicKmBinding(Object bindingComponent, View root, View actionBarDiv, ToolbarBinding includeActionBar,
      LinearLayout parentBookingLayout, NestedScrollView parentScrollView, MaterialButton periodicKmNextButton) {
    super(bindingComponent, root, actionBarDiv, includeActionBar, parentBookingLayout, parentScrollView, periodicKmNextButton);
  }
}
