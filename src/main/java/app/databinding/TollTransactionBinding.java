/*
 * Keeps a toll screen's header in step with a TaltazoViewModel: whether several cars exist
 * controls a Group's visibility, and two LiveData strings fill the title and subtitle views.
 * setViewModel, invalidateAll and LiveData changes reported through onFieldChange only set dirty
 * bits and request a rebind. executeBindings then takes and clears the bits under the lock,
 * re-registers each LiveData under local field id 0, 1 or 2 and writes only the views whose masks
 * match. The local field ids used for registration must match the cases in onFieldChange, or
 * changes would set the wrong bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brilator.turkey.R;

import app.taltazo.viewmodel.TaltazoViewModel;
import app.toolbar.ToolbarBinding;

/**
 * Binds three LiveData values from TaltazoViewModel. Dirty bits: 0x1 visibility data changed, 0x2
 * title changed, 0x4 subtitle changed, 0x8 view model replaced, 0x10 full rebind.
 */
public final class TollTransactionBinding extends ManageFastTagActivityBinding {
  public static final SparseIntArray viewIndexes;
  
  /**
   * The constructor's invalidateAll replaces this -1 with 16.
   */
  public long dirtyFlags = -1L;
  
  /**
   * Group from slot 4, kept here because the superclass is not given it.
   */
  public final Group tollGroup;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIndexes = sparseIntArray;
    sparseIntArray.put(R.id.include_toolbar, 5);
    viewIndexes.put(R.id.actionBarDiv, 6);
    viewIndexes.put(R.id.imageView, 7);
    viewIndexes.put(R.id.carDetailLayout, 8);
    viewIndexes.put(R.id.ivCar, 9);
    viewIndexes.put(R.id.tvChangeCar, 10);
    viewIndexes.put(R.id.arrowImageView, 11);
    viewIndexes.put(R.id.containerLayout, 12);
    viewIndexes.put(R.id.calculateTollLayout, 13);
    viewIndexes.put(R.id.imgCalculateToll, 14);
    viewIndexes.put(R.id.tvCalculateToll, 15);
    viewIndexes.put(R.id.descTollCost, 16);
    viewIndexes.put(R.id.transactionLayout, 17);
    viewIndexes.put(R.id.imgTransaction, 18);
    viewIndexes.put(R.id.tvTransaction, 19);
    viewIndexes.put(R.id.descTransaction, 20);
  }
  
  public TollTransactionBinding(View root) {
      // 21 slots: the root plus indexes 1 to 20.
      this(root, ViewDataBinding.mapBindings(null, root, 21, null, viewIndexes));
  }
  private TollTransactionBinding(View root, Object[] views) {
      // When the included toolbar at slot 5 is absent, null is passed instead of a ToolbarBinding.
      super(null, root, (AppBarLayout)views[1], (CoordinatorLayout)views[0], ((views[5] != null) ? ToolbarBinding.bind((View)views[5]) : null), (AppCompatImageView)views[9], (AppCompatTextView)views[3], (AppCompatTextView)views[2]);
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout)views[0];
    // Clears the tags mapBindings read to locate these views.
    this.appBar.setTag((Object)null);
    coordinatorLayout.setTag((Object)null);
    Group group = (Group)views[4];
    this.tollGroup = group;
    group.setTag((Object)null);
    this.titleText.setTag((Object)null);
    this.subtitleText.setTag((Object)null);
    setRootTag(root);
    // Sets 0x10, which matches all three masks, so the first pass evaluates every expression.
    invalidateAll();
  }
  
  @Override
  public final void setViewModel(TaltazoViewModel viewModel) {
    // The field is set before the bit, so the rebind reads the new model.
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x8 is in every mask, so a new model refreshes all three views.
      this.dirtyFlags |= 0x8L;
    } 
    // Property id 2 is the same id setVariable accepts.
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      // Taking and clearing the bits together means a change that arrives during the rest of this
      // pass sets a fresh bit for the next one instead of being lost.
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    TaltazoViewModel viewModel = this.viewModel;
    int groupVisibility = 0;
    String titleValue = null;
    String subTitleValue = null;
    // 0x19: group visibility, 0x1a: title text, 0x1c: subtitle text
    if ((0x1FL & flags) != 0L) {
      // 0x19 is 0x1 (visibility data changed), 0x8 or 0x10.
      long visibilityFlags = flags & 0x19L;
      if (visibilityFlags != 0L) {
        androidx.lifecycle.LiveData<Boolean> tollGroupVisible;
        if (viewModel != null) {
          tollGroupVisible = viewModel.getHasMultipleCars();
        } else {
          tollGroupVisible = null;
        }
        // Registering on each pass drops the previous LiveData when the view model is replaced;
        // its later changes arrive in onFieldChange as local field 0.
        updateLiveDataRegistration(0, tollGroupVisible);
        // safeUnbox turns null into false, so with no view model or no value yet the group is
        // hidden: null leads to visible false and then GONE.
        boolean visible = ViewDataBinding.safeUnbox((tollGroupVisible != null) ? tollGroupVisible.getValue() : null);
        if (visibilityFlags != 0L) {
          // Records the branch taken in 0x40 or 0x20, above the five dirty bits.
          flags |= visible ? 64L : 32L;
        }
        // When visible, groupVisibility stays 0, the value of View.VISIBLE.
        if (!visible) {
          groupVisibility = View.GONE;
        }
      }
      // 0x1A is 0x2, 0x8 or 0x10; with a null LiveData the title stays null.
      if ((flags & 0x1AL) != 0L) {
        androidx.lifecycle.LiveData<String> titleData;
        if (viewModel != null) {
          titleData = viewModel.getPlateNumberDisplay();
        } else {
          titleData = null;
        }
        updateLiveDataRegistration(1, titleData);
        if (titleData != null) {
          titleValue = titleData.getValue();
        }
      }
      // 0x1C is 0x4, 0x8 or 0x10.
      if ((flags & 0x1CL) != 0L) {
        androidx.lifecycle.LiveData<String> subTitleData;
        if (viewModel != null) {
          subTitleData = viewModel.getModelName();
        } else {
          subTitleData = null;
        }
        updateLiveDataRegistration(2, subTitleData);
        if (subTitleData != null) {
          subTitleValue = subTitleData.getValue();
        }
      }
    }
    // Views are written only for matching masks: if flags is 0x2, only the title is set and the
    // group and subtitle are left as they are.
    if ((0x19L & flags) != 0L) {
      this.tollGroup.setVisibility(groupVisibility);
    }
    if ((0x1AL & flags) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleValue);
    }
    if ((flags & 0x1CL) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subTitleValue);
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
      this.dirtyFlags = 16L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration; fieldId 0 means the whole
    // value changed, and any other fieldId is ignored.
    switch (localFieldId) {
      default:
        return false;
      case 2:
        object = (androidx.lifecycle.LiveData<?>)object;
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.dirtyFlags |= 0x4L;
          return true;
        } 
      case 1:
        object = (androidx.lifecycle.LiveData<?>)object;
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.dirtyFlags |= 0x2L;
          return true;
        } 
      // Case 0 leaves the switch and falls through to the code below, which sets bit 0x1.
      case 0:
        break;
    } 
    object = (androidx.lifecycle.LiveData<?>)object;
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
      return true;
    } 
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Id 2 matches the property notified in setViewModel; any other id returns false.
    if (2 == variableId) {
      setViewModel((TaltazoViewModel)variable);
      return true;
    } 
    return false;
  }
}
