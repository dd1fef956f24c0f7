/*
 * Tracks whether a rebind is pending for a layout that binds no expressions. invalidateAll sets
 * one dirty bit and requests a rebind, executeBindings only clears the bits, and
 * hasPendingBindings reports whether any bit is still set. idViews maps two view ids to binding
 * slots 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilator.turkey.R;

public final class AddExpenseBinding extends ViewBindingBase {
  public static final SparseIntArray idViews;

  public long dirtyFlags;

  static {
    idViews = new SparseIntArray();
    idViews.put(R.id.tvAddExpense, 1);
    idViews.put(R.id.imgClose, 2);
  }


  public AddExpenseBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
          return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without keeping the value, so no variable ever reaches
    // executeBindings.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
