/*
 * Binds the inflated fingerprint PIN screen. The public constructor collects the views into a
 * six-slot array, hands the forgotPin text view to SingleTextBinding, tags the root and marks
 * itself dirty. After that only dirty-bit bookkeeping runs: executeBindings clears the bit and
 * sets no view values, and setVariable recognises only variable id 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.pincode.FingerprintViewModel;

import com.google.android.material.button.MaterialButton;
import com.brilator.turkey.R;

public final class FingerprintPinBinding extends SingleTextBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fingerPrintImageView, 1);
    sViewsWithIds.put(R.id.fingerPrintTextView, 2);
    sViewsWithIds.put(R.id.imgFingerPrint, 3);
    sViewsWithIds.put(R.id.forgotPin, 4);
    sViewsWithIds.put(R.id.mb_use_pin, 5);
  }

  /**
   * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x2; any
   * non-zero value keeps hasPendingBindings true until executeBindings runs.
   */
  public long mDirtyFlags = -1L;

  public FingerprintPinBinding(View root) {
    // mapBindings walks the inflated tree with no binding component and no includes and fills six
    // slots. Slot 0 is the root layout and slots 1 to 5 come from sViewsWithIds.
    this(root, mapBindings(null, root, 6, null, sViewsWithIds));
  }
  private FingerprintPinBinding(View root, Object[] bindings) {
    // Slot 4 is the forgotPin view, which is the only view passed on to the base class.
    super(null, root, ((AppCompatTextView) bindings[4]));
    final AppCompatImageView fingerPrintImageView = (AppCompatImageView) bindings[1];
    final AppCompatTextView fingerPrintTextView = (AppCompatTextView) bindings[2];
    final AppCompatImageView imgFingerPrint = (AppCompatImageView) bindings[3];
    final MaterialButton usePinButton = (MaterialButton) bindings[5];
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // Stores this binding as root's tag, replacing the layout tag cleared on the line before, so
    // the binding can be found from the view later.
    setRootTag(root);
    // Sets bit 0x2 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
      FingerprintViewModel viewModel = (FingerprintViewModel) variable;
    }
    else {
      // Any id other than 2 is reported as unhandled.
      variableSet = false;
    }
    return variableSet;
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
