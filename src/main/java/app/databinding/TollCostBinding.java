/*
 * Binds nothing: it passes two text views to TextPairBinding and keeps only a dirty flag, which
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.brilator.turkey.R;

public final class TollCostBinding extends TextPairBinding {

  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  public long dirtyFlags;

  public TollCostBinding(Object paramObject, View paramView, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2) {
    super(paramObject, paramView, paramAppCompatTextView1, paramAppCompatTextView2);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // No views are written; the pass only empties dirtyFlags, so hasPendingBindings reports
      // false afterwards.
      this.dirtyFlags = 0L;
      return;
    } 
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Setting 1 makes hasPendingBindings true until the scheduled pass clears it.
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // No LiveData slots are registered, so no field change is marked.
    return false;
  }

  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    return true;
  }

  static {
    viewIndexMap.put(R.id.tvCost, 1);
    viewIndexMap.put(R.id.tvTollName, 2);
  }
}
