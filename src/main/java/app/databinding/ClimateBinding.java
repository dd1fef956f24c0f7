/*
 * Binds an item layout with a ConstraintLayout root, two images and two text views, handing them
 * to the superclass without binding any data. mapBindings fills five slots: the root and the four
 * ids in viewIndexes. The constructor tags the root, marks the binding dirty and requests a first
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brilator.turkey.R;

public final class ClimateBinding extends ImagePairTextBinding {
  public static final SparseIntArray viewIndexes;
  
  /**
   * Starts at 0 until the constructor sets it.
   */
  public long dirtyFlags;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIndexes = sparseIntArray;
    sparseIntArray.put(R.id.bg_gradient, 1);
    viewIndexes.put(R.id.upcomingDays, 2);
    viewIndexes.put(R.id.img_climate, 3);
    viewIndexes.put(R.id.tvValue, 4);
  }
  
  public ClimateBinding(View root) {
      this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIndexes));
  }
  private ClimateBinding(View root, Object[] views) {
      // Arguments are not in slot order: bg_gradient (1), img_climate (3), tvValue (4), then
      // upcomingDays (2).
      super(null, root, (AppCompatImageView)views[1], (AppCompatImageView)views[3], (AppCompatTextView)views[4], (AppCompatTextView)views[2]);
    ((ConstraintLayout)views[0]).setTag((Object)null);
    setRootTag(root);
    // The -1 is replaced by 1 when invalidateAll runs next, so hasPendingBindings stays true until
    // executeBindings.
    this.dirtyFlags = -1L;
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      // No expressions exist, so binding only clears the flags.
      this.dirtyFlags = 0L;
    }
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return (this.dirtyFlags == 0L) ? false : true;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without reading the value.
    return true;
  }
}
