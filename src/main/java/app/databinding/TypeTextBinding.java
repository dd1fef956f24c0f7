/*
 * A binding for a layout with one mapped text view and no binding expressions. executeBindings
 * only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilator.turkey.R;

public final class TypeTextBinding extends TitleBindingBase {

  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Only typeTextView gets a slot, at index 1.
    viewIdMap.put(R.id.typeTextView, 1);
  }

  public long dirtyFlags;

  public TypeTextBinding(View root, AppCompatTextView proxy, ConstraintLayout container,
      Object _bindingComponent) {
    super(root, proxy, container, _bindingComponent);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Setting 1 makes hasPendingBindings report true until the next executeBindings clears it.
      dirtyFlags = 1;
    }
    requestRebind();

  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0)
        {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so every change report is declined.
      switch (localFieldId) {
        default:
          return false;

      }
  }
}
