/*
 * Builds the fingerprint screen's binding from its mapped views and passes them, with a null last
 * argument, to HeaderButtonsBinding. A FingerprintViewModel can be offered under variable id 2,
 * but no view reads from it, so executeBindings only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.brilator.turkey.R;

import app.pincode.FingerprintViewModel;

public final class FingerprintBinding extends HeaderButtonsBinding {
  public static final SparseIntArray idViews;

  /**
   * The value -1 keeps hasPendingBindings true until the first pass; the constructor's
   * invalidateAll narrows it to 0x2.
   */
  public long dirtyFlags = -1L;

  static {
    idViews = new SparseIntArray();
    idViews.put(R.id.fingerPrintImageView, 1);
    idViews.put(R.id.fingerPrintTextView, 2);
    idViews.put(R.id.descriptionTextView, 3);
    idViews.put(R.id.mb_enable_touch_id, 4);
    idViews.put(R.id.mb_skip_touch_id, 5);
  }

  public FingerprintBinding(@NonNull View root) {
    // The array has six entries: the root at index 0 plus the five slots listed in idViews.
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, idViews));
  }

  private FingerprintBinding(View root, Object[] bindings) {
    super(root,
        (AppCompatImageView) bindings[1],
        (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[2],
        (MaterialButton) bindings[4],
        (MaterialButton) bindings[5],
        null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // The root must be a CoordinatorLayout to pass the cast above; setRootTag then attaches this
    // binding to it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The cast throws ClassCastException for a wrong type, yet the value is not kept; any other id
    // returns false.
    if (2 == variableId) {
      FingerprintViewModel viewModel = (FingerprintViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
