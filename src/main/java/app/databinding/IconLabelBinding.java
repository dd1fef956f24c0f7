/*
 * Binds an icon and a label inside a ConstraintLayout, but unlike the other bindings here the
 * caller supplies the views already resolved and passes them straight to the superclass. No data
 * is bound, so rebinding only clears the dirty flag. The constructor does not call invalidateAll,
 * so nothing is pending until a caller invalidates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilator.turkey.R;

public final class IconLabelBinding extends DashboardNonConnectCarGridAdapterBinding {
  public static final SparseIntArray viewIndexes;
  
  /**
   * Starts at 0, so hasPendingBindings is false right after construction.
   */
  public long dirtyFlags;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIndexes = sparseIntArray;
    sparseIntArray.put(R.id.iconImageView, 1);
    viewIndexes.put(R.id.labelTextView, 2);
  }
  
  public IconLabelBinding(View root, AppCompatImageView imageView, AppCompatTextView textView, ConstraintLayout constraintLayout, Object bindingComponent) {
    // The binding component goes last in this superclass call.
    super(root, imageView, textView, constraintLayout, bindingComponent);
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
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
      // Marks a rebind pending; executeBindings resets it to 0.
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
    // Returns true for any id and ignores the value.
    return true;
  }
}
