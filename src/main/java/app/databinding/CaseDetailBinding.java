/*
 * Fills a case detail screen from an RsaCaseViewModel. The constructor maps 27 views, hands most
 * of them to RouteMapBinding and queues a first pass. A new view model, or a change in one of its
 * seven LiveData values, sets a dirty bit and asks for a rebind. executeBindings then takes and
 * clears the bits under a lock, re-registers and reads only the dirty LiveData, and writes six
 * text views, the arrow on titleText and the visibility of routeList and divider.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.rsa.viewmodel.RsaCaseViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.brilator.turkey.R;
import com.tortavex.acvgooglemapskit.ACVRouteMapView;
import com.tortavex.acvgooglemapskit.MapWrapperLayout;

/**
 * Binds seven RsaCaseViewModel LiveData values to the case views. Bits 0x1 to 0x40 are slots 0 to
 * 6 in this order: statusText, detailsExpanded, startLabel, endLabel, hintText,
 * statusTitle, statusSubtitle. 0x80 is the view model and 0x100 a full invalidation.
 */
public final class CaseDetailBinding extends RouteMapBinding {

  /**
   * Maps view ids to their index in the array from mapBindings, for indices 10 to 26; the static
   * block fills it before any constructor runs.
   */
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x100.
   */
  public long dirtyFlags = -1L;

  public CaseDetailBinding(View paramView) {
    // 27 is the array length, one entry for each index from 0 to 26.
    this(paramView, ViewDataBinding.mapBindings(null, paramView, 27, null, viewIndexMap));
  }

  // Receives the views mapped once from the layout.
  private CaseDetailBinding(View paramView, Object[] arrayOfObject) {
    // Indices 0 to 9 are the root and the views whose tags are cleared below; 10 and up come from
    // viewIndexMap, so index 15 is R.id.mapView.
    super(null, paramView, (AppCompatTextView)arrayOfObject[3], (MaterialButton)arrayOfObject[25], (MaterialButton)arrayOfObject[23], (MaterialButton)arrayOfObject[24], (MaterialButton)arrayOfObject[26], (ACVRouteMapView)arrayOfObject[15], (MapWrapperLayout)arrayOfObject[14], (LinearProgressIndicator)arrayOfObject[13], (RecyclerView)arrayOfObject[5], (AppCompatTextView)arrayOfObject[1], (AppCompatTextView)arrayOfObject[2], (View)arrayOfObject[4], (AppCompatTextView)arrayOfObject[6], (AppCompatTextView)arrayOfObject[8], (AppCompatTextView)arrayOfObject[7], (AppCompatTextView)arrayOfObject[9]);
    ConstraintLayout constraintLayout = (ConstraintLayout)arrayOfObject[16];
    Guideline guideline = (Guideline)arrayOfObject[17];
    AppCompatTextView appCompatTextView1 = (AppCompatTextView)arrayOfObject[18];
    ConstraintLayout constraintLayout1 = (ConstraintLayout)arrayOfObject[10];
    AppCompatImageView appCompatImageView = (AppCompatImageView)arrayOfObject[11];
    LinearLayout linearLayout = (LinearLayout)arrayOfObject[12];
    AppCompatTextView appCompatTextView2 = (AppCompatTextView)arrayOfObject[19];
    AppCompatTextView appCompatTextView3 = (AppCompatTextView)arrayOfObject[21];
    AppCompatTextView appCompatTextView4 = (AppCompatTextView)arrayOfObject[20];
    AppCompatTextView appCompatTextView5 = (AppCompatTextView)arrayOfObject[22];
    // Mapping found the root and the nine bound views by their binding tags; those tags are
    // cleared once mapped, and setRootTag then links the root view to this binding.
    this.titleText.setTag(null);
    ((NestedScrollView)arrayOfObject[0]).setTag(null);
    this.routeList.setTag(null);
    this.distanceText.setTag(null);
    this.durationText.setTag(null);
    this.divider.setTag(null);
    this.startLabel.setTag(null);
    this.endLabel.setTag(null);
    this.statusText.setTag(null);
    this.hintText.setTag(null);
    setRootTag(paramView);
    // 0x100 is in every group mask of executeBindings, so the first pass reads all seven LiveData
    // values and writes each bound view.
    invalidateAll();
  }

  @Override
  public final void setViewModel(RsaCaseViewModel paramRsaCaseViewModel) {
    this.mViewModel = paramRsaCaseViewModel;
    synchronized (this) {
      // 0x80 is in every group mask too, so a new view model, or null, re-registers all seven
      // slots.
      this.dirtyFlags |= 0x80L;
    } 
    notifyPropertyChanged(2);
    // requestRebind schedules executeBindings instead of running it now, so changes made before
    // that pass are applied together.
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      // Copying and clearing under the lock means a change that arrives while views are being
      // written sets a fresh bit and gets its own pass.
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    RsaCaseViewModel rsaCaseViewModel = this.mViewModel;
    String str1 = null;
    Drawable drawable = null;
    String str2 = null;
    String str3 = null;
    String str4 = null;
    String str5 = null;
    int i = 0;
    String str6 = null;
    // A local keeps its null or 0 default when its group is clean, and the write phase below tests
    // the same masks, so a default is never written over a view.
    if ((0x1FFL & l) != 0L) {
      androidx.lifecycle.B liveData;
      // Each mask is 0x180 plus one field bit. For example, 0x181 is full invalidation | view
      // model | statusText.
      if ((l & 0x181L) != 0L) {
        if (rsaCaseViewModel != null) {
          liveData = rsaCaseViewModel.enquiryText;
        } else {
          liveData = null;
        }
        // A null view model gives a null LiveData, which drops the old observer on slot 0;
        // otherwise the observer moves here, so a later change comes back through onFieldChange as
        // bit 0x1.
        updateLiveDataRegistration(0, liveData);
        if (liveData != null)
          str1 = (String)liveData.d();
      } 
      if ((l & 0x182L) != 0L) {
        if (rsaCaseViewModel != null) {
          liveData = rsaCaseViewModel.detailsExpanded;
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(1, liveData);
        // safeUnbox turns a missing view model, LiveData or value into false, the collapsed state.
        boolean bool = ViewDataBinding.safeUnbox(liveData != null ? (Boolean)liveData.d() : null);
        if ((l & 0x182L) != 0L)
          if (bool) {
            l |= 0x1400L;
          } else {
            l |= 2560L;
          }  
        // 8 is View.GONE and 0 is View.VISIBLE: true gives 0, showing routeList and divider with
        // an up arrow; false or null gives 8 with a down arrow.
        i = bool ? 0 : 8;
        if (bool) {
          drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.titleText.getContext(), R.drawable.ic_arrow_up);
        } else {
          drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.titleText.getContext(), R.drawable.ic_arrow_down);
        } 
      } 
      if ((l & 0x184L) != 0L) {
        if (rsaCaseViewModel != null) {
          liveData = rsaCaseViewModel.carText;
        } else {
          liveData = null;
        } 
        updateLiveDataRegistration(2, liveData);
        if (liveData != null)
          str2 = (String)liveData.d();
      } 
      if ((l & 0x188L) != 0L) {
        if (rsaCaseViewModel != null) {
          liveData = rsaCaseViewModel.complaintText;
        } else {
          liveData = null;
        } 
        updateLiveDataRegistration(3, liveData);
        if (liveData != null)
          str3 = (String)liveData.d();
      } 
      if ((l & 0x190L) != 0L) {
        if (rsaCaseViewModel != null) {
          liveData = rsaCaseViewModel.locationText;
        } else {
          liveData = null;
        } 
        updateLiveDataRegistration(4, liveData);
        if (liveData != null)
          str4 = (String)liveData.d();
      } 
      if ((l & 0x1A0L) != 0L) {
        if (rsaCaseViewModel != null) {
          liveData = rsaCaseViewModel.statusTitle;
        } else {
          liveData = null;
        } 
        updateLiveDataRegistration(5, liveData);
        if (liveData != null)
          str5 = (String)liveData.d();
      } 
      if ((l & 0x1C0L) != 0L) {
        if (rsaCaseViewModel != null) {
          liveData = rsaCaseViewModel.statusSubtitle;
        } else {
          liveData = null;
        } 
        updateLiveDataRegistration(6, liveData);
        if (liveData != null)
          str6 = (String)liveData.d();
      } 
    } 
    if ((l & 0x182L) != 0L) {
      AppCompatTextView appCompatTextView = this.titleText;
      // setCompoundDrawablesRelative draws with the bounds the drawable already has, so they are
      // set to its intrinsic size first; a freshly loaded drawable could otherwise draw at zero
      // size.
      if (drawable != null)
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()); 
      // The start, top and bottom drawables are read back and passed through, so only the end
      // drawable at index 2 changes.
      Drawable[] arrayOfDrawable = appCompatTextView.getCompoundDrawablesRelative();
      appCompatTextView.setCompoundDrawablesRelative(arrayOfDrawable[0], arrayOfDrawable[1], drawable, arrayOfDrawable[3]);
      this.routeList.setVisibility(i);
      this.divider.setVisibility(i);
    } 
    // Each text view is written only when its slot, the view model or a full invalidation is
    // dirty. statusTitle goes to distanceText and statusSubtitle to durationText, and a null
    // string shows no text.
    if ((l & 0x1A0L) != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, str5); 
    if ((l & 0x1C0L) != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, str6); 
    if ((l & 0x184L) != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startLabel, str2); 
    if ((l & 0x188L) != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endLabel, str3); 
    if ((l & 0x181L) != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, str1); 
    if ((l & 0x190L) != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, str4); 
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
      // Replacing instead of OR-ing loses nothing, since 0x100 alone already matches every group
      // mask.
      this.dirtyFlags = 256L;
    } 
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // The slot given to updateLiveDataRegistration picks bit 1 << slot. For example, slot 5 sets
    // 0x20, so the next pass matches only the 0x1A0 group and rewrites distanceText alone. A
    // paramInt2 of 0 is a whole-value change; any other id returns false and marks nothing.
    // Returning true lets ViewDataBinding request the rebind.
    boolean bool = true;
    switch (paramInt1) {
      default:
        return false;
      case 6:
        paramObject = (androidx.lifecycle.E_2)paramObject;
        if (paramInt2 == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x40L;
          }
        } else {
          bool = false;
        }
        return bool;
      case 5:
        paramObject = (androidx.lifecycle.LiveData)paramObject;
        if (paramInt2 == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x20L;
          }
        } else {
          bool = false;
        }
        return bool;
      case 4:
        paramObject = (androidx.lifecycle.E_2)paramObject;
        if (paramInt2 == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x10L;
          }
        } else {
          bool = false;
        }
        return bool;
      case 3:
        paramObject = (androidx.lifecycle.LiveData)paramObject;
        if (paramInt2 == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x8L;
          }
        } else {
          bool = false;
        }
        return bool;
      case 2:
        paramObject = (androidx.lifecycle.E_2)paramObject;
        if (paramInt2 == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x4L;
          }
        } else {
          bool = false;
        }
        return bool;
      case 1:
        paramObject = (androidx.lifecycle.LiveData)paramObject;
        if (paramInt2 == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x2L;
          }
        } else {
          bool = false;
        }
        return bool;
      case 0:
        paramObject = (androidx.lifecycle.LiveData)paramObject;
        if (paramInt2 == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x1L;
          }
        } else {
          bool = false;
        }
        return bool;
    } 
  }

  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    boolean bool = true;
    // Only variable id 2, the view model, is handled; other ids return false, so the caller knows
    // nothing was set.
    if (2 == paramInt) {
      setViewModel((RsaCaseViewModel)paramObject);
      return bool;
    } 
    bool = false;
    return bool;
  }

  static {
    viewIndexMap.put(R.id.statusCard, 10);
    viewIndexMap.put(R.id.statusImageView, 11);
    viewIndexMap.put(R.id.titleLayout, 12);
    viewIndexMap.put(R.id.progress, 13);
    viewIndexMap.put(R.id.parent_layout, 14);
    viewIndexMap.put(R.id.mapView, 15);
    viewIndexMap.put(R.id.caseDetailView, 16);
    viewIndexMap.put(R.id.guideMid, 17);
    viewIndexMap.put(R.id.rsaStatusButton, 18);
    viewIndexMap.put(R.id.txtCarTitle, 19);
    viewIndexMap.put(R.id.txtEnquiryTitle, 20);
    viewIndexMap.put(R.id.txtComplaintTitle, 21);
    viewIndexMap.put(R.id.txtLocationTitle, 22);
    viewIndexMap.put(R.id.btn_cancel, 23);
    viewIndexMap.put(R.id.btn_technician, 24);
    viewIndexMap.put(R.id.btn_call_rsa, 25);
    viewIndexMap.put(R.id.cancel, 26);
  }
}
