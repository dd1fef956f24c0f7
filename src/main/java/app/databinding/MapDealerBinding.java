/*
 * Binds the dealer map screen. It sets no values of its own but hosts an included search bar
 * binding. The public constructor maps the inflated tree into 12 slots, wraps the action bar view
 * with ToolbarBinding.bind, registers mapOverlay as a contained binding and marks itself dirty.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * mapOverlay, so the overlay follows this binding's rebind cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.toolbar.ToolbarBinding;
import app.servicebooking.ServiceBookingViewModel;

import com.brilator.turkey.R;
import com.tortavex.acvgooglemapskit.ACVMapView;

public final class MapDealerBinding extends MapBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // 12 slots, indices 0 to 11.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // The search bar layout is included inside the view in slot 1, and its binding goes to slot 3.
    sIncludes.setIncludes(
        1,
        new String[] {"layout_search_bar"},
        new int[] {3},
        new int[] {R.layout.layout_search_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.includeActionBar, 2);
    sViewsWithIds.put(R.id.mapView, 4);
    sViewsWithIds.put(R.id.solidLayout, 5);
    sViewsWithIds.put(R.id.carDataLayout, 6);
    sViewsWithIds.put(R.id.ivCarIcon, 7);
    sViewsWithIds.put(R.id.tvCarName, 8);
    sViewsWithIds.put(R.id.resultCountTextView, 9);
    sViewsWithIds.put(R.id.dealerListRecyclerView, 10);
    sViewsWithIds.put(R.id.actionBarDiv, 11);
  }

  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 0x4.
   */
  public long mDirtyFlags = -1L;
  public MapDealerBinding(View root) {
    // No binding component is passed; sIncludes lets mapBindings create the search bar's binding
    // for slot 3.
    this(root, mapBindings(null, root, 12, sIncludes, sViewsWithIds));
  }
  private MapDealerBinding(View root, Object[] bindings) {
    // ToolbarBinding.bind is called only when slot 2 holds a view; otherwise null is passed to the
    // base class.
    super(null, root,
        (ConstraintLayout) bindings[1],
        (RecyclerView) bindings[10],
        bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null,
        (ACVMapView) bindings[4],
        (AppCompatTextView) bindings[9],
        (AutoCompleteBindingBase) bindings[3],
        (FrameLayout) bindings[5],
        (AppCompatTextView) bindings[8]);
    final View actionBarDiv = (View) bindings[11];
    final ConstraintLayout carDataLayout = (ConstraintLayout) bindings[6];
    final AppCompatImageView carIcon = (AppCompatImageView) bindings[7];
    // Clears the layout tags before the root is tagged with this binding.
    this.rootLayout.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // Makes mapOverlay hand its rebind requests to this binding instead of scheduling them itself.
    setContainedBinding(this.mapOverlay);
    setRootTag(root);
    // Starts the first rebind, which also invalidates mapOverlay.
    this.invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    mapOverlay.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the overlay counts as pending for the whole screen.
    if (mapOverlay.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      // the layout binds nothing; the variable is only type-checked
      ServiceBookingViewModel viewModel = (ServiceBookingViewModel) variable;
    }
    else {
      // Other ids report false, so the caller knows this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMapOverlay((AutoCompleteBindingBase) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMapOverlay(AutoCompleteBindingBase mapOverlay, int fieldId) {
    // field id 0 means the whole included binding changed
    if (fieldId == 0) {
      synchronized(this) {
          // 0x1 only records the change: executeBindings never reads the flags and always forwards
          // to mapOverlay.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the overlay's LiveData observations use the same lifecycle owner.
    mapOverlay.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The overlay's pending bindings run in the same pass as this one.
    executeBindingsOn(mapOverlay);
  }
}
