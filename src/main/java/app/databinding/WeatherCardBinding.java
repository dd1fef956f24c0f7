/*
 * Writes two texts from a ServiceBookingReminderViewModel into a WeatherView: ownerState goes to
 * the location text and nameState to the weather text. In dirtyFlags, 0x1 is the ownerState slot,
 * 0x2 the nameState slot, 0x4 the view model and 0x8 a full invalidation. setViewModel,
 * invalidateAll and onFieldChange set bits, and executeBindings reads and writes only the groups
 * whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.reminders.ServiceBookingReminderViewModel;

import com.natasa.progressviews.CircleSegmentBar;
import com.brilator.turkey.R;
import com.tortavex.uicomponents.weather.WeatherView;

public final class WeatherCardBinding extends WeatherDashboardBinding {

  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  /**
   * Starts at 0, and the constructor does not invalidate, so no pass runs until setViewModel,
   * invalidateAll or a field change sets a bit.
   */
  public long dirtyFlags;

  public WeatherCardBinding(Object paramObject, View paramView, AppCompatTextView paramAppCompatTextView, ConstraintLayout paramConstraintLayout1, ConstraintLayout paramConstraintLayout2, AppCompatTextView paramAppCompatTextView1, AppCompatImageView paramAppCompatImageView, LinearLayout paramLinearLayout1, CircleSegmentBar paramCircleSegmentBar, LinearLayout paramLinearLayout2, WeatherView paramWeatherView) {
    super(paramObject, paramView, paramAppCompatTextView, paramConstraintLayout1, paramConstraintLayout2, paramAppCompatTextView1, paramAppCompatImageView, paramLinearLayout1, paramCircleSegmentBar, paramLinearLayout2, paramWeatherView);
  }

  @Override
  public final void setViewModel(ServiceBookingReminderViewModel paramServiceBookingReminderViewModel) {
    this.mViewModel = paramServiceBookingReminderViewModel;
    synchronized (this) {
      // 0x4 is in both group masks, so a new view model re-registers and re-reads both LiveData
      // values.
      this.dirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    String str = null;
    ServiceBookingReminderViewModel serviceBookingReminderViewModel = this.mViewModel;
    String str1 = null;
    String str2 = null;
    if ((0xFL & l) != 0L) {
      // 0xD is 0x8 | 0x4 | 0x1, the ownerState group; 0xE is 0x8 | 0x4 | 0x2, the nameState group.
      if ((l & 0xDL) != 0L) {
        androidx.lifecycle.LiveData liveData;
        if (serviceBookingReminderViewModel != null) {
          liveData = serviceBookingReminderViewModel.getOwnerState();
        } else {
          liveData = null;
        } 
        // Registering on slot 0 routes later ownerState changes through onFieldChange to bit 0x1;
        // a null LiveData drops the old observer.
        updateLiveDataRegistration(0, liveData);
        if (liveData != null)
          str2 = (String)liveData.getValue(); 
      } else {
        str2 = null;
      } 
      if ((l & 0xEL) != 0L) {
        androidx.lifecycle.LiveData liveData = null;
        if (serviceBookingReminderViewModel != null)
          liveData = serviceBookingReminderViewModel.getNameState(); 
        updateLiveDataRegistration(1, liveData);
        if (liveData != null)
          str = (String)liveData.getValue(); 
      } 
      // str2 first holds the owner text and str the name; these two lines leave the owner text in
      // str1 and the name in str2. For example, with only 0x2 set, 0xD misses so str2 becomes
      // null, 0xE reads the name, and the write phase calls only setWeatherText.
      str1 = str2;
      str2 = str;
    } else {
      str2 = null;
    } 
    // Only dirty groups touch the view, once each text has come.
    if ((l & 0xDL) != 0L && str1 != null)
      this.weatherView.setWeatherLocationText(str1); 
    // A null text skips the setter, so the view keeps what it showed before.
    if ((l & 0xEL) != 0L && str2 != null)
      this.weatherView.setWeatherText(str2); 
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
      // 0x8 alone matches both masks, so the pass reads and writes both texts.
      this.dirtyFlags = 8L;
    } 
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    boolean bool1;
    boolean bool = false;
    switch (paramInt1) {
      default:
        return false;
      case 1:
        // Slot 1 is nameState; a paramInt2 of 0 marks a whole-value change, and any other id
        // returns false and leaves the bits alone.
        paramObject = (androidx.lifecycle.LiveData)paramObject;
        bool1 = bool;
        if (paramInt2 == 0)
          synchronized (this) {
            this.dirtyFlags |= 0x2L;
            bool1 = true;
          }  
        return bool1;
      case 0:
        break;
    } 
    paramObject = (androidx.lifecycle.LiveData)paramObject;
    bool1 = bool;
    if (paramInt2 == 0)
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        bool1 = true;
      }  
    return bool1;
  }

  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    boolean bool = true;
    if (2 == paramInt) {
      // Variable id 2 is the view model; other ids return false.
      setViewModel((ServiceBookingReminderViewModel)paramObject);
      return bool;
    } 
    bool = false;
    return bool;
  }

  static {
    viewIndexMap.put(R.id.cheersLayout, 2);
    viewIndexMap.put(R.id.cheersLabelTv, 3);
    viewIndexMap.put(R.id.greatDriveLabelTv, 4);
    viewIndexMap.put(R.id.exploreLabelTv, 5);
    viewIndexMap.put(R.id.exploreNextArrow, 6);
    viewIndexMap.put(R.id.weatherCard, 7);
    viewIndexMap.put(R.id.navigateFindMyCar, 8);
    viewIndexMap.put(R.id.findMyCarImageView, 9);
    viewIndexMap.put(R.id.findMyCarTextView, 10);
    viewIndexMap.put(R.id.segmentBar, 11);
    viewIndexMap.put(R.id.imgCarView, 12);
  }
}
