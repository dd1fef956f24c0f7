/*
 * Pushes a DevicesViewModel's observable values onto a pair of titles and a submit button.
 * setViewModel or invalidateAll sets dirty bits and requests a rebind. executeBindings then reads
 * each observable whose mask matches, re-registers it under a local slot, and writes its value to
 * a view. When a registered observable changes, onFieldChange gets its slot number and sets that
 * slot's bit, so the next pass refreshes only the matching view. Every access to dirtyFlags holds
 * the lock on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.brilator.turkey.R;

import app.pincode.DevicesViewModel;

public final class DevicesListBinding extends ActivitySignoutBinding {
  public static final SparseIntArray idViews;

  /**
   * Bit 0x1 marks a submit-enable change, 0x2 a title-end change, 0x4 a title-start change, 0x8 a
   * new view model and 0x10 a full invalidate.
   */
  public long dirtyFlags;

  static {
    idViews = new SparseIntArray();
    idViews.put(R.id.imgHeader, 4);
    idViews.put(R.id.rvDevices, 5);
    idViews.put(R.id.tvLogoutAll, 6);
  }


  public DevicesListBinding(@NonNull Object bindingComponent, @NonNull View root,
      AppCompatTextView titleStart, AppCompatTextView titleEnd, MaterialButton submitButton,
      RecyclerView list) {
    super(bindingComponent, root, titleStart, titleEnd, submitButton, list);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x10 is enough, because every mask in executeBindings includes it and so
        // all three views refresh.
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the indices given to updateLiveDataRegistration in executeBindings;
    // any other slot is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSubmitEnable((androidx.lifecycle.LiveData) object, fieldId);
      case 1 :
        return onChangeViewModelTitleEnd((androidx.lifecycle.LiveData) object, fieldId);
      case 2 :
        return onChangeViewModelTitleStart((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSubmitEnable(androidx.lifecycle.LiveData ViewModelSubmitEnable, int fieldId) {
    // Only field id 0 counts as a change; returning true tells the caller that a rebind is due.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitleEnd(androidx.lifecycle.LiveData ViewModelTitleEnd, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitleStart(androidx.lifecycle.LiveData ViewModelTitleStart, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 2 is accepted; other ids return false and change nothing.
    if (2 == variableId) {
      setViewModel((DevicesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DevicesViewModel ViewModel) {
    this.mViewModel = ViewModel;
    // Bit 0x8 is in all three masks, so a new view model makes the next pass re-read and
    // re-register every observable.
    synchronized(this) {
        dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The pass copies the bits and clears them under the lock, so a change that arrives mid-pass
    // sets a fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    androidx.lifecycle.B ViewModelTitleEnd = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnable = false;
    androidx.lifecycle.B ViewModelTitleStart = null;
    java.lang.String viewModelTitleStartGetValue = null;
    java.lang.String viewModelTitleEndGetValue = null;
    DevicesViewModel viewModel = mViewModel;
    androidx.lifecycle.B ViewModelSubmitEnable = null;

    // 0x19 is 0x10 | 0x8 | 0x1, which matches a full invalidate, a new view model or a
    // submit-enable change. With a null view model, null is registered and safeUnbox turns the
    // missing value into false, so the button ends up disabled.
    if ((dirtyFlags & 0x19L) != 0) {
        // read viewModel.getSubmitEnable()
        ViewModelSubmitEnable = null;
        if (viewModel != null) {
            ViewModelSubmitEnable = viewModel.getSubmitEnable();
        }
        updateLiveDataRegistration(0, ViewModelSubmitEnable);


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSubmitEnable().getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnable = ViewDataBinding.safeUnbox(ViewModelSubmitEnable != null ? (Boolean) ViewModelSubmitEnable.d() : null);
    }
    // 0x1a joins the title-end bit 0x2 to the same two shared bits; a null view model or a null
    // value yields null text.
    if ((dirtyFlags & 0x1aL) != 0) {
        // read viewModel.getTitleEnd()
        ViewModelTitleEnd = null;
        if (viewModel != null) {
            ViewModelTitleEnd = viewModel.getTitleEnd();
        }
        updateLiveDataRegistration(1, ViewModelTitleEnd);


        // read viewModel.getTitleEnd().getValue()
        viewModelTitleEndGetValue = (ViewModelTitleEnd != null ? (String) ViewModelTitleEnd.d() : null);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        // read viewModel.getTitleStart()
        ViewModelTitleStart = null;
        if (viewModel != null) {
            ViewModelTitleStart = viewModel.getTitleStart();
        }
        updateLiveDataRegistration(2, ViewModelTitleStart);


        // read viewModel.getTitleStart().getValue()
        viewModelTitleStartGetValue = (ViewModelTitleStart != null ? (String) ViewModelTitleStart.d() : null);
    }
    // View writes come after all the reads and use the same masks, so a view is touched only when
    // its value was read in this pass.
    if ((dirtyFlags & 0x1cL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleStart, viewModelTitleStartGetValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleEnd, viewModelTitleEndGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        this.mSubmitButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnable);
    }
  }
}
