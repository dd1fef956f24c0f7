/*
 * Binding for a two-view colour picker layout that tracks only a dirty bit. invalidateAll sets the
 * bit and requests a rebind, and executeBindings clears it without changing either view. Both
 * views go straight to ViewPairBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.brilator.turkey.R;

public final class ColorPickerBinding extends ViewPairBinding {

  /**
   * Slot 1 holds default_color and slot 2 holds over_color; slot 0 gets no id here.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.default_color, 1);
    sViewsWithIds.put(R.id.over_color, 2);
  }

  public long mDirtyFlags;

  public ColorPickerBinding(Object bindingComponent, View root, View defaultColor, View overColor) {
    super(bindingComponent, root, defaultColor, overColor);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public final boolean setVariable(int variableId, Object variable) {
    // Any variable id is reported as set and its value is dropped.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
