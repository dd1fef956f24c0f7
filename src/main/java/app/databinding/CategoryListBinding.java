/*
 * Binds a layout whose root is a ConstraintLayout, finding a title text view and a RecyclerView by
 * id and handing them to the superclass. No expressions are bound, so dirtyFlags only records
 * whether a rebind is pending. The constructor tags the root and then calls invalidateAll to
 * schedule the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilator.turkey.R;

public final class CategoryListBinding extends RecyclerTextBinding {
  /**
   * Maps view ids to slots in the array from mapBindings; slot 0 is the root.
   */
  public static final SparseIntArray viewIndexes;
  
  public long dirtyFlags = -1L;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIndexes = sparseIntArray;
    sparseIntArray.put(R.id.categoryTitle, 1);
    viewIndexes.put(R.id.categoryList, 2);
  }
  
  public CategoryListBinding(View root) {
      // Three slots: the root plus the two ids above.
      this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIndexes));
  }
  private CategoryListBinding(View root, Object[] views) {
      // Slot 2 is cast to RecyclerView and slot 1 to the title view, so those views must have
      // these types.
      super(null, root, (RecyclerView)views[2], (AppCompatTextView)views[1]);
    ((ConstraintLayout)views[0]).setTag((Object)null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      // With no expressions, a rebind only clears the pending flag.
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
    // Any variable id is accepted and its value ignored.
    return true;
  }
}
