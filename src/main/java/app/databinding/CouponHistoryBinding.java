/*
 * Binds a screen layout with an included toolbar, a header image, a RecyclerView and an
 * empty-state layout, handing them to the superclass. Views come from mapBindings using the ids in
 * viewIndexes; the include at slot 2 is turned into its own ToolbarBinding when present. Only
 * variable id 2 is accepted, and no expression reads it, so executeBindings just clears the dirty
 * flags. The constructor tags the root and calls invalidateAll to schedule the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilator.turkey.R;

import app.viewmodel2.DataListViewModel;
import app.toolbar.ToolbarBinding;

public final class CouponHistoryBinding extends PmpRedemptionHistoryBinding {
  /**
   * Ids start at slot 2; slot 0 is the root.
   */
  public static final SparseIntArray viewIndexes;
  
  public long dirtyFlags;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIndexes = sparseIntArray;
    sparseIntArray.put(R.id.includeActionBar, 2);
    viewIndexes.put(R.id.actionBarDiv, 3);
    viewIndexes.put(R.id.redumptionHistoryLayout, 4);
    viewIndexes.put(R.id.carPicture, 5);
    viewIndexes.put(R.id.redemptionScrollView, 6);
    viewIndexes.put(R.id.CouponRecyclerView, 7);
    viewIndexes.put(R.id.noHistoryLayout, 8);
    viewIndexes.put(R.id.noHistoryImageView, 9);
    viewIndexes.put(R.id.noCampaignTextView, 10);
  }
  
  public CouponHistoryBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 11, null, viewIndexes));
  }

  private CouponHistoryBinding(View root, Object[] views) {
    // Eleven slots, one for each index from 0 to 10.
    // When the included action bar is absent, null goes to the superclass instead of a binding.
    super(null, root, (RecyclerView)views[7], (AppCompatImageView)views[5], (CoordinatorLayout)views[1], views[2] != null ? ToolbarBinding.bind((View)views[2]) : null, (ConstraintLayout)views[8]);
    ((View) views[0]).setTag((Object)null);
    // Clears the root's tag after mapping, as the line above also does.
    ConstraintLayout constraintLayout3 = (ConstraintLayout)views[0];
    constraintLayout3.setTag((Object)null);
    setRootTag(root);
    // Replaced by 2 in invalidateAll just below.
    this.dirtyFlags = -1L;
    invalidateAll();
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
      // Any nonzero value makes hasPendingBindings return true until executeBindings clears it.
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only id 2 returns true; a value of a type other than DataListViewModel throws
    // ClassCastException, and any other id returns false.
    if (2 == variableId) {
      DataListViewModel dataListViewModel = (DataListViewModel)variable;
      return true;
    } 
    return false;
  }
}
