/*
 * Shows or hides the chip navigation bar from a ServiceBookingReminderViewModel. The constructor
 * maps 14 views, passes seven of them to MainNavigationBinding and queues a first pass.
 * setViewModel and changes to the navigationHidden LiveData set dirty bits and request a rebind.
 * executeBindings then reads that LiveData once and sets the bar's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.reminders.ServiceBookingReminderViewModel;

import com.brilator.turkey.R;
import com.tortavex.uicomponents.chipnavigation.ChipNavigationBar;

/**
 * Hides navigationBar while navigationHidden is true. Dirty bits: 0x1 is the navigationHidden
 * LiveData, 0x2 the view model and 0x4 a full invalidation.
 */
public final class ChipNavBinding extends MainNavigationBinding {

  /**
   * Gives indices 2 to 13 to views found by id; indices 0 and 1, the root and navigationBar, are
   * instead reached through binding tags that the constructor clears.
   */
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  public ChipNavBinding(View paramView) {
    this(paramView, ViewDataBinding.mapBindings(null, paramView, 14, null, viewIndexMap));
  }

  // Receives the views mapped once from the layout.
  private ChipNavBinding(View paramView, Object[] arrayOfObject) {
    super(null, paramView, (ChipNavigationBar)arrayOfObject[1], (AppCompatImageView)arrayOfObject[7], (AppCompatImageView)arrayOfObject[12], (ConstraintLayout)arrayOfObject[4], (AppCompatImageView)arrayOfObject[13], (AppCompatImageView)arrayOfObject[11], (ViewPager2)arrayOfObject[2]);
    View view = (View)arrayOfObject[3];
    Guideline guideline1 = (Guideline)arrayOfObject[9];
    AppCompatImageView appCompatImageView2 = (AppCompatImageView)arrayOfObject[6];
    AppCompatTextView appCompatTextView = (AppCompatTextView)arrayOfObject[5];
    Guideline guideline2 = (Guideline)arrayOfObject[10];
    Guideline guideline3 = (Guideline)arrayOfObject[8];
    // Only the root and navigationBar carried binding tags; clearing them before setRootTag leaves
    // them as plain views, and invalidateAll queues the first pass.
    this.navigationBar.setTag(null);
    ((ConstraintLayout)arrayOfObject[0]).setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }

  @Override
  public final void setViewModel(ServiceBookingReminderViewModel paramServiceBookingReminderViewModel) {
    this.mViewModel = paramServiceBookingReminderViewModel;
    synchronized (this) {
      // 0x2 is inside the 0x7 mask, so replacing the view model re-reads navigationHidden and
      // moves the slot 0 registration.
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      // Clearing under the lock keeps a change that arrives mid-pass for the next pass.
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    ServiceBookingReminderViewModel serviceBookingReminderViewModel = this.mViewModel;
    int i = 0;
    if ((l & 0x7L) != 0L) {
      boolean bool;
      androidx.lifecycle.LiveData<Boolean> liveData;
      if (serviceBookingReminderViewModel != null) {
        liveData = serviceBookingReminderViewModel.getNavigationHidden();
      } else {
        liveData = null;
      } 
      // Registering on slot 0 means a later change of this LiveData comes back through
      // onFieldChange and sets 0x1.
      updateLiveDataRegistration(0, liveData);
      Boolean value;
      if (liveData != null) {
        value = liveData.getValue();
      } else {
        value = null;
      } 
      // safeUnbox maps a null view model, LiveData or value to false.
      bool = ViewDataBinding.safeUnbox(value);
      if ((l & 0x7L) != 0L)
        if (bool) {
          l |= 0x10L;
        } else {
          l |= 0x8L;
        }  
      // Otherwise i stays 0, View.VISIBLE.
      if (bool)
        i = View.GONE; 
    } 
    // For example, navigationHidden becoming true sets 0x1, and the pass reads true and applies
    // GONE; setting the view model to null drops the registration, reads false and shows the bar
    // again.
    if ((0x7L & l) != 0L)
      this.navigationBar.setVisibility(i); 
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
      // 0x4 is inside the 0x7 mask, so a full invalidation runs the same read and write.
      this.dirtyFlags = 4L;
    } 
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    switch (paramInt1) {
      default:
        return false;
      case 0:
        break;
    } 
    // Only slot 0 exists here; a paramInt2 of 0 is a whole-value change, and any other id returns
    // false without marking anything.
    paramObject = (androidx.lifecycle.LiveData)paramObject;
    boolean bool = false;
    if (paramInt2 == 0)
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        bool = true;
      }  
    return bool;
  }

  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    boolean bool = true;
    // Id 2 is the view model; any other id returns false.
    if (2 == paramInt) {
      setViewModel((ServiceBookingReminderViewModel)paramObject);
      return bool;
    } 
    bool = false;
    return bool;
  }

  static {
    viewIndexMap.put(R.id.viewPager, 2);
    viewIndexMap.put(R.id.actionBarDiv, 3);
    viewIndexMap.put(R.id.newFeatureSnackBar, 4);
    viewIndexMap.put(R.id.snackbarText, 5);
    viewIndexMap.put(R.id.snackbarIcon, 6);
    viewIndexMap.put(R.id.closeIcon, 7);
    viewIndexMap.put(R.id.utilityGuideline, 8);
    viewIndexMap.put(R.id.mycarGuideline, 9);
    viewIndexMap.put(R.id.shopAtHomeGuideline, 10);
    viewIndexMap.put(R.id.utilityArrow, 11);
    viewIndexMap.put(R.id.myCarArrow, 12);
    viewIndexMap.put(R.id.shopAtHomeArrow, 13);
  }
}
