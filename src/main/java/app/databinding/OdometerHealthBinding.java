/*
 * Binds a vehicle health screen: a toolbar binding, an image, a ViewPager2, a text view and a
 * TabLayout, all resolved by the caller and passed straight to the superclass. viewIndexes maps
 * eleven ids to slots 1 to 11 but is not read in this constructor. Only variable id 2 is accepted,
 * typed as VehicleStatusViewModel, and no expression reads it, so executeBindings just clears the
 * flags. Because the constructor does not call invalidateAll, no rebind is pending until a caller
 * invalidates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brilator.turkey.R;

import app.dashboard.status.VehicleStatusViewModel;
import app.toolbar.ToolbarBinding;

public final class OdometerHealthBinding extends ActivityVehicleHealthStatusBinding {
  public static final SparseIntArray viewIndexes;
  
  /**
   * Starts at 0; nonzero means hasPendingBindings is true.
   */
  public long dirtyFlags;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIndexes = sparseIntArray;
    sparseIntArray.put(R.id.actionLayout, 1);
    viewIndexes.put(R.id.actionBarDiv, 2);
    viewIndexes.put(R.id.odometerLayout, 3);
    viewIndexes.put(R.id.carImageView, 4);
    viewIndexes.put(R.id.odoMeterImage, 5);
    viewIndexes.put(R.id.odometerContainer, 6);
    viewIndexes.put(R.id.odometerText, 7);
    viewIndexes.put(R.id.odometerValue, 8);
    viewIndexes.put(R.id.odoMeterInfoImage, 9);
    viewIndexes.put(R.id.tabLayout, 10);
    viewIndexes.put(R.id.healthViewPager, 11);
  }
  
  public OdometerHealthBinding(Object bindingComponent, View root, ToolbarBinding toolbarBinding, AppCompatImageView imageView, ViewPager2 viewPager, AppCompatTextView textView, TabLayout tabLayout) {
    // The binding component goes first, and each view is passed already built.
    super(bindingComponent, root, toolbarBinding, imageView, viewPager, textView, tabLayout);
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
      // A full invalidation sets 2; executeBindings resets it to 0.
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
    // A value of another type throws ClassCastException; ids other than 2 return false.
    if (2 == variableId) {
      VehicleStatusViewModel vehicleStatusViewModel = (VehicleStatusViewModel)variable;
      return true;
    } 
    return false;
  }
}
