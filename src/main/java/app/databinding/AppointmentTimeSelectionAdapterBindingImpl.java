/*
 * Builds the time item binding from an inflated view. mapBindings walks the view tree and fills a
 * two-slot array, with the root layout at 0 and the view with id timeTextView at 1, and the
 * constructor hands slot 1 to the superclass. No data is bound; the dirty flag only records
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brilator.turkey.R;

public final class AppointmentTimeSelectionAdapterBindingImpl extends AppointmentTimeSelectionAdapterBinding {

  // view id -> index in the mapped bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1 (all bits set), and the constructor's invalidateAll then replaces it with 1.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.timeTextView, 1);
  }

  public AppointmentTimeSelectionAdapterBindingImpl(final View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 2, null, sViewsWithIds));
  }

  // bindings[0] is the root layout, bindings[1] the time text view
  private AppointmentTimeSelectionAdapterBindingImpl(final View view, final Object[] bindings) {
    super(null, view
        , (AppCompatTextView) bindings[1]);

    final ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
    // Clears the root layout's tag before setRootTag stores this binding on the root view.
    layout0.setTag(null);
    this.setRootTag(view);
    // Marks the binding dirty and requests the first rebind.
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Zero means nothing is pending; any other value returns true after the lock is released.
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
  public boolean setVariable(final int id, Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(final int id, Object variable, final int fieldId
  ) {
    return false;
  }
}
